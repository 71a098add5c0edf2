package com.sollemex.bestprice

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormat {
    private val tagName = "NumberFormat"

    private val sizeOfDecimal = 3
    private val sizeOfDecimalForBasicCalculator = 6

    fun double2d(inputNumber : Double): Double {

        // "#.##" keeps at most two decimals and drops trailing zeros, so 3.14159 becomes "3.14"
        // and then 3.14, and 2.0 becomes "2".
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
        val output = df.format(inputNumber)

        return output.toDouble()
    }

    fun roundDouble(inputNumber: Double) : Double {
        var decimalPattern = ""
        for (i in 0 until sizeOfDecimal) {
            decimalPattern += "#"
        }
        // With sizeOfDecimal at 3, the pattern is "#.###", so 1.23456 formats as "1.235" and then
        // parses to 1.235.
        val df = DecimalFormat("#.$decimalPattern", DecimalFormatSymbols(Locale.ROOT))
        val outputStr = df.format(inputNumber)

        val output = outputStr.toDouble()

        return output
    }

    fun roundDoubleCustomD(inputNumber: Double, roundBy: Int) : Double {
        var decimalPattern = ""
        for (i in 0 until roundBy) {
            decimalPattern += "#"
        }
        val df = DecimalFormat("#.$decimalPattern", DecimalFormatSymbols(Locale.ROOT))
        val outputStr = df.format(inputNumber)

        val output = outputStr.toDouble()

        return output
    }

    fun addCommaToNumber(inputNumber: Double) : String {
        try {
            // "%,.3f" formats 1234.5 as "1,234.500" in a comma-grouping locale, and
            // removeZeroAfterDot then turns it into "1,234.5".
            var outputStr: String = String.format("%,.${sizeOfDecimal}f", inputNumber)
            outputStr = removeZeroAfterDot(outputStr)

            return outputStr
        } catch (e: java.lang.NumberFormatException) {
            MyAlert.log("addCommaToNumber", "e=$e")
            return ""
        }
    }

    fun addCommaToNumberForBasicCalculator(inputNumber: Double) : String {
        try {
            // "%,f" uses the default precision of six decimals, so 0.125 becomes "0.125000" and is
            // then trimmed to "0.125".
            var outputStr: String = String.format("%,f", inputNumber)
            outputStr = removeZeroAfterDot(outputStr)

            return outputStr
        } catch (e: java.lang.NumberFormatException) {
            MyAlert.log("addCommaToNumber", "e=$e")
            return ""
        }
    }

    fun addCommaToNumber(inputNumber: Int) : String {
        try {
            // "%,d" groups thousands, so 1234567 becomes "1,234,567" in a comma-grouping locale.
            val outputStr: String = String.format("%,d", inputNumber)

            return outputStr
        } catch (e: java.lang.NumberFormatException) {
            MyAlert.log("addCommaToNumber", "e=$e")
            return ""
        }
    }

    fun addCommaToNumber(inputNumber: Long) : String {
        try {
            val outputStr: String = String.format("%,d", inputNumber)

            return outputStr
        } catch (e: java.lang.NumberFormatException) {
            MyAlert.log("addCommaToNumber", "e=$e")
            return ""
        }
    }

    fun addCommaToNumberNotFixDecimal(inputNumber: Double) : String {
        try {
            // The six decimals are kept untrimmed, so 2.5 gives "2.500000".
            val outputStr: String = String.format("%,f", inputNumber)

            return outputStr
        } catch (e: java.lang.NumberFormatException) {
            MyAlert.log("addCommaToNumber", "e=$e")
            return ""
        }
    }

    /**
     * Cuts the text after the first dot to three digits without rounding, so "1,234.56789" becomes
     * "1,234.567". Text with no dot, or with three or fewer decimals, is returned unchanged.
     */
    fun roundOnNumberWithComma(inputNumberStr: String) : String {
        val dotPosition = findCharPosition('.', inputNumberStr)

        var outputNumberStr = inputNumberStr

        if (dotPosition != -1) {

            if (inputNumberStr.length > dotPosition + 1 + sizeOfDecimal) {

                outputNumberStr =
                    inputNumberStr.substring(0, dotPosition + 1 + sizeOfDecimal)

            }

        }


        return outputNumberStr
    }

    /**
     * Returns the index of the first match, or -1 when the character does not occur.
     */
    fun findCharPosition(char: Char, inputText: String) : Int {

        for (i in 0 until inputText.length) {

            val oneChar = inputText[i]

            if (oneChar == char) {

                return i
            }
        }

        return -1
    }

    /**
     * Splitting on commas and joining the pieces removes every comma, so "1,234,567" becomes
     * "1234567".
     */
    fun removeCommaOnNumber(inputNumberStr: String) : String {
        val stringArray = inputNumberStr.split(',')

        var outputNumberStr = ""

        for (oneWord in stringArray) {
            outputNumberStr += oneWord
        }

        return outputNumberStr
    }

    fun removeZeroAfterDot(inputNumberString: String) : String{
        var outputString = inputNumberString

        if (inputNumberString.contains(".")) {
            val dataAfterDot = inputNumberString.substringAfter('.')
            val dataBeforeDot = inputNumberString.substringBefore('.')

            // For "1,234.500" the decimals are "500": the index starts at 2, stops at 0, and is
            // then moved to 1, which leaves "1,234.5". "2.000" becomes "2.0". Only the first dot
            // is used to split the text.
            var finalPosition = dataAfterDot.length - 1

            // trailing zeros are dropped, but the first decimal digit is always kept
            while (finalPosition > 0 && dataAfterDot[finalPosition] == '0') {
                finalPosition--
            }

            finalPosition++ // substring end index is exclusive

            val trimmedDataAfterDot = dataAfterDot.substring(0, finalPosition)

            outputString = dataBeforeDot + "." + trimmedDataAfterDot
        }

        return outputString
    }

    /**
     * Double.toString gives "5.0" for 5.0, so the result is true. For 5.0001 the first three
     * decimals are zeros, so it is also true; 5.1 gives false. For 1.0E10 the 'E' after the zero
     * makes it false.
     */
    fun canBeIntNumber(numDouble: Double) : Boolean {
        val numStr = numDouble.toString()

        val dataAfterDot = numStr.substringAfter(".")

        // sizeOfDecimal is 3, so this starts as false and the block below always runs.
        var canBeIntNumber = sizeOfDecimal < 1

        if (sizeOfDecimal >= 1) {
            var counter = 1

            for (oneChar in dataAfterDot) {
                if (counter > sizeOfDecimal) {
                    break
                }

                if (oneChar != '0') {
                    return false
                }

                counter++
                canBeIntNumber = true
            }

        }

        return canBeIntNumber
    }

    fun canBeIntNumberForBasicCalculator(numDouble: Double) : Boolean {
        val numStr = numDouble.toString()

        val dataAfterDot = numStr.substringAfter(".")

        var canBeIntNumber = sizeOfDecimal < 1

        if (sizeOfDecimal >= 1) {
            var counter = 1

            for (oneChar in dataAfterDot) {
                // Up to six decimals are checked here, so 5.0001 gives false, while the guard
                // above still tests sizeOfDecimal.
                if (counter > sizeOfDecimalForBasicCalculator) {
                    break
                }

                if (oneChar != '0') {
                    return false
                }

                counter++
                canBeIntNumber = true
            }

        }

        return canBeIntNumber
    }
}
