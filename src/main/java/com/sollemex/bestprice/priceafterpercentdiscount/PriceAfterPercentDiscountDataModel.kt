/*
 * One calculation history row: price, percent discount and discounted price.
 */
package com.sollemex.bestprice.priceafterpercentdiscount

data class PriceAfterPercentDiscountDataModel(
    val productPrice: Double,
    val percentDiscount: Double,
    val priceAfterDiscount: Double,
)
