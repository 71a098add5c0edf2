/*
 * Robolectric tests for the settings screen, reached from the menu or built directly with
 * Robolectric. The notification switch is checked against the isNotification flag in the
 * application's preferences, and against a fresh activity that must reload that flag. start grants
 * POST_NOTIFICATIONS unless told not to; without the grant the activity requests the permission,
 * and answerPermission plays the user's answer back through onRequestPermissionsResult. The other
 * tests click each tile, then check the toast, started intent, alert or dialog fragment it
 * produces, and which dialogs survive recreation.
 */
package com.sollemex.bestprice.setting

import com.sollemex.bestprice.recreated
import com.sollemex.bestprice.waitUntil
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.text.Html
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.sollemex.bestprice.PreferenceSDK
import com.sollemex.bestprice.R
import com.sollemex.bestprice.databinding.SettingBinding
import com.sollemex.bestprice.databinding.SettingDialogAboutAppBinding
import com.sollemex.bestprice.databinding.SettingWebviewerForReadingBinding
import com.sollemex.bestprice.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceSDK.customPrefs(app)

    private fun start(granted: Boolean = true): SettingActivity {
        // The grant happens before setup, so the activity already sees the permission when it
        // starts.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    /**
     * The screen's root view is the first child of the content frame, and SettingBinding binds it
     * to reach the named views.
     */
    private fun binding(activity: AppCompatActivity) =
        SettingBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))

    @Test
    fun menuTileOpensSettingsAndSwitchIsStoredAndReloaded() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.findViewById<android.view.View>(R.id.cvAppSetting).performClick()
        val intent = shadowOf(menu).nextStartedActivity
        // The menu tile only starts an intent; the settings activity is then built from that same
        // intent.
        assertEquals(SettingActivity::class.java.name, intent.component?.className)

        val first = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        val switch = binding(first).swAppNotification
        // With no stored value and the permission granted, the switch starts on.
        assertTrue(switch.isChecked)
        switch.performClick()
        // Each read uses a default opposite to the expected value, so the check fails if nothing
        // was stored.
        assertFalse(prefs.getBoolean("isNotification", true))
        // A new activity reloads the stored off state.
        assertFalse(binding(start()).swAppNotification.isChecked)

        binding(start()).swAppNotification.performClick()
        assertTrue(prefs.getBoolean("isNotification", false))
        assertTrue(binding(start()).swAppNotification.isChecked)
    }

    private fun answerPermission(activity: SettingActivity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // The first requested permission must be POST_NOTIFICATIONS.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0])
        // Granting in the shadow as well keeps later permission checks consistent with the answer
        // given.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        // Idling runs the work the activity posted in response, such as the alert toast.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun deniedPermissionTurnsNotificationOffWithAlert() {
        val activity = start(granted = false)
        answerPermission(activity, granted = false)
        assertEquals(app.getString(R.string.text_alert_for_user_have_not_allowed_app_notification), ShadowToast.getTextOfLatestToast())
        // A refusal turns the switch off and also stores false.
        assertFalse(binding(activity).swAppNotification.isChecked)
        assertFalse(prefs.getBoolean("isNotification", true))
    }

    @Test
    fun grantedPermissionKeepsNotificationOn() {
        val activity = start(granted = false)
        answerPermission(activity, granted = true)
        assertTrue(binding(activity).swAppNotification.isChecked)
        assertTrue(prefs.getBoolean("isNotification", false))
    }

    @Test
    fun versionOurAppsRatingAnnouncementAndBack() {
        val activity = start()
        val b = binding(activity)
        b.flAppVersion.performClick()
        assertEquals("App version 1.0", ShadowToast.getTextOfLatestToast())

        b.flAppOurApp.performClick()
        var started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // The our-apps tile opens the url_of_our_app address with ACTION_VIEW.
        assertEquals(Uri.parse(activity.getString(R.string.url_of_our_app)), started.data)

        b.flAppScoring.performClick()
        started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        // Rating opens the store page for this package through a market: URI.
        assertEquals("market://details?id=com.sollemex.bestprice", started.dataString)

        b.flAppAnnouncement.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The announcement alert shows a string taken from another module's resources.
        assertEquals(activity.getString(com.sollemex.bannersdk.R.string.text_public_none), shadowOf(dialog).message.toString())

        b.ivBtnBack.performClick()
        // The back button finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aboutAndPrivacyPolicyOpenTheirDialogsAfterTheAd() {
        val activity = start()
        val fm = activity.supportFragmentManager
        binding(activity).flAppAbout.performClick()
        // The dialog appears only after a wait, so the fragment list is polled until it is there.
        waitUntil { fm.fragments.any { it is SettingDialogAboutApp } }
        val about = fm.fragments.filterIsInstance<SettingDialogAboutApp>().single()
        val aboutText = SettingDialogAboutAppBinding.bind(about.requireView()).tvAboutApp.text.toString()
        // The expected text is the about HTML rendered with FROM_HTML_MODE_COMPACT, so the view
        // must hold that rendering, not the raw markup.
        assertEquals(Html.fromHtml(SettingAboutAppData().aboutAppHtml, Html.FROM_HTML_MODE_COMPACT).toString(), aboutText)
        about.dismiss()
        // Idling completes the dismissal before the next tile is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        binding(activity).flAppPrivacyPolicy.performClick()
        waitUntil { fm.fragments.any { it is SettingDialogWebViewerForReading } }
        val viewer = fm.fragments.filterIsInstance<SettingDialogWebViewerForReading>().single()
        val webView = SettingWebviewerForReadingBinding.bind(viewer.requireView()).wvWebViewer
        // The viewer must load the privacy-policy address into its WebView.
        assertEquals(activity.getString(R.string.url_of_privacy_policy), shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun whenTheScreenIsRecreatedThePrivacyViewerClosesAndAboutStays() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // Shows the dialog under the tag Setting, lets the transaction run, recreates the screen
        // and returns the fragments present afterwards.
        fun openThenRecreate(dialog: DialogFragment): List<Fragment> {
            dialog.show(screen.get().supportFragmentManager, "Setting")
            shadowOf(Looper.getMainLooper()).idle()
            return screen.recreated().supportFragmentManager.fragments
        }
        val url = app.getString(R.string.url_of_privacy_policy)
        // The web viewer, built with its address as a constructor argument, is gone after
        // recreation.
        assertTrue(openThenRecreate(SettingDialogWebViewerForReading(url)).none { it is SettingDialogWebViewerForReading })
        val about = openThenRecreate(SettingDialogAboutApp()).filterIsInstance<SettingDialogAboutApp>().single()
        // The about dialog is restored and fills its text again.
        assertFalse(SettingDialogAboutAppBinding.bind(about.requireView()).tvAboutApp.text.isEmpty())
    }
}
