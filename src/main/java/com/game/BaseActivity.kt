package com.game

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class BaseActivity: AppCompatActivity() {
    private lateinit var binding: ViewBinding

    // Delayed steps of the screens; a screen left early drops them.
    protected val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding from setLayout is set as the content view and then passed unchanged to
        // initView.
        this.binding = setLayout()
        setContentView(binding.root)
        initView(binding)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    protected abstract fun initView(binding: ViewBinding)

    protected abstract fun setLayout(): ViewBinding

    /**
     * canBack false clears the stack, starts a new task and finishes this activity; true or null
     * leave the back stack intact.
     */
    fun openActivity(destinationClass: Class<*>, canBack: Boolean?) {
        val intent = Intent(this, destinationClass)
        // Clear the back stack so it can't be navigated to it again from the destination page
        if (canBack == false) {
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra(Constants.CAN_BACK, canBack)
        startActivity(intent)
        // If the specific no back option if included then finish() the current activity
        if (canBack == false) {
            finish()
        }
    }
}
