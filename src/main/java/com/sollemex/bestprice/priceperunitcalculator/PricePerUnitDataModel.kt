/*
 * Holds one history entry, the price, size and rounded price per unit, which Gson serializes.
 */
package com.sollemex.bestprice.priceperunitcalculator

data class PricePerUnitDataModel(val productPrice: Double, val productSize: Double, val pricePerUnit: Double) {
}
