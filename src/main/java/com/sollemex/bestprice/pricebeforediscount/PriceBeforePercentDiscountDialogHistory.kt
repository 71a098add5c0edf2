/*
 * Shows a full-screen dialog listing price-before-discount records through a vertical
 * RecyclerView, with a Close button and a Clear button. The adapter is built in onCreateView over
 * the same ArrayList the caller passed to the constructor. onViewCreated then wires the click and
 * touch handlers and chooses between the table and an empty-state card. Clear notifies the
 * registered Listener, then empties that shared list in place and refreshes the adapter. Because
 * the list is cleared in place, the caller's list object is emptied too.
 */
package com.sollemex.bestprice.pricebeforediscount

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PriceBeforePercentDiscountDialogHistoryBinding


class PriceBeforePercentDiscountDialogHistory(
    val dataList: ArrayList<PriceBeforePercentDiscountDataModel> = ArrayList(),
) : DialogFragment() {
    /**
     * requireContext throws IllegalStateException when the fragment is not attached, so this is
     * read only from lifecycle callbacks and view handlers.
     */
    val mContext: Context get() = requireContext()
    /**
     * Inflated lazily on first use, which is setAdapterOfViewTypeTable during onCreateView, and
     * then reused for the fragment's lifetime.
     */
    private val binding by lazy { PriceBeforePercentDiscountDialogHistoryBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreateView; clearData depends on it having been set first.
     */
    private lateinit var adapterOfViewTypeTable: PriceBeforePercentDiscountHistoryAdapterOfViewTypeTable
    private var listener: Listener? = null
    private val tagName = "PbpdDialogHistory"

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by onStart, so the size is set here to fill the screen in
        // both directions.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        setAdapterOfViewTypeTable()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        setEventOnClick()
        setMotionOnClick()
        setEventOnNoHistoryData()
    }

    private fun setAdapterOfViewTypeTable() {
        adapterOfViewTypeTable = PriceBeforePercentDiscountHistoryAdapterOfViewTypeTable(mContext, dataList)
        binding.recyclerViewTypeTable.apply {
            adapter = adapterOfViewTypeTable
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setMotionOnClick() {
        // The handler swaps the pressed and released images. Returning false leaves the event
        // unconsumed, so the click listener set in setEventOnClick still fires.
        binding.btnClear.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP ->
                    binding.btnClear.setImageResource(R.mipmap.btn_clear)
                MotionEvent.ACTION_DOWN ->
                    binding.btnClear.setImageResource(R.mipmap.btn_clear_on_click)
            }
            return@setOnTouchListener false
        }
        binding.btnClose.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP ->
                    binding.btnClose.setImageResource(R.mipmap.btn_close)
                MotionEvent.ACTION_DOWN ->
                    binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            return@setOnTouchListener false
        }
    }

    private fun setEventOnNoHistoryData() {
        // An empty list shows the alert card, whose text is the not-found string followed directly
        // by the history title, and hides the header and table. Otherwise the reverse applies.
        // This runs at view creation and again after each clear.
        if (dataList.size == 0){
            val notFoundText = getString(R.string.text_alert_for_not_found)
            val historyTitle = getString(R.string.app_sub_title_name_calculate_history)
            val text = "$notFoundText$historyTitle"
            binding.tvAlertOnNoAnyItem.text = text
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
            binding.llTableHeader.visibility = View.GONE
            binding.recyclerViewTypeTable.visibility = View.GONE
        }else{
            binding.llTableHeader.visibility = View.VISIBLE
            binding.recyclerViewTypeTable.visibility = View.VISIBLE
            binding.cvAlertOnNoAnyItem.visibility = View.GONE
        }
    }

    private fun setEventOnClick() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnClear.setOnClickListener {
            // The listener is called before the list is emptied. If none was registered, only the
            // local list and views are cleared.
            listener?.onClickClearBtn()
            clearData()
        }
    }

    private fun clearData() {
        dataList.clear()
        // The whole data set was removed, so a full refresh is needed rather than per-item
        // notifications.
        adapterOfViewTypeTable.notifyDataSetChanged()
        setEventOnNoHistoryData()
    }

    interface Listener{
        fun onClickClearBtn()
    }

    /**
     * Keeps a single listener. A later call replaces the earlier one.
     */
    fun listener(obj: Listener){
        listener = obj
    }

}
