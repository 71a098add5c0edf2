package com.sollemex.bestprice.basiccalculator

/**
 * One history line, "input = result"; Gson stores it under the name text.
 */
data class BasicCalculatorDataModel(val text: String)
