/*
 * Waits three seconds on the splash layout, then routes by the remote landing flag to the loading
 * screen or the main screen.
 */
package com.game

import androidx.viewbinding.ViewBinding
import com.game.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity() {
    override fun setLayout(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ViewBinding) {
        handler.postDelayed(
            {
                // The flag is read after the delay, so a fetch activated during the splash already
                // counts here.
                if (CVApplication.appConfig.enableLanding) {
                    openActivity(
                        destinationClass = LoadingActivity::class.java,
                        false
                    )
                }
                else {
                    openActivity(destinationClass = MainActivity::class.java, false)
                }
            },
            3000 // value in milliseconds
        )
    }
}
