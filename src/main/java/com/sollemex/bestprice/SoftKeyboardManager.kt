/*
 * Hides the soft keyboard for an activity by asking InputMethodManager to close it for the window
 * behind the activity's decor view.
 */
package com.sollemex.bestprice

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object SoftKeyboardManager {

    fun hide(mActivity: Activity) {
        val imm = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mActivity.window.decorView.windowToken, 0)
    }
}
