/*
 * Checks InputLogic, CalculateLogic and NumberFormat directly, without the activity. typed
 * rebuilds the display text one key at a time with the same input helpers and regroups commas
 * after each key. shown strips the commas, evaluates the text with a CalculateLogic, and formats
 * the result as a whole number when it is one, otherwise with decimals.
 */
package com.sollemex.bestprice.basiccalculator

import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasicCalculatorLogicTest {

    private val context = RuntimeEnvironment.getApplication()

    /** Builds the display text key by key as BasicCalculatorActivity and its CustomTextWatcher do. */
    private fun typed(keys: String): String {
        var text = ""
        for (key in keys) {
            // The percent and operator helpers return an empty string when the key is refused, and
            // the text then stays as it was; any other key is appended.
            text = when (key) {
                '%' -> InputLogic.addPercent(text).ifEmpty { text }
                '+', '-', '×', '÷' -> InputLogic.addOperator(key.toString(), text).ifEmpty { text }
                else -> text + key
            }
            // Commas are regrouped after every key, as the display does while typing.
            text = InputLogic.addCommaBetweenNumber(text)
        }
        return text
    }

    /** Evaluates the display text as startCalculation does and formats the result for the display. */
    private fun shown(text: String): String {
        val logic = CalculateLogic(context)
        // Commas are removed before evaluation, so 1,234 is read as 1234.
        logic.putDataString(NumberFormat.removeCommaOnNumber(text))
        // Fails the test if the expression did not evaluate.
        assertTrue(logic.isCalulated())
        val num = logic.getResult()
        // A whole result such as 220.0 shows as 220; any other keeps its decimals, as in 3.333333.
        return if (NumberFormat.canBeIntNumberForBasicCalculator(num)) NumberFormat.addCommaToNumber(num.toInt())
        else NumberFormat.addCommaToNumberForBasicCalculator(num)
    }

    // Precedence, the 9-digit limit, operator replacement and division by zero are tapped in BasicCalculatorActivityTest.
    @Test
    fun percentRulesAndSixDecimalResults() {
        // After +, the percent is taken of the left operand: 200 + 10% of 200 = 220. After ×, it
        // is a plain fraction: 50% = 0.5, times 4 = 2.
        assertEquals("220", shown(typed("200+10%")))
        assertEquals("2", shown(typed("50%×4")))
        // 10÷3 shows six decimals.
        assertEquals("3.333333", shown(typed("10÷3")))
    }

    @Test
    fun malformedPercentIsAMistakeAndAnErrorEndsWithItsExpression() {
        val logic = CalculateLogic(context)
        val mistake = context.getString(R.string.text_alert_when_put_mistake_data)
        // A percent with nothing before it is a mistake; so is a percent right after an operator,
        // on the next call.
        logic.putDataString("%×2")
        assertTrue(logic.isError())
        assertEquals(mistake, logic.getErrorMessage())
        logic.putDataString("5+%")
        assertEquals(mistake, logic.getErrorMessage())
        // the same instance evaluates the next expression afresh
        logic.putDataString("2+3")
        assertFalse(logic.isError())
        assertEquals(5.0, logic.getResult(), 0.0)
    }

    @Test
    fun numberFormatRules() {
        assertEquals("1,234,567", NumberFormat.addCommaToNumber(1234567))
        // A Double keeps its fraction, while the Int above gets grouping only.
        assertEquals("1,234.5", NumberFormat.addCommaToNumber(1234.5))
        assertEquals("1234567.5", NumberFormat.removeCommaOnNumber("1,234,567.5"))
        assertTrue(NumberFormat.canBeIntNumber(2.0))
        assertFalse(NumberFormat.canBeIntNumber(2.5))
        assertEquals(3.142, NumberFormat.roundDouble(3.14159), 0.0)
        // Digits past the third decimal are dropped rather than rounded: .56789 becomes .567,
        // while roundDouble rounds 3.14159 to 3.142.
        assertEquals("1,234.567", NumberFormat.roundOnNumberWithComma("1,234.56789"))
    }
}
