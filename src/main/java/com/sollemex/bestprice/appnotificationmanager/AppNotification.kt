/*
 * Requests the POST_NOTIFICATIONS runtime permission and reports the outcome to one registered
 * Listener. askNotificationPermission registers a result launcher. On Android 13 and later it
 * reports true at once if the permission is already granted; otherwise it reports false and opens
 * the system prompt, whose answer reaches the listener a second time. Below Android 13 nothing is
 * reported.
 */
package com.sollemex.bestprice.appnotificationmanager

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.sollemex.bestprice.MyAlert

object AppNotification {

    private val tagName = "AppNotification"

    interface Listener { fun onResponse(isGranted: Boolean) }

    /**
     * Holds one listener at a time; a later call to listener() replaces it, so set it before
     * asking.
     */
    private var listener : Listener ? = null

    fun listener(obj : Listener) { listener = obj }

    /**
     * The activity must be an AppCompatActivity or the cast throws, and registerForActivityResult
     * must run before the activity is started, so call this early, for example in onCreate.
     */
    fun askNotificationPermission(mActivity: Activity) {

        // This is only necessary for API level >= 33 (TIRAMISU)
        val launcher = (mActivity as AppCompatActivity).registerForActivityResult(
            ActivityResultContracts.RequestPermission()) { isGranted ->
            listener?.onResponse(isGranted)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED) {
                // FCM SDK (and your app) can post notifications.
                MyAlert.log(tagName, "checkSelfPermission")
                listener?.onResponse(true)

            } else if (mActivity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                MyAlert.log(tagName, "mActivity.shouldShowRequestPermissionRationale")
                listener?.onResponse(false)
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)

            } else {
                // Directly ask for the permission
                MyAlert.log(tagName, "! checkSelfPermission or shouldShowRequestPermissionRationale")
                listener?.onResponse(false)
                launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }


}
