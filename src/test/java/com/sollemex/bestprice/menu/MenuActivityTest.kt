/*
 * Tests MenuActivity and the banner ad SDK it hosts under Robolectric, each test on a fresh menu
 * built by the field initializers. Tile taps are checked through the next started activity, with
 * polling where a full-screen ad gates the tap. The back-key tests find the exit question by the
 * fragment tag "Menu". Banner tests control the ad data in one of two ways. One points
 * "bannersdk.url" at a local HttpServer that fails every request; the other saves a ready server
 * answer, with the time it was loaded, in the SDK's AppPreferences before a menu is built.
 */
package com.sollemex.bestprice.menu

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sollemex.bannersdk.AppPreferences
import com.sollemex.bannersdk.BannerAds
import com.sollemex.bannersdk.NativeBannerAds
import com.sollemex.bannersdk.PopupAds
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.DialogConfirmation
import com.sollemex.bestprice.R
import com.sollemex.bestprice.basiccalculator.BasicCalculatorActivity
import com.sollemex.bestprice.comparepriceperunit.ComparePricePerUnitActivity
import com.sollemex.bestprice.percentcalculator.ActivityTabPercentCalculator
import com.sollemex.bestprice.priceperunitcalculator.PricePerUnitCalculatorActivity
import com.sollemex.bestprice.setting.SettingActivity
import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.waitUntil
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CountDownLatch

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with its own
     * menu.
     */
    private val controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
    private val menu = controller.get()

    private fun tap(id: Int) = menu.findViewById<View>(id).performClick()

    /**
     * nextStartedActivity removes the intent it returns, so a second call sees only later starts,
     * and null means nothing was started.
     */
    private fun started() = shadowOf(menu).nextStartedActivity?.component?.className

    @Test
    fun firstThreeTapsOpenAtOnceLaterTapsAfterTheAd() {
        BannerShow.numberShowPopup = 5 // as at process start: the next gated tap loads a full-screen ad
        // The first three gated tiles start their screens at once, so the check needs no wait.
        tap(R.id.cvBtnAppFunCalUnitPerPrice)
        assertEquals(PricePerUnitCalculatorActivity::class.java.name, started())
        tap(R.id.cvBtnAppFunCompareUnitPerPrice)
        assertEquals(ComparePricePerUnitActivity::class.java.name, started())
        tap(R.id.cvBtnAppFunPercentCal)
        assertEquals(ActivityTabPercentCalculator::class.java.name, started())

        // The fourth tap starts nothing right away; the test polls with peek, which leaves the
        // intent in place, and then reads and removes it with started().
        tap(R.id.cvBtnAppFunBasicCal)
        assertNull(started())
        waitUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertEquals(BasicCalculatorActivity::class.java.name, started())
        // Settings is gated the same way, so it also waits for the start.
        tap(R.id.cvAppSetting)
        waitUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertEquals(SettingActivity::class.java.name, started())
    }

    @Test
    fun backAsksBeforeExitYesFinishesNoStays() {
        // Sends one back-key down, idles so the question dialog is added, checks its text, then
        // clicks [button] and idles again so the choice is handled before the caller checks
        // isFinishing.
        fun press(button: Int) {
            menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            shadowOf(menu.mainLooper).idle()
            val dialog = menu.supportFragmentManager.findFragmentByTag("Menu") as DialogFragment
            assertEquals(menu.getString(R.string.text_confirmation_before_exit_app),
                dialog.requireView().findViewById<TextView>(R.id.tvContent).text.toString())
            dialog.requireView().findViewById<View>(button).performClick()
            shadowOf(menu.mainLooper).idle()
        }
        // Cancel goes first, since Confirm finishes the menu and no second question could follow.
        press(R.id.btnCancel)
        assertFalse(menu.isFinishing)
        press(R.id.btnConfirm)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun otherKeysAndRepeatsDoNotAskAndTheQuestionClosesWhenTheScreenIsRecreated() {
        fun questions(m: MenuActivity) = m.supportFragmentManager.fragments.count { it is DialogConfirmation }
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        // A volume key must not ask; the repeat event built below (repeat count 1, 500 ms later)
        // must not ask a second time, so only the first back-down counts.
        menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        menu.dispatchKeyEvent(down)
        menu.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.eventTime + 500, 1))
        shadowOf(menu.mainLooper).idle()
        assertEquals(1, questions(menu))
        // The recreated instance holds no confirmation dialog, so the question does not come back
        // after recreation.
        assertEquals(0, questions(controller.recreated()))
    }

    @Test
    fun smallBannerHidesWhenNoAdComes() {
        // Waits for the AdMob view to be gone, then checks that the SDK banner is gone too.
        waitUntil { menu.findViewById<View>(R.id.adView).visibility == View.GONE }
        assertEquals(View.GONE, menu.findViewById<View>(R.id.bannerAds).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.adView).visibility)
    }

    @Test
    fun adMobBannerOnAScreenWithoutItsViewDoesNotCrash() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The plain activity has no adView, so the test passes as long as this call throws
        // nothing.
        BannerShow(screen, "id").getShowBannerAdMob(screen)
    }

    private fun newMenuBanner() = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        .findViewById<View>(R.id.bannerAds)

    @Test
    fun eachScreenHidesItsOwnBannerWhenNoAdComes() {
        val secondOpen = CountDownLatch(1) // the ad server fails both screens' loads once the second screen is open
        // Port 0 lets the system pick a free loopback port, read back below from server.address.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Each request blocks on the latch, then answers 500 with no body (length -1), so both
        // screens' loads are still in flight when they fail together.
        server.createContext("/") { secondOpen.await(); it.sendResponseHeaders(500, -1); it.close() }
        server.start()
        // Kept and restored in finally, so later tests see the value the run started with even if
        // this test fails.
        val surefireUrl = System.getProperty("bannersdk.url")
        System.setProperty("bannersdk.url", "http://127.0.0.1:${server.address.port}/")
        try {
            val banners = List(2) { newMenuBanner() }
            // Releases every waiting handler only after both menus exist.
            secondOpen.countDown()
            waitUntil { banners.all { it.visibility == View.GONE } }
            assertEquals(listOf(View.GONE, View.GONE), banners.map { it.visibility })
        } finally {
            System.setProperty("bannersdk.url", surefireUrl)
            server.stop(0)
        }
    }

    /**
     * Shared by the saved answer and the assertions, so the banner text can be matched exactly.
     */
    private val adName = "ร้านตัวอย่าง"

    /** Keeps a fresh ad server answer in the ad SDK's saved data: page [page] has one small banner with a picture. */
    private fun keepAdAnswer(page: String) {
        // Writes straight into the SDK's saved data, so building a menu needs no network for the
        // ad answer.
        val prefs = AppPreferences(menu)
        prefs.saveJsonData("""{"Status":"True","NodejsPortBegin":"8888","NodejsPortEnd":"8888","Datarowpageconfig":[
            {"Appadsos":"Android","Appadspackage":"com.example.shop","Apppagename":"menu","Apppageno":"$page",
            "Apppageshow":"true","Mobileadvertisingname":"sollemex","Datarowpagebanner":[{"Appbannerid":"7",
            "Appbannername":"$adName","Linktype":"image_small","Multilink":"http://127.0.0.1:9/banner.png",
            "Multilinkurlbrowser":"","Multilinksendimeipackageosactive":"","Multilinktimeskip":"",
            "Multilinkvdoposter":"","Multilinkid":"1","Appbannericonurl":"http://127.0.0.1:9/icon.png"}]}]}""")
        // Stamped with the current time so the saved answer counts as fresh when the next menu is
        // built.
        prefs.saveDatetimeLoadData(SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Date()))
    }

    private fun adNameOn(banner: View) =
        banner.findViewById<TextView>(com.sollemex.bannersdk.R.id.mTvAppName).text.toString()

    @Test
    fun smallBannerShowsAnAdThatHasAPicture() {
        keepAdAnswer("0")
        val banner = newMenuBanner()
        // With the answer already saved, the banner is visible with the ad's name right after
        // setup, with no wait.
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(adName, adNameOn(banner))
    }

    @Test
    fun smallBannerHidesWhenTheAnswerHasNoAdForItsPage() {
        keepAdAnswer("1")
        // Page "1" holds no ad for the menu's page "0", so the banner hides.
        assertEquals(View.GONE, newMenuBanner().visibility)
    }

    @Test
    fun aBannerWithoutListenerShowsItsAd() {
        keepAdAnswer("0")
        // Built outside any layout, so it is given explicit zero-size params; no listener is set
        // before loadAds.
        val banner = BannerAds(menu).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }
        banner.loadAds("0", "id")
        assertEquals(adName, adNameOn(banner))
    }

    @Test
    fun bannerClicksAreReportedOverHttps() {
        // Both click-URL builders must give an https address, whatever arguments are passed.
        assertTrue(NativeBannerAds.getClickBannerUrl("p", "7", "small", "TH", "id", "1").startsWith("https://"))
        assertTrue(PopupAds.getClickBannerUrl("p", "7", "big", "TH", "id", "1").startsWith("https://"))
    }
}
