/*
 * Holds one record: a product price, a percent discount and the price before discount.
 */
package com.sollemex.bestprice.pricebeforediscount

data class PriceBeforePercentDiscountDataModel(
    val productPrice: Double,
    val percentDiscount: Double,
    val priceBeforeDiscount: Double,
)
