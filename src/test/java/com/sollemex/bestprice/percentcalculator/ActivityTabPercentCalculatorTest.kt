/*
 * Checks the percent calculator's tab screen, where tabs, a more-menu dialog and the back key move
 * a ViewPager2 across three pages. Selecting a page recolors the two tab labels, yellow for the
 * page shown and white otherwise. Recreating the screen drops the more menu, while the percent
 * page still calculates. The TabScreen helpers click views, wait for fragments to have views and
 * read or type text.
 */
package com.sollemex.bestprice.percentcalculator

import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sollemex.bestprice.R
import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.menu.MenuActivity
import com.sollemex.bestprice.percentcalculator.TabScreen.press
import com.sollemex.bestprice.percentcalculator.TabScreen.shown
import com.sollemex.bestprice.percentcalculator.TabScreen.text
import com.sollemex.bestprice.percentcalculator.TabScreen.type
import com.sollemex.bestprice.percentcalculator.TabScreen.v
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityTabPercentCalculatorTest {

    @Test
    @Suppress("DEPRECATION")
    fun tabsMoreMenuAndBackStepThroughThePages() {
        val tiles = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        press(tiles.findViewById(R.id.cvBtnAppFunPercentCal))
        // The screen gets the very intent the menu tile started, instead of a bare one.
        val a = Robolectric.buildActivity(ActivityTabPercentCalculator::class.java, shadowOf(tiles).nextStartedActivity).setup().get()
        val pager = a.findViewById<ViewPager2>(R.id.vpViewPager)
        val percentTab = a.findViewById<TextView>(R.id.tvTabPercentDiscount)
        val afterTab = a.findViewById<TextView>(R.id.tvTabPriceAfterPercentDiscount)
        val yellow = a.getColor(R.color.yellow_deep)
        val white = a.getColor(R.color.white)
        assertEquals(0, pager.currentItem)
        assertEquals(yellow, percentTab.currentTextColor)

        press(a.findViewById(R.id.cvTabPriceAfterPercentDiscount))
        assertEquals(1, pager.currentItem)
        // Page 1 swaps the colors, so only the second label is yellow.
        assertEquals(listOf(white, yellow), listOf(percentTab.currentTextColor, afterTab.currentTextColor))

        press(a.findViewById(R.id.cvBtnMoreMenu))
        val menu = a.shown<PercentCalculatorDialogMoreMenu>()
        val rows = menu.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Three rows, one per page in pager order; only the row of the page shown (1) has its
        // radio checked.
        assertEquals(3, rows.childCount)
        val names = (0..2).map { rows.getChildAt(it).v<TextView>(R.id.tvFunctionName).text.toString() }
        assertEquals(listOf(R.string.app_sub_title_name_percent_calculator, R.string.app_sub_title_name_price_after_discount,
            R.string.app_sub_title_name_price_before_discount).map { a.getString(it) }, names)
        assertEquals(listOf(false, true, false), (0..2).map { rows.getChildAt(it).v<RadioButton>(R.id.radioButton).isChecked })
        // Choosing row 2 moves to page 2 and dismisses the menu; no label belongs to page 2, so
        // both turn white.
        press(rows.getChildAt(2).v(R.id.llFunctionName))
        assertEquals(2, pager.currentItem)
        assertFalse(menu.isAdded)
        assertEquals(listOf(white, white), listOf(percentTab.currentTextColor, afterTab.currentTextColor))

        // Back steps one page back (2 to 1) instead of leaving; on page 0 it finishes the screen.
        a.onBackPressed()
        assertEquals(1, pager.currentItem)
        press(a.findViewById(R.id.cvTabPercentDiscount))
        assertEquals(0, pager.currentItem)
        assertEquals(yellow, percentTab.currentTextColor)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun theMoreMenuClosesAndThePercentPageStillWorksWhenTheScreenIsRecreated() {
        val screen = TabScreen.build()
        press(screen.get().findViewById(R.id.cvBtnMoreMenu))
        screen.get().shown<PercentCalculatorDialogMoreMenu>()
        val again = screen.recreated()
        assertTrue(again.supportFragmentManager.fragments.none { it is PercentCalculatorDialogMoreMenu })
        val f = again.shown<PercentCalculatorFragment>()
        f.type(R.id.etOldPrice to "200", R.id.etNewPrice to "250")
        // 200 to 250 gives 50 / 200 = 25 percent; the press waits until the old-price field is
        // cleared, which happens once the result is in.
        press(f.v(R.id.btnCalculate)) { f.text(R.id.etOldPrice).isEmpty() }
        assertEquals("25", f.text(R.id.tvPricePercentChange))
    }
}
