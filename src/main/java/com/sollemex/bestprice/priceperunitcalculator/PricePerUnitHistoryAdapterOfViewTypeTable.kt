/*
 * Supplies a RecyclerView with one table row per PricePerUnitDataModel, showing its size, price
 * and price per unit as formatted text. It reads straight from the list it is given. Its row count
 * and contents therefore follow any change the owner makes to that list, once the owner calls a
 * notify method.
 */
package com.sollemex.bestprice.priceperunitcalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.databinding.PricePerUnitHistoryItemTypeTableBinding

import java.util.ArrayList

class PricePerUnitHistoryAdapterOfViewTypeTable(
    val mContext: Context, val dataList: ArrayList<PricePerUnitDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeps the row binding so that binding a row needs no view lookups.
     */
    class ViewHolder(val binding: PricePerUnitHistoryItemTypeTableBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            PricePerUnitHistoryItemTypeTableBinding.inflate(
                LayoutInflater.from(mContext), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is ever created, so this check just narrows the holder to reach its
        // binding.
        if (holder is ViewHolder) {
            //  Format each number with commas, as a whole number when it has no fraction
            val strProductSize: String =
                if (NumberFormat.canBeIntNumber(dataList[position].productSize)) {
                    // toInt() drops any fraction, so this branch relies on canBeIntNumber having
                    // accepted the value first.
                    NumberFormat.addCommaToNumber(dataList[position].productSize.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].productSize)
                }
            val strProductPrice =
                if (NumberFormat.canBeIntNumber(dataList[position].productPrice)) {
                    NumberFormat.addCommaToNumber(dataList[position].productPrice.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].productPrice)
                }
            val strPricePerUnit =
                if (NumberFormat.canBeIntNumber(dataList[position].pricePerUnit)) {
                    NumberFormat.addCommaToNumber(dataList[position].pricePerUnit.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].pricePerUnit)
                }
            holder.binding.apply {
                tvProductSize.text = strProductSize
                tvProductPrice.text = strProductPrice
                tvPricePerUnit.text = strPricePerUnit
            }
        }
    }

    /**
     * The count is read live, so it drops to zero as soon as the owning dialog clears the shared
     * list.
     */
    override fun getItemCount() = dataList.size
}
