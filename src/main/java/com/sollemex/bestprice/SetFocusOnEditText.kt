/*
 * Moves input focus to the given EditText.
 */
package com.sollemex.bestprice

import android.widget.EditText

object SetFocusOnEditText {
    private const val tagName = "SetFocusOnEditText"

    fun focusTo(et: EditText) {
        et.requestFocus()
    }

}
