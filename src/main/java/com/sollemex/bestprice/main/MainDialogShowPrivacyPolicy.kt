/*
 * Shows the privacy policy in a full-screen web view, with a progress bar until the page starts
 * loading, and reports the user's Yes or No to a Listener before dismissing itself. The Listener
 * must be registered through listener(). Without one, every choice only closes the dialog.
 */
package com.sollemex.bestprice.main

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.sollemex.bestprice.CustomWebViewClient
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.MainDialogShowPrivacyPolicyBinding

class MainDialogShowPrivacyPolicy : DialogFragment() {
    /**
     * requireContext() throws IllegalStateException when the fragment is not attached, so this
     * getter is only read from lifecycle callbacks and from listeners set up while attached.
     */
    val mContext: Context get() = requireContext()
    private val binding: MainDialogShowPrivacyPolicyBinding
            by lazy { MainDialogShowPrivacyPolicyBinding.inflate(layoutInflater) }
    private val tagName = "MDShowPrivacyPolicy"
    private var onClick: Listener? = null

    interface Listener {
        fun onClickYes()
        fun onClickNo()
    }

    override fun onStart() {
        super.onStart()
        // The window is stretched to MATCH_PARENT both ways and given the full_trans colour, so
        // the binding's layout fills the screen instead of the default dialog frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(mContext.getColor(R.color.full_trans)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, it has lost what its caller handed it: close it
        if (savedInstanceState != null) { dismiss(); return }
        loadContentForWebViewer()
        setEventOnClick()
    }

    private fun loadContentForWebViewer() {
        showProgressBarHideWebView()
        // The page-start callback swaps the progress bar for the web view. A No reported from
        // inside the page goes through the same Listener call and dismiss as the No button.
        binding.wvWebViewer.webViewClient = CustomWebViewClient(mContext, object : CustomWebViewClient.CallbackCaller {
            override fun onPageStarted() {
                showWebViewHideProgressBar()
            }
            override fun onUserClickNo() {
                onClick?.onClickNo()
                closeThisDialog()
            }
        })
        binding.wvWebViewer.loadUrl(getString(R.string.url_of_privacy_policy))
    }

    private fun showProgressBarHideWebView() {
        binding.progressBar.visibility = View.VISIBLE
        binding.wvWebViewer.visibility = View.GONE
    }
    private fun showWebViewHideProgressBar() {
        binding.progressBar.visibility = View.GONE
        binding.wvWebViewer.visibility = View.VISIBLE
    }

    private fun setEventOnClick() {
        binding.btnYes.setOnClickListener {
            onClick?.onClickYes()
            closeThisDialog()
        }
        binding.btnNo.setOnClickListener {
            onClick?.onClickNo()
            closeThisDialog()
        }
    }

    private fun closeThisDialog() {dismiss()}

    /**
     * Holds a single Listener. A later call replaces the earlier one.
     */
    fun listener(obj: Listener) { onClick = obj }
}
