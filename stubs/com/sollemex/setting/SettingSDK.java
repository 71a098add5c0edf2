// Plain stand-in for the app maker's settings service (not available here): rating opens the app's store page;
// announcements come from the maker's server, so here there are none to show.
package com.sollemex.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.sollemex.bannersdk.R;

public class SettingSDK {

    private final Activity activity;

    public SettingSDK(Activity activity) {
        this.activity = activity;
    }

    public void setRating() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public void setPublic() {
        new AlertDialog.Builder(activity).setMessage(R.string.text_public_none).show();
    }
}
