/*
 * Drives ComparePricePerUnitActivity and its dialogs under Robolectric: filling rows of name,
 * price and size, comparing them, and working with the stored history. fill types into the
 * activity's list rows, and compare clicks calculate and dismisses the result dialog. stored
 * decodes the CPPUHistoryData preference into a list of entries, each an array of items, newest
 * first. history opens the history dialog, and moreMenu opens an entry's menu and picks an action.
 * Dialogs may appear only after posted work runs, so dialog waits for a fragment of the wanted
 * class to have a view before returning it.
 */
package com.sollemex.bestprice.comparepriceperunit

import com.sollemex.bestprice.forgetFileProviderRoots
import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.waitUntil
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.sollemex.bestprice.DialogConfirmation
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ComparePricePerUnitTest {

    /**
     * Runs everything already due on the main looper, without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Ad-gated actions go on once the ad stand-in closes, after the ad server's failure comes back. */
    private fun waitFor(done: () -> Boolean) {
        waitUntil(done)
        // waitUntil returns quietly at its time limit, so the condition is asserted again to fail
        // the test there.
        assertTrue(done())
    }

    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog(): T {
        // T is reified, so the type check works inside the lambda.
        waitFor { supportFragmentManager.fragments.any { it is T && it.view != null } }
        idle()
        // last picks the most recently added fragment of type T, in case an earlier one is still
        // attached.
        return supportFragmentManager.fragments.last { it is T } as T
    }

    /**
     * The looper is run once more so work posted during setup has finished before rows are read.
     */
    private fun open() = Robolectric.buildActivity(ComparePricePerUnitActivity::class.java).setup().get().also { idle() }

    private fun list(a: AppCompatActivity) = a.findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * A holder exists only for a row that is laid out; !! turns a missing row into a test failure.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun fill(a: AppCompatActivity, vararg items: String) {
        // Each item is "name price size", split on spaces: "A 45 250" is A at 45 for 250 units, so
        // names must hold no spaces. Rows are filled by position from 0, and the list must already
        // have that many.
        items.forEachIndexed { i, item ->
            val (name, price, size) = item.split(" ")
            val r = row(list(a), i)
            r.findViewById<EditText>(R.id.etProductName).setText(name)
            r.findViewById<EditText>(R.id.etProductPrice).setText(price)
            r.findViewById<EditText>(R.id.etProductSize).setText(size)
        }
    }

    private fun compare(a: AppCompatActivity): ComparePricePerUnitDialogCompareResult {
        a.findViewById<View>(R.id.btnCalculate).performClick()
        // The result dialog is dismissed so later steps start from the bare activity.
        return a.dialog<ComparePricePerUnitDialogCompareResult>().also { it.dismiss(); idle() }
    }

    private fun stored(a: AppCompatActivity): List<Array<ComparePricePerUnitDataModel>> {
        val json = PreferenceSDK.customPrefs(a).getString("CPPUHistoryData", "")
        // An empty or missing preference means no history.
        return if (json == "") listOf() else Gson().fromJson(json, Array<Array<ComparePricePerUnitDataModel>>::class.java).toList()
    }

    private fun history(a: AppCompatActivity): ComparePricePerUnitDialogHistory {
        a.findViewById<View>(R.id.btnHistory).performClick()
        return a.dialog()
    }

    private fun moreMenu(a: AppCompatActivity, h: ComparePricePerUnitDialogHistory, i: Int, id: Int) {
        // Opens row i's menu, then clicks the item with the given id: edit, delete, hide or show,
        // or full screen.
        row(h.requireView().findViewById(R.id.recyclerViewHistory), i).findViewById<View>(R.id.ivBtnMoreMenu).performClick()
        a.dialog<ComparePricePerUnitDialogMoreMenu>().requireView().findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun twoItemsCheaperOneFlaggedWithNoteShownAndSaved() {
        val a = open()
        // A new form starts with two rows.
        assertEquals(2, list(a).adapter!!.itemCount)
        fill(a, "A 45 250", "B 80 500")
        a.findViewById<View>(R.id.btnCalculate).performClick()
        val d = a.dialog<ComparePricePerUnitDialogCompareResult>().requireView()
        // Per unit, A is 45/250 = 0.18 and B is 80/500 = 0.16, so B is cheaper by 0.02; the note
        // names the cheaper item first.
        val note = "B " + a.getString(R.string.text_cheaper_than) + " A = 0.02 " + a.getString(R.string.text_currency)
        assertEquals(note, text(d, R.id.tvNoteOfBestPrice))
        val rows = d.findViewById<RecyclerView>(R.id.recyclerView)
        // The result list keeps input order, and the cheapest row gets its own view holder type.
        assertTrue(rows.findViewHolderForAdapterPosition(0) is ComparePricePerUnitDialogCompareResultAdapter.OtherItemViewHolder)
        assertTrue(rows.findViewHolderForAdapterPosition(1) is ComparePricePerUnitDialogCompareResultAdapter.FirstItemViewHolder)
        assertEquals("A", text(row(rows, 0), R.id.tvProductName))
        assertEquals("0.16", text(row(rows, 1), R.id.tvPricePerUnit))
        val saved = stored(a).single()
        // Only B is flagged, and the note stored with it matches the dialog's note.
        assertEquals(listOf(false, true), saved.map { it.isBestPrice })
        assertEquals(note, saved[1].noteOfBestPrice)
        // the form starts over with two blank rows
        assertEquals(2, list(a).adapter!!.itemCount)
        assertEquals("", text(row(list(a), 0), R.id.etProductName))
        // a comparison in a new session is added to the stored history
        val b = open()
        fill(b, "C 10 20", "D 30 40")
        compare(b)
        // C's entry is placed before A's, so new entries go to the front.
        assertEquals(listOf("C", "A"), stored(b).map { it[0].productName })
    }

    @Test
    fun threeItemsFlagEveryTiedCheapestAndAnEditMovesTheFlags() {
        val a = open()
        // A third row is added before the form is filled.
        a.findViewById<View>(R.id.btnAddItem).performClick()
        idle()
        fill(a, "A 45 250", "B 80 500", "C 32 200")
        a.findViewById<View>(R.id.btnCalculate).performClick()
        val d = a.dialog<ComparePricePerUnitDialogCompareResult>()
        // C is 32/200 = 0.16, tying B, so both are named in input order.
        assertEquals("B C " + a.getString(R.string.text_best_price), text(d.requireView(), R.id.tvNoteOfBestPrice))
        assertEquals(listOf(false, true, true), stored(a).single().map { it.isBestPrice })
        d.dismiss()
        idle()
        // the last of the former winners gets dearer
        moreMenu(a, history(a), 0, R.id.tvEdit)
        fill(a, "A 45 250", "B 80 500", "C 40 200")
        compare(a)
        // The edit replaces the entry rather than adding one, so single() still holds.
        assertEquals(listOf(false, true, false), stored(a).single().map { it.isBestPrice })
        // Only the flagged item carries a note, and it names B alone.
        assertEquals(listOf("", "B", ""), stored(a).single().map { it.noteOfBestPrice })
    }

    @Test
    fun fewerThanTwoRowsAlertsAndTopsUpThenAllEqualSaysSo() {
        val a = open()
        a.findViewById<View>(R.id.btnAddItem).performClick()
        idle()
        fill(a, "A 10 100")
        a.findViewById<View>(R.id.btnCalculate).performClick()
        idle()
        // With one filled row, the comparison is refused with a toast and nothing is saved; the
        // form drops back to two rows with A kept first.
        assertEquals(a.getString(R.string.text_alert_for_adding_item_more_than_one), ShadowToast.getTextOfLatestToast())
        assertEquals(2, list(a).adapter!!.itemCount)
        assertEquals("A", text(row(list(a), 0), R.id.etProductName))
        assertTrue(stored(a).isEmpty())

        // A at 10/100 and B at 20/200 are both 0.1 per unit, so no item is flagged and the
        // all-equal note shows.
        fill(a, "A 10 100", "B 20 200")
        a.findViewById<View>(R.id.btnCalculate).performClick()
        val d = a.dialog<ComparePricePerUnitDialogCompareResult>().requireView()
        assertEquals(a.getString(R.string.text_case_same_price_per_unit_all), text(d, R.id.tvNoteOfBestPrice))
        assertFalse(stored(a).single().any { it.isBestPrice })
    }

    @Test
    fun addsARowAndLongPressAsksThenDeletesIt() {
        val a = open()
        a.findViewById<View>(R.id.btnAddItem).performClick()
        idle()
        assertEquals(3, list(a).adapter!!.itemCount)
        fill(a, "A 45 250", "B 80 500")
        // A long press asks for confirmation, naming that row's product.
        row(list(a), 0).findViewById<View>(R.id.llTableBody).performLongClick()
        var c = a.dialog<DialogConfirmation>().requireView()
        assertTrue(text(c, R.id.tvContent).contains(" A "))
        // Cancelling keeps all three rows.
        c.findViewById<View>(R.id.btnCancel).performClick()
        idle()
        assertEquals(3, list(a).adapter!!.itemCount)
        row(list(a), 0).findViewById<View>(R.id.llTableBody).performLongClick()
        c = a.dialog<DialogConfirmation>().requireView()
        // Confirming removes row 0, so B moves up into it.
        c.findViewById<View>(R.id.btnConfirm).performClick()
        idle()
        assertEquals(2, list(a).adapter!!.itemCount)
        assertEquals("B", text(row(list(a), 0), R.id.etProductName))
    }

    @Test
    fun editFromHistoryReplacesThatEntry() {
        val a = open()
        fill(a, "A 45 250", "B 80 500")
        compare(a)
        fill(a, "C 10 20", "D 30 40")
        compare(a)
        fill(a, "E 1 2", "F 3 4")
        compare(a)
        // Index 2 is the oldest entry, A's, since entries are newest first.
        moreMenu(a, history(a), 2, R.id.tvEdit)
        assertEquals("A", text(row(list(a), 0), R.id.etProductName))
        // a newer entry is deleted while A is being edited
        history(a).also { moreMenu(a, it, 0, R.id.tvDelete) }.dismiss()
        // Only row 0 is refilled, and row 1 keeps B from the loaded entry: A is now 100/250 = 0.4,
        // so B at 0.16 wins.
        fill(a, "A 100 250")
        compare(a)
        val saved = stored(a)
        // Two entries remain, C's and the edited A's, which stays in its place behind C.
        assertEquals(2, saved.size)
        assertEquals("C", saved[0][0].productName)
        assertEquals(100.0, saved[1][0].productPrice!!, 0.0)
        assertEquals(listOf(false, true), saved[1].map { it.isBestPrice })
    }

    @Test
    fun historyHidesShowsDeletesAndClears() {
        val a = open()
        fill(a, "A 45 250", "B 80 500")
        compare(a)
        fill(a, "C 10 20", "D 30 40")
        compare(a)
        val h = history(a)
        val items = h.requireView().findViewById<RecyclerView>(R.id.recyclerViewHistory)
        assertEquals(2, items.adapter!!.itemCount)
        // Hide collapses the row's item list, and the same action shows it again.
        moreMenu(a, h, 0, R.id.tvHideOrShow)
        assertEquals(View.GONE, row(items, 0).findViewById<View>(R.id.recyclerViewHistoryItem).visibility)
        moreMenu(a, h, 0, R.id.tvHideOrShow)
        assertEquals(View.VISIBLE, row(items, 0).findViewById<View>(R.id.recyclerViewHistoryItem).visibility)
        // Deleting entry 0, C's, leaves only A's.
        moreMenu(a, h, 0, R.id.tvDelete)
        assertEquals(1, items.adapter!!.itemCount)
        assertEquals("A", stored(a).single()[0].productName)
        // Clearing empties the store, and the dialog switches to its empty-state text.
        h.requireView().findViewById<View>(R.id.btnClearHistory).performClick()
        idle()
        assertTrue(stored(a).isEmpty())
        assertEquals(View.VISIBLE, h.requireView().findViewById<View>(R.id.cvAlertOnNoAnyItem).visibility)
        assertEquals(a.getString(R.string.text_alert_for_not_found) + a.getString(R.string.app_sub_title_name_compare_history),
            text(h.requireView(), R.id.tvAlertOnNoAnyItem))
    }

    @Test
    fun scrolledHistoryRowsKeepTheirOwnHiddenState() {
        val a = open()
        // One two-item entry repeated eight times and written straight to the store gives a list
        // long enough to scroll, so holders get reused.
        val entry = arrayOf(ComparePricePerUnitDataModel("A", 45.0, 250.0, 0.18), ComparePricePerUnitDataModel("B", 80.0, 500.0, 0.16))
        PreferenceSDK.set(PreferenceSDK.customPrefs(a), "CPPUHistoryData", Gson().toJson(Array(8) { entry }))
        val h = history(a)
        val items = h.requireView().findViewById<RecyclerView>(R.id.recyclerViewHistory)
        fun hidden() = (0 until 8).filter { i ->
            items.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(R.id.recyclerViewHistoryItem)?.visibility == View.GONE
        }
        moreMenu(a, h, 0, R.id.tvHideOrShow)
        assertEquals(listOf(0), hidden())
        // Scrolled to the end, row 0 has no holder, and no reused holder may carry its hidden
        // state onto another row.
        items.scrollBy(0, 10000)
        assertEquals(listOf<Int>(), hidden())
        items.scrollBy(0, -10000)
        // Back at the top, row 0 is hidden again, so the state follows the position rather than
        // the view.
        assertEquals(listOf(0), hidden())
        // Hiding row 1 adds to row 0's state rather than replacing it.
        moreMenu(a, h, 1, R.id.tvHideOrShow)
        assertEquals(listOf(0, 1), hidden())
    }

    @Test
    fun fullScreenShowsTheEntryExportsAPngAndEditsIt() {
        // Drops FileProvider's cached roots so the export resolves against this test's folders.
        forgetFileProviderRoots()
        val ctl = Robolectric.buildActivity(ComparePricePerUnitActivity::class.java).setup()
        val a = ctl.get()
        idle()
        fill(a, "A 45 250", "B 80 500")
        compare(a)
        // Full screen starts the history activity, which is built from the recorded intent below.
        moreMenu(a, history(a), 0, R.id.tvFullScr)
        val started = shadowOf(a).nextStartedActivity
        assertEquals(ComparePricePerUnitHistoryActivity::class.java.name, started.component!!.className)
        // the screen is rotated once
        val f = Robolectric.buildActivity(ComparePricePerUnitHistoryActivity::class.java, started).setup().recreate().get()
        idle()
        val rows = f.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(2, rows.adapter!!.itemCount)
        assertTrue(rows.findViewHolderForAdapterPosition(1) is ComparePricePerUnitHistoryAdapter.FirstItemViewHolder)
        assertEquals("0.18", text(row(rows, 0), R.id.tvPricePerUnit))
        // A's price per unit is 45/250 = 0.18, and B's units per price is 500/80 = 6.25.
        assertEquals("6.25", text(row(rows, 1), R.id.tvUnitPerPrice))

        f.findViewById<View>(R.id.btnExportData).performClick()
        val chooser = shadowOf(f).nextStartedActivity
        // Export goes out through a chooser that wraps a send of a PNG image.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/png", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The stream is a content URI under the app's provider authority.
        assertEquals("content://com.sollemex.bestprice.provider", "${uri.scheme}://${uri.authority}")
        val png = File(f.externalCacheDir, "best_price.png").readBytes()
        // Bytes 1 to 3 of a PNG file spell PNG, so the file written to the external cache is
        // checked to be an image.
        assertEquals("PNG", String(png, 1, 3))

        f.findViewById<View>(R.id.btnEditItem).performClick()
        // Edit finishes the full-screen activity.
        assertTrue(f.isFinishing)
        // Returning to the compare activity by pausing and resuming it loads the entry into the
        // form, with B in row 1.
        ctl.pause().resume()
        idle()
        assertEquals("B", text(row(list(a), 1), R.id.etProductName))
        fill(a, "A 45 250", "B 90 500")
        compare(a)
        // The edit replaced the one stored entry, so B is now stored at 90.
        assertEquals(90.0, stored(a).single()[1].productPrice!!, 0.0)
    }

    @Test
    fun resultHistoryAndMenuDialogsCloseWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(ComparePricePerUnitActivity::class.java).setup()
        val a = screen.get()
        idle()
        fill(a, "A 45 250", "B 80 500")
        a.findViewById<View>(R.id.btnCalculate).performClick()
        // The result, history and menu dialogs are all open at once before recreation.
        a.dialog<ComparePricePerUnitDialogCompareResult>()
        a.showDialogHistory()
        val h = a.dialog<ComparePricePerUnitDialogHistory>()
        row(h.requireView().findViewById(R.id.recyclerViewHistory), 0).findViewById<View>(R.id.ivBtnMoreMenu).performClick()
        a.dialog<ComparePricePerUnitDialogMoreMenu>()
        val again = screen.recreated()
        // None of them comes back after recreation.
        assertTrue(again.supportFragmentManager.fragments.none { it is DialogFragment })
        fill(again, "C 10 20", "D 30 40")
        // Comparing still works on the new activity.
        compare(again)
    }
}
