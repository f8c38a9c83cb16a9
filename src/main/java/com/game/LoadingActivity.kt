/*
 * Shows the loading layout for three seconds, then opens the landing screen with no way back.
 */
package com.game

import androidx.viewbinding.ViewBinding
import com.game.databinding.ActivityLoadingBinding

class LoadingActivity : BaseActivity() {
    override fun setLayout(): ActivityLoadingBinding {
        return ActivityLoadingBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ViewBinding) {
        handler.postDelayed(
            {
                // Passing canBack as false clears the task and finishes this screen, so back won't
                // return here.
                openActivity(
                    destinationClass = LandingActivity::class.java,
                    false
                )
            },
            3000 // value in milliseconds
        )

    }
}
