/*
 * Robolectric tests for the price-per-unit screen, driven directly on the activity's views rather
 * than through shared helpers. calculate fills price and size, clicks Calculate, and then runs the
 * main looper until a condition supplied by the test holds. One test replaces the activity field
 * to start a second session, which shares the history stored under PPUCHistoryData. The history
 * dialog is found by its fragment tag, PricePerUnitCalculator, once its view exists.
 */
package com.sollemex.bestprice.priceperunitcalculator

import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.waitUntil
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PricePerUnitCalculatorActivityTest {

    /**
     * Kept as var so a test can swap in a new activity that still reads the same stored
     * preferences.
     */
    private var activity = start()

    private fun start() = Robolectric.buildActivity(PricePerUnitCalculatorActivity::class.java).setup().get()

    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    private fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Runs the main looper until the ad stand-in has released the gated action and [done] holds. */
    private fun idleUntil(done: () -> Boolean) {
        // Asserting done() again fails the test if waitUntil came back without the condition
        // holding.
        waitUntil(done)
        assertTrue(done())
    }

    /**
     * done decides how long to wait; a condition that is already true, as in the empty-size case,
     * checks the outcome right after the click.
     */
    private fun calculate(price: String, size: String, done: () -> Boolean) {
        activity.findViewById<EditText>(R.id.etPrice).setText(price)
        activity.findViewById<EditText>(R.id.etSize).setText(size)
        activity.findViewById<View>(R.id.btnCalculate).performClick()
        idleUntil(done)
    }

    private fun openHistory(): View {
        activity.findViewById<View>(R.id.btnHistory).performClick()
        // The dialog counts as open only once its fragment has a view.
        idleUntil { activity.supportFragmentManager.findFragmentByTag("PricePerUnitCalculator")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("PricePerUnitCalculator")!!.view!!
    }

    @Test
    fun priceAndSizeGivePricePerUnitInResultCardThatToggles() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is raised first, so the later check shows that calculating hides it.
        imm.showSoftInput(activity.findViewById(R.id.etPrice), 0)
        calculate("45", "250") { shown(R.id.cvResult) }
        // 45 / 250 = 0.18 per unit.
        assertEquals("0.18", text(R.id.tvCalculatedResult))
        assertEquals("45", text(R.id.tvProductPrice))
        assertEquals("250", text(R.id.tvProductSize))
        // Both inputs are cleared once a result is shown.
        assertEquals("", text(R.id.etPrice) + text(R.id.etSize))
        assertFalse(shadowOf(imm).isSoftInputVisible)

        // The toggle hides the per-unit row and the result title, and a second press shows both
        // again.
        activity.findViewById<View>(R.id.cvBtnShowHideCvResult).performClick()
        assertFalse(shown(R.id.llProductPricePerUnit) || shown(R.id.tvTitleResult))
        activity.findViewById<View>(R.id.cvBtnShowHideCvResult).performClick()
        assertTrue(shown(R.id.llProductPricePerUnit) && shown(R.id.tvTitleResult))
    }

    @Test
    fun emptyOrZeroInputIsRefusedWithItsAlert() {
        calculate("45", "") { true }
        assertEquals(activity.getString(R.string.text_alert_when_no_input_size_and_price), ShadowToast.getTextOfLatestToast())
        val zero = activity.getString(R.string.text_alert_when_input_size_or_price_is_zero)
        calculate("45", "0") { ShadowToast.getTextOfLatestToast() == zero }
        // Clearing the toast record keeps the next wait from being met by the zero alert already
        // shown for "0".
        ShadowToast.reset()
        // A lone "." as the price is refused with the zero alert, not the no-input one.
        calculate(".", "250") { ShadowToast.getTextOfLatestToast() == zero }
        assertFalse(shown(R.id.cvResult))
        // None of the refused inputs saved history, so the key is still unset.
        assertNull(PreferenceSDK.customPrefs(activity).getString("PPUCHistoryData", null))
    }

    @Test
    fun historyTableListsNewestFirstAndClears() {
        calculate("45", "250") { text(R.id.tvCalculatedResult) == "0.18" }
        // a result in a new session is added to the stored history
        activity = start()
        // 80 / 500 = 0.16.
        calculate("80", "500") { text(R.id.tvCalculatedResult) == "0.16" }
        val dialog = openHistory()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerViewTypeTable)
        // A RecyclerView creates its child rows only during layout, so it is measured and laid out
        // at 480×800 before the rows are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val rows = (0 until list.childCount).map { i ->
            listOf(R.id.tvProductPrice, R.id.tvProductSize, R.id.tvPricePerUnit).map { list.getChildAt(i).findViewById<TextView>(it).text.toString() }
        }
        // Newest first: the second session's 0.16 row leads.
        assertEquals(listOf(listOf("80", "500", "0.16"), listOf("45", "250", "0.18")), rows)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.llTableHeader).visibility)

        dialog.findViewById<View>(R.id.btnClear).performClick()
        // Clearing stores an empty string rather than removing the key.
        assertEquals("", PreferenceSDK.customPrefs(activity).getString("PPUCHistoryData", null))
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.llTableHeader).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cvAlertOnNoAnyItem).visibility)
        // The empty-state text is the not-found text followed by the history subtitle.
        assertEquals(
            activity.getString(R.string.text_alert_for_not_found) + activity.getString(R.string.app_sub_title_name_calculate_history),
            dialog.findViewById<TextView>(R.id.tvAlertOnNoAnyItem).text.toString()
        )
    }

    @Test
    fun historyDialogClosesWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(PricePerUnitCalculatorActivity::class.java).setup()
        screen.get().showDialogHistory()
        // Idling lets the dialog's fragment transaction run before recreation, so the null
        // afterwards means the dialog was dropped, not never added.
        shadowOf(screen.get().mainLooper).idle()
        assertNull(screen.recreated().supportFragmentManager.findFragmentByTag("PricePerUnitCalculator"))
    }
}
