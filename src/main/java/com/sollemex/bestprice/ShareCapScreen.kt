/*
 * Captures a view as a PNG and offers it through the system share chooser. takeScreenshot draws
 * the view into a bitmap and writes it to best_price.png in the external cache. It then wraps the
 * file in a FileProvider content URI and starts an ACTION_SEND chooser. Any exception along the
 * way is logged and swallowed, so the user sees nothing when the capture fails.
 */
package com.sollemex.bestprice

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream

class ShareCapScreen {

    private lateinit var mActivity: Activity
    private val tagName = "ShareCapScreen"

    fun takeScreenshot(funcActivity: Activity, rootOfTheView: View) {
        mActivity = funcActivity
        try {

            MyAlert.log(tagName, "call 'getBitmapFromView()'")
            val bitmap = getBitmapFromView(rootOfTheView)

            // The fixed file name means each capture overwrites the previous one.
            val imageFile =
                File(mActivity.externalCacheDir, "best_price.png")
            MyAlert.log(tagName, "call 'FileOutputStream()'")
            val fileOutputStream = FileOutputStream(imageFile)
            MyAlert.log(tagName, "call 'bitmap.compress()'")
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
            fileOutputStream.close()

            MyAlert.log(tagName, "call 'FileProvider.getUriForFile()'")
            // The authority is the package name plus ".provider". It must match a FileProvider
            // declared for the app, or getUriForFile throws.
            val imageUri: Uri = FileProvider.getUriForFile(
                mActivity, mActivity
                    .applicationContext.packageName + ".provider", imageFile)
            imageFile.setReadable(true, false)

            val intent = Intent(Intent.ACTION_SEND)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(Intent.EXTRA_STREAM, imageUri)
            intent.type = "image/png"
            MyAlert.log(tagName, "call 'startActivity()'")
            mActivity.startActivity(Intent.createChooser(intent, "share by"))
        } catch (e: Exception) {
            MyAlert.log(tagName, "e=$e")
        }
    }

    private fun getBitmapFromView(view: View): Bitmap {
        // A view that has not been laid out has a width or height of 0, so createBitmap throws and
        // takeScreenshot only logs the error.
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun getBitmapFromView(view: View, defaultColor: Int): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filling the canvas first gives transparent parts of the view this background color.
        canvas.drawColor(defaultColor)
        view.draw(canvas)
        return bitmap
    }
}
