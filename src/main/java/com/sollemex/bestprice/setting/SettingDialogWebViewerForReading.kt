/*
 * Shows a full-screen, see-through dialog that opens the url it was given in a WebView, with a
 * progress bar until loading begins. The binding root becomes the fragment's view, onStart sizes
 * and clears the window, and onViewCreated loads the page and wires the close button.
 * CustomWebViewClient reports back through a callback: onPageStarted swaps the progress bar for
 * the WebView, and onUserClickNo closes the dialog.
 */
package com.sollemex.bestprice.setting

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import com.sollemex.bestprice.CustomWebViewClient
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.SettingWebviewerForReadingBinding

/**
 * Because url has a default, the class also gets a no-argument constructor, which is the one the
 * system uses when it re-creates the fragment.
 */
class SettingDialogWebViewerForReading(private val url: String = ""): DialogFragment() {
    private val mContext: Context get() = requireContext()

    // ---- init variable ----
    private val tagName = "STDWVForReading"
    private val binding by lazy { SettingWebviewerForReadingBinding.inflate(layoutInflater) }

    // ---- override methods ---------------------------------
    override fun onStart() {
        super.onStart()

        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))

    } // end - fun onStart()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root

    } // end - fun onCreateView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }

        loadContentForWebViewer()

        setEventOnClick()
        setMotionOnClick()

    } // end - fun onViewCreated()

    // ---- Custom methods -----------------------------------
    private fun loadContentForWebViewer() {

        // The WebView stays hidden behind the progress bar until the client reports that the page
        // has started.
        showProgressBarHideWebView()

        // ---- Set WebView ----
        binding.wvWebViewer.webViewClient = CustomWebViewClient(mContext, object : CustomWebViewClient.CallbackCaller {
            override fun onUserClickNo() {
                closeThisDialog()
            }

            override fun onPageStarted() {
                showWebViewHideProgressBar()
            }
        })

        // ----load URL ----
        binding.wvWebViewer.loadUrl(url)

    } // end - fun loadContentForWebViewer()

    private fun showProgressBarHideWebView() {
        binding.progressBar.visibility = View.VISIBLE
        binding.wvWebViewer.visibility = View.GONE
    }

    private fun showWebViewHideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.wvWebViewer.visibility = View.VISIBLE
    }

    private fun setMotionOnClick() {

        // ---- Close button ----
        binding.btnClose.setOnTouchListener { _: View, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                binding.btnClose.setImageResource(R.mipmap.btn_close)
            } else if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                binding.btnClose.setImageResource(R.mipmap.btn_close_on_click)
            }
            // Returning false keeps the touch unconsumed, so the click listener still fires and
            // closes the dialog.
            false
        }

    } // end - fun setMotionOnClick()

    private fun setEventOnClick() {

        // ---- Close button
        binding.btnClose.setOnClickListener {
            closeThisDialog()
        }

    } // end - fun setEventOnClick()

    /**
     * Single exit shared by the close button and the client's onUserClickNo callback.
     */
    private fun closeThisDialog() {
        dismiss()
    }

} // end - class SettingDialogWebViewerForReading
