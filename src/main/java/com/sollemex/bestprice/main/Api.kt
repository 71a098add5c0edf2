/*
 * Retrofit service whose one GET fetches a status and version JSON file as AppUpdateDataModel.
 */
package com.sollemex.bestprice.main

import retrofit2.Call
import retrofit2.http.GET

interface Api {
        @GET("mobileweb/appsmartdirect/bestprice/serverweb/services/datajson/status_and_version_Android.json")
        fun getData() : Call<AppUpdateDataModel>
}
