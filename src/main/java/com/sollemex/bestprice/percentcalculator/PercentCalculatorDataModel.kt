/*
 * Holds one saved record's prices, note and price change values.
 */
package com.sollemex.bestprice.percentcalculator

data class PercentCalculatorDataModel(
    val oldPrice : Double,
    val newPrice : Double,
    val note: String,
    val priceChange: Double,
    val pricePercentChange: Double
)
