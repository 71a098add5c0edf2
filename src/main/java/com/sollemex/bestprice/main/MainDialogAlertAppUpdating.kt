/*
 * A full-screen dialog that shows a title and message and offers either an update button or a
 * close button. The caller sets title, content, doWhat and the listener before adding it, because
 * these plain fields are read in onViewCreated and are not saved. A click first calls the matching
 * Listener method and then dismisses the dialog.
 */
package com.sollemex.bestprice.main

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.MainDialogAlertAppUpdatingBinding
import android.content.Context

class MainDialogAlertAppUpdating : DialogFragment() {
    /**
     * requireContext throws if the fragment is detached; it is used only in onStart.
     */
    private val mContext: Context get() = requireContext()
    /**
     * The inflater and container passed to onCreateView are ignored; the view comes from the
     * fragment's own layoutInflater.
     */
    private val binding by lazy { MainDialogAlertAppUpdatingBinding.inflate(layoutInflater) }
    private val tagName = "MDAlertAppUpdating"
    private var listener: Listener? = null
    var title = ""
    var content = ""
    /**
     * Either "updatingApp" or "closingApp"; any other value leaves both buttons as the layout
     * defines them.
     */
    var doWhat = ""

    override fun onStart() {
        super.onStart()
        // The window fills the screen and gets a transparent background, so only the layout's own
        // views are seen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        setDialogAlertText()
        setShowHideButton()
        setEventOnClick()
    }

    private fun setDialogAlertText() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    private fun setShowHideButton() {
        if (doWhat == "updatingApp") {
            binding.btnUpdatingApp.visibility = View.VISIBLE
            binding.btnClosingApp.visibility = View.GONE
        } else if (doWhat == "closingApp") {
            binding.btnClosingApp.visibility = View.VISIBLE
            binding.btnUpdatingApp.visibility = View.GONE
        }
    }

    private fun setEventOnClick(){

        binding.btnUpdatingApp.setOnClickListener {
            // With no listener set, the click only dismisses the dialog.
            listener?.onClickUpdateBtn()
            dismiss()
        }

        binding.btnClosingApp.setOnClickListener {
            listener?.onClickCloseBtn()
            dismiss()
        }

    }

    /**
     * The listener lives only in this instance, which is why a system-recreated dialog dismisses
     * itself.
     */
    fun listener(obj: Listener) {
        listener = obj
    }

    interface Listener {
        fun onClickUpdateBtn()
        fun onClickCloseBtn()
    }

}
