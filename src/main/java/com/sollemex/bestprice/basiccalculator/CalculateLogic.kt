/*
 * Evaluates a calculator expression given as text, doing * and / before + and -, and handling
 * percent operands. putDataString strips trailing operators and splits the text into parallel
 * number and operator lists. It then turns percents next to * or / into fractions, folds the
 * multiply and divide operators left to right, turns the remaining percents into shares of the
 * operand before them, and folds + and -. The lists, the error and calculated flags and the
 * message are instance state, so callers read isError, isCalulated, getResult and getErrorMessage
 * after each putDataString call.
 */
package com.sollemex.bestprice.basiccalculator

import android.content.Context
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.R

class CalculateLogic( private val mContext: Context) {
    private val tagName = "CalculateLogic"
    /**
     * numberData holds one more entry than operatorData, and operatorPriorityData has one entry
     * per operator: 1 for multiply or divide, 2 otherwise. Each fold merges two numbers and drops
     * one operator, so a finished calculation leaves a single number.
     */
    private val numberData = ArrayList<String>()
    private val operatorData = ArrayList<String>()
    private val operatorPriorityData = ArrayList<Int>()
    private var isError = false
    private var isCalculated = false
    private var errorMessage = ""

    /**
     * For "200+50%*2" the lists are [200, 50%, 2] and [+, *]; 50% precedes * so it becomes 0.5,
     * the * pass gives [200, 1.0] and the + pass gives 201.0. isCalculated turns true whenever an
     * operator is found, even with isError set. With no operator the lists keep the previous
     * call's values, and errorMessage is never reset here.
     */
    fun putDataString(inputStr: String) {
        isError = false
        val textWithOutOperatorAtLast = removeOperatorAtLast(inputStr)
        val numberAndOperatorList = splitNumberAndOperatorInText(textWithOutOperatorAtLast)
        val numberSets = numberAndOperatorList[0]
        val operatorSets = numberAndOperatorList[1]
        if (operatorSets.size > 0){
            // addPriority to operator
            val operatorPriorities = addPriority(operatorSets)

            // Change 'xxx%' to 'number' when next operator is * or / for Main Calculation
            var temporaryNumberData = arrayListOf<String>()
            // The percent helper writes into the list it receives, so it gets a copy, and its
            // result is put back into numberSets.
            temporaryNumberData.addAll(numberSets)
            numberSets.clear()
            numberSets.addAll(changePercentToNumberOnOperatorIsMulOrDiv(temporaryNumberData,operatorSets))
            numberData.clear()
            numberData.addAll(numberSets)
            operatorData.clear()
            operatorData.addAll(operatorSets)
            operatorPriorityData.clear()
            operatorPriorityData.addAll(operatorPriorities)

            // Start calculate on*/ 1st
            calculateOnPriority(1)

            //  Change 'xxx%' to 'number' for Finish Calculation
            temporaryNumberData.clear()
            temporaryNumberData.addAll(numberData)
            numberData.clear()
            val finalNumberData = changePercentToNumberOnOperatorIsPlusOrMinus(temporaryNumberData,operatorSets)
            numberData.addAll(finalNumberData)

            // Start calculate on +- / 2nd
            calculateOnPriority(2)
            isCalculated = true
        }else{isCalculated = false}
    }
    /**
     * Drops every trailing + - * / × ÷ but not '%', so "12+-" becomes "12". Empty or all-operator
     * text becomes empty, which then splits into no operators and leaves isCalculated false.
     */
    private fun removeOperatorAtLast(numberStr :String) : String{
        var startIndex = numberStr.length-1
        while (startIndex>=0){
            if (numberStr[startIndex] == '+' ||
                numberStr[startIndex] == '-' ||
                numberStr[startIndex] == '*' ||
                numberStr[startIndex] == '/' ||
                numberStr[startIndex] == '×' ||
                numberStr[startIndex] == '÷'){
                startIndex--
            }else{
                break
            }
        }
        if (startIndex < numberStr.length -1){
            return numberStr.substring(0,startIndex+1)
        }
        return numberStr
    }
    /**
     * Joins numbers and operators alternately and logs the text; numberSets must hold exactly one
     * more entry than operatorSets.
     */
    private fun reassemblyNumber(numberSets: Array<String>, operatorSets : Array<String>){
        var reassemblyText = ""
        operatorSets.forEachIndexed { index, s ->
            reassemblyText += numberSets[index] + operatorSets[index]
        }
        reassemblyText += numberSets[numberSets.size-1]
        MyAlert.log(tagName,"reassemblyText-->$reassemblyText")
    }
    /**
     * The splitter only emits + - * / × ÷, so priority 2 here means + or -.
     */
    private fun addPriority(operatorList: ArrayList<String>): ArrayList<Int> {
        val priorityList  = ArrayList<Int>()
        operatorList.forEachIndexed { index, operatorStr ->
            when(operatorStr){
                "*" , "×", "/" , "÷"->{
                    priorityList.add(1)
                }
                else->{
                    priorityList.add(2)
                }
            }
        }
        return priorityList
    }
    /**
     * A percent becomes its fraction when it is first in the list or when the operator on either
     * side is multiply or divide, so "50%*4" gives 0.5 and then 2.0. updateNumberList is
     * numberList itself, so the change happens in place; a percent that will not parse sets the
     * error flag and stays as text.
     */
    private fun changePercentToNumberOnOperatorIsMulOrDiv(numberList: ArrayList<String>, operatorList: ArrayList<String>): ArrayList<String> {
        val updateNumberList = numberList
        numberList.forEachIndexed { index, numberStr ->
            // if Not Found Percent (%) Symbol
            if (!numberStr.contains("%")){return@forEachIndexed}
            //if found %
            // search operator
            val previousOperator = if (index-1 >=0 ) operatorList[index-1] else ""
            val nextOperator = if (index <operatorList.size) operatorList[index] else ""

            if ((previousOperator == "*" || previousOperator == "/"|| previousOperator == "×"|| previousOperator == "÷" || previousOperator == "") ||
                (nextOperator == "*" || nextOperator == "/"|| nextOperator == "×"|| nextOperator == "÷")){
                try {
                    val percentValueString = numberStr.substringBefore("%")
                    val percentValue = (percentValueString.toDouble()/100).toString()
                    updateNumberList[index] = percentValue
                }catch (e:Exception){
                    isError = true
                    errorMessage = mContext.getString(R.string.text_alert_when_put_mistake_data)
                }
            }
        }
        return updateNumberList
    }
    /**
     * Every percent after the first position becomes that share of the number before it, read from
     * the list already updated. So "100+10%+10%" becomes 100, 10.0, 1.0 and adds up to 111.0.
     */
    private fun changePercentToNumberOnOperatorIsPlusOrMinus(numberList: ArrayList<String>, operatorList: ArrayList<String>): ArrayList<String> {
        val updateNumberList = numberList
        numberList.forEachIndexed { index, numberStr  ->
            val previousNumber =  if (index-1 >=0 ) numberList[index-1] else ""
            val number = numberList[index]
            updateNumberList[index] = number
            if (!numberStr.contains("%") || previousNumber.isEmpty()){return@forEachIndexed}
            // found percent
            try {
                val percentValue = number.substringBefore("%").toDouble()
                val newNumber = previousNumber.toDouble()* (percentValue/100)
                updateNumberList[index] = newNumber.toString()
            }catch (e:Exception){
                isError = true
                errorMessage = mContext.getString(R.string.text_alert_when_put_mistake_data)
            }
        }
        return updateNumberList
    }
    fun isError() = isError
    fun isCalulated() = isCalculated
    /**
     * After a complete calculation the first number is the only one. Before any calculated input
     * the list is empty, and this throws.
     */
    fun getResult(): Double {
        return numberData[0].toDouble()
    }
    fun getErrorMessage() = errorMessage
    /**
     * Walks the text once, cutting a number at each operator. '-' counts as a sign when it starts
     * the text or follows another operator, so "5*-3" gives [5, -3] and [*]. Digits, '.' and '%'
     * are all number characters. An operator with no number since the last cut is skipped, and
     * splitCounter does not move.
     */
    private fun splitNumberAndOperatorInText(encodedString: String) : ArrayList<ArrayList<String>> {
        val numberList  = ArrayList<String>()
        val operatorList  = ArrayList<String>()
        var numberString = ""
        var splitCounter = 0
        var foundNumber = false
        encodedString.forEachIndexed { index, c ->
            if (c == '+' || c == '-' || c == '*' || c == '/' || c == '×' || c == '÷'){
                var isOperator = true
                // check Is minus or -ve Number
                if (c == '-'){
                    // check Is -ve Number
                    val lastIndex = index -1
                    if (lastIndex >= 0){
                        // check last Char
                        val lastChar = encodedString[lastIndex]
                        if (lastChar == '+' || lastChar == '-' || lastChar == '*' || lastChar == '/' || lastChar == '×' || lastChar == '÷'){
                            splitCounter = index
                            isOperator = false
                        }
                    }else{
                        // -ve Number at first
                        splitCounter = index
                        isOperator = false
                    }
                }
                if (isOperator){
                    // operator without number before it is skipped
                    if (!foundNumber){return@forEachIndexed}
                    // split number
                    numberString = encodedString.substring(splitCounter, index)
                    splitCounter = index+1
                    // add data to List
                    numberList.add(numberString)
                    operatorList.add(c.toString())
                    //init
                    foundNumber = false
                    return@forEachIndexed
                }
            }
            foundNumber = true
        }
        // Text after the last operator becomes the final number; if nothing followed that
        // operator, no number is added.
        if (foundNumber){
            numberString = encodedString.substring(splitCounter,encodedString.length)
            numberList.add(numberString)
        }
        return arrayListOf(numberList,operatorList)
    }
    /**
     * Snapshots the lists, applies the first operator of this priority to its two neighbours,
     * shrinks all three lists by one, recurses on the shorter lists and breaks. This folds left to
     * right, so "8/2/2" gives 4.0 and then 2.0, and recursion depth equals the count of such
     * operators. An exception sets isError, and the next loop pass stops.
     */
    private fun calculateOnPriority(priorityNumber: Int) {
        val numberSets = numberData.toTypedArray()
        val operatorSets = operatorData.toTypedArray()
        val operatorPriorities = operatorPriorityData.toTypedArray()
        for (i in operatorSets.indices){
            val operatorStr = operatorSets[i]
            val priorityData = operatorPriorities[i]
            if (isError){break}
            // Found Operator on this priority: calculate it then start the calculation again
            if(priorityNumber == priorityData){
                when(operatorStr){
                    "*" , "×"->{
                        try {
                            numberData[i] = (numberSets[i].toDouble() * numberSets[i+1].toDouble()).toString()
                            numberData.removeAt(i+1)
                            operatorData.removeAt(i)
                            operatorPriorityData.removeAt(i)
                            calculateOnPriority(priorityNumber)
                            break
                        }catch (e:Exception){
                            isError = true
                            errorMessage = mContext.getString(R.string.text_alert_when_put_mistake_data)
                        }
                    }
                    "/" , "÷"->{
                        try {
                            // A zero divisor gets its own message and stops the pass without
                            // changing the lists.
                            if (numberSets[i+1].toDouble() != 0.0){
                                numberData[i] = (numberSets[i].toDouble() / numberSets[i+1].toDouble()).toString()
                                numberData.removeAt(i+1)
                                operatorData.removeAt(i)
                                operatorPriorityData.removeAt(i)
                                calculateOnPriority(priorityNumber)
                                break
                            }else{
                                isError = true
                                errorMessage = mContext.getString(R.string.bc_text_alert_when_div_by_zero)
                                break
                            }
                        }catch (e:Exception){
                            isError = true
                            errorMessage = mContext.getString(R.string.text_alert_when_put_mistake_data)
                        }
                    }
                    "+" , "-"->{
                        try {
                            val a = numberSets[i]
                            val b = numberSets[i+1]
                            val aDouble = a.toDouble()
                            // A percent on the right operand is taken as that share of the left
                            // one, so 200-50% becomes 200-100.0, giving 100.0.
                            val bDouble = if (b.contains("%")){
                                b.substringBefore("%").toDouble().div(100).times(aDouble)
                            }else{
                                b.toDouble()
                            }
                            if (operatorStr == "+"){
                                numberData[i] = (aDouble + bDouble).toString()
                                numberData.removeAt(i+1)
                                operatorData.removeAt(i)
                                operatorPriorityData.removeAt(i)
                                calculateOnPriority(priorityNumber)
                                break
                            }else{
                                numberData[i] = (aDouble - bDouble).toString()
                                numberData.removeAt(i+1)
                                operatorData.removeAt(i)
                                operatorPriorityData.removeAt(i)
                                calculateOnPriority(priorityNumber)
                                break
                            }
                        }catch (e:Exception){
                            isError = true
                            errorMessage = mContext.getString(R.string.text_alert_when_put_mistake_data)
                        }
                    }
                }
            }
        }
    }
}
