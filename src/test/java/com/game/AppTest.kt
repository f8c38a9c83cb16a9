/*
 * Robolectric tests of the screen flow: start sets an activity up, and advance moves the main
 * looper clock so delayed work fires. Start follows the launcher intent screen by screen, printing
 * each one. AppTest pins the 3000 ms splash hand-off, the remote-config route to a browser intent,
 * openActivity's flags and CAN_BACK extra, and the camera request.
 */
package com.game

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * setup() runs create, start, postCreate, resume and visible; a given intent becomes the
 * activity's intent.
 */
private fun <T : Activity> start(type: Class<T>, intent: Intent? = null) = Robolectric.buildActivity(type, intent).setup().get()

/**
 * idleFor moves the main looper's clock ahead by millis and runs every task due by then.
 */
private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The start: opens the launcher activity and prints each screen that follows. */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        var intent = RuntimeEnvironment.getApplication().packageManager.getLaunchIntentForPackage("com.game")
        // The loop ends on a null intent or on one with no component, such as a browser view,
        // which is printed below.
        while (intent?.component != null) {
            println("screen: " + intent.component!!.className)
            val activity = start(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            // 3000 ms covers the splash delay that splashOpensMainWithDefaults pins at exactly
            // 3000.
            advance(3000)
            intent = shadowOf(activity).nextStartedActivity
        }
        if (intent != null) println("handed on: ${intent.action} ${intent.dataString}")
    }
}

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun splashOpensMainWithDefaults() {
        Robolectric.buildActivity(SplashActivity::class.java).setup().destroy()
        // Only create() runs here, and the checks below show that this is enough to schedule the
        // hand-off.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        advance(2999)
        assertNull(shadowOf(splash).nextStartedActivity)
        // 2999 plus this 1 reaches 3000 ms, the first moment at which the hand-off fires.
        advance(1)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertEquals(false, next.extras?.get(Constants.CAN_BACK))
        assertTrue(splash.isFinishing)
        shadowOf(splash.application).checkActivities(true)
        val landing = start(LandingActivity::class.java)
        assertEquals(MainActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
    }

    @Test
    fun fetchedLandingOpensPageThroughLoading() {
        // The property is set only while onCreate reruns, so that run's fetch reads
        // landing.properties; clearing it leaves later fetches failing, so they fall back on
        // defaults.
        System.setProperty("remote.config", "src/test/resources/landing.properties")
        RuntimeEnvironment.getApplication().onCreate()
        System.clearProperty("remote.config")
        val splash = start(SplashActivity::class.java)
        advance(3000)
        val loading = start(LoadingActivity::class.java, shadowOf(splash).nextStartedActivity)
        advance(3000)
        val next = shadowOf(loading).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, next.component?.className)
        assertTrue(loading.isFinishing)
        val browser = shadowOf(start(LandingActivity::class.java, next)).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/", browser.dataString)
    }

    @Test
    fun openActivityKeepsBackStackUnlessCanBackIsFalse() {
        // Both true and null must leave the flags at 0 and the caller unfinished; null arrives as
        // no CAN_BACK value.
        for (canBack in listOf(true, null)) {
            val main = start(MainActivity::class.java)
            main.openActivity(LoadingActivity::class.java, canBack)
            val next = shadowOf(main).nextStartedActivity
            assertEquals(0, next.flags)
            assertFalse(main.isFinishing)
            assertEquals(canBack, next.extras?.get(Constants.CAN_BACK))
        }
    }

    @Test
    fun cameraIsRequestedOnlyUntilGranted() {
        val request = shadowOf(start(MainActivity::class.java)).lastRequestedPermission
        assertEquals(PERMISSION_ALL, request.requestCode)
        assertArrayEquals(arrayOf(CAMERA), request.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA)
        assertNull(shadowOf(start(MainActivity::class.java)).lastRequestedPermission)
    }
}
