/*
 * RecyclerView adapter that lists history records as table rows, one row for each entry of
 * dataList in list order, so the newest record comes first when the list is built by the fragment
 * above. Each row shows the percent discount, the product price and the computed price before
 * discount, and whole numbers are printed without decimals.
 */
package com.sollemex.bestprice.pricebeforediscount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.databinding.PriceAfterPercentDiscountHistoryItemTypeTableBinding

class PriceBeforePercentDiscountHistoryAdapterOfViewTypeTable(val mContext: Context, val dataList: ArrayList<PriceBeforePercentDiscountDataModel>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keeps the row binding so onBindViewHolder can reach the row's text views directly.
     */
    class ViewHolder(val binding: PriceAfterPercentDiscountHistoryItemTypeTableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(PriceAfterPercentDiscountHistoryItemTypeTableBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this ViewHolder, so this check passes for every
        // holder this adapter makes.
        if(holder is ViewHolder){

            // Same whole-number rule as the fragment: 15.0 is shown as "15", while 15.5 keeps its
            // decimals.
            val percentDiscountStrResult =  if(NumberFormat.canBeIntNumber(dataList[position].percentDiscount)) NumberFormat.addCommaToNumber(dataList[position].percentDiscount.toInt()) else NumberFormat.addCommaToNumber(dataList[position].percentDiscount)
            val productPriceStrResult = if(NumberFormat.canBeIntNumber(dataList[position].productPrice)) NumberFormat.addCommaToNumber(dataList[position].productPrice.toInt()) else NumberFormat.addCommaToNumber(dataList[position].productPrice)
            val priceBeforeDiscountStrResult = if(NumberFormat.canBeIntNumber(dataList[position].priceBeforeDiscount)) NumberFormat.addCommaToNumber(dataList[position].priceBeforeDiscount.toInt()) else NumberFormat.addCommaToNumber(dataList[position].priceBeforeDiscount)

            holder.binding.tvPercentDiscount.text = percentDiscountStrResult
            holder.binding.tvProductPrice.text = productPriceStrResult
            // The computed price before discount is written into the view named
            // tvPriceAfterDiscount.
            holder.binding.tvPriceAfterDiscount.text = priceBeforeDiscountStrResult
        }
    }

    /**
     * The row count comes straight from dataList, so the adapter sees changes to that list only
     * when it is notified of them.
     */
    override fun getItemCount() = dataList.size
}
