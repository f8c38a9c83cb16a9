/*
 * Main screen: inflates its binding and, when its view is initialised, requests the permissions in
 * PermissionHelper.PERMISSIONS unless hasPermissions reports them held.
 */
package com.game

import androidx.viewbinding.ViewBinding
import com.game.databinding.ActivityMainBinding

class MainActivity : BaseActivity() {
    override fun setLayout(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initView(binding: ViewBinding) {
        if (!PermissionHelper.hasPermissions(this, *PermissionHelper.PERMISSIONS)) {
            PermissionHelper.requestPermissions(this)
        }
    }
}
