/*
 * Opens the remote landing page URL in whichever app handles ACTION_VIEW, and falls back to the
 * main screen when no app can.
 */
package com.game

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.game.databinding.ActivityLandingBinding

class LandingActivity : BaseActivity() {
    private lateinit var binding: ActivityLandingBinding

    override fun setLayout(): ActivityLandingBinding {
        return ActivityLandingBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ViewBinding) {
        this.binding = binding as ActivityLandingBinding

        // landingPage is read now, so a fetch activated after the splash can change the URL or
        // turn the flag off.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(CVApplication.appConfig.landingPage))
        try {
            // On success this screen is not finished and stays beneath the opened page.
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            // No app for the page (landing off since the splash, or none set): main screen.
            openActivity(MainActivity::class.java, false)
        }
    }
}
