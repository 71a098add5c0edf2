/*
 * Launches the app under Robolectric against a local status server and writes a PNG of each screen
 * it reaches. start sets the server URL as a system property before MainActivity is built. Between
 * steps, waitUntil lets posted work run: first the splash image, then the privacy dialog, which is
 * accepted. After that, MenuActivity is built from the intent MainActivity started. save draws one
 * or more window decor views onto a single bitmap.
 */
package com.sollemex.bestprice

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.sollemex.bestprice.main.MainActivity
import com.sollemex.bestprice.menu.MenuActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import statusserver.StatusServer
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does, under Robolectric, and saves a picture of each screen it reaches
 * (splash, privacy dialog, menu) in target/screens. Not a test: run it with
 * `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * The folder is made when the class is constructed; mkdirs does nothing if it already exists.
     */
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val server = StatusServer.kept()
        // The property is set before the activity exists, so it is already in place during
        // setup().
        System.setProperty("bestprice.server.url", server.url())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val splash = main.findViewById<ImageView>(R.id.ivAppSlashScreen)
        // Waits until the ImageView has a drawable, so the capture does not show an empty splash.
        waitUntil { splash.drawable != null }
        save("1-splash", main.window.decorView)

        // The privacy dialog is the fragment tagged "MainActivity"; the loop runs until the
        // fragment manager holds it.
        waitUntil { main.supportFragmentManager.findFragmentByTag("MainActivity") != null }
        val privacy = main.supportFragmentManager.findFragmentByTag("MainActivity") as DialogFragment
        // The dialog has a window of its own, so the activity's decor view is drawn first and the
        // dialog's on top of it, at the activity window's size.
        save("2-privacy-dialog", main.window.decorView, privacy.requireDialog().window!!.decorView)
        // Tapping btnYes is what leads to the activity start read below.
        privacy.requireView().findViewById<View>(R.id.btnYes).performClick()

        // Moves the main looper's clock 8 s ahead, so timed work posted after the tap runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        // Robolectric only records MainActivity's start of the menu; the menu is built here from
        // that recorded intent.
        val menu = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The menu is captured once adView has gone.
        waitUntil { menu.findViewById<View>(R.id.adView).visibility == View.GONE }
        save("3-menu", menu.window.decorView)
        server.stop()
        println("Screens saved in " + screens.absolutePath)
    }

    /** Draws the windows in order, each over the last, into target/screens/[name].png. */
    private fun save(name: String, vararg windows: View) {
        // The bitmap takes the first view's size, so a larger later view is clipped.
        val bitmap = Bitmap.createBitmap(windows[0].width, windows[0].height, Bitmap.Config.ARGB_8888)
        // A new Canvas over the same bitmap for each view, so each draw lands over the previous
        // one.
        windows.forEach { it.draw(Canvas(bitmap)) }
        // Quality 100 is ignored for PNG, which is lossless.
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
