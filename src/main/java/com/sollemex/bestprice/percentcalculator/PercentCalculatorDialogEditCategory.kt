/*
 * Shows a full-screen dialog where the user types new category names and deletes, pins or unpins
 * existing ones, but the dialog itself never changes the category list. A typed name is checked
 * against dataList and handed to the Listener, then the rows are redrawn. Row taps come up from
 * the adapter and are passed to the same Listener by position. Dialog and adapter share one
 * dataList instance, so the caller updates that list and then calls requireReloadData. listener()
 * must be called before the user acts, because every forward is a null-safe call that does nothing
 * without it.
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
import com.sollemex.bestprice.MyAlert
import com.sollemex.bestprice.R
import com.sollemex.bestprice.SetFocusOnEditText
import com.sollemex.bestprice.databinding.PercentCalculatorDialogEditCategoryBinding

/**
 * Every constructor parameter has a default, so the class can also be built with no arguments; the
 * list given here is the very object later passed to the adapter.
 */
class PercentCalculatorDialogEditCategory(
    private val dataList: ArrayList<PercentCalculatorCategoryDataModel> = ArrayList()
) : DialogFragment() {
    /**
     * requireContext throws if the fragment is not attached, so this is only read from lifecycle
     * callbacks and click handlers.
     */
    private val mContext: Context get() = requireContext()

    /**
     * The binding is inflated once, on first access from onCreateView, and the same view tree is
     * kept for the fragment's life.
     */
    private val binding: PercentCalculatorDialogEditCategoryBinding
        by lazy { PercentCalculatorDialogEditCategoryBinding.inflate(layoutInflater) }

    private val tagName = "PcDialogEditCategory"
    private var pcdecAdapter: PercentCalculatorDialogEditCategoryAdapter? = null

    interface Listener {
        fun onClickAdd(newName: String)
        fun onClickDelete(position: Int)
        fun onClickPin(position: Int)
        fun onClickNotPin(position: Int)
        fun onClickCloseDialog()
    }

    private var listener: Listener? = null

    /**
     * Limit on the trimmed name length, checked in the add handler.
     */
    private val CATEGORY_NAME_MAXIMUM_SIZE = 15

    override fun onStart() {
        super.onStart()

        // Sizing is done in onStart because the dialog window exists by then; it stretches the
        // window to full screen and replaces its default background with the full_trans color.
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

        // Moves input focus to the name field as soon as the view is built.
        SetFocusOnEditText.focusTo(binding.etCategoryName)

        setEventOnClick()
        setMotionOnClick()

        setAdapter()
    }

    private fun setMotionOnClick()
    {
        // Swaps the button image on press and release to show a pressed state; returning false
        // leaves the event unconsumed, so the click listener below still fires.
        binding.btnAddItem.setOnTouchListener { view, motionEvent ->

            if (motionEvent.action == MotionEvent.ACTION_UP)
            {
                binding.btnAddItem.setImageResource(R.mipmap.btn_add_green)
            }
            else if (motionEvent.action == MotionEvent.ACTION_DOWN)
            {
                binding.btnAddItem.setImageResource(R.mipmap.btn_add_green_on_click)
            }

            false
        }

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

    private fun setEventOnClick()
    {
        binding.btnAddItem.setOnClickListener { view ->

            //text validation

            val text = binding.etCategoryName.text.toString().trim()
            // The field is cleared before validation, so rejected input is cleared too.
            binding.etCategoryName.text.clear()

            // Example: "   " trims to "" and gets the missing-name toast; a 16-character name gets
            // the too-long toast.
            if (text.isEmpty())
            {
                MyAlert.toast(
                    mContext,
                    getString(R.string.pc_text_alert_when_not_insert_name)
                )
            }
            else if (text.length > CATEGORY_NAME_MAXIMUM_SIZE)
            {
                MyAlert.toast(
                    mContext,
                    getString(R.string.pc_text_alert_when_input_category_name_too_much)
                )
            }
            else if (dataList.none { it.name == text })
            {
                // Reached only for a trimmed name of 1 to 15 characters that equals no existing
                // name exactly; the comparison is case-sensitive, so "Tea" and "tea" can both
                // exist. The redraw right after only shows the new row if the listener has already
                // added it to the shared list.
                listener?.onClickAdd(text)

                //reload data

                reloadData()

                MyAlert.toast(
                    mContext,
                    getString(R.string.pc_text_alert_when_add_name_success)
                )
            }
            else
            {
                MyAlert.toast(
                    mContext,
                    getString(R.string.pc_text_alert_when_insert_duplicated_name)
                )
            }
        }

        // The caller is told first and then the dialog closes itself.
        binding.btnClose.setOnClickListener { view ->
            listener?.onClickCloseDialog()
            this.dismiss()
        }
    }

    private fun setAdapter()
    {
        // The adapter gets the same list, not a copy made here, so the caller's changes show up on
        // the next reload.
        pcdecAdapter = PercentCalculatorDialogEditCategoryAdapter(mContext, dataList)
        binding.recyclerView.adapter = pcdecAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(
            mContext, RecyclerView.VERTICAL, false
        )

        // Row positions are forwarded unchanged, so the caller's Listener must index the same list
        // the dialog was given.
        pcdecAdapter?.listener(object : PercentCalculatorDialogEditCategoryAdapter.Listener{
            override fun onClickDelete(position: Int) {
                listener?.onClickDelete(position)
            }

            override fun onClickPin(position: Int) {
                listener?.onClickPin(position)
            }

            override fun onClickNotPin(position: Int) {
                listener?.onClickNotPin(position)
            }
        })
    }

    private fun reloadData()
    {
        // Every row is rebound because the dialog does not know which entries the caller changed.
        pcdecAdapter?.notifyDataSetChanged()
    }

    /**
     * Public hook for the caller after it changes the list in response to a delete, pin or unpin
     * callback.
     */
    fun requireReloadData()
    {
        reloadData()
    }

    fun listener(obj: Listener)
    {
        this.listener = obj
    }
}
