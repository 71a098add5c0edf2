/*
 * Shows the calculator's history as a full-screen dialog over a transparent background: dataList
 * in a vertical RecyclerView, or an alert card when the list is empty. The caller passes in the
 * list and, through listener(), an object told when the clear button is pressed. Clearing empties
 * that same list in place, refreshes the adapter and switches to the alert.
 */
package com.sollemex.bestprice.basiccalculator

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.BasicCalculatorDialogHistoryBinding

/**
 * dataList is kept by reference and handed straight to the adapter, so clearing it here also
 * empties the list the caller passed in.
 */
class BasicCalculatorDialogHistory(val dataList: ArrayList<BasicCalculatorDataModel> = ArrayList()) : DialogFragment() {
    val mContext: Context get() = requireContext()
    /**
     * The binding is created on first access in onCreateView, and that one view tree serves this
     * fragment instance from then on.
     */
    private val binding by lazy {
        BasicCalculatorDialogHistoryBinding.inflate(layoutInflater)
    }
    private lateinit var bcAdapter: BasicCalculatorAdapter
    private var listener : Listener?=null
    interface Listener{
        fun onClickClearBtn()
    }

    override fun onStart() {
        super.onStart()
        // dialog can be null, hence the checks; MATCH_PARENT on both axes stretches the window to
        // the whole screen.
        val dialog = this.dialog
        if (dialog != null) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window?.setLayout(width,height)
        }
        //show transparent bg
        if (dialog!= null) dialog.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        setAdapter()
        setEventOnClick()
        setMotionOnClick()
        // if not any history data
        setEventOnNoHistoryData()
    }
    private fun setEventOnNoHistoryData() {
        // Exactly one of the alert card and the list is visible. The alert text is the not-found
        // text followed directly by the history title, with no separator.
        if (dataList.size ==0){
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            val notFoundText = getString(R.string.text_alert_for_not_found)
            val historyTitle = getString(R.string.app_sub_title_name_calculate_history)
            binding.tvAlertOnNoAnyItem.text = "$notFoundText$historyTitle"
        }else{
            binding.cvAlertOnNoAnyItem.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
    private fun setAdapter() {
        bcAdapter = BasicCalculatorAdapter(mContext, dataList)
        binding.apply {
            recyclerView.adapter = bcAdapter
            val layoutManager = LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL, false)
            recyclerView.layoutManager = layoutManager
        }
    }
    private fun setMotionOnClick() {
        // Returning false leaves the touch unconsumed, so the click listeners set in
        // setEventOnClick still fire after the image swap.
        binding.btnClear.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP){
                binding.btnClear.setImageResource(R.mipmap.btn_clear)
            }else if(event.action == MotionEvent.ACTION_DOWN){
                binding.btnClear.setImageResource(R.mipmap.btn_clear_on_click)
            }
            return@setOnTouchListener false
        }
        binding.btnClose.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP){
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            }else if(event.action == MotionEvent.ACTION_DOWN){
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            return@setOnTouchListener false
        }
    }
    private fun setEventOnClick() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnClear.setOnClickListener {
            eventOnClickClearBtn()
        }

    }
    /**
     * The listener hears of the clear first, then the list is emptied, the adapter redraws from
     * the empty list, and the alert card replaces it.
     */
    private fun eventOnClickClearBtn() {
        listener?.onClickClearBtn()
        dataList.clear()
        bcAdapter.notifyDataSetChanged()
        setEventOnNoHistoryData()
    }
    /**
     * Only one listener is kept, and a later call replaces it; with none set, clearing still
     * empties the list.
     */
    fun listener(obj:Listener){
        this.listener = obj
    }
}
