@file:JvmName("MyApplicationKt")

package com.sollemex.bestprice

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryPerformance
import com.google.android.gms.ads.MobileAds

private val tagName = "AppOpenAdManager"

class MyApplication : Application(), Application.ActivityLifecycleCallbacks, LifecycleObserver {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this) {}
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        setFlurryAgent()
    }

    /* Flurry SDK Setting */
    private fun setFlurryAgent(){
        val flurryAPIKey = getString(R.string.flurry_api_key)
        FlurryAgent.Builder()
            .withDataSaleOptOut(false) // If a user opts out of sale
            .withCaptureUncaughtExceptions(true) // When unhandled crashes
            .withIncludeBackgroundSessionsInMetrics(true) // If send metrics data even if your app is in background
            .withLogLevel(Log.VERBOSE) // Enable logging at specified log level
            .withPerformanceMetrics(FlurryPerformance.ALL) // If Automatic Performance Data Fetching is enabled
            .build(this, flurryAPIKey)
    }

    //
    // Methods of the ActivityLifecycleCallbacks interface.
    //

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

}
