package com.sollemex.bannersdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public class Consts {
    public static boolean bDebug = false;

    // Banner images are kept here before Android M.
    public static final String CACHE_DIR = Environment.getExternalStorageDirectory().getPath() + "/.bannersdk/";

    public static final int READ_TIME_OUT = 15000;
    public static final int CONNECTION_TIME_OUT = 15000;

    // Saved banner data older than this is loaded again from the server.
    private static final long LOAD_DATA_MINUTES = 60;
    // Cached banner images older than this are deleted.
    private static final long CLEAR_IMAGE_MINUTES = TimeUnit.DAYS.toMinutes(7);

    public static void Log(String tag, String msg) {
        if (bDebug) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void LogI(String tag, String msg) {
        if (bDebug) {
            android.util.Log.i(tag, msg);
        }
    }

    public static void LogW(String tag, String msg) {
        if (bDebug) {
            android.util.Log.w(tag, msg);
        }
    }

    // The ad server's address is a setting (system property "bannersdk.url"), so runs can point it elsewhere.
    public static String getBannerUrl(Context context) {
        return System.getProperty("bannersdk.url", "http://www.banner-sdk.example:8888/")
                + "get_sdk_banner_json/" + context.getPackageName() + "/Android";
    }

    public static void createDir(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    // true when the data saved at strDateTimeLoad is old enough to load again.
    public static boolean checkDateTimeLoadData(String strDateTimeLoad, String strDateTimeNow) {
        return getMinutesBetween(strDateTimeLoad, strDateTimeNow) >= LOAD_DATA_MINUTES;
    }

    public static void checkDateTimeClearImage(Context context, String strDateTimeLoad, String strDateTimeNow) {
        if (getMinutesBetween(strDateTimeLoad, strDateTimeNow) >= CLEAR_IMAGE_MINUTES) {
            File[] files = new File(CACHE_DIR).listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }
    }

    // Both dates in the SDK's "MM/dd/yyyy HH:mm:ss" form; one that can't be read counts as long ago.
    private static long getMinutesBetween(String strDateTimeFrom, String strDateTimeTo) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        try {
            long diff = dateFormat.parse(strDateTimeTo).getTime() - dateFormat.parse(strDateTimeFrom).getTime();
            return TimeUnit.MILLISECONDS.toMinutes(diff);
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static void openPlayStore(Context context, String strPackage) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + strPackage)));
    }
}
