/*
 * Mutable state for one product row: the name, price and size as typed, plus derived per-unit
 * ratios and best-price flags.
 */
package com.sollemex.bestprice.comparepriceperunit

data class ComparePricePerUnitDataModel (
    var productName: String = "",
    var productPrice: Double? = null,
    var productSize: Double? = null,
    var pricePerUnit: Double? = null,
    var unitPerPrice: Double? = null,
    var productNo: Int = 0,
    var isBestPrice: Boolean = false,
    var noteOfBestPrice: String = "")
