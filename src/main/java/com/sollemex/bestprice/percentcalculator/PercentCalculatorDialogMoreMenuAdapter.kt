/*
 * Shows each string as a row with a radio button, checked only where the row position equals
 * selectedPosition, and reports a tap on a row by its position to a Listener. The selection comes
 * from the constructor and does not change in the adapter. Closing after a choice is left to the
 * owning dialog.
 */
package com.sollemex.bestprice.percentcalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.databinding.PercentCalculatorDialogMoreMenuItemBinding

class PercentCalculatorDialogMoreMenuAdapter(
    private val mContext: Context,
    private val dataList: ArrayList<String>,
    private val selectedPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tagName = "PCDMoreMenuAdapter"

    interface Listener
    {
        fun onSelect(position: Int)
    }

    private var listener: Listener? = null

    class ViewHolder(val binding: PercentCalculatorDialogMoreMenuItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        val binding = PercentCalculatorDialogMoreMenuItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ViewHolder)
        {
            with (holder) {

                binding.tvFunctionName.text = dataList[position]

                // Set on every bind so a recycled holder drops an old check; e.g. selectedPosition
                // 2 checks only the third row.
                binding.radioButton.isChecked = selectedPosition == position

                // The tap target is llFunctionName, and the position captured at bind time is what
                // gets reported.
                binding.llFunctionName.setOnClickListener { view ->
                    listener?.onSelect(position)
                }
            }
        }
    }

    override fun getItemCount(): Int
        = dataList.size

    fun listener(obj: Listener)
    {
        this.listener = obj
    }
}
