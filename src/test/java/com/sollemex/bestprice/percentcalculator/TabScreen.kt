package com.sollemex.bestprice.percentcalculator

import com.sollemex.bestprice.waitUntil
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Test support: the tab screen as the menu starts it, and presses that wait for the full-screen ad. */
object TabScreen {
    fun start(): ActivityTabPercentCalculator = build().get()

    fun build() = Robolectric.buildActivity(ActivityTabPercentCalculator::class.java).setup()

    inline fun <reified T : Fragment> FragmentActivity.shown(): T {
        waitUntil { supportFragmentManager.fragments.any { it is T && it.view != null } }
        return supportFragmentManager.fragments.first { it is T } as T
    }

    fun <V : View> Fragment.v(id: Int): V = requireView().findViewById(id)
    fun <V : View> View.v(id: Int): V = findViewById(id)
    fun Fragment.text(id: Int): String = v<TextView>(id).text.toString()
    fun Fragment.type(vararg idAndText: Pair<Int, String>) = idAndText.forEach { v<EditText>(it.first).setText(it.second) }

    /** The text of each shown row of a list, its views' texts (by [ids]) joined by spaces. */
    fun View.rowTexts(vararg ids: Int): List<String> = (this as android.view.ViewGroup).let { list ->
        (0 until list.childCount).map { i -> ids.joinToString(" ") { list.getChildAt(i).v<TextView>(it).text } }
    }

    /** Clicks the view and idles until [done] (an ad-gated action goes on once the ad stand-in closes). */
    fun press(view: View, done: () -> Boolean = { true }) {
        view.performClick()
        waitUntil(done)
    }

    /** Clicks the view and returns the toast text it leads to. */
    fun toastOf(view: View): String? {
        val before = ShadowToast.shownToastCount()
        press(view) { ShadowToast.shownToastCount() > before }
        return ShadowToast.getTextOfLatestToast()
    }
}
