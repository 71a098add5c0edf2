/*
 * Shows a full-screen dialog that lists past percent-discount calculations in a vertical
 * RecyclerView, or an alert card instead when there are none. The caller hands over the list
 * through the constructor and may register a Listener. onCreateView builds the adapter before
 * onViewCreated wires the button images, click handlers and empty-state view. Clear tells the
 * listener first, then empties the list in place, refreshes the adapter and re-runs the
 * empty-state check, which then shows the alert card.
 */
package com.sollemex.bestprice.priceafterpercentdiscount

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PriceAfterPercentDiscountDialogHistoryBinding

/**
 * Clear empties this exact ArrayList object, so a caller holding the same reference also sees it
 * emptied.
 */
class PriceAfterPercentDiscountDialogHistory (
    val dataList: ArrayList<PriceAfterPercentDiscountDataModel> = ArrayList()
) : DialogFragment() {
    /**
     * requireContext throws when the fragment is not attached, so read this only between attach
     * and detach.
     */
    val mContext: Context get() = requireContext()

    /**
     * Inflated on first access and reused afterwards, so every method here works on the same
     * views.
     */
    private val binding by lazy {
        PriceAfterPercentDiscountDialogHistoryBinding.inflate(layoutInflater)
    }
    private val tagName = "PapdDialogHistory"

    private lateinit var adapterOfViewTypeTable: PriceAfterPercentDiscountHistoryAdapterOfViewTypeTable

    /**
     * Stays null until listener() is called; Clear still empties the list without one.
     */
    private var listener : Listener? = null
    interface Listener {
        fun onClickClearBtn()
    }

    override fun onStart() {
        super.onStart()
        this.dialog?.apply {
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Without this, the default dialog window background would show behind the full-screen
            // layout.
            window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs before onViewCreated, so the lateinit adapter exists before any Clear click can
        // reach clearData.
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
        adapterOfViewTypeTable = PriceAfterPercentDiscountHistoryAdapterOfViewTypeTable(mContext, dataList)
        val recyclerViewTypeTable = binding.recyclerViewTypeTable
        recyclerViewTypeTable.adapter = adapterOfViewTypeTable
        recyclerViewTypeTable.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.VERTICAL,false)
    }

    private fun setMotionOnClick() {
        binding.apply {
            // Returning false leaves the event unconsumed, so the click listener set in
            // setEventOnClick still fires after the image swap.
            btnClear.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP){
                    btnClear.setImageResource(R.mipmap.btn_clear)
                }
                else if (motionEvent.action == MotionEvent.ACTION_DOWN){
                    btnClear.setImageResource(R.mipmap.btn_clear_on_click)
                }
                false
            }

            btnClose.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP){
                    btnClose.setImageResource(R.mipmap.btn_close)
                }
                else if (motionEvent.action == MotionEvent.ACTION_DOWN){
                    btnClose.setImageResource(R.mipmap.btn_close_on_click)
                }
                false
            }
        }
    }

    private fun setEventOnNoHistoryData(){
        // For example, an empty list hides the header and table and shows the alert card.
        if (dataList.size == 0){
            // The alert text joins the not-found string and the history subtitle with no separator
            // between them.
            val message = getString(R.string.text_alert_for_not_found) + getString(R.string.app_sub_title_name_calculate_history)
            binding.tvAlertOnNoAnyItem.text = message
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE

            binding.llTableHeader.visibility = View.GONE
            binding.recyclerViewTypeTable.visibility = View.GONE
        }
        else{
            binding.llTableHeader.visibility = View.VISIBLE
            binding.recyclerViewTypeTable.visibility = View.VISIBLE

            binding.cvAlertOnNoAnyItem.visibility = View.GONE
        }
    }

    private fun setEventOnClick(){
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }

        binding.btnClear.setOnClickListener {
            if (listener != null){
                // Called before clearData, so the listener still sees the full list.
                listener!!.onClickClearBtn()
            }
            clearData()
        }
    }

    private fun clearData(){
        dataList.clear()
        // After an in-place clear, the RecyclerView must be told to redraw, or it would keep
        // showing the old rows.
        adapterOfViewTypeTable.notifyDataSetChanged()

        // The list is now empty, so this swaps the table for the alert card.
        setEventOnNoHistoryData()
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun listener(obj: Listener){
        this.listener = obj
    }
}
