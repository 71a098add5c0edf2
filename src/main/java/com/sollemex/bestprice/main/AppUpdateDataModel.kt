/*
 * Holds the parsed form of a JSON response. Gson maps each key named in @SerializedName onto a
 * Kotlin property. The top-level object carries a status flag and two arrays, one of server status
 * entries and one of version entries, and each array element is decoded into its nested data
 * class.
 */
package com.sollemex.bestprice.main

import com.google.gson.annotations.SerializedName

data class AppUpdateDataModel(

    @SerializedName("Status") val status: Boolean,
    @SerializedName("StatusServer") val statusServer: ArrayList<StatusDetail>,
    @SerializedName("Version") val version: ArrayList<VersionDetail>,
) {

    /**
     * Fields without an annotation, such as message and active, are matched by their property
     * names exactly as written.
     */
    data class StatusDetail(
        @SerializedName("status_id") val statusId: Int,
        val message: String,
        val active: Boolean,
        @SerializedName("creationdate") val creationDate: String,
        @SerializedName("modificationdate") val modificationDate: String
    )

    /**
     * Flags like priority, popupStatus and pushActive are declared as String rather than Boolean,
     * so they keep the text form of the JSON value; isOnTracking alone is Boolean.
     */
    data class VersionDetail(
        val id: Int,
        @SerializedName("message_alert_update_version") val messageAlertUpdateVersion: String,
        @SerializedName("current_version") val currentVersion: String,
        val priority: String,
        val link: String,
        @SerializedName("creationdate") val creationDate: String,
        @SerializedName("modificationdate") val modificationDate: String,
        val platform: String,
        @SerializedName("banner_status") val bannerStatus: String,
        @SerializedName("popup_status") val popupStatus: String,
        @SerializedName("push_active") val pushActive: String,
        @SerializedName("popup_size") val popupSize: String,
        @SerializedName("modify_by") val modifyBy: String,
        @SerializedName("isontracking") val isOnTracking: Boolean
    )

}
