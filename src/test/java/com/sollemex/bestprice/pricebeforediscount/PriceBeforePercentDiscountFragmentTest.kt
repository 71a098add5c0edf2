/*
 * Robolectric tests for the price-before-percent-discount page, which works back from a discounted
 * price to the original one. The page has no tab card of its own here: the screen opens the
 * more-menu dialog and presses the third row of its list, after which this page's fragment must be
 * shown. calculate fills price and percent, presses Calculate with an emptied price field as the
 * condition, and returns the price, percent and result texts. History is checked through its
 * dialog and through the PbpdHistoryData preference read back with Gson.
 */
package com.sollemex.bestprice.pricebeforediscount

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.recreated
import com.google.gson.Gson
import com.sollemex.bestprice.percentcalculator.PercentCalculatorDialogMoreMenu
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
class PriceBeforePercentDiscountFragmentTest {

    private val screen = TabScreen.build()
    private val a = screen.get().also {
        press(it.findViewById(R.id.cvBtnMoreMenu))
        val rows = it.shown<PercentCalculatorDialogMoreMenu>().v<RecyclerView>(R.id.recyclerView)
        press(rows.getChildAt(2).findViewById(R.id.llFunctionName))
    }
    private val f = a.shown<PriceBeforePercentDiscountFragment>()

    private fun calculate(price: String, percent: String, f: PriceBeforePercentDiscountFragment = this.f): List<String> {
        f.type(R.id.etPrice to price, R.id.etPercentDiscount to percent)
        press(f.v(R.id.btnCalculate)) { f.text(R.id.etPrice).isEmpty() }
        return listOf(R.id.tvProductPrice, R.id.tvPercentDiscount, R.id.tvCalculatedResult).map { f.text(it) }
    }

    @Test
    fun priceBeforeTheDiscountIsShownAndListedInTheHistoryUntilCleared() {
        assertEquals(listOf("80", "20", "100"), calculate("80", "20"))
        // 80 after 20% off came from 80 / 0.8 = 100; 1999 after 7% off gives 1999 / 0.93 ≈
        // 2149.462, shown with grouping as 2,149.46, and the price itself as 1,999.
        assertEquals(listOf("1,999", "7", "2,149.46"), calculate("1999", "7"))

        press(f.v(R.id.btnHistory)) { a.supportFragmentManager.fragments.any { it is PriceBeforePercentDiscountDialogHistory } }
        val dialog = a.shown<PriceBeforePercentDiscountDialogHistory>()
        val rows = dialog.v<RecyclerView>(R.id.recyclerViewTypeTable)
        // Rows come newest first; the result column reuses the tvPriceAfterDiscount id.
        assertEquals(listOf("1,999 7 2,149.46", "80 20 100"), rows.rowTexts(R.id.tvProductPrice, R.id.tvPercentDiscount, R.id.tvPriceAfterDiscount))

        press(dialog.v(R.id.btnClear))
        assertEquals(View.GONE, rows.visibility)
        assertEquals(View.VISIBLE, dialog.v<View>(R.id.cvAlertOnNoAnyItem).visibility)
        // Clearing leaves an empty string under the key, not a removed key.
        assertEquals("", PreferenceSDK.customPrefs(a).getString("PbpdHistoryData", null))
    }

    @Test
    fun emptyOrZeroInputIsRefused() {
        f.type(R.id.etPrice to "80")
        assertEquals(a.getString(R.string.text_alert_when_no_input_price_and_percent_discount), toastOf(f.v(R.id.btnCalculate)))
        f.type(R.id.etPercentDiscount to "0")
        assertEquals(a.getString(R.string.text_alert_when_input_price_or_percent_discount_is_zero), toastOf(f.v(R.id.btnCalculate)))
        // Neither refused press writes the key, which starts unset in each test.
        assertEquals(null, PreferenceSDK.customPrefs(a).getString("PbpdHistoryData", null))
    }

    @Test
    fun aResultAfterTheScreenIsRecreatedKeepsTheStoredHistoryAndAHundredPercentIsRefused() {
        assertEquals(listOf("80", "20", "100"), calculate("80", "20"))
        f.showDialogHistory()
        a.shown<PriceBeforePercentDiscountDialogHistory>()
        // Recreating with the history dialog open must drop the dialog but restore the page
        // fragment itself.
        val again = screen.recreated()
        assertTrue(again.supportFragmentManager.fragments.none { it is PriceBeforePercentDiscountDialogHistory })
        val restored = again.shown<PriceBeforePercentDiscountFragment>()
        restored.type(R.id.etPrice to "80", R.id.etPercentDiscount to "100")
        // 100% would mean dividing by 1 − 1 = 0, and it is refused with the zero alert.
        assertEquals(a.getString(R.string.text_alert_when_input_price_or_percent_discount_is_zero), toastOf(restored.v(R.id.btnCalculate)))
        assertEquals(listOf("90", "10", "100"), calculate("90", "10", restored))
        val stored = PreferenceSDK.customPrefs(a).getString("PbpdHistoryData", "")
        // productPrice of the stored entries runs newest first: 90 from after recreation, then 80
        // from before it.
        assertEquals(listOf(90.0, 80.0), Gson().fromJson(stored, Array<PriceBeforePercentDiscountDataModel>::class.java).map { it.productPrice })
    }
}
