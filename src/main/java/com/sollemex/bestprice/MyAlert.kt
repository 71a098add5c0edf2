/*
 * Shows short toasts and non-cancelable AlertDialogs, which a CountDownTimer dismisses because the
 * user cannot close them.
 */
package com.sollemex.bestprice

import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

object MyAlert {

    fun toast(mContext: Context, text :String) {
        Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show()
    }

    fun showSimpleDialogAutoClose(mContext: Context, text :String, setBackground :Boolean = true){


        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setCancelable(false)
        builder.setMessage(text)

        val alertDialog: AlertDialog = builder.create()

        // setBackground only picks the dim behind the dialog: 0.5 darkens the screen, and 0 leaves
        // it unchanged.
        if(setBackground) {
            alertDialog.window?.setDimAmount(0.5F)
        }else{
            alertDialog.window?.setDimAmount(0.0F)
        }

        alertDialog.show()

        // Runs 4000 ms with a tick every 1000 ms; only onFinish acts, so the dialog stays up about
        // four seconds.
        object : CountDownTimer(4000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                alertDialog.dismiss()
            }
        }.start()
    }

    fun showDialogNoMessageAndFastClose(mContext: Context){

        val builder: AlertDialog.Builder = AlertDialog.Builder(mContext)
        builder.setCancelable(false)

        val alertDialog: AlertDialog = builder.create()
        // Built with no message and no dim, then dismissed when the 200 ms timer below finishes.
        alertDialog.window?.setDimAmount(0.0F)

        alertDialog.show()

        object : CountDownTimer(200, 100) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                alertDialog.dismiss()
            }
        }.start()
    }

    // Logging is disabled
    fun log(tagName :String, text :String) {
    }
}
