/*
 * Checks PreferenceSDK's typed set and get on SharedPreferences from a Robolectric application,
 * including the defaults for missing keys and the exceptions for unsupported types. It also checks
 * how NumberFormat.double2d rounds.
 */
package com.sollemex.bestprice

import com.sollemex.bestprice.PreferenceSDK.get
import com.sollemex.bestprice.PreferenceSDK.set
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceSDKTest {

    private val prefs = PreferenceSDK.customPrefs(RuntimeEnvironment.getApplication())

    @Test
    fun storesEachTypeAndGivesDefaultsForMissingKeys() {
        PreferenceSDK.set(prefs, "text", "abc")
        prefs["count"] = 7
        prefs["flag"] = true
        prefs["ratio"] = 1.5f
        // This value is above the Int range, so reading it back shows that Long storage keeps more
        // than 32 bits.
        prefs["big"] = 9_000_000_000L
        assertEquals("abc", prefs.get<String>("text"))
        assertEquals(7, prefs.get<Int>("count"))
        assertEquals(true, prefs.get<Boolean>("flag"))
        assertEquals(1.5f, prefs.get<Float>("ratio"))
        assertEquals(9_000_000_000L, prefs.get<Long>("big"))

        assertNull(prefs.get<String>("none"))
        assertEquals(-1, prefs.get<Int>("none"))
        assertEquals(false, prefs.get<Boolean>("none"))
        assertEquals(-1f, prefs.get<Float>("none"))
        assertEquals(-1L, prefs.get<Long>("none"))
        assertEquals(3, prefs.get("none", 3))
    }

    @Test(expected = UnsupportedOperationException::class)
    fun refusesToStoreOtherTypes() {
        // 1.5 is a Double in Kotlin, a type that SharedPreferences has no setter for.
        PreferenceSDK.set(prefs, "price", 1.5)
    }

    @Test(expected = UnsupportedOperationException::class)
    fun refusesToReadOtherTypes() {
        prefs.get<Double>("price")
    }

    @Test
    fun double2dRoundsToTwoPlaces() {
        assertEquals(84.99, NumberFormat.double2d(84.9915), 0.0)
        // 1999 / 0.93 is about 2149.4624, which rounds to 2149.46; the zero delta demands exact
        // double equality.
        assertEquals(2149.46, NumberFormat.double2d(1999 / 0.93), 0.0)
    }
}
