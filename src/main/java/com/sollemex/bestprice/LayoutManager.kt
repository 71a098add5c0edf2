/*
 * Sets a view's ConstraintLayout margins from the length of a text and converts dp to pixels with
 * the screen density.
 */
package com.sollemex.bestprice

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

object LayoutManager {

    private val tagName = "LayoutManager"

    fun setCvResultMargin(mContext: Context, view: View, focusText: String){

        val params = view.layoutParams as ConstraintLayout.LayoutParams
        // Longer text gets narrower side margins: up to 2 characters 30dp, up to 4 20dp, otherwise
        // 10dp; the top is 0 and the bottom -30dp in every case.
        if(focusText.length <= 2){
            params.setMargins(changeDpToPx(mContext,30),
                changeDpToPx(mContext,0),
                changeDpToPx(mContext,30),
                changeDpToPx(mContext,-30)
            )
        }else if(focusText.length <= 4){
            params.setMargins(changeDpToPx(mContext,20),
                changeDpToPx(mContext,0),
                changeDpToPx(mContext,20),
                changeDpToPx(mContext,-30)
            )
        }else{
            params.setMargins(changeDpToPx(mContext,10),
                changeDpToPx(mContext,0),
                changeDpToPx(mContext,10),
                changeDpToPx(mContext,-30)
            )
        }

        view.layoutParams = params
    }

    fun changeDpToPx(mContext: Context, dp: Int): Int{
        val density = mContext.resources.displayMetrics.density
        // toInt truncates toward zero: at density 2.625, 30dp gives 78 px and -30dp gives -78.
        return (dp * density).toInt()
    }
}
