/*
 * Asks Firebase Messaging for the current registration token and logs the result: on failure the
 * exception, on success the token itself; nothing is returned or stored.
 */
package com.sollemex.bestprice.appfirebasemanager

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.sollemex.bestprice.MyAlert

class GetDeviceToken(private val mContext: Context) {

    private val tagName = "GetDeviceToken"

    fun getToken() {
        // Returns at once; the listener runs later, when the token task completes.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            { task ->
                if (! task.isSuccessful){
                    MyAlert.log(tagName, "Fetching FCM registration token failed")
                    MyAlert.log(tagName, "task.exception=${task.exception}")
                    return@addOnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result
                MyAlert.log(tagName, "token=$token")
            }
        )


    }
}
