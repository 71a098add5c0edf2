/*
 * Holds one category's name plus its selection, delete and pin flags.
 */
package com.sollemex.bestprice.percentcalculator

data class PercentCalculatorCategoryDataModel(val name: String, var isSelected: Boolean = false, var canDelete : Boolean = true, var isPinned : Boolean = false)
