/*
 * Binds each history entry, an array of ComparePricePerUnitDataModel, to a row holding a nested
 * list driven by ComparePricePerUnitDialogCompareResultAdapter and a caption built from the
 * best-price note that adapter reports. Views are recorded by the position they were last bound
 * to, so the Hide/Show handler can toggle a row's table and header in place. Hidden entries are
 * kept in hiddenList so that rebinding restores their state. Row actions go to the OnClickListener
 * set through listener(). Each bind also re-registers the dialog's static Hide/Show callback.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.ComparePricePerUnitDialogHistoryItemBinding

class ComparePricePerUnitDialogHistoryAdapter(private val mContext: Context, private val data2dList: ArrayList<Array<ComparePricePerUnitDataModel>>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Longest note shown whole in a row with more than two items; a longer note is cut to fit this
     * length, including the ellipsis.
     */
    private val noteOfBestPriceCharLimit = 34
    private var callback: OnClickListener? = null

    // Save a reference to RecyclerView and LinearLayout, by the position they were last bound to
    private val rvViewList = HashMap<Int, RecyclerView>()
    /**
     * Like rvViewList, entries are overwritten each time a position is bound again.
     */
    private val llViewList = HashMap<Int, LinearLayout>()
    // The rows hidden with Hide/Show, so a row keeps its state when it is bound again
    private val hiddenList = ArrayList<Array<ComparePricePerUnitDataModel>>()
    private val tagName = "AdapterHistory"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComparePricePerUnitDialogHistoryItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder){
            rvViewList[position] = holder.binding.recyclerViewHistoryItem
            llViewList[position] = holder.binding.ilTableHeader.root
            val data1dList = data2dList[position]
            // A recycled holder may still show another row's hidden state.
            holder.binding.recyclerViewHistoryItem.visibility = if (data1dList in hiddenList) View.GONE else View.VISIBLE
            // The table header always takes the same visibility as the nested list, so the two
            // appear and disappear together.
            holder.binding.ilTableHeader.root.visibility = holder.binding.recyclerViewHistoryItem.visibility
            // A new inner adapter is created on every bind, holding the entry's array for that
            // row.
            val cppuAdapterHistoryItem = ComparePricePerUnitDialogCompareResultAdapter(mContext, data1dList)
            holder.binding.recyclerViewHistoryItem. apply {
                adapter = cppuAdapterHistoryItem
                layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            }

            cppuAdapterHistoryItem.listener(object :
                ComparePricePerUnitDialogCompareResultAdapter.Listener {
                override fun onFoundBestPriceNote(noteOfBestPrice: String) {

                    // Example: a 40-character note in a row of three items keeps its first 31
                    // characters plus "...", making 34, then a space and the best-price text is
                    // appended; with two or fewer items nothing is cut.
                    if(noteOfBestPrice.length > noteOfBestPriceCharLimit && data1dList.size > 2 ){
                        val textBestPrice = mContext.getString(R.string.text_best_price)
                        val cutNote = noteOfBestPrice.substring(0, noteOfBestPriceCharLimit-3) + "..."
                        holder.binding.tvNoteOfBestPrice.text = "$cutNote $textBestPrice"
                    }else{
                        val textCaseSamePricePerUnitAll = mContext.getString(R.string.text_case_same_price_per_unit_all)
                        // The best-price suffix is added only for more than two items and when the
                        // note is not the same-price-for-all text; otherwise the note is shown
                        // unchanged.
                        if(data1dList.size > 2 && noteOfBestPrice != textCaseSamePricePerUnitAll){
                            val textBestPrice = mContext.getString(R.string.text_best_price)
                            holder.binding.tvNoteOfBestPrice.text = "$noteOfBestPrice $textBestPrice"
                        }else{
                            holder.binding.tvNoteOfBestPrice.text = noteOfBestPrice
                        }
                    }
                }
            })
            // The position is captured now, so the handlers keep it until the row is bound again.
            setEventOnClick(holder.binding, position)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return data2dList.size
    }

    class ViewHolder(val binding: ComparePricePerUnitDialogHistoryItemBinding): RecyclerView.ViewHolder(
        binding.root)

    /**
     * Runs on every bind, so the static Hide/Show handler is replaced each time, and every row
     * shares the one handler registered last.
     */
    private fun setEventOnClick(binding: ComparePricePerUnitDialogHistoryItemBinding, funcPosition: Int){
        binding.ivBtnMoreMenu.setOnClickListener {
            callback?.onClickMoreMenu(funcPosition, binding.ivBtnMoreMenu)
        }
        ComparePricePerUnitDialogHistory.callbackFromDialogMoreMenu(object: ComparePricePerUnitDialogHistory.CallbackFromDialogMoreMenu{
            override fun onClickHideOrShow(position: Int) {
                MyAlert.log(tagName, "onClickHideOrShow($position)")
                // getValue throws NoSuchElementException for a position that has never been bound.
                val rv = rvViewList.getValue(position)
                val ll = llViewList.getValue(position)

                if(rv.visibility==View.VISIBLE){
                    ll.visibility = View.GONE
                    rv.visibility = View.GONE
                    // Arrays use identity equality, so hiddenList, and the membership check in
                    // onBindViewHolder, match only this same array instance.
                    hiddenList.add(data2dList[position])
                }else{
                    ll.visibility = View.VISIBLE
                    rv.visibility = View.VISIBLE
                    hiddenList.remove(data2dList[position])
                }
            }
        })

    }
//3. Interface callback
    interface OnClickListener {
        fun onClickEdit(position: Int)
        fun onClickShowFullScreen(position: Int)
        fun onClickMoreMenu(position: Int, view: View)
    }
    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun listener(obj: OnClickListener){
        callback = obj
    }
}
