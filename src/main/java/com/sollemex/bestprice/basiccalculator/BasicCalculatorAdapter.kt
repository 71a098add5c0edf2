/*
 * Feeds the calculator history to a RecyclerView: each row inflates its own item binding and shows
 * one entry's text. Rows read dataList by position directly, so changes to that list appear only
 * after the adapter is notified.
 */
package com.sollemex.bestprice.basiccalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.databinding.BasicCalculatorHistoryItemBinding

class BasicCalculatorAdapter(
    val context: Context,
    val dataList: ArrayList<BasicCalculatorDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(val binding: BasicCalculatorHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ViewHolder(
            BasicCalculatorHistoryItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * onCreateViewHolder only returns this ViewHolder, so the check just narrows the type to
         * reach binding.
         */
        if (holder is ViewHolder) {
            holder.binding.tvItemHistory.text = dataList[position].text
        }
    }

    override fun getItemCount() = dataList.size
}
