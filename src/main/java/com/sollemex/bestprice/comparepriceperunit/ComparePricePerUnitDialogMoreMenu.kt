/*
 * Shows a small pop-up menu with close, hide/show, edit, full-screen and delete entries, and
 * forwards each entry's tap to a Callback that the caller registers through callback(). Touch
 * listeners only swap each entry's pressed look, while click listeners run the action. The touch
 * listeners return false, so the same tap reaches both. Every entry closes the dialog after its
 * action, and a dialog rebuilt from saved state closes itself at once.
 */
package com.sollemex.bestprice.comparepriceperunit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.ComparePricePerUnitDialogMoreMenuBinding

class ComparePricePerUnitDialogMoreMenu : DialogFragment() {
    /**
     * Resolved on each read through requireContext(), which throws when the fragment is not
     * attached. It is read only inside touch listeners, which fire while the view is shown.
     */
    private val mContext: Context get() = requireContext()
    private val tagName = "CPPUDialogMoreMenu"

    /**
     * Inflated on first use, which is onCreateView. Every later access returns the same views, so
     * the listeners set in onViewCreated bind to the views on screen.
     */
    private val binding by lazy { ComparePricePerUnitDialogMoreMenuBinding.inflate(layoutInflater) }

    /**
     * Stays null until callback() is called. The click handlers use a safe call, so with no
     * callback a menu tap only closes the dialog.
     */
    private var callback:Callback? = null

    interface Callback{
        fun onClickHideOrShow()
        fun onClickEdit()
        fun onClickFullScr()
        fun onClickDelete()
    }

    fun callback(obj: Callback){
        this.callback = obj
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        setEventOnClick()
        setMotionOnClick()
    }

    private fun setMotionOnClick() {
        // Each listener sets the pressed look on ACTION_DOWN and restores it on ACTION_UP. It
        // returns false so the event is not consumed and the click listener from setEventOnClick
        // still fires.
        binding.btnClose.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            false
        }

        // Text entries show their pressed state with a background color instead of an image.
        binding.tvHideOrShow.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.tvHideOrShow.setBackgroundColor(mContext.getColor(R.color.white))
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.tvHideOrShow.setBackgroundColor(mContext.getColor(R.color.sky_for_result_zone))
            }
            false
        }

        binding.tvEdit.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.tvEdit.setBackgroundColor(mContext.getColor(R.color.white))
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.tvEdit.setBackgroundColor(mContext.getColor(R.color.sky_for_result_zone))
            }
            false
        }

        binding.tvFullScr.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.tvFullScr.setBackgroundColor(mContext.getColor(R.color.white))
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.tvFullScr.setBackgroundColor(mContext.getColor(R.color.sky_for_result_zone))
            }
            false
        }

        binding.tvDelete.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.tvDelete.setBackgroundColor(mContext.getColor(R.color.white))
            }
            else if(event.action == MotionEvent.ACTION_DOWN) {
                binding.tvDelete.setBackgroundColor(mContext.getColor(R.color.sky_for_result_zone))
            }
            false
        }
    }

    private fun setEventOnClick() {
        binding.btnClose.setOnClickListener {
            this.dismiss()
        }

        binding.tvHideOrShow.setOnClickListener {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // attached.
            callback?.onClickHideOrShow()
            this.dismiss()
        }

        binding.tvEdit.setOnClickListener {
            callback?.onClickEdit()
            this.dismiss()
        }

        binding.tvFullScr.setOnClickListener {
            callback?.onClickFullScr()
            this.dismiss()
        }

        binding.tvDelete.setOnClickListener {
            callback?.onClickDelete()
            this.dismiss()
        }
    }
}
