/*
 * Checks and requests runtime permissions, asking for every entry of PERMISSIONS under request
 * code PERMISSION_ALL.
 */
package com.game

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

const val PERMISSION_ALL = 1001

object PermissionHelper {
    /**
     * Declared as var, so callers can replace the list that requestPermissions asks for.
     */
    var PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    /**
     * True only when every given permission is granted; with no arguments, all() returns true.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            PERMISSIONS,
            PERMISSION_ALL
        )
    }
}
