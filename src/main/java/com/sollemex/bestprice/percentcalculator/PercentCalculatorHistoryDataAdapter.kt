/*
 * Shows saved percent-calculator results as RecyclerView rows, one per PercentCalculatorDataModel
 * in dataList. onCreateViewHolder inflates a row binding, and onBindViewHolder fills it with
 * formatted prices, picks the colour and title from the sign of the price change, and wires the
 * delete button. Delete clicks go to the Listener registered through listener(); the adapter only
 * reports the position and leaves removing the item to that listener. The list is read through the
 * same reference the caller passed in, so getItemCount reflects any changes the caller makes to
 * it.
 */
package com.sollemex.bestprice.percentcalculator

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sollemex.bestprice.NumberFormat
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PercentCalculatorHistoryDataItemBinding

import kotlin.math.abs

class PercentCalculatorHistoryDataAdapter(private val mContext: Context, private val dataList: ArrayList<PercentCalculatorDataModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * While null, tapping delete does nothing because the call is made with a safe call.
     */
    private var listener: Listener? = null

    interface Listener {
        fun onClickDelete(position: Int)
    }

    class ViewHolder(val binding: PercentCalculatorHistoryDataItemBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = PercentCalculatorHistoryDataItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.let{viewHolder ->
            val oldPriceS = if (NumberFormat.canBeIntNumber(dataList[position].oldPrice))  NumberFormat.addCommaToNumber(dataList[position].oldPrice.toInt()) else NumberFormat.addCommaToNumber(dataList[position].oldPrice)
            // When canBeIntNumber accepts a value it is formatted through toInt, otherwise as the
            // Double itself.
            val newPriceS = if (NumberFormat.canBeIntNumber(dataList[position].newPrice))  NumberFormat.addCommaToNumber(dataList[position].newPrice.toInt()) else NumberFormat.addCommaToNumber(dataList[position].newPrice)
            // Change and percentage are shown as absolute values, so the direction is carried only
            // by the colour and title set below.
            val priceChangeS = if (NumberFormat.canBeIntNumber(dataList[position].priceChange))  NumberFormat.addCommaToNumber(abs(dataList[position].priceChange).toInt()) else NumberFormat.addCommaToNumber(abs(dataList[position].priceChange))
            val pricePercentChangeS = if (NumberFormat.canBeIntNumber(dataList[position].pricePercentChange))  NumberFormat.addCommaToNumber(abs(dataList[position].pricePercentChange).toInt()) else NumberFormat.addCommaToNumber(abs(dataList[position].pricePercentChange))

            viewHolder.binding.tvOldPrice.text = oldPriceS
            viewHolder.binding.tvNewPrice.text = newPriceS
            viewHolder.binding.tvPriceChange.text = priceChangeS
            viewHolder.binding.tvPricePercentChange.text = pricePercentChangeS
            // Without a note, the item is labelled with its number counted from the end of the list
            var noteText = mContext.getString(R.string.text_list_no)
            // Example: with 5 items, position 0 gets the prefix followed by 5 and position 4 gets
            // the prefix followed by 1.
            noteText = if(dataList[position].note.isEmpty()) ("$noteText${dataList.size - position}") else (dataList[position].note)
            viewHolder.binding.tvNote.text = noteText

            setTextColorOnNotEqualZero(viewHolder.binding.tvPriceChange, dataList[position].priceChange)
            setTextColorOnNotEqualZero(viewHolder.binding.tvPricePercentChange, dataList[position].pricePercentChange)
            setTitleText(viewHolder.binding.tvTitleOfPriceChange, dataList[position].priceChange)

            viewHolder.binding.btnDelete.setOnClickListener {
                // The index passed on is the position this row had when it was bound.
                listener?.onClickDelete(position = position)
            }
            setMotionOnClick(viewHolder.binding)
        }
    }

    // Swaps the delete button image while it is pressed
    private fun setMotionOnClick(binding: PercentCalculatorHistoryDataItemBinding){
        // Returning false leaves the event unconsumed, so the click listener set in
        // onBindViewHolder still fires.
        binding.btnDelete.setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_UP -> binding.btnDelete.setImageResource(R.mipmap.btn_delete)
                MotionEvent.ACTION_DOWN -> binding.btnDelete.setImageResource(R.mipmap.btn_delete_on_click)
            }
            false
        }
    }
    /**
     * A negative change is green, a positive one red_low and exactly zero blue.
     */
    private fun setTextColorOnNotEqualZero(textView: TextView, priceChange: Double){
        if(priceChange < 0) {
            textView.setTextColor(mContext.getColor(R.color.green))
        } else if (priceChange > 0) {
            textView.setTextColor(mContext.getColor(R.color.red_low))
        } else{
            textView.setTextColor(mContext.getColor(R.color.blue))
        }
    }
    private fun setTitleText(textView: TextView, priceChange: Double){
        // Zero falls into this branch, so an unchanged price gets the "down" title.
        if(priceChange <= 0) {
            textView.text = mContext.getString(R.string.pc_title_text_for_result_title_price_change_down)
        } else {
            textView.text = mContext.getString(R.string.pc_title_text_for_result_title_price_change_up)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun reloadData() {
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun listener(obj: Listener) {
        listener = obj
    }
}
