/*
 * Robolectric tests for the price-after-percent-discount tab, driven through the shared TabScreen
 * helpers. Each test builds a fresh screen, opens the tab by pressing its card and keeps the
 * fragment that is then shown. calculate types a price and a percent, presses Calculate and reads
 * back four result texts in order: price, percent, discount and final price. History is checked
 * two ways: through the rows of its dialog, and through the PapdHistoryData preference that Gson
 * reads back, which lists the newest result first.
 */
package com.sollemex.bestprice.priceafterpercentdiscount

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.recreated
import com.google.gson.Gson
import com.sollemex.bestprice.percentcalculator.TabScreen
import com.sollemex.bestprice.percentcalculator.TabScreen.press
import com.sollemex.bestprice.percentcalculator.TabScreen.rowTexts
import com.sollemex.bestprice.percentcalculator.TabScreen.shown
import com.sollemex.bestprice.percentcalculator.TabScreen.text
import com.sollemex.bestprice.percentcalculator.TabScreen.toastOf
import com.sollemex.bestprice.percentcalculator.TabScreen.type
import com.sollemex.bestprice.percentcalculator.TabScreen.v
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PriceAfterPercentDiscountFragmentTest {

    private val screen = TabScreen.build()
    /**
     * JUnit makes a new instance for each test, so screen, a and f are rebuilt every time;
     * pressing the card switches to this tab before the fragment is looked up.
     */
    private val a = screen.get().also { press(it.findViewById(R.id.cvTabPriceAfterPercentDiscount)) }
    private val f = a.shown<PriceAfterPercentDiscountFragment>()

    /**
     * The optional fragment parameter lets the same steps run on a second or recreated screen; an
     * emptied price field is the condition handed to press, so results are read only after it
     * holds.
     */
    private fun calculate(price: String, percent: String, f: PriceAfterPercentDiscountFragment = this.f): List<String> {
        f.type(R.id.etPrice to price, R.id.etSize to percent)
        press(f.v(R.id.btnCalculate)) { f.text(R.id.etPrice).isEmpty() }
        return listOf(R.id.tvProductPrice, R.id.tvPercentDiscount, R.id.tvDiscounted, R.id.tvCalculatedResult).map { f.text(it) }
    }

    @Test
    fun discountAndPriceAfterItAreShownAndListedInTheHistoryUntilCleared() {
        // 250 at 10% gives a discount of 25 and 250 − 25 = 225; 99.99 at 15% gives 14.9985, shown
        // as 14.998, and 84.9915, shown as 84.99.
        assertEquals(listOf("250", "10", "25", "225"), calculate("250", "10"))
        assertEquals(listOf("99.99", "15", "14.998", "84.99"), calculate("99.99", "15"))

        press(f.v(R.id.btnHistory)) { a.supportFragmentManager.fragments.any { it is PriceAfterPercentDiscountDialogHistory } }
        val dialog = a.shown<PriceAfterPercentDiscountDialogHistory>()
        val rows = dialog.v<RecyclerView>(R.id.recyclerViewTypeTable)
        // Rows come newest first, and each row is price, percent and final price joined by spaces.
        assertEquals(listOf("99.99 15 84.99", "250 10 225"), rows.rowTexts(R.id.tvProductPrice, R.id.tvPercentDiscount, R.id.tvPriceAfterDiscount))

        press(dialog.v(R.id.btnClear))
        assertEquals(View.GONE, rows.visibility)
        assertEquals(View.VISIBLE, dialog.v<View>(R.id.cvAlertOnNoAnyItem).visibility)
        // Clearing writes an empty string rather than removing the key, so the stored value is ""
        // and not null.
        assertEquals("", PreferenceSDK.customPrefs(a).getString("PapdHistoryData", null))
    }

    @Test
    fun emptyOrZeroInputIsRefused() {
        f.type(R.id.etPrice to "250")
        assertEquals(a.getString(R.string.text_alert_when_no_input_price_and_percent_discount), toastOf(f.v(R.id.btnCalculate)))
        f.type(R.id.etSize to "0")
        assertEquals(a.getString(R.string.text_alert_when_input_price_or_percent_discount_is_zero), toastOf(f.v(R.id.btnCalculate)))
        // Robolectric starts each test with empty preferences, so null shows that neither refused
        // press saved anything.
        assertEquals(null, PreferenceSDK.customPrefs(a).getString("PapdHistoryData", null))
    }

    @Test
    fun aResultOnANewScreenKeepsTheStoredHistoryAndOverAHundredPercentIsRefused() {
        calculate("250", "10")
        // The second screen shares the same preferences, so its save must add to the first entry;
        // 150% is refused with the same alert text as a zero.
        val next = TabScreen.start().also { press(it.findViewById(R.id.cvTabPriceAfterPercentDiscount)) }.shown<PriceAfterPercentDiscountFragment>()
        next.type(R.id.etPrice to "100", R.id.etSize to "150")
        assertEquals(a.getString(R.string.text_alert_when_input_price_or_percent_discount_is_zero), toastOf(next.v(R.id.btnCalculate)))
        calculate("100", "20", next)
        val stored = PreferenceSDK.customPrefs(a).getString("PapdHistoryData", "")
        // The stored array lists 100 − 20% = 80 from the new screen ahead of 225 from the first.
        assertEquals(listOf(80.0, 225.0), Gson().fromJson(stored, Array<PriceAfterPercentDiscountDataModel>::class.java).map { it.priceAfterDiscount })
    }

    @Test
    fun theHistoryDialogClosesAndThePageStillWorksWhenTheScreenIsRecreated() {
        f.showDialogHistory()
        a.shown<PriceAfterPercentDiscountDialogHistory>()
        val again = screen.recreated()
        // The history dialog that was open is not brought back after recreation, yet the restored
        // tab still computes.
        assertTrue(again.supportFragmentManager.fragments.none { it is PriceAfterPercentDiscountDialogHistory })
        assertEquals(listOf("250", "10", "25", "225"), calculate("250", "10", again.shown()))
    }
}
