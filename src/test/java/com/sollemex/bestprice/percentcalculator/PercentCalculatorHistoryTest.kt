/*
 * Checks the history screen opened from the percent tab. openHistory stores two results, presses
 * the history button and builds the history activity from the intent that press started. The tests
 * cover rows listed newest first, deleting one row, and clearing everything after a confirmation.
 * They also cover the bar graph's values and colors, exporting it as a PNG through a share
 * chooser, and the empty graph shown when no category is left. Fresh history activities built
 * without an intent show that each change is stored, not just shown.
 */
package com.sollemex.bestprice.percentcalculator

import com.sollemex.bestprice.forgetFileProviderRoots
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.DialogConfirmation
import com.sollemex.bestprice.R
import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.percentcalculator.TabScreen.press
import com.sollemex.bestprice.percentcalculator.TabScreen.rowTexts
import com.sollemex.bestprice.percentcalculator.TabScreen.shown
import com.sollemex.bestprice.percentcalculator.TabScreen.text
import com.sollemex.bestprice.percentcalculator.TabScreen.toastOf
import com.sollemex.bestprice.percentcalculator.TabScreen.type
import com.sollemex.bestprice.percentcalculator.TabScreen.v
import com.github.mikephil.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PercentCalculatorHistoryTest {

    /**
     * Each test gets its own tab screen, since JUnit makes a new instance per test method.
     */
    private val tabs = TabScreen.start()

    /** Two results in the default category (200 -> 250 noted "rice", then 100 -> 90), then the history button. */
    private fun openHistory(): PercentCalculatorHistoryActivity {
        val f = tabs.shown<PercentCalculatorFragment>()
        for ((old, new, note) in listOf(Triple("200", "250", "rice"), Triple("100", "90", ""))) {
            f.type(R.id.etOldPrice to old, R.id.etNewPrice to new, R.id.etNote to note)
            press(f.v(R.id.btnCalculate)) { f.text(R.id.etOldPrice).isEmpty() }
        }
        var started: Intent? = null
        // Polls until the start is recorded and keeps that intent, because nextStartedActivity
        // removes it.
        press(f.v(R.id.btnHistory)) { shadowOf(tabs).nextStartedActivity?.also { started = it } != null }
        return Robolectric.buildActivity(PercentCalculatorHistoryActivity::class.java, started).setup().get()
    }

    private fun PercentCalculatorHistoryActivity.rows(): List<String> {
        val rv = findViewById<RecyclerView>(R.id.rvHistoryData)
        // A hidden list counts as no rows, which is how the cleared state is checked.
        return if (rv.visibility != View.VISIBLE) emptyList()
        else rv.rowTexts(R.id.tvNote, R.id.tvOldPrice, R.id.tvNewPrice, R.id.tvPricePercentChange)
    }

    @Test
    fun historyListsNewestFirstDeletesAndClearsWhatIsStored() {
        val h = openHistory()
        val no = getString(R.string.text_list_no)
        // Rows read note, old, new and percent; the unnoted row shows the "no" label with 2, and
        // its 10 percent drop is shown without sign.
        assertEquals(listOf("${no}2 100 90 10", "rice 200 250 25"), h.rows())

        // Deletes the newest row; a fresh activity built with no intent shows the same single row,
        // so the delete was stored.
        press(h.findViewById<RecyclerView>(R.id.rvHistoryData).getChildAt(0).findViewById(R.id.btnDelete))
        assertEquals(listOf("rice 200 250 25"), h.rows())
        val again = Robolectric.buildActivity(PercentCalculatorHistoryActivity::class.java).setup().get()
        assertEquals(listOf("rice 200 250 25"), again.rows())

        press(again.findViewById(R.id.btnClear))
        val confirm = again.shown<DialogConfirmation>()
        assertEquals(getString(R.string.text_confirmation_before_delete_data), confirm.text(R.id.tvContent))
        press(confirm.v(R.id.btnConfirm))
        // Confirming the clear hides the list and shows the empty card, whose text is the
        // not-found label followed by the history title.
        assertEquals(emptyList<String>(), again.rows())
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.cvAlertOnNoAnyItem).visibility)
        assertEquals(getString(R.string.text_alert_for_not_found) + getString(R.string.app_sub_title_name_calculate_history),
            again.findViewById<TextView>(R.id.tvAlertOnNoAnyItem).text.toString())
        val last = Robolectric.buildActivity(PercentCalculatorHistoryActivity::class.java).setup().get()
        assertEquals(emptyList<String>(), last.rows())
    }

    @Test
    fun graphDrawsOneBarPerResultAndExportsAPng() {
        forgetFileProviderRoots()
        val h = openHistory()
        press(h.findViewById(R.id.btnShowGraph)) { h.supportFragmentManager.fragments.any { it is PercentCalculatorHistoryDialogGraph } }
        val graph = h.shown<PercentCalculatorHistoryDialogGraph>()
        val set = graph.v<BarChart>(R.id.bcBarChart).data.dataSets[0]
        // Oldest first with the sign turned over: the 200 to 250 rise (stored 25) is drawn at -25
        // in red_low_2, and the 100 to 90 drop at 10 in green.
        assertEquals(listOf(-25f, 10f), set.entries.map { it.y })
        assertEquals(listOf(h.getColor(R.color.red_low_2), h.getColor(R.color.green)), listOf(set.getColor(0), set.getColor(1)))

        // Export shows a fixed toast and starts a chooser wrapping an ACTION_SEND of a PNG served
        // under the app's provider authority.
        assertEquals("ส่งออกข้อมูล...", toastOf(graph.v(R.id.btnExportData)))
        val chooser = shadowOf(h).nextStartedActivity
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val png = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/png", "com.sollemex.bestprice.provider"),
            listOf(chooser.action, share.action, share.type, png.authority))
        val file = java.io.File(h.externalCacheDir, png.lastPathSegment!!)
        // Bytes 1 to 3 of a PNG file always read "PNG", after the leading signature byte.
        assertEquals("PNG", String(file.readBytes().copyOfRange(1, 4)))
    }

    @Test
    fun withNoCategoryLeftTheGraphOpensEmptyAndClosesWhenTheScreenIsRecreated() {
        val f = tabs.shown<PercentCalculatorFragment>()
        press(f.v(R.id.btnEditCategory))
        val categories = tabs.shown<PercentCalculatorDialogEditCategory>()
        // Deleting row 0, the only category, leaves none at all.
        press(categories.v<RecyclerView>(R.id.recyclerView).getChildAt(0).findViewById(R.id.btnDelete))
        press(categories.v(R.id.btnClose))
        var started: Intent? = null
        press(f.v(R.id.btnHistory)) { shadowOf(tabs).nextStartedActivity?.also { started = it } != null }
        val screen = Robolectric.buildActivity(PercentCalculatorHistoryActivity::class.java, started).setup()
        val h = screen.get()
        // Called directly, with no category left; the graph dialog shows its empty card and is
        // gone after recreation.
        h.showDialogGraph()
        assertEquals(View.VISIBLE, h.shown<PercentCalculatorHistoryDialogGraph>().v<View>(R.id.cvAlertOnNoAnyItem).visibility)
        assertTrue(screen.recreated().supportFragmentManager.fragments.none { it is PercentCalculatorHistoryDialogGraph })
    }

    /**
     * Reads strings through the tab screen, so expected texts come from the same resources the
     * rows use.
     */
    private fun getString(id: Int) = tabs.getString(id)
}
