/*
 * Runs the main menu. On creation it asks for notification permission, prepares a popup banner and
 * shows a small one, starts two SDK services aimed at web servers, and wires six tiles. Each tile
 * swaps its icon while pressed, and most open a calculator or the settings screen when clicked.
 * The banner object bs and the skipAdFirstOpen counter are shared by all tiles, so the ad-free
 * openings go to whichever tiles are tapped first. Back is caught to ask for confirmation before
 * finishing.
 */
package com.sollemex.bestprice.menu

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.DialogConfirmation
import com.sollemex.bestprice.GetUuid
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.R
import com.sollemex.bestprice.appnotificationmanager.AppNotification
import com.sollemex.bestprice.basiccalculator.BasicCalculatorActivity
import com.sollemex.bestprice.comparepriceperunit.ComparePricePerUnitActivity
import com.sollemex.bestprice.databinding.MenuBinding
import com.sollemex.bestprice.percentcalculator.ActivityTabPercentCalculator
import com.sollemex.bestprice.priceperunitcalculator.PricePerUnitCalculatorActivity
import com.sollemex.bestprice.setting.SettingActivity
import com.sollemex.ccusdk.SolleMexCcuSDK
import com.sollemex.installsdk.SolleMexInstallSDK

class MenuActivity : AppCompatActivity() {
    private val binding: MenuBinding by lazy { MenuBinding.inflate(layoutInflater) }
    private val mContext = this
    private lateinit var bs: BannerShow

    private val tagName = "Menu"
    /**
     * Passed unchanged to every showPopupBanner call.
     */
    private val AD_PAGE_NUMBER = 2
    private var skipAdFirstOpen = 3 // number of first clicks that open a page without the full-screen ad

    /**
     * Callback through which showFullScreenAdAndListener delays navigation until the popup ad is
     * closed.
     */
    interface ClosedAdListener {fun onClosedAd()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppNotification.askNotificationPermission(this)
        // setAd must run before showSmallBannerAd because bs is lateinit. The reverse order throws
        // UninitializedPropertyAccessException.
        setAd()
        showSmallBannerAd()
        sendingDeviceIdToServer()
        connectWebServer()
        setEventOnClick()
        setMotionOnClick()
    }

    /**
     * Reads the server address from a string resource and hands it, with the package name, to the
     * install SDK. Sending contacts and accounts is switched off before the service starts.
     */
    private fun connectWebServer() {
        val solleMexDomanURL = getString(R.string.url_of_sollemex_web_server)

        val solleMexSDK =  SolleMexInstallSDK(mContext)
        solleMexSDK.setUrlInstall(solleMexDomanURL)
        MyAlert.log("getPackageName()", packageName)
        solleMexSDK.setPacketNameInstall(packageName)
        solleMexSDK.setAppBannerID("APP_BANNER_ID")
        solleMexSDK.setSendContact(false)
        solleMexSDK.setGetAccount(false)
        solleMexSDK.startService()
    }

    private fun sendingDeviceIdToServer() {
        val solleMexSDKCCU = SolleMexCcuSDK(mContext)
        solleMexSDKCCU.setDebug(false)
        @SuppressLint("HardwareIds")
        val phoneId: String? =
            Settings.Secure.getString(mContext.contentResolver, Settings.Secure.ANDROID_ID)
        val portUrl = "https://www.appmaker.example:18443/"
        val destUri =
            "add_ccu_all_json/"
        val appName = packageName
        // The path is the add_ccu_all_json route, then the device id, the package name and the
        // fixed segments Android and bestprice, each followed by a slash. A null id goes into the
        // string template as the text null.
        val solleMexCcuURL = "$portUrl$destUri$phoneId/$appName/Android/bestprice/"
        solleMexSDKCCU.setCcuUrl(solleMexCcuURL)
        solleMexSDKCCU.startService()
    }

    private fun setAd() {
        bs = BannerShow(this, GetUuid.getUuid(mContext))
        bs.loadPopupBanner()
    }

    private fun showSmallBannerAd() {bs.getShowBannerSmall(0)}

    private fun showFullScreenAdAndListener(closedAdListener: ClosedAdListener) {
        // On close, the next popup is loaded before the listener navigates, so a later tap has a
        // fresh ad to show.
        bs.showPopupBanner(AD_PAGE_NUMBER, object : BannerShow.onAdClosed {
            override fun onAdClosed() {
                bs.loadPopupBanner()
                closedAdListener.onClosedAd()
            }
        })
    }

