/*
 * Stores the banner SDK's state in one private SharedPreferences file: an ads id, the time data
 * was last loaded, the loaded JSON, and a start and an end port. Each getter and its save method
 * use the same key constant. A save uses apply, which updates the in-memory values at once and
 * writes to disk in the background, so a get right after a save in the same process already sees
 * the new value.
 */
package com.sollemex.bannersdk;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {
    private static final String APP_SHARED_PREFS = "BannerSDKPreferences";
    private static final String KEY_ADSVERTISING_ID = "adsvertisingId";
    private static final String KEY_DATETIME_LOAD_DATA = "datetimeLoadData";
    private static final String KEY_JSON_DATA = "jsonData";
    private static final String KEY_JS_START_PORT = "jsStartPort";
    private static final String KEY_JS_END_PORT = "jsEndPort";

    private SharedPreferences appSharedPrefs;

    /**
     * Every instance built from any context of the app opens the same named file, so all instances
     * share their values.
     */
    public AppPreferences(Context context) {
        this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS, Context.MODE_PRIVATE);
    }

    public String getAdsvertisingId() {
        return appSharedPrefs.getString(KEY_ADSVERTISING_ID, "");
    }

    public void saveAdsvertisingId(String text) {
        appSharedPrefs.edit().putString(KEY_ADSVERTISING_ID, text).apply();
    }

    public String getDatetimeLoadData() {
        return appSharedPrefs.getString(KEY_DATETIME_LOAD_DATA, "");
    }

    public void saveDatetimeLoadData(String text) {
        appSharedPrefs.edit().putString(KEY_DATETIME_LOAD_DATA, text).apply();
    }

    public String getJsonData() {
        return appSharedPrefs.getString(KEY_JSON_DATA, "");
    }

    public void saveJsonData(String text) {
        appSharedPrefs.edit().putString(KEY_JSON_DATA, text).apply();
    }

    public int getJsStartPort() {
        return appSharedPrefs.getInt(KEY_JS_START_PORT, 0);
    }

    public void saveJsStartPort(int port) {
        appSharedPrefs.edit().putInt(KEY_JS_START_PORT, port).apply();
    }

    public int getJsEndPort() {
        return appSharedPrefs.getInt(KEY_JS_END_PORT, 0);
    }

    public void saveJsEndPort(int port) {
        appSharedPrefs.edit().putInt(KEY_JS_END_PORT, port).apply();
    }
}
