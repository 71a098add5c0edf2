/*
 * Full-screen confirmation dialog that shows one text and reports which of its two buttons was
 * pressed. The text comes through the constructor, and the binding is inflated lazily when
 * onCreateView first asks for its root. The listener is set afterward through onClickListener();
 * each button reports to it and then dismisses the dialog.
 */
package com.sollemex.bestprice

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.sollemex.bestprice.databinding.DialogConfirmationBinding

class DialogConfirmation(private val textContent: String = ""): DialogFragment() {

    private val mContext: Context get() = requireContext()

    private val tagName = "DialogConfirmation"

    private val binding by lazy {
        DialogConfirmationBinding.inflate(layoutInflater)
    }

    private var onClickListener : OnClickListener? = null
    interface OnClickListener{
        fun onClickYes()
        fun onClickNo()
    }

    override fun onStart() {
        super.onStart()
        // Window size and background are set in onStart because the dialog's window exists by
        // then; the full_trans color fills the window behind the layout.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }

        setContentOfConfirmation()
        setEventOnClick()
    }

    private fun setContentOfConfirmation(){
        binding.tvContent.text = textContent
    }

    private fun setEventOnClick(){
        binding.apply {
            btnCancel.setOnClickListener {
                // With no listener set, the call is skipped and the button only closes the dialog.
                onClickListener?.onClickNo()
                dismiss()
            }
            btnConfirm.setOnClickListener {
                onClickListener?.onClickYes()
                dismiss()
            }
        }
    }

    fun onClickListener(onClickListener: OnClickListener){
        this.onClickListener = onClickListener
    }
}
