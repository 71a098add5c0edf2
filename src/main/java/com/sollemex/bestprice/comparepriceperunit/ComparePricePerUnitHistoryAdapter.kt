/*
 * Shows a list of ComparePricePerUnitDataModel entries in a RecyclerView, with one of two row
 * layouts per entry. getItemViewType turns each entry's isBestPrice flag into a view type,
 * onCreateViewHolder inflates the matching binding for that type, and onBindViewHolder turns the
 * entry's numbers into text for that row's views. Every step reads the same constructor list by
 * position, so the list and the adapter's idea of it must stay in step.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.databinding.ComparePricePerUnitHistoryFistItemBinding
import com.sollemex.bestprice.databinding.ComparePricePerUnitHistoryOtherItemBinding

import java.util.ArrayList

/**
 * dataList is kept by reference and read by index in getItemCount, getItemViewType and
 * onBindViewHolder, so changing it without notifying the adapter leaves positions out of step with
 * the list.
 */
class ComparePricePerUnitHistoryAdapter(
    private val mContext: Context, private val dataList: ArrayList<ComparePricePerUnitDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tagName = "CPPUHistoryAdapter"

    /**
     * Compared in onCreateViewHolder against the viewType that getItemViewType returned for rows
     * whose isBestPrice is true.
     */
    private var TYPE_FIRST_ITEM = 0
    private val TYPE_OTHER_ITEM = 1

    class FirstItemViewHolder(val binding: ComparePricePerUnitHistoryFistItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class OtherItemViewHolder(val binding: ComparePricePerUnitHistoryOtherItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {

        /**
         * Any viewType other than TYPE_FIRST_ITEM gets the other layout, so only these two values
         * lead to distinct rows.
         */
        return if (viewType == TYPE_FIRST_ITEM) {
            // Passing parent with false gives the row its layout params from the RecyclerView
            // without attaching it, because RecyclerView attaches rows itself.
            val binding = ComparePricePerUnitHistoryFistItemBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
            FirstItemViewHolder(binding)

        } else { // TYPE_OTHER_ITEM
            val binding = ComparePricePerUnitHistoryOtherItemBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
            OtherItemViewHolder(binding)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Both branches format the same way and differ only in which binding they write to; a
        // holder of neither class is left untouched.
        if (holder is FirstItemViewHolder) {

            // A null field becomes an empty string, so a recycled row shows blank text instead of
            // keeping the value from the entry it showed before.
            val productSizeString = if (dataList[position].productSize == null) {
                ""
            } else {
                // When canBeIntNumber accepts the value, it goes through toInt() and the Int
                // overload of addCommaToNumber; otherwise the value is passed as is to the other
                // overload.
                if (NumberFormat.canBeIntNumber(dataList[position].productSize!!)) {
                    NumberFormat.addCommaToNumber(dataList[position].productSize!!.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].productSize!!)
                }
            }

            val productPriceString = if (dataList[position].productPrice == null) {
                ""
            } else {
                if (NumberFormat.canBeIntNumber(dataList[position].productPrice!!)) {
                    NumberFormat.addCommaToNumber(dataList[position].productPrice!!.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].productPrice!!)
                }
            }

            val pricePerUnitString = if (dataList[position].pricePerUnit == null) {
                ""
            } else {
                if (NumberFormat.canBeIntNumber(dataList[position].pricePerUnit!!)) {
                    NumberFormat.addCommaToNumber(dataList[position].pricePerUnit!!.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].pricePerUnit!!)
                }
            }

            val unitPerPriceString = if (dataList[position].unitPerPrice == null) {
                ""
            } else {
                if (NumberFormat.canBeIntNumber(dataList[position].unitPerPrice!!)) {
                    NumberFormat.addCommaToNumber(dataList[position].unitPerPrice!!.toInt())
                } else {
                    NumberFormat.addCommaToNumber(dataList[position].unitPerPrice!!)
                }
            }

            // productName is shown without any formatting, unlike the four numeric fields.
            holder.binding.tvProductName.text = dataList[position].productName
            holder.binding.tvProductSize.text = productSizeString
            holder.binding.tvProductPrice.text = productPriceString
            holder.binding.tvPricePerUnit.text = pricePerUnitString
            holder.binding.tvUnitPerPrice.text = unitPerPriceString

        } else {
            // Same steps as the branch above, writing into the views of the same names in the
            // other layout.
            if (holder is OtherItemViewHolder) {

                val productSizeString = if (dataList[position].productSize == null) {
                    ""
                } else {
                    if (NumberFormat.canBeIntNumber(dataList[position].productSize!!)) {
                        NumberFormat.addCommaToNumber(dataList[position].productSize!!.toInt())
                    } else {
                        NumberFormat.addCommaToNumber(dataList[position].productSize!!)
                    }
                }

                val productPriceString = if (dataList[position].productPrice == null) {
                    ""
                } else {
                    if (NumberFormat.canBeIntNumber(dataList[position].productPrice!!)) {
                        NumberFormat.addCommaToNumber(dataList[position].productPrice!!.toInt())
                    } else {
                        NumberFormat.addCommaToNumber(dataList[position].productPrice!!)
                    }
                }

                val pricePerUnitString = if (dataList[position].pricePerUnit == null) {
                    ""
                } else {
                    if (NumberFormat.canBeIntNumber(dataList[position].pricePerUnit!!)) {
                        NumberFormat.addCommaToNumber(dataList[position].pricePerUnit!!.toInt())
                    } else {
                        NumberFormat.addCommaToNumber(dataList[position].pricePerUnit!!)
                    }
                }

                val unitPerPriceString = if (dataList[position].unitPerPrice == null) {
                    ""
                } else {
                    if (NumberFormat.canBeIntNumber(dataList[position].unitPerPrice!!)) {
                        NumberFormat.addCommaToNumber(dataList[position].unitPerPrice!!.toInt())
                    } else {
                        NumberFormat.addCommaToNumber(dataList[position].unitPerPrice!!)
                    }
                }

                holder.binding.tvProductName.text = dataList[position].productName
                holder.binding.tvProductSize.text = productSizeString
                holder.binding.tvProductPrice.text = productPriceString
                holder.binding.tvPricePerUnit.text = pricePerUnitString
                holder.binding.tvUnitPerPrice.text = unitPerPriceString

            }
        }

    }

    /**
     * An empty list gives zero rows, so getItemViewType and onBindViewHolder are never called.
     */
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The type depends on the flag and not on the position, so the first-item layout can appear at
     * any index, on several rows or on none.
     */
    override fun getItemViewType(position: Int): Int {
        return (if (dataList[position].isBestPrice) {
            TYPE_FIRST_ITEM
        } else {
            TYPE_OTHER_ITEM
        })
    }

}
