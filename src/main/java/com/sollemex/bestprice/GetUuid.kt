package com.sollemex.bestprice

import android.content.Context
import java.util.UUID

/**
 * Made once per install and kept in PreferenceSDK's preferences, so the ad id stays the same.
 */
object GetUuid {
    private const val KEY_OF_UUID = "uuid"

    fun getUuid(mContext: Context): String {
        val prefs = PreferenceSDK.customPrefs(mContext)
        var uuid = prefs.getString(KEY_OF_UUID, "") ?: ""
        if (uuid == "") {
            uuid = UUID.randomUUID().toString()
            PreferenceSDK.set(prefs, KEY_OF_UUID, uuid)
        }
        return uuid
    }
}
