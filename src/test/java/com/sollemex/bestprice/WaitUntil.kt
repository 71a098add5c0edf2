package com.sollemex.bestprice

import android.app.Activity
import android.os.Looper
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper, 100 ms of its clock at a time, at least once and until [done] or 15 s have passed: answers
 * from the status server, the ad server and Glide come on other threads and are posted to it, and ad-gated actions
 * go on once the ad stand-in closes.
 */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/**
 * FileProvider keeps each authority's roots in a static cache, which outlives one test's temporary folders under
 * Robolectric (an app's process keeps one for good): a test that shares a file forgets them first.
 */
fun forgetFileProviderRoots() {
    val cache = androidx.core.content.FileProvider::class.java.getDeclaredField("sCache")
    cache.isAccessible = true
    (cache.get(null) as HashMap<*, *>).clear()
}

/**
 * Re-creates the activity as Android does on a rotation: its fragments come back through their no-argument
 * constructors. Returns the new activity once the main looper has run.
 */
fun <A : Activity> ActivityController<A>.recreated(): A = recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }
