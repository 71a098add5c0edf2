package com.sollemex.bestprice.menu

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    private val controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
    private val menu = controller.get()

    private fun tap(id: Int) = menu.findViewById<View>(id).performClick()

    private fun started() = shadowOf(menu).nextStartedActivity?.component?.className

    @Test
    fun firstThreeTapsOpenAtOnceLaterTapsAfterTheAd() {
        BannerShow.numberShowPopup = 5 // as at process start: the next gated tap loads a full-screen ad
        tap(R.id.cvBtnAppFunCalUnitPerPrice)
        assertEquals(PricePerUnitCalculatorActivity::class.java.name, started())
        tap(R.id.cvBtnAppFunCompareUnitPerPrice)
        assertEquals(ComparePricePerUnitActivity::class.java.name, started())
        tap(R.id.cvBtnAppFunPercentCal)
        assertEquals(ActivityTabPercentCalculator::class.java.name, started())

        tap(R.id.cvBtnAppFunBasicCal)
        assertNull(started())
        waitUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertEquals(BasicCalculatorActivity::class.java.name, started())
        tap(R.id.cvAppSetting)
        waitUntil { shadowOf(menu).peekNextStartedActivity() != null }
        assertEquals(SettingActivity::class.java.name, started())
    }

    @Test
    fun backAsksBeforeExitYesFinishesNoStays() {
        fun press(button: Int) {
            menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            shadowOf(menu.mainLooper).idle()
            val dialog = menu.supportFragmentManager.findFragmentByTag("Menu") as DialogFragment
            assertEquals(menu.getString(R.string.text_confirmation_before_exit_app),
                dialog.requireView().findViewById<TextView>(R.id.tvContent).text.toString())
            dialog.requireView().findViewById<View>(button).performClick()
            shadowOf(menu.mainLooper).idle()
        }
        press(R.id.btnCancel)
        assertFalse(menu.isFinishing)
        press(R.id.btnConfirm)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun otherKeysAndRepeatsDoNotAskAndTheQuestionClosesWhenTheScreenIsRecreated() {
        fun questions(m: MenuActivity) = m.supportFragmentManager.fragments.count { it is DialogConfirmation }
        val down = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        menu.dispatchKeyEvent(down)
        menu.dispatchKeyEvent(KeyEvent.changeTimeRepeat(down, down.eventTime + 500, 1))
        shadowOf(menu.mainLooper).idle()
        assertEquals(1, questions(menu))
        assertEquals(0, questions(controller.recreated()))
    }

    @Test
    fun smallBannerHidesWhenNoAdComes() {
        waitUntil { menu.findViewById<View>(R.id.adView).visibility == View.GONE }
        assertEquals(View.GONE, menu.findViewById<View>(R.id.bannerAds).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.adView).visibility)
    }
}
