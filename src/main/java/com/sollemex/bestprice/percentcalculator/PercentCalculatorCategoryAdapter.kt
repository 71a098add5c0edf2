/*
 * Shows one button per category in dataList, drawn blue when its isSelected flag is set and
 * sky-coloured otherwise. A click turns that button blue at once and passes its position to the
 * listener, if one has been set. The adapter never writes to isSelected and never redraws other
 * rows, so their colours stay as drawn until they are bound again.
 */
package com.sollemex.bestprice.percentcalculator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PercentCalculatorCategoryItemBinding

//儲存紀錄 -> 分類選擇 drawerLayout 選單

class PercentCalculatorCategoryAdapter (private val mContext: Context, private val dataList: ArrayList<PercentCalculatorCategoryDataModel>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until listener() is called; until then a click only changes the colour.
     */
    private var listener: Listener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(mContext)
        val binding = PercentCalculatorCategoryItemBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.btnCategory.text = dataList[position].name
            // Each bind sets the colour in both branches, so a recycled view never keeps the
            // colour of its earlier item.
            if (dataList[position].isSelected){
                holder.binding.btnCategory.setBackgroundColor(mContext.getColor(R.color.blue))
            } else {
                holder.binding.btnCategory.setBackgroundColor(mContext.getColor(R.color.sky_for_result_zone))
            }
            holder.binding.btnCategory.setOnClickListener {
                // 選了這個選項 改變本身的顏色
                holder.binding.btnCategory.setBackgroundColor(mContext.getColor(R.color.blue))

                // Sends the position captured when the row was bound, not one looked up at click
                // time.
                listener?.onSelected(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    //點選某紀錄類別的監聽
    interface Listener {
        fun onSelected(position: Int)
    }
    fun listener(obj: Listener) {
        listener = obj
    }

    //連結布局
    class ViewHolder(val binding: PercentCalculatorCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
