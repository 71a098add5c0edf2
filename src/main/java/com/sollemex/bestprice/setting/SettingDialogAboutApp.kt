/*
 * Shows a full-screen, see-through dialog that renders the about-app HTML text and closes from its
 * close button. onStart sizes the window and clears its background. Once the view exists, the text
 * is loaded and the close button gets two listeners: a touch listener that swaps its image and a
 * click listener that dismisses the dialog.
 */
package com.sollemex.bestprice.setting

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.SettingDialogAboutAppBinding

/**
 * Its context supplies the transparent background colour when the dialog starts.
 */
class SettingDialogAboutApp : DialogFragment() {
    /**
     * Read on each use; requireContext throws if the fragment is not attached, so use it only
     * while attached, as in onStart.
     */
    private val mContext: Context get() = requireContext()

    // ---- init variable ----
    private val tagName = "SDAboutApp"
    /**
     * Inflated on first access with the fragment's layoutInflater, then reused, so onCreateView
     * hands out this same root.
     */
    private val binding by lazy { SettingDialogAboutAppBinding.inflate(layoutInflater) }

    // ---- override methods ---------------------------------
    override fun onStart() {
        super.onStart()

        // Done in onStart because the dialog's window exists by then; with no dialog the safe
        // calls skip both steps.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))

    } // end - fun onStart()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root

    } // end - fun onCreateView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadContent()

        setEventOnClick()
        setMotionOnClick()

    } // end - fun onViewCreated()

    // ---- Custom methods -----------------------------------
    private fun loadContent() {
        // The flags overload of Html.fromHtml exists from API 24 (N); older versions fall back to
        // the deprecated one-argument form, so both branches put the same HTML into the text view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvAboutApp.text = Html.fromHtml(
                SettingAboutAppData().aboutAppHtml, FROM_HTML_MODE_COMPACT)
        }
        else {
            @Suppress("DEPRECATION")
            binding.tvAboutApp.text = Html.fromHtml(
                SettingAboutAppData().aboutAppHtml)
        }
    } // end - fun loadContent()

    private fun setMotionOnClick() {

        // ---- Close button ----
        binding.btnClose.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            } else if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            // Returning false leaves the touch unconsumed, so the click listener from
            // setEventOnClick still gets it and dismisses the dialog.
            false
        }

    } // end - fun setMotionOnClick()

    private fun setEventOnClick() {

        // ---- Close button ----
        binding.btnClose.setOnClickListener {
            dismiss()
        }

    } // end - fun setEventOnClick()

} // end - class SettingDialogAboutApp
