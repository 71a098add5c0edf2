/*
 * Runs a settings screen that shows the version label, loads ads, and keeps one notification flag
 * in sync between preferences, the permission result and a switch. onCreate reads the saved flag
 * into isUseNotification, asks for notification permission, shows the flag on the switch, then
 * wires the row click handlers and requests a device token. Every change to the flag from the
 * permission callback or the switch is saved under NOTIFICATION_STATUS_KEY. The About and privacy
 * rows show a full-screen ad first and open their dialog from that ad's closed callback.
 */
package com.sollemex.bestprice.setting

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.PreferenceSDK.customPrefs
import com.sollemex.bestprice.PreferenceSDK.set
import com.sollemex.bestprice.R
import com.sollemex.bestprice.appfirebasemanager.GetDeviceToken
import com.sollemex.bestprice.appfirebasemanager.MyFirebaseMessagingService.Companion.NOTIFICATION_STATUS_KEY
import com.sollemex.bestprice.appnotificationmanager.AppNotification
import com.sollemex.bestprice.databinding.SettingBinding
import com.sollemex.setting.SettingSDK

class SettingActivity : AppCompatActivity() {

    private lateinit var bs: BannerShow

    private var settingSDK: SettingSDK? = null


    private val binding by lazy { SettingBinding.inflate(layoutInflater) }

    private val tagName = "Setting"

    private val mContext = this

    private val AD_PAGE_NUMBER = 7

    private val DEFAULT_NOTIFICATION = true

    /**
     * Starts as true and is replaced by the saved value. When nothing has been saved yet, it stays
     * true.
     */
    private var isUseNotification = DEFAULT_NOTIFICATION

    private var appVersionName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // setAd must run before showSmallBannerAd and before any click that shows an ad, because
        // it is what assigns the lateinit bs.
        getAndSetAppVersionName()
        setAd()
        showSmallBannerAd()

        settingSDK = SettingSDK(this)

        // The saved flag is loaded before the permission listener is registered, because that
        // listener compares it with the grant result.
        loadAppNotificationSetting()
        setAppNotification()
        setData()

        // Click handlers are attached after setData. Setting the switch's initial state therefore
        // does not fire the checked-change listener and save a value again.
        setEventOnClick()
        loadDeviceToken()
    }

    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    private fun showSmallBannerAd() {
        bs.getShowBannerSmall(0)
    }


    private fun getAndSetAppVersionName() {
        appVersionName = "1.0"
        binding.tvAppVersion.text = appVersionName
    }



    interface ClosedAdListener {
        fun onClosedAd()
    }

    /**
     * After the ad closes, a new popup banner is loaded so the next ad request has one ready. Only
     * then does the caller's action run.
     */
    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                bs.loadPopupBanner()
                closedAdListener.onClosedAd()
            }
        })
    }



    private fun setAppNotification() {
        AppNotification.askNotificationPermission(this)

        AppNotification.listener(object : AppNotification.Listener {
            override fun onResponse(isGranted: Boolean) {
                // The flag stays on only if the user wanted it and permission is granted. Saved
                // true and denied: a toast is shown and the flag becomes false. Saved false and
                // granted: the flag stays false and no toast is shown.
                if (isUseNotification && isGranted) {
                    MyAlert.log(tagName, "on true")
                    isUseNotification = true
                } else {
                    MyAlert.log(tagName, "on false")
                    if (!isGranted && isUseNotification) MyAlert.toast(
                        mContext,
                        getString(R.string.text_alert_for_user_have_not_allowed_app_notification)
                    )
                    isUseNotification = false
                }

                saveAppNotificationSetting()
                // Setting the switch here fires its checked-change listener, which saves the same
                // value a second time.
                setData()
            }
        })
    }

    private fun loadAppNotificationSetting() {
        isUseNotification = customPrefs(mContext).getBoolean(NOTIFICATION_STATUS_KEY, DEFAULT_NOTIFICATION)
    }

    private fun setData() {
        binding.swAppNotification.isChecked = isUseNotification
    }

    private  fun saveAppNotificationSetting() {
        val preferences = customPrefs(mContext)
        preferences.set(NOTIFICATION_STATUS_KEY, isUseNotification)
    }



    private fun setEventOnClick() {

        binding.ivBtnBack.setOnClickListener { finish() }

        // The user's choice is stored as-is, without checking the permission again.
        binding.swAppNotification.setOnCheckedChangeListener { _, isChecked ->
            isUseNotification = isChecked
            saveAppNotificationSetting()
        }

        binding.flAppAbout.setOnClickListener {
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {
                    showDialogAboutApp()
                }
            })
        }

        binding.flAppVersion.setOnClickListener {
            MyAlert.toast(
                mContext,
                "App version $appVersionName"
            )
        }

        binding.flAppAnnouncement.setOnClickListener { settingSDK?.setPublic() }

        binding.flAppScoring.setOnClickListener { settingSDK?.setRating() }

        binding.flAppOurApp.setOnClickListener {
            val urlAddress = getString(R.string.url_of_our_app)
            sendOut(urlAddress)
        }

        binding.flAppPrivacyPolicy.setOnClickListener {
            val mUrl = getString(R.string.url_of_privacy_policy)
            showFullScreenAdAndListener(object : ClosedAdListener {
                override fun onClosedAd() {
                    showDialogWebViewerForReading(mUrl)
                }
            })
        }
    }

    private fun showDialogAboutApp() {
        SettingDialogAboutApp().show(supportFragmentManager, tagName)
    }

    private fun showDialogWebViewerForReading(url: String) {
        SettingDialogWebViewerForReading(url).show(supportFragmentManager, tagName)
    }

    /**
     * The URL is handed to whatever app handles ACTION_VIEW for it.
     */
    private fun sendOut(url: String) {
        val webpage: Uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        startActivity(intent)
    }


    private fun loadDeviceToken() {
        GetDeviceToken(this).getToken()
    }
}
