/*
 * Drives MainActivity under Robolectric against local StatusServer instances, each answering with
 * a chosen HTTP code and a JSON body built by statusAnswer. Each test points the activity at a
 * server through the "bestprice.server.url" system property, then builds the activity. It waits
 * for the dialog tagged "MainActivity" to appear, clicks buttons in that dialog, and checks
 * finishing, started intents and saved preferences. Every server made through serve is kept in a
 * list, so tearDown can stop it and restore the property. The last two tests exercise BannerShow
 * and AdAppOpenManager on a plain Activity instead.
 */
package com.sollemex.bestprice.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.sollemex.bestprice.AdAppOpenManager
import com.sollemex.bestprice.BannerShow
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.menu.MenuActivity
import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import statusserver.StatusServer
import java.time.Duration

/** The status server's answer, with only the fields MainActivity reads. */
fun statusAnswer(active: Boolean = true, message: String = "", version: String = "1.0", priority: String = "false",
                 alert: String = "", link: String = "") =
    """{"Status":true,"StatusServer":[{"status_id":1,"message":"$message","active":$active}],
       "Version":[{"id":1,"message_alert_update_version":"$alert","current_version":"$version",
       "priority":"$priority","link":"$link"}]}"""

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Each server made by serve lands here, so tearDown stops it even when an assertion fails
     * partway through a test.
     */
    private val servers = mutableListOf<StatusServer>()
    /**
     * Read when the test instance is built, before any test sets the property, so tearDown can put
     * back the value the test run started with.
     */
    private val surefireUrl = System.getProperty("bestprice.server.url")

    @After
    fun tearDown() {
        servers.forEach { it.stop() }
        System.setProperty("bestprice.server.url", surefireUrl)
    }

    /**
     * Starts a server that answers every request with [code] and [body], registers it for teardown
     * and returns its URL.
     */
    private fun serve(code: Int, body: String) = StatusServer(code, body).also { servers += it }.url()

    /** Starts MainActivity on the server at [url] and waits for its answer to show a dialog (or for [until]). */
    private fun start(url: String, until: (MainActivity) -> Boolean = { dialog(it) != null }): MainActivity {
        // Set before the activity is built because several tests start more than one activity,
        // each against its own server or against the same one again.
        System.setProperty("bestprice.server.url", url)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The default condition waits for the dialog fragment; a caller that expects no dialog
        // passes its own condition, such as isFinishing.
        waitUntil { until(main) }
        return main
    }

    /**
     * The cast gives null when no fragment carries the tag, which is what the default wait
     * condition and the no-dialog assertions rely on.
     */
    private fun dialog(main: MainActivity) = main.supportFragmentManager.findFragmentByTag("MainActivity") as DialogFragment?

    private fun click(main: MainActivity, id: Int) = dialog(main)!!.requireView().findViewById<View>(id).performClick()

    /**
     * The !! makes the test fail at once if no dialog is shown when the content is read.
     */
    private fun content(main: MainActivity) = dialog(main)!!.requireView().findViewById<TextView>(R.id.tvContent).text.toString()

    @Test
    fun privacyDialogNoFinishesYesIsKeptAndTheMenuOpensAfterTheAd() {
        // One server is enough for all three starts: what changes between them is the acceptance
        // saved in preferences, not the answer.
        val url = serve(200, statusAnswer())
        val refused = start(url)
        assertTrue(dialog(refused) is MainDialogShowPrivacyPolicy)
        // Refusing finishes the activity without saving acceptance, so the second start below
        // shows the privacy dialog again.
        click(refused, R.id.btnNo)
        assertTrue(refused.isFinishing)

        val main = start(url)
        click(main, R.id.btnYes)
        assertTrue(PreferenceSDK.customPrefs(main).getBoolean("isPrivacyPolicyAcceptance", false))
        // Right after Yes nothing has started yet; advancing the main looper's clock by eight
        // seconds lets the delayed work behind the ad run, and only then is the menu started.
        assertNull(shadowOf(main).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(MenuActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertTrue(main.isFinishing)

        // With acceptance saved, the third start shows no dialog and goes straight to the menu, so
        // it waits for isFinishing instead of a dialog.
        val again = start(url) { it.isFinishing }
        assertNull(dialog(again))
        assertEquals(MenuActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun inactiveServerShowsItsMessageAndCloseFinishes() {
        // With active set to false, the server's message becomes the dialog content, and the close
        // button finishes the app.
        val main = start(serve(200, statusAnswer(active = false, message = "ปิดปรับปรุงระบบ")))
        assertEquals("ปิดปรับปรุงระบบ", content(main))
        click(main, R.id.btnClosingApp)
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerVersionWithPriorityAsksToUpdateOtherwiseGoesOn() {
        val link = "market://details?id=com.sollemex.bestprice"
        // The upper-case "TRUE" still counts as a priority here; the same version with priority
        // "false" below leads to the privacy dialog instead.
        val main = start(serve(200, statusAnswer(version = "1.1", priority = "TRUE", alert = "มีเวอร์ชันใหม่", link = link)))
        assertEquals("มีเวอร์ชันใหม่", content(main))
        click(main, R.id.btnUpdatingApp)
        // The update button starts ACTION_VIEW on the answer's link, and the activity finishes
        // right after.
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse(link), store.data)
        assertTrue(main.isFinishing)

        val later = start(serve(200, statusAnswer(version = "1.1", priority = "false")))
        assertTrue(dialog(later) is MainDialogShowPrivacyPolicy)
        assertFalse(later.isFinishing)
    }

    @Test
    fun noAnswerOrAnErrorAnswerCloses() {
        // The server is stopped before its URL is used, so the request cannot connect and the
        // internet message shows; the 500 answer below leads to the update message instead.
        val offline = start(StatusServer(200, "").apply { stop() }.url())
        assertEquals(offline.getString(R.string.text_alert_please_connect_to_internet), content(offline))
        val failing = start(serve(500, ""))
        assertEquals(failing.getString(R.string.text_alert_please_try_to_update_app), content(failing))
    }

    @Test
    fun anAnswerThatComesInTheBackgroundShowsItsDialogOnReturn() {
        System.setProperty("bestprice.server.url", serve(200, statusAnswer(active = false, message = "ปิดปรับปรุงระบบ")))
        // Paused and stopped right after setup, so the answer arrives while the screen is in the
        // background; the wait only needs the fragment to be registered.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
        waitUntil { dialog(screen.get()) != null }
        screen.start().resume()
        // Runs the main-thread work posted while the screen came back, before the dialog's view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("ปิดปรับปรุงระบบ", content(screen.get()))
    }

    @Test
    fun aRecreatedScreenAsksTheServerAgainAndShowsOneDialog() {
        System.setProperty("bestprice.server.url", serve(200, statusAnswer(active = false, message = "ปิดปรับปรุงระบบ")))
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { dialog(screen.get()) != null }
        // The new instance asks the server again; the count below must stay at 1, so the restored
        // dialog and the one made by the new answer do not stack.
        val again = screen.recreated()
        // Waits for the view and not just the fragment, because content() reads requireView().
        waitUntil { dialog(again)?.view != null }
        assertEquals(1, again.supportFragmentManager.fragments.count { it is MainDialogAlertAppUpdating })
        assertEquals("ปิดปรับปรุงระบบ", content(again))
    }

    @Test
    fun appOpenManagerShowsAnAppOpenAd() {
        // A plain Activity is enough here, since neither ad class needs a MainActivity.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        var closed = false
        // every BannerShow hears the close of a full-screen ad (the callback is shared); the stand-in closes it at once
        BannerShow(screen, "id").showAdAppOpenNow { closed = true }
        // Loading the app-open ad ends in that ad's close, which reaches the callback registered
        // through BannerShow.
        AdAppOpenManager().loadAd(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(closed)
    }

    @Test
    fun anAppOpenAdDoesNotRunAgainACallbackThatWasReleased() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        var runs = 0
        BannerShow.numberShowPopup = 1 // between two full-screen ads the caller is released at once
        BannerShow(screen, "id").showPopupBanner(5) { runs++ }
        AdAppOpenManager().loadAd(screen)
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one run: the release at the call, and none more when the app-open ad later
        // closes.
        assertEquals(1, runs)
    }
}
