// Stand-in for Firebase Remote Config (not served). Its server is the properties file that the system property
// remote.config names: without one a fetch fails, as offline.
package com.google.firebase.remoteconfig

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser
import java.io.FileReader
import java.util.Properties

class FirebaseRemoteConfig {
    private val context = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    private val defaults = Properties()
    private var fetched = Properties()
    private var active = Properties()

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val xml = context.resources.getXml(resourceId)
        var key = ""
        while (xml.next() != XmlPullParser.END_DOCUMENT) {
            if (xml.name == "key") key = xml.nextText()
            if (xml.name == "value") defaults[key] = xml.nextText()
        }
        return Tasks.forResult(null)
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    fun fetch(): Task<Void> = try {
        fetched = Properties().apply { FileReader(System.getProperty("remote.config")).use { load(it) } }
        Tasks.forResult(null)
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    fun activate(): Task<Boolean> {
        active = fetched
        return Tasks.forResult(true)
    }

    /**
     * Only "true", in any case, is true here; Firebase also accepts 1, yes and on.
     */
    fun getBoolean(key: String) = getString(key).toBoolean()

    fun getString(key: String): String = active.getProperty(key) ?: defaults.getProperty(key, "")
}

class FirebaseRemoteConfigSettings {
    class Builder {
        /**
         * The interval is ignored here, unlike Firebase, which throttles fetches by it.
         */
        fun setMinimumFetchIntervalInSeconds(seconds: Long) = this

        fun build() = FirebaseRemoteConfigSettings()
    }
}
