// View bindings of res/layout, as the build tool makes them, with the members that the screens call.
package com.game.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.game.R

/**
 * Each binding holds only the inflated root view and exposes no child views.
 */
class ActivitySplashBinding(override val root: View) : ViewBinding {
    companion object {
        /**
         * With a null parent the inflated tree comes back unattached, and its root gets no layout
         * parameters from the XML.
         */
        fun inflate(inflater: LayoutInflater) = ActivitySplashBinding(inflater.inflate(R.layout.activity_splash, null))
    }
}

class ActivityLoadingBinding(override val root: View) : ViewBinding {
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityLoadingBinding(inflater.inflate(R.layout.activity_loading, null))
    }
}

class ActivityLandingBinding(override val root: View) : ViewBinding {
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityLandingBinding(inflater.inflate(R.layout.activity_landing, null))
    }
}

/**
 * MainActivity.setLayout returns this binding; the other three follow the same pattern for their
 * own layouts.
 */
class ActivityMainBinding(override val root: View) : ViewBinding {
    companion object {
        fun inflate(inflater: LayoutInflater) = ActivityMainBinding(inflater.inflate(R.layout.activity_main, null))
    }
}
