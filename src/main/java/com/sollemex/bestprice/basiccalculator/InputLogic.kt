/*
 * Edits the expression text of a basic calculator as keys are pressed: each add function takes the
 * current string and returns the new one, with an empty string meaning the key is rejected.
 * addDot, addPercent and addCommaBetweenNumber use findOperatorPositions to isolate the number
 * after the last operator and check or reformat only that part. When a number grows past its digit
 * limit, addCommaBetweenNumber stores a pending alert in this object's shared state, and
 * toastAlertIfAvailable must be called afterwards with a Context to show and clear it.
 */
package com.sollemex.bestprice.basiccalculator

import android.content.Context
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.R

object InputLogic {
    private const val TYPE_INPUT_MAXIMUM:Int = 1
    private val tagName:String = "InputLogic"
    private val OPERATORS = arrayOf("+", "-", "*", "/", "×", "÷")
    /**
     * Counts digits once commas are removed, so "123,456,789" is at the limit.
     */
    val LIMIT_NUMBER_LENGTH = 9  // without any ","

    /**
     * Set by checkNumberLengthAndCombineNumber and cleared by toastAlertIfAvailable; this object
     * is a singleton, so the flag is shared by every caller.
     */
    private var isRequireToast = false
    private var toastAlertType = 0

    /**
     * Regroups only the number after the last operator and leaves the earlier text unchanged. For
     * example, "1,234+56789" splits at index 5 into "1,234+" and "56789", and only "56789" is
     * re-formatted. The input comes back unchanged when it ends in an operator or has a decimal
     * point in its last number.
     */
    fun addCommaBetweenNumber(numberString:String):String{
        if (numberString.isNotEmpty()){

            var lastNumber:String = ""
            var textBeforeLastNumber:String = ""

            val listIndex = findOperatorPositions(numberString)
            var lastIndexOfOperator = 0
            if (listIndex.isNotEmpty()){
                lastIndexOfOperator = listIndex[listIndex.count() - 1]
            }
            // A last number that cannot be parsed as a Long, such as "12%", throws
            // NumberFormatException. It is logged here, and the input is returned as it was.
            try {
                // find latest number of operator and not yet add comma
                if (lastIndexOfOperator != 0 && (numberString.length - 1) != lastIndexOfOperator){
                    lastNumber = numberString.substring(startIndex =  (lastIndexOfOperator  + 1), endIndex =  numberString.length )
                    textBeforeLastNumber = numberString.substring(startIndex = 0, endIndex =  lastIndexOfOperator + 1)
                } else if (lastIndexOfOperator == 0){
                    //  when first time input number
                    lastNumber = numberString
                }


                if (!lastNumber.contains(".") && lastNumber.isNotEmpty()){
                    if (textBeforeLastNumber.isEmpty()){
                        return checkNumberLengthAndCombineNumber( beforeLastNumberSet =  "", putLastNumberSet =  lastNumber)
                    } else {
                        return checkNumberLengthAndCombineNumber( beforeLastNumberSet =  textBeforeLastNumber, putLastNumberSet =  lastNumber)
                    }
                }
            } catch (e:NumberFormatException){
                MyAlert.log(tagName, "e=$e")
            }
            return numberString
        } else {
            return ""
        }
    }

    /**
     * If there are too many digits, the newest digit is dropped and the alert is flagged. For
     * example, "1234567890" has 10 digits, so it becomes 123456789 before the commas are added
     * back.
     */
    private fun checkNumberLengthAndCombineNumber(beforeLastNumberSet:String, putLastNumberSet:String) : String{
        val numberWithoutComma = NumberFormat.removeCommaOnNumber(putLastNumberSet)
        if (numberWithoutComma.length <= LIMIT_NUMBER_LENGTH){
            return beforeLastNumberSet + NumberFormat.addCommaToNumber(numberWithoutComma.toLong())
        } else {
            isRequireToast = true
            toastAlertType = TYPE_INPUT_MAXIMUM

            // Force keep only before string and not add new string
            val numberRemoveLastInput = numberWithoutComma.substring(startIndex =  0, endIndex =  (numberWithoutComma.length - 1))
            return beforeLastNumberSet + NumberFormat.addCommaToNumber(numberRemoveLastInput.toLong())
        }
    }

