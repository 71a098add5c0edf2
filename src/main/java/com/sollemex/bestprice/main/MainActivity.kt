/*
 * Splash screen that decides whether the app may start. onCreate sets up the banner helper, reads
 * the stored privacy consent and draws the splash image, then starts an asynchronous server check.
 * The reply leads to one of three outcomes: a closing dialog (server inactive, no body or network
 * failure), a forced-update dialog (version other than "1.0" with priority "true"), or the privacy
 * consent step. After consent comes the app-open ad and then MenuActivity. The flag
 * isNotGotoAppMenu is shared by the delayed ad callbacks, so only the first of them to check it
 * moves on to the menu.
 */
package com.sollemex.bestprice.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.PreferenceSDK.customPrefs
import com.sollemex.bestprice.PreferenceSDK.set
import com.sollemex.bestprice.R
import com.sollemex.bestprice.appfirebasemanager.GetDeviceToken
import com.sollemex.bestprice.databinding.ActivityMainBinding
import com.sollemex.bestprice.menu.MenuActivity
import com.sollemex.bestprice.percentcalculator.PercentCalculatorHistoryActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Assigned in setAd during onCreate; showAdAppOpen reads it, so it must not run before
     * onCreate.
     */
    lateinit var bs: BannerShow

    /**
     * Lazy, so setImageFullScr can use binding before setContentView: the first access inflates
     * the layout.
     */
    private val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    private val tagName = "MainActivity"
    private val mContext = this
    /**
     * Passed as a string to setShowPopupAdMob.
     */
    private val AD_PAGE_NUMBER = 1
    /**
     * Fallback used when no consent has ever been stored.
     */
    private var defaultPrivacyPolicyAcceptance = false
    private var isPrivacyPolicyAcceptance = false
    private val isPrivacyPolicyAcceptanceName = "isPrivacyPolicyAcceptance"

    /**
     * Delay in milliseconds before the app-open ad is shown; the fallback check in showAdAppOpen
     * runs 3000 ms after it, at 7000 ms.
     */
    private val COUNTDOWN_TIME = 4000L

    /**
     * loadPrivacyPolicyAcceptance runs before the server check is started, so the consent flag is
     * already read when the reply reaches showDialogForReadingPrivacyPolicy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAd()
        loadPrivacyPolicyAcceptance()
        setImageFullScr()
        setContentView(binding.root)
        loadAppUpdateNotification()
    }

    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        bs.setShowPopupAdMob(AD_PAGE_NUMBER.toString())
    }

    private fun loadDeviceToken() {
        val gdt = GetDeviceToken(this)
        gdt.getToken()
    }

    private fun loadAppUpdateNotification() {

        // One dialog instance is set up here and filled in later by whichever callback runs; its
        // listener, set below, covers both of its buttons.
        val mdaau = MainDialogAlertAppUpdating()
        mdaau.title = getString(R.string.app_name)
        // Captured by the update-button listener; it stays empty until a reply with a link
        // arrives.
        var updatingLink = ""
        mdaau.isCancelable = false

        val apiInterface = RetrofitClient().client.create(Api::class.java)
        val apiService = apiInterface?.getData()

        // The answer may come after the app went to the background and saved its state, so its
        // dialogs are added allowing state loss.
        apiService?.enqueue(object : Callback<AppUpdateDataModel?> {

            override fun onResponse(call: Call<AppUpdateDataModel?>, response: Response<AppUpdateDataModel?>) {
                MyAlert.log(tagName, "onResponse")
                val responseBody = response.body()
                if (responseBody != null) {

                    // Only the first entry of each list is read; an empty list throws here.
                    val statusServer = responseBody.statusServer[0].active
                    val statusMessage = responseBody.statusServer[0].message

                    val currentVersion = responseBody.version[0].currentVersion
                    val priority = responseBody.version[0].priority
                    val messageAlertVersion = responseBody.version[0].messageAlertUpdateVersion
                    updatingLink = responseBody.version[0].link

                    // Example: active true, currentVersion "1.2", priority "TRUE" gives the update
                    // dialog. The same reply with priority "false", or any reply with version
                    // "1.0", goes to privacy consent instead.
                    if (statusServer) {
                        /*
                        case if current version is 1.0 then ok
                        case if current version is different 1.0 then please update
                         */
                        if (currentVersion != "1.0"){
                            if (priority.lowercase(Locale.ROOT) == "true") {
                                mdaau.doWhat = "updatingApp"
                                mdaau.content = messageAlertVersion
                                supportFragmentManager.beginTransaction().add(mdaau, tagName).commitAllowingStateLoss()
                            } else {
                                showDialogForReadingPrivacyPolicy()
                            }
                        } else {
                            showDialogForReadingPrivacyPolicy()
                        }
                    } else {
                        // Server marked inactive: its own message is shown with only the close
                        // button.
                        mdaau.doWhat = "closingApp"
                        mdaau.content = statusMessage
                        supportFragmentManager.beginTransaction().add(mdaau, tagName).commitAllowingStateLoss()
                    }

                } else {
                    // body() is null when the response is unsuccessful, which also ends in the
                    // closing dialog.
                    mdaau.doWhat = "closingApp"
                    mdaau.content = getString(R.string.text_alert_please_try_to_update_app)
                    supportFragmentManager.beginTransaction().add(mdaau, tagName).commitAllowingStateLoss()
                }

            }

            override fun onFailure(call: Call<AppUpdateDataModel?>, t: Throwable) {
                MyAlert.log(tagName, "onFailure")
                mdaau.doWhat = "closingApp"
                // Network or parsing failure: the same closing dialog, with a connection message.
                mdaau.content = getString(R.string.text_alert_please_connect_to_internet)
                supportFragmentManager.beginTransaction().add(mdaau, tagName).commitAllowingStateLoss()
            }
        })

        // Set right after enqueue, before any reply can show the dialog.
        mdaau.listener(object : MainDialogAlertAppUpdating.Listener {
            override fun onClickUpdateBtn() {
                MyAlert.log(tagName, "onClickUpdateBtn")
                when {
                    // With no link, only a toast appears; the dialog still dismisses itself after
                    // this call, leaving the splash screen up.
                    updatingLink != "" -> {
                        val playStoreIntent = Intent(Intent.ACTION_VIEW)
                        playStoreIntent.data = Uri.parse(updatingLink)
                        startActivity(playStoreIntent)
                        // Finishes so that returning from the store does not land on the splash
                        // screen.
                        finish()
                    }
                    else -> MyAlert.toast(
                        mContext,
                        getString(R.string.text_alert_please_updating_with_play_store)
                    )
                }
            }

            override fun onClickCloseBtn() {
                MyAlert.log(tagName, "onClickCloseBtn")
                finish()
            }
        })

    }

    private fun loadPrivacyPolicyAcceptance() {
        isPrivacyPolicyAcceptance =
            customPrefs(mContext).getBoolean(isPrivacyPolicyAcceptanceName, defaultPrivacyPolicyAcceptance)
    }

    private fun savePrivacyPolicyAcceptance() {
        val prefs = customPrefs(mContext)
        // The set operator from PreferenceSDK writes the flag, so later launches skip the consent
        // dialog.
        prefs[isPrivacyPolicyAcceptanceName] = isPrivacyPolicyAcceptance
    }

    private fun setImageFullScr() {
        Glide.with(this)
            .load(R.mipmap.app_slashscreen)
            .centerCrop()
            .into(binding.ivAppSlashScreen)
    }

    /**
     * Cleared only by gotoAppMenu. The delayed callbacks in showAdAppOpen check it, so the menu is
     * opened once even if both of them fire.
     */
    var isNotGotoAppMenu = true
    fun gotoAppMenu() {
        isNotGotoAppMenu = false
        val gotoMenu = Intent(this, MenuActivity::class.java)
        startActivity(gotoMenu)
        finish()
    }

    @Suppress("unused")
    private fun byPassGotoSelectedActivityForTestingApp() {
        val gotoMenu =
            Intent(this, PercentCalculatorHistoryActivity::class.java)
        startActivity(gotoMenu)
        finish()
    }

    private fun showDialogForReadingPrivacyPolicy() {
        // The consent dialog is shown only until the first accept; refusing finishes the activity
        // without saving anything.
        if (!isPrivacyPolicyAcceptance) {
            val msppp = MainDialogShowPrivacyPolicy()
            msppp.isCancelable = false
            supportFragmentManager.beginTransaction().add(msppp, tagName).commitAllowingStateLoss()
            msppp.listener(object : MainDialogShowPrivacyPolicy.Listener {
                override fun onClickYes() {
                    isPrivacyPolicyAcceptance = true
                    savePrivacyPolicyAcceptance()
                    showAdAppOpen()
                }

                override fun onClickNo() {
                    MyAlert.log(tagName, "Bye bye ...")
                    finish()
                }
            })
        } else {
            showAdAppOpen()
        }
    }

    /**
     * Timeline: at 0 ms the popup banner loads. At 4000 ms the app-open ad is shown, and closing
     * it opens the menu 200 ms later. At 7000 ms a fallback opens the menu if bs reports the ad
     * closed and no navigation has happened yet.
     */
    private fun showAdAppOpen() {
        // Goes to the menu at once, but the code below still runs; its navigation steps then find
        // isNotGotoAppMenu false.
        if (bs.isLoadingAd) {
            gotoAppMenu()
        }
        bs.loadPopupBanner()

        //bypass : function will use when button clicked close ad
        Handler(Looper.getMainLooper()).postDelayed({
            bs.showAdAppOpenNow(object : BannerShow.onAdClosed {
                override fun onAdClosed() {
                    MyAlert.log(tagName, "BannerShow.onAdClosed")
                    // The fallback at 7000 ms makes the same call before it navigates.
                    bs.setShowPopupAdMob("")
                    //case : not gotoApp when auto gotoApp by delay 4 sec
                    if (isNotGotoAppMenu) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            gotoAppMenu()
                        }, 200)
                    }
                }
            })
        }, COUNTDOWN_TIME)

        //bypass : function will use when force close ad not work
        Handler(Looper.getMainLooper()).postDelayed({
            // Covers the case where the ad was closed but the close callback did not arrive within
            // the first delay.
            if (bs.checkOnAdAppOpenClosed) {
                if (isNotGotoAppMenu) {
                    MyAlert.log(tagName, "case : clicked close ad but bs.callback coming later than delay timer")
                    bs.setShowPopupAdMob("")
                    gotoAppMenu()
                }
            }
        }, COUNTDOWN_TIME + 3000)
    }
}
