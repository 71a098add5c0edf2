/*
 * Shows each category name as a button in a list, coloring the selected one blue and the others a
 * second color, and reports taps to a single registered Listener with the tapped position. It
 * keeps the list it was given by reference, so the owner changes that list and calls
 * notifyDataSetChanged to redraw the colors.
 */
package com.sollemex.bestprice.percentcalculator

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PercentCalculatorHistoryCategoryItemBinding

class PercentCalculatorHistoryCategoryAdapter(private val mContext: Context, private val dataList: ArrayList<PercentCalculatorCategoryDataModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: Listener? = null

    class ViewHolder(val binding: PercentCalculatorHistoryCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PercentCalculatorHistoryCategoryItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.btnCategory.text = dataList[position].name

            if (dataList[position].isSelected) {
                holder.binding.btnCategory.setBackgroundColor(mContext.getColor(R.color.blue))
            } else {
                holder.binding.btnCategory.setBackgroundColor(mContext.getColor(R.color.sky_for_result_zone))
            }

            // Passes the position from when the item was bound; taps made before a listener is set
            // are ignored.
            holder.binding.btnCategory.setOnClickListener {
                if (listener != null) {
                    listener!!.onClickCategory(position)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    interface Listener {
        fun onClickCategory(position: Int)
    }

    /**
     * Replaces any listener that was set earlier.
     */
    fun listener(obj: Listener) {
        listener = obj
    }
}
