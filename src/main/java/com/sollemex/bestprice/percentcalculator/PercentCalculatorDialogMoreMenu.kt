/*
 * Shows a full-screen dialog listing option labels as radio rows, with the row at selectedPosition
 * checked. Tapping a row reports its position to the Listener and then closes the dialog; the
 * close button only dismisses it, with no callback. If the system re-creates the fragment, it
 * dismisses itself because the list and selection from the constructor are gone. listener() must
 * be set before a row is tapped, or the selection is dropped.
 */
package com.sollemex.bestprice.percentcalculator

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.PercentCalculatorDialogMoreMenuBinding

/**
 * With the defaults, the first row is checked; a selectedPosition outside the list leaves no row
 * checked, because it never equals a bound position.
 */
class PercentCalculatorDialogMoreMenu(
    private val dataList: ArrayList<String> = ArrayList(),
    private val selectedPosition: Int = 0
) : DialogFragment() {
    /**
     * Throws if read while the fragment is detached.
     */
    private val mContext: Context get() = requireContext()

    private val binding: PercentCalculatorDialogMoreMenuBinding
        by lazy { PercentCalculatorDialogMoreMenuBinding.inflate(layoutInflater) }

    private val tagName = "PCDMoreMenu"
    private var moreMenuAdapter: PercentCalculatorDialogMoreMenuAdapter? = null

    //listener

    interface Listener {
        fun onSelect(position: Int)
    }

    private var listener: Listener? = null

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View 
        = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        // The adapter is set up before the click handlers; neither depends on the other.
        setAdapter()

        setEventOnClick()
        setMotionOnClick()
    }

    private fun setAdapter()
    {
        // The selection is fixed when the adapter is built, and tapping a row does not move the
        // check mark.
        moreMenuAdapter = PercentCalculatorDialogMoreMenuAdapter(mContext, dataList, selectedPosition)
        binding.recyclerView.adapter = moreMenuAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.VERTICAL,
            false
        )

        moreMenuAdapter?.listener(object : PercentCalculatorDialogMoreMenuAdapter.Listener {
            // The caller is notified first, and then the dialog closes; the adapter has no way to
            // close it, so the dismiss here is the only close on selection.
            override fun onSelect(position: Int) {
                listener?.onSelect(position)
                this@PercentCalculatorDialogMoreMenu.dismiss()
            }

        })
    }

    private fun setEventOnClick()
    {
        // Closing this way sends no callback, so the caller cannot tell it apart from a back
        // press.
        binding.btnClose.setOnClickListener { view ->
            this.dismiss()
        }
    }

    private fun setMotionOnClick()
    {
        // Pressed image on down and normal image on up; returning false keeps the click listener
        // working.
        binding.btnClose.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP)
            {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            }
            else if (motionEvent.action == MotionEvent.ACTION_DOWN)
            {
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }

            false
        }
    }

    fun listener(obj: Listener)
    {
        this.listener = obj
    }
}
