/*
 * Forwards WebView page starts to a CallbackCaller and turns each SSL error into a yes/no
 * DialogConfirmation. The dialog text joins a lead-in string, a message picked by the error's
 * primary code and a closing question; Yes lets the load proceed through the SslErrorHandler, and
 * No calls onUserClickNo.
 */
package com.sollemex.bestprice

import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

class CustomWebViewClient(private val mContext: Context, private val callbackCaller: CallbackCaller) : WebViewClient() {

    private val tagName = "CustomWebViewClient"

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        val sslErrorMessage = getSslErrorMessage(error)
        val confirmationText = mContext.getString(R.string.text_alert_when_website_ssl_error) + sslErrorMessage + " " +
                mContext.getString(R.string.text_confirmation_before_using_website_ssl_error)

        val dialogConfirmation = DialogConfirmation(confirmationText)
        // The Context passed in must be a FragmentActivity, because the dialog needs its
        // supportFragmentManager; any other Context makes this cast throw.
        dialogConfirmation.show((mContext as FragmentActivity).supportFragmentManager, tagName)
        dialogConfirmation.onClickListener(object : DialogConfirmation.OnClickListener{
            override fun onClickYes() {
                handler.proceed()
            }

            override fun onClickNo() {
                callbackCaller.onUserClickNo()
            }

        })
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callbackCaller.onPageStarted()
    }

    private fun getSslErrorMessage(error: SslError): String {
        // Only the primary error is used; codes outside the six listed fall to the generic
        // message.
        return when (error.primaryError) {
            SslError.SSL_NOTYETVALID -> { mContext.getString(R.string.ssl_notyetvalid) }
            SslError.SSL_EXPIRED -> { mContext.getString(R.string.ssl_expired) }
            SslError.SSL_IDMISMATCH -> { mContext.getString(R.string.ssl_idmismatch) }
            SslError.SSL_UNTRUSTED -> { mContext.getString(R.string.ssl_untrusted) }
            SslError.SSL_DATE_INVALID -> { mContext.getString(R.string.ssl_date_invalid) }
            SslError.SSL_INVALID -> { mContext.getString(R.string.ssl_invalid) }
            else -> { mContext.getString(R.string.ssl_another_error) }
        }
    }

    /**
     * onUserClickNo is the only signal sent when the user declines, and onPageStarted is sent
     * after super's handling.
     */
    interface CallbackCaller{
        fun onUserClickNo()
        fun onPageStarted()
    }
}
