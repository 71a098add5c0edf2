/*
 * Drives BasicCalculatorActivity through its keypad under Robolectric and checks the display after
 * each run of taps. tap maps each character of a string to a button id, clicks the buttons in
 * order and returns the input field's text. openHistory clicks the history button and waits until
 * the dialog fragment tagged BasicCalculator has a view. rows measures and lays out that dialog's
 * list at a fixed size, so its children exist. History lives in the BCHistoryData preference, so
 * it carries over to a second activity built in the same test.
 */
package com.sollemex.bestprice.basiccalculator

import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.waitUntil
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BasicCalculatorActivityTest {

    /**
     * '<' is backspace and 'C' is clear, so one tap string can mix digits, operators and edits; a
     * character missing from the map makes getValue throw.
     */
    private val keys = mapOf(
        '0' to R.id.cvBtnNumber0, '1' to R.id.cvBtnNumber1, '2' to R.id.cvBtnNumber2, '3' to R.id.cvBtnNumber3,
        '4' to R.id.cvBtnNumber4, '5' to R.id.cvBtnNumber5, '6' to R.id.cvBtnNumber6, '7' to R.id.cvBtnNumber7,
        '8' to R.id.cvBtnNumber8, '9' to R.id.cvBtnNumber9, '+' to R.id.cvBtnPlus, '-' to R.id.cvBtnMinus,
        '×' to R.id.cvBtnMultiply, '÷' to R.id.cvBtnDiv, '.' to R.id.cvBtnDot, '%' to R.id.cvBtnPercent,
        '=' to R.id.cvBtnCalculate, '<' to R.id.cvBtnBackspace, 'C' to R.id.cvBtnClear
    )

    private fun start() = Robolectric.buildActivity(BasicCalculatorActivity::class.java).setup().get()

    private fun BasicCalculatorActivity.tap(typed: String): String {
        for (key in typed) findViewById<View>(keys.getValue(key)).performClick()
        // Returns the display after all taps, so tap("") just reads it.
        return findViewById<EditText>(R.id.etInputNumber).text.toString()
    }

    /** Taps the history button and runs the main looper until the ad stand-in releases it and the dialog shows. */
    private fun BasicCalculatorActivity.openHistory(): View {
        findViewById<View>(R.id.btnHistory).performClick()
        // The fragment can exist before its view; waiting on the view means the dialog content is
        // ready. The wait itself does not fail, so assertNotNull below does.
        waitUntil { supportFragmentManager.findFragmentByTag("BasicCalculator")?.view != null }
        val view = supportFragmentManager.findFragmentByTag("BasicCalculator")?.view
        assertNotNull(view)
        return view!!
    }

    private fun View.rows(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)
        // A RecyclerView only creates children when measured and laid out, so a 480x800 pass is
        // forced; rows that would not fit in it are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvItemHistory).text.toString() }
    }

    @Test
    fun keysEvaluateWithCommasPrecedenceAndEditing() {
        val activity = start()
        assertEquals("0", activity.tap(""))
        // the leading 0 goes, commas group thousands, a second operator replaces the first
        assertEquals("1,234+5,678×2", activity.tap("1234+5678÷×2"))
        // 12,590 is 1234 + 5678×2 = 1234 + 11356, so × is applied before +.
        assertEquals("12,590", activity.tap("="))
        // after "=" a digit starts new input; delete removes one character, a long press clears
        assertEquals("8", activity.tap("89<"))
        // Deleting the only digit leaves 0, not an empty display.
        assertEquals("0", activity.tap("<"))
        activity.tap("45")
        // A long press on backspace clears the whole 45.
        activity.findViewById<View>(R.id.cvBtnBackspace).performLongClick()
        assertEquals("0", activity.tap(""))
    }

    @Test
    fun tenthDigitIsRefusedWithToast() {
        val activity = start()
        // The tenth digit, 0, is dropped with a toast; the limit counts the digits of the current
        // number, not its commas.
        assertEquals("123,456,789", activity.tap("1234567890"))
        assertEquals(activity.getString(R.string.text_alert_when_put_number_maximum), ShadowToast.getTextOfLatestToast())
        // After an operator the limit starts again for the new number, so 987654321 fits and the
        // trailing 0 is dropped.
        assertEquals("123,456,789+987,654,321", activity.tap("+9876543210"))
    }

    @Test
    fun divisionByZeroShowsMessageAndBlocksUntilClearOrDigit() {
        val activity = start()
        val message = activity.getString(R.string.bc_text_alert_when_div_by_zero)
        // The message replaces the whole display.
        assertEquals(message, activity.tap("5÷0="))
        // While the message shows, operators, dot, percent and equals leave it unchanged.
        assertEquals(message, activity.tap("+×.%="))
        // A digit replaces the message and starts new input.
        assertEquals("7+", activity.tap("7+"))
        assertEquals(message, activity.tap("C5÷0="))
        // After C the display is 0, so an operator then gives 0+.
        assertEquals("0+", activity.tap("C+"))
    }

    @Test
    fun historyListsNewestFirstSurvivesNewActivityAndClears() {
        val first = start()
        first.tap("1+2=4×5=")
        // Newest first: 4×5 was computed after 1+2.
        assertEquals(listOf("4×5 = 20", "1+2 = 3"), first.openHistory().rows())

        // a result in a new session is added to the stored history
        val second = start()
        second.tap("6÷2=")
        val dialog = second.openHistory()
        // The new result leads, followed by the two stored by the first activity.
        assertEquals(listOf("6÷2 = 3", "4×5 = 20", "1+2 = 3"), dialog.rows())
        dialog.findViewById<View>(R.id.btnClear).performClick()
        // Clearing stores an empty string under BCHistoryData rather than removing the key.
        assertEquals("", PreferenceSDK.customPrefs(second).getString("BCHistoryData", null))
        // With no rows, the list hides and the empty-state card shows.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.recyclerView).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.cvAlertOnNoAnyItem).visibility)
        // The empty-state text is the not-found string followed by the history subtitle, with
        // nothing between them.
        assertEquals(
            second.getString(R.string.text_alert_for_not_found) + second.getString(R.string.app_sub_title_name_calculate_history),
            dialog.findViewById<TextView>(R.id.tvAlertOnNoAnyItem).text.toString()
        )
    }

    @Test
    fun historyDialogClosesAndKeysStillWorkWhenTheScreenIsRecreated() {
        val screen = Robolectric.buildActivity(BasicCalculatorActivity::class.java).setup()
        // The dialog is opened directly, without the button or any wait.
        screen.get().showDialogHistory()
        val again = screen.recreated()
        // After recreation no fragment with the BasicCalculator tag is left.
        assertNull(again.supportFragmentManager.findFragmentByTag("BasicCalculator"))
        // Keys still work on the new activity.
        assertEquals("3", again.tap("1+2="))
    }
}
