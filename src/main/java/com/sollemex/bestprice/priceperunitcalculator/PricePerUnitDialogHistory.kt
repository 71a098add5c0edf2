/*
 * Shows a full-screen dialog with a table of price-per-unit history records that its caller passes
 * to the constructor. onCreateView builds the adapter over that same list. onViewCreated then
 * wires the buttons and picks between the table and the empty-state card. The clear button first
 * tells the registered Listener, then empties the shared list in place. After that it refreshes
 * the adapter and shows the empty-state card. A dialog rebuilt from saved state dismisses itself
 * at once.
 */
package com.sollemex.bestprice.priceperunitcalculator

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
import com.sollemex.bestprice.databinding.PricePerUnitDialogHistoryBinding

import java.util.ArrayList

class PricePerUnitDialogHistory(
    val dataList: ArrayList<PricePerUnitDataModel> = ArrayList()
) : DialogFragment() {
    /**
     * requireContext() throws if the fragment is not attached, so read this only between attach
     * and detach.
     */
    val mContext: Context get() = requireContext()
    private var listener: Listener? = null
    private val tagName = "PpuDialogHistory"
    /**
     * Inflated once, on first access, from the fragment's own layoutInflater; the inflater passed
     * to onCreateView is not used.
     */
    private val binding by lazy { PricePerUnitDialogHistoryBinding.inflate(layoutInflater) }
    private lateinit var ppuAdapterOfViewTypeTable: PricePerUnitHistoryAdapterOfViewTypeTable

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart(), when the dialog window exists, to stretch it to full screen
        // and clear the default window background.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                mContext.getColor(
                    R.color.full_trans
                )
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Initialises the lateinit adapter here, before onViewCreated wires the clear button,
        // because clearData() reads it.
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

    //  Render history data by adapter
    private fun setAdapterOfViewTypeTable() {
        // The adapter gets the same ArrayList reference, so clearing dataList here also empties
        // the adapter's rows.
        ppuAdapterOfViewTypeTable = PricePerUnitHistoryAdapterOfViewTypeTable(mContext, dataList)
        binding.recyclerViewTypeTable.run {
            adapter = ppuAdapterOfViewTypeTable
            layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun setMotionOnClick() {
        // Returning false leaves the event unconsumed, so the click listener set in
        // setEventOnClick still fires after the pressed image swap.
        binding.btnClear.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.btnClear.setImageResource(R.mipmap.btn_clear_on_click)
                }

                MotionEvent.ACTION_UP -> {
                    binding.btnClear.setImageResource(R.mipmap.btn_clear)
                }
            }
            false
        }

        binding.btnClose.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
                }

                MotionEvent.ACTION_UP -> {
                    binding.btnClose.setImageResource(R.mipmap.btn_close)
                }
            }
            false
        }
    }

    //  render if it has no data.
    private fun setEventOnNoHistoryData() {
        // An empty list hides the table and its header and shows an alert whose text joins two
        // string resources.
        if (dataList.size == 0) {
            binding.tvAlertOnNoAnyItem.text =
                getString(R.string.text_alert_for_not_found) + getString(R.string.app_sub_title_name_calculate_history)
            binding.cvAlertOnNoAnyItem.visibility = View.VISIBLE
            binding.llTableHeader.visibility = View.GONE
            binding.recyclerViewTypeTable.visibility = View.GONE
        } else {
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
            // The listener, if one is set, is told before the list is cleared; with no listener
            // only the local list is emptied.
            listener?.onClickClearBtn()
            clearData()
        }
    }

    //  Clear history data
    private fun clearData() {
        dataList.clear()
        // The list was changed in place, so the adapter must be told to redraw all of its rows.
        ppuAdapterOfViewTypeTable.notifyDataSetChanged()
        setEventOnNoHistoryData()
    }


    /**
     * Register this before the user can press clear, or the caller is not told.
     */
    fun listener(obj: Listener) {
        listener = obj
    }

    interface Listener {
        fun onClickClearBtn()
    }

}