    /**
     * Shows the alert raised by "addCommaBetweenNumber", if one is pending.
     */
    fun toastAlertIfAvailable(mContext: Context) {
        if (isRequireToast){
            // The flag is cleared before the toast is shown, so each overflow produces one alert
            // at most.
            isRequireToast = false
            if (toastAlertType == TYPE_INPUT_MAXIMUM){
                MyAlert.toast(mContext, mContext.getString(R.string.text_alert_when_put_number_maximum))
            }
        }
    }
    /**
     * Appends "." only when the last number is not empty and has no dot, "%" or operator character
     * yet. A leading sign like "-5" counts as an operator character here, so it is refused.
     */
    fun addDot(numberString : String):String{
        if (numberString.isNotEmpty()){
            val listIndex = findOperatorPositions(numberString)

            var subString = ""
            var lastIndexOfOperator = 0
            if (listIndex.isNotEmpty()){
                lastIndexOfOperator = listIndex[listIndex.count() - 1]
            }
            // find latest number of operator
            if (lastIndexOfOperator != 0 && (numberString.length - 1) != lastIndexOfOperator){
                subString = numberString.substring(startIndex =  (lastIndexOfOperator  + 1), endIndex =  numberString.length )
            } else if (lastIndexOfOperator == 0){
                //  when first time input number
                subString = numberString
            }

            if (!subString.contains(".") && subString.isNotEmpty() &&
                !subString.contains("%") && !subString.contains("+") && !subString.contains("-") &&
                !subString.contains("*") && !subString.contains("/") && !subString.contains("×") && !subString.contains("÷")){
                return "$numberString."
            }
        }
        return ""
    }

    /**
     * Works like addDot but for "%", and it also refuses decimals. So "12" becomes "12%", while
     * "1.5" and "12+" give "".
     */
    fun addPercent(numberString : String):String{
        if (numberString.isNotEmpty()){
            val listIndex = findOperatorPositions(numberString)

            var subString = ""
            var lastIndexOfOperator = 0
            if (listIndex.isNotEmpty()){
                lastIndexOfOperator = listIndex[listIndex.count() - 1]
            }

            // find latest number of operator
            if (lastIndexOfOperator != 0 && (numberString.length - 1) != lastIndexOfOperator){
                subString = numberString.substring(startIndex =  (lastIndexOfOperator  + 1), endIndex =  numberString.length )
            } else if (lastIndexOfOperator == 0){
                //  when first time input number
                subString = numberString
            }

            if (!subString.contains("%") && subString.isNotEmpty() &&
                !subString.contains(".") && !subString.contains("+") && !subString.contains("-") &&
                !subString.contains("*") && !subString.contains("/") && !subString.contains("×") && !subString.contains("÷")){
                return "$numberString%"
            }
        }

        return ""
    }

    /**
     * After "×" or "÷", typing "-" is appended as a sign, so "5×" becomes "5×-". Any other
     * operator replaces the last one, so "5+" becomes "5×".
     */
    fun addOperator(addOperator: String, numberString : String):String{
        val lastIndex = numberString.length

        if (numberString.isNotEmpty()){
            val lastChar = numberString.substring(startIndex = lastIndex - 1, lastIndex)

            if (!lastChar.contains("+") && !lastChar.contains("-") &&
                !lastChar.contains("*") && !lastChar.contains("/") && !lastChar.contains(".") && !lastChar.contains("×") && !lastChar.contains("÷")){
                return "$numberString$addOperator"

            } else{
                // A trailing dot would leave a number with no digits after its point, so the
                // operator is refused.
                if (lastChar.contains(".")){
                    // d.xyz+.xx is invalid
                    return ""
                } else if (lastChar == "*" || lastChar == "/" || lastChar == "×" || lastChar == "÷"){

                    when(addOperator){
                        "-" -> {
                            return "$numberString${addOperator}"
                        }
                        else -> {
                            return numberString.substring(startIndex = 0, endIndex =  lastIndex - 1) + addOperator
                        }
                    }

                } else{
                    // Looks at the character before a trailing sign. This needs at least three
                    // characters, since beforeIndex must be 1 or more.
                    val beforeIndex = lastIndex - 2
                    if (beforeIndex >= 1){
                        val beforeLastChar = numberString.substring(startIndex = beforeIndex, lastIndex - 1)

                        // For "5×-", a second "-" is refused, and any other operator replaces both
                        // characters: "5×-" plus "+" gives "5+".
                        if (beforeLastChar.contains("*") || beforeLastChar.contains("/") || beforeLastChar.contains("×") || beforeLastChar.contains("÷")){
                            when(addOperator){
                                "-" -> {
                                    return ""
                                }
                                else -> {
                                    return numberString.substring(startIndex = 0, endIndex =  beforeIndex) + addOperator
                                }
                            }
                        }
                    }
                    return numberString.substring(startIndex = 0, endIndex =  lastIndex - 1) + addOperator
                }
            }
        } else {
            return ""
        }
    }

    /**
     * Returns the indices of the operator characters in ascending order. Each operator is a single
     * character, so comparing with operator[0] is enough, and the break makes sure an index is
     * never added twice.
     */
    fun findOperatorPositions(inputString: String): ArrayList<Int> {
        val indexList = ArrayList<Int>()

        for (i in inputString.indices) {
            for (operator in OPERATORS) {
                if (inputString[i] == operator[0]) {
                    indexList.add(i)
                    break // Exit the inner loop if an operator is found at the current index
                }
            }
        }

        return indexList
    }
}
