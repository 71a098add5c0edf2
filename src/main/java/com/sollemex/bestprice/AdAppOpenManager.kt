/*
 * Loads an app-open ad through a new BannerShow built from the activity and its GetUuid value,
 * then shows it after COUNTDOWN_TIME on the main thread. The loading flag is read from that
 * BannerShow right after setShowPopupAdMob; when it is set, nothing is loaded or scheduled.
 */
package com.sollemex.bestprice

import android.app.Activity
import android.os.Handler
import android.os.Looper

class AdAppOpenManager{

    private val tagName = "AdAppOpenManager"
    private var isLoadingAd = false
    var isShowingAd = false
    private val COUNTDOWN_TIME = 4000L // 4 seconds

    fun loadAd(mActivity :Activity) {

        MyAlert.log(tagName, "loadAd()")
        val bannerShow = BannerShow(mActivity, GetUuid.getUuid(mActivity))
        bannerShow.setShowPopupAdMob("1")

        isLoadingAd = bannerShow.isLoadingAd
        if(isLoadingAd){
            MyAlert.log(tagName, "isLoadingAd=true")
            return
        }
        MyAlert.log(tagName, "isLoadingAd=false")
        bannerShow.loadPopupBanner()

        Handler(Looper.getMainLooper()).postDelayed({

            bannerShow.showAdAppOpenNow(object:BannerShow.onAdClosed{
                override fun onAdClosed() {
                    MyAlert.log(tagName, "BannerShow.onAdClosed")
                }
            })


        }, COUNTDOWN_TIME)


    }
}
