package com.sollemex.bannersdk;

import android.os.Build;

public class CheckPermission {

    // From Android M the image cache folder on external storage is not used.
    public static boolean isAndroidM() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
