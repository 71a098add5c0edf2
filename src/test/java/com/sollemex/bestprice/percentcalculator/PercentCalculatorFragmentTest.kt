/*
 * Checks PercentCalculatorFragment's checks on input, its result display and colors, and what it
 * stores. Storage is the preference "dataHMJson", a JSON object keyed by category name, each entry
 * holding a "data" array and a "property" object. Each test works on a freshly built tab screen
 * and re-reads that JSON after acting. A category dialog adds, refuses, deletes and pins
 * categories, and pinning changes where results are stored.
 */
package com.sollemex.bestprice.percentcalculator

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.percentcalculator.TabScreen.press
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
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PercentCalculatorFragmentTest {

    private val screen = TabScreen.build()
    private val a = screen.get()
    private val f = a.shown<PercentCalculatorFragment>()

    /**
     * Parses the whole saved category map again on each call, so assertions always see what was
     * last written.
     */
    private fun stored() = JsonParser.parseString(PreferenceSDK.customPrefs(a).getString("dataHMJson", "")).asJsonObject

    private fun calculate(old: String, new: String, note: String = "") {
        f.type(R.id.etOldPrice to old, R.id.etNewPrice to new, R.id.etNote to note)
        // Waits until the old-price field is emptied, taken as the sign that the result has been
        // shown and stored.
        press(f.v(R.id.btnCalculate)) { f.text(R.id.etOldPrice).isEmpty() }
    }

    /**
     * Gives change, percent and title texts, then the text colors of the change and the percent,
     * in that order.
     */
    private fun shown() = listOf(R.id.tvPriceChange, R.id.tvPricePercentChange, R.id.tvTitleOfPriceChange).map { f.text(it) } +
        f.v<TextView>(R.id.tvPriceChange).currentTextColor + f.v<TextView>(R.id.tvPricePercentChange).currentTextColor

    @Test
    fun changeAndPercentChangeAreShownAndKeptNewestFirstInTheDefaultCategory() {
        val general = a.getString(R.string.text_default_category_name)
        // Before any calculation only the default category exists.
        assertEquals(setOf(general), stored().keySet())

        calculate("200", "250", "rice")
        val red = a.getColor(R.color.red_low)
        // 200 to 250: change 50, percent 50 / 200 = 25, the rising title, both numbers red.
        assertEquals(listOf("50", "25", a.getString(R.string.pc_title_text_for_result_title_price_change_up), red, red), shown())
        calculate("3", "2")
        val green = a.getColor(R.color.green)
        // 3 to 2: change shown without sign as 1, 1 / 3 = 33.33 rounded to two places, the falling
        // title, green.
        assertEquals(listOf("1", "33.33", a.getString(R.string.pc_title_text_for_result_title_price_change_down), green, green), shown())
        calculate("80", "80")
        val blue = a.getColor(R.color.blue)
        // 80 to 80: no change, still the falling title, but blue.
        assertEquals(listOf("0", "0", a.getString(R.string.pc_title_text_for_result_title_price_change_down), blue, blue), shown())

        val data = stored()[general].asJsonObject["data"].asJsonArray.map { it.asJsonObject }
        // Newest first (80, 3, 200); the stored percent keeps its sign, so the drop is -33.33, and
        // a missing note is stored as "".
        assertEquals(listOf(80.0, 3.0, 200.0), data.map { it["oldPrice"].asDouble })
        assertEquals(listOf(0.0, -33.33, 25.0), data.map { it["pricePercentChange"].asDouble })
        assertEquals(listOf("", "", "rice"), data.map { it["note"].asString })
    }

    @Test
    fun emptyOrZeroPriceIsRefused() {
        f.type(R.id.etOldPrice to "200")
        // Only the old price is typed, so the empty-input toast shows.
        assertEquals(a.getString(R.string.pc_text_alert_when_no_input_price), toastOf(f.v(R.id.btnCalculate)))
        f.type(R.id.etNewPrice to "0")
        // A zero new price gets its own toast; the field keeps "0" and nothing is stored.
        assertEquals(a.getString(R.string.pc_text_alert_when_input_price_is_zero), toastOf(f.v(R.id.btnCalculate)))
        assertEquals("0", f.text(R.id.etNewPrice))
        assertEquals(0, stored()[a.getString(R.string.text_default_category_name)].asJsonObject["data"].asJsonArray.size())
    }

    @Test
    fun categoriesAreAddedWithTheirRefusalsPinnedAndDeleted() {
        press(f.v(R.id.btnEditCategory))
        val dialog = a.shown<PercentCalculatorDialogEditCategory>()
        val name = dialog.v<EditText>(R.id.etCategoryName)
        fun add(text: String): String? { name.setText(text); return toastOf(dialog.v(R.id.btnAddItem)) }
        val rows = dialog.v<RecyclerView>(R.id.recyclerView)
        fun names() = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.tvCategoryName).text.toString() }
        val general = a.getString(R.string.text_default_category_name)

        // A name that is blank once trimmed is refused, and so is this 16-letter one as too long.
        assertEquals(a.getString(R.string.pc_text_alert_when_not_insert_name), add("   "))
        assertEquals(a.getString(R.string.pc_text_alert_when_input_category_name_too_much), add("abcdefghijklmnop"))
        // Spaces are trimmed, so "  Snacks " is kept as "Snacks" and the later "Snacks" counts as
        // a duplicate, as does the default name.
        assertEquals(a.getString(R.string.pc_text_alert_when_add_name_success), add("  Snacks "))
        assertEquals(a.getString(R.string.pc_text_alert_when_add_name_success), add("Drinks"))
        assertEquals(a.getString(R.string.pc_text_alert_when_insert_duplicated_name), add("Snacks"))
        assertEquals(a.getString(R.string.pc_text_alert_when_insert_duplicated_name), add(general))
        assertEquals(listOf(general, "Snacks", "Drinks"), names())
        assertEquals(setOf(general, "Snacks", "Drinks"), stored().keySet())

        // Deleting row 1 (Snacks) removes it from both the list and storage.
        press(rows.getChildAt(1).findViewById(R.id.btnDelete))
        assertEquals(listOf(general, "Drinks"), names())
        assertEquals(setOf(general, "Drinks"), stored().keySet())

        press(rows.getChildAt(1).findViewById(R.id.btnPin))
        // Pinning row 1, now Drinks, sets property.isPinned, and the chips then list Drinks before
        // the default category.
        assertEquals(true, stored()["Drinks"].asJsonObject["property"].asJsonObject["isPinned"].asBoolean)
        press(dialog.v(R.id.btnClose))
        val chips = f.v<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Drinks", general), (0 until chips.childCount).map { (chips.getChildAt(it).findViewById<TextView>(R.id.btnCategory)).text.toString() })

        calculate("10", "12")
        // The next result is stored under Drinks, not the default category.
        assertEquals(1, stored()["Drinks"].asJsonObject["data"].asJsonArray.size())
    }

    @Test
    fun aCommaDecimalLocaleStillRoundsTheResult() {
        val locale = Locale.getDefault()
        // German formats decimals with a comma; the locale is restored in finally, before the
        // assertion, so a failure cannot leak it into other tests.
        Locale.setDefault(Locale.GERMANY)
        try {
            calculate("3", "2")
        } finally {
            Locale.setDefault(locale)
        }
        // A delta of 0 demands exactly -33.33, so the rounding must not depend on the default
        // locale.
        assertEquals(-33.33, stored()[a.getString(R.string.text_default_category_name)].asJsonObject["data"].asJsonArray[0].asJsonObject["pricePercentChange"].asDouble, 0.0)
    }

    @Test
    fun theCategoryDialogClosesWhenTheScreenIsRecreated() {
        press(f.v(R.id.btnEditCategory))
        a.shown<PercentCalculatorDialogEditCategory>()
        // The category dialog must not come back on the recreated screen.
        assertTrue(screen.recreated().supportFragmentManager.fragments.none { it is PercentCalculatorDialogEditCategory })
    }
}
