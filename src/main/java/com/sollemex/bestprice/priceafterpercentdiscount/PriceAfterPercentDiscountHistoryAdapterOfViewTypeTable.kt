/*
 * Binds saved discount records to rows of a table-style RecyclerView. onCreateViewHolder inflates
 * one row binding per holder, and onBindViewHolder formats the record at the same position in
 * dataList into that row's three columns. getItemCount sizes the list from dataList as well.
 */
package com.sollemex.bestprice.priceafterpercentdiscount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.databinding.PriceAfterPercentDiscountHistoryItemTypeTableBinding

// Adapter
class PriceAfterPercentDiscountHistoryAdapterOfViewTypeTable(
    val mContext: Context,
    val dataList: ArrayList<PriceAfterPercentDiscountDataModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the row's layout params are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            PriceAfterPercentDiscountHistoryItemTypeTableBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this ViewHolder type, so the check works purely as a
        // cast guard.
        if (holder is ViewHolder) {
            // Each value uses the Int overload of addCommaToNumber when
            // NumberFormat.canBeIntNumber accepts it and the Double overload otherwise, matching
            // how the fragment formats the same numbers.
            var percent = when (NumberFormat.canBeIntNumber(dataList[position].percentDiscount)) {
                true -> {
                    NumberFormat.addCommaToNumber(dataList[position].percentDiscount.toInt())
                }
                false -> {
                    NumberFormat.addCommaToNumber(dataList[position].percentDiscount)
                }
            }
            var price = when (NumberFormat.canBeIntNumber(dataList[position].productPrice)) {
                true -> {
                    NumberFormat.addCommaToNumber(dataList[position].productPrice.toInt())
                }
                false -> {
                    NumberFormat.addCommaToNumber(dataList[position].productPrice)
                }
            }
            var afterDiscount =
                when (NumberFormat.canBeIntNumber(dataList[position].priceAfterDiscount)) {
                    true -> {
                        NumberFormat.addCommaToNumber(dataList[position].priceAfterDiscount.toInt())
                    }
                    false -> {
                        NumberFormat.addCommaToNumber(dataList[position].priceAfterDiscount)
                    }
                }

            // Every bind overwrites all three fields, so a recycled row keeps no text from an
            // earlier record.
            holder.binding.tvPercentDiscount.text = percent
            holder.binding.tvProductPrice.text = price
            holder.binding.tvPriceAfterDiscount.text = afterDiscount
        }
    }

    class ViewHolder(val binding: PriceAfterPercentDiscountHistoryItemTypeTableBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The row count follows the size of the list the adapter was constructed with.
     */
    override fun getItemCount(): Int = dataList.size
}
