package com.game

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfig

class AppConfig() {
    private lateinit var rc: FirebaseRemoteConfig

    companion object {
        const val ENABLE_LANDING = "enable_landing"
        const val LANDING_PAGE = "landing_page"
    }

    init {
        rc = Firebase.remoteConfig

        // Remote Config setup
        rc.setDefaultsAsync(R.xml.remote_config_defaults)
        rc.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build()
        )

        // Fetch remote config
        // activate() runs only after a successful fetch; until then the getters return the XML
        // defaults or values activated on an earlier run.
        rc.fetch().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                this.rc.activate()
            }
        }
    }

    val enableLanding : Boolean
        get() = this.rc.getBoolean(ENABLE_LANDING)

    val landingPage : String
        get() = if (this.enableLanding) this.rc.getString(LANDING_PAGE) else "null"
}
