// Plain stand-in for the app maker's install reporting service (not available here): keeps its settings and
// sends nothing.
package com.sollemex.installsdk;

import android.content.Context;

public class SolleMexInstallSDK {

    private final Context context;
    private String urlInstall;
    private String packetNameInstall;
    private String appBannerID;
    private boolean sendContact;
    private boolean getAccount;

    public SolleMexInstallSDK(Context context) {
        this.context = context;
    }

    public void setUrlInstall(String urlInstall) {
        this.urlInstall = urlInstall;
    }

    public void setPacketNameInstall(String packetNameInstall) {
        this.packetNameInstall = packetNameInstall;
    }

    public void setAppBannerID(String appBannerID) {
        this.appBannerID = appBannerID;
    }

    public void setSendContact(boolean sendContact) {
        this.sendContact = sendContact;
    }

    public void setGetAccount(boolean getAccount) {
        this.getAccount = getAccount;
    }

    public void startService() {
    }
}