    private fun setMotionOnClick() {
        // Only ACTION_DOWN (pressed icon) and ACTION_UP (normal icon) change the image. Returning
        // false leaves the touch unconsumed, so the tile's click listener in setEventOnClick still
        // fires.
        binding.cvBtnAppFunCalUnitPerPrice.setOnTouchListener {view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP){binding.ivBtnAppFunCalUnitPerPrice.setImageResource(R.mipmap.app_fun_price_per_unit)}
            else if (motionEvent.action == MotionEvent.ACTION_DOWN){binding.ivBtnAppFunCalUnitPerPrice.setImageResource(R.mipmap.app_fun_price_per_unit_on_click)}
            return@setOnTouchListener false
        }
        binding.cvBtnAppFunCompareUnitPerPrice.setOnTouchListener {view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP){binding.ivBtnAppFunCompareUnitPerPrice.setImageResource(R.mipmap.app_fun_compare_price_per_unit)}
            else if (motionEvent.action == MotionEvent.ACTION_DOWN){binding.ivBtnAppFunCompareUnitPerPrice.setImageResource(R.mipmap.app_fun_compare_price_per_unit_on_click)}
            return@setOnTouchListener false
        }
        binding.cvBtnAppFunPercentCal.setOnTouchListener {view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP){binding.ivBtnAppFunPercentCal.setImageResource(R.mipmap.app_fun_percent_calculator)}
            else if (motionEvent.action == MotionEvent.ACTION_DOWN){binding.ivBtnAppFunPercentCal.setImageResource(R.mipmap.app_fun_percent_calculator_on_click)}
            return@setOnTouchListener false
        }
        binding.cvBtnAppFunBasicCal.setOnTouchListener {view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP){binding.ivBtnAppFunBasicCal.setImageResource(R.mipmap.app_fun_basic_calculator)}
            else if (motionEvent.action == MotionEvent.ACTION_DOWN){binding.ivBtnAppFunBasicCal.setImageResource(R.mipmap.app_fun_basic_calculator_on_click)}
            return@setOnTouchListener false
        }
        binding.cvAppSetting.setOnTouchListener {view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP){binding.ivAppSetting.setImageResource(R.mipmap.app_fun_setting)}
            else if (motionEvent.action == MotionEvent.ACTION_DOWN){binding.ivAppSetting.setImageResource(R.mipmap.app_fun_setting_on_click)}
            return@setOnTouchListener false
        }
        binding.cvBtnAppFunCalPriceBeforeDiscount.setOnTouchListener {view: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP){binding.ivBtnAppFunCalPriceBeforeDiscount.setImageResource(R.mipmap.app_fun_price_before_discount)}
            else if (motionEvent.action == MotionEvent.ACTION_DOWN){binding.ivBtnAppFunCalPriceBeforeDiscount.setImageResource(R.mipmap.app_fun_price_before_discount_on_click)}
            return@setOnTouchListener false
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A first key-down of Back (not its repeats) shows the exit confirmation. finish() runs
        // only on Yes, and No leaves the menu open. Every other key goes to super.
        if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0){
            val dialogConfirmationBeforeExitApp =
                DialogConfirmation(getString(R.string.text_confirmation_before_exit_app))
            dialogConfirmationBeforeExitApp.show(supportFragmentManager, tagName)
            // The listener is attached right after show(). The fragment transaction from show()
            // runs later, so the listener is in place before either button can be pressed.
            dialogConfirmationBeforeExitApp.onClickListener(object : DialogConfirmation.OnClickListener {
                override fun onClickYes() { finish() }
                override fun onClickNo() { /* Nothing to do */ }
            })
            // Returns false without calling super.onKeyDown for this Back press, so the activity
            // ends only through the dialog's Yes.
            return false
        }
        return super.onKeyDown(keyCode, event)
    }
    private fun setEventOnClick() {
        binding.cvBtnAppFunCalUnitPerPrice.setOnClickListener {
            // With the counter starting at 3, the first three taps on any tiles lower it to 2, 1
            // and 0 and open their screens at once. From the fourth tap on, the counter stays at 0
            // and every tap shows the full-screen ad first. The counter is reset to 3 only when a
            // new activity instance is created.
            if (skipAdFirstOpen >= 1){skipAdFirstOpen -= 1; gotoActivity(PricePerUnitCalculatorActivity::class.java)}
            else {showFullScreenAdAndListener(object : ClosedAdListener { override fun onClosedAd() {gotoActivity(PricePerUnitCalculatorActivity::class.java)} })}
        }
        binding.cvBtnAppFunCompareUnitPerPrice.setOnClickListener {
            if (skipAdFirstOpen >= 1){skipAdFirstOpen -= 1; gotoActivity(ComparePricePerUnitActivity::class.java)}
            else {showFullScreenAdAndListener(object : ClosedAdListener { override fun onClosedAd() {gotoActivity(
                ComparePricePerUnitActivity::class.java)} })}
        }
        binding.cvBtnAppFunPercentCal.setOnClickListener {
            if (skipAdFirstOpen >= 1){skipAdFirstOpen -= 1; gotoActivity(ActivityTabPercentCalculator::class.java)}
            else {showFullScreenAdAndListener(object : ClosedAdListener { override fun onClosedAd() {gotoActivity(
                ActivityTabPercentCalculator::class.java)} })}
        }
        binding.cvBtnAppFunBasicCal.setOnClickListener {
            if (skipAdFirstOpen >= 1){skipAdFirstOpen -= 1; gotoActivity(BasicCalculatorActivity::class.java)}
            else {showFullScreenAdAndListener(object : ClosedAdListener { override fun onClosedAd() {gotoActivity(
                BasicCalculatorActivity::class.java)} })}
        }
        binding.cvAppSetting.setOnClickListener {
            if (skipAdFirstOpen >= 1){skipAdFirstOpen -= 1; gotoActivity(SettingActivity::class.java)}
            else {showFullScreenAdAndListener(object : ClosedAdListener { override fun onClosedAd() {gotoActivity(SettingActivity::class.java)} })}
        }
        binding.cvBtnAppFunCalPriceBeforeDiscount.setOnClickListener { }
    }

    /**
     * Starts the target with a plain Intent carrying no extras, from the menu's own context.
     */
    private fun gotoActivity(activityClass: Class<*>) { startActivity(Intent(mContext, activityClass)) }

}
