/*
 * Fetches a JSON banner configuration from a server, or reuses a copy cached in preferences. It
 * picks one banner at random for the requested page number and builds a popup dialog that shows a
 * large image, a square image or a video, reporting each outcome through one static listener.
 * loadAds chooses between the cache and the network, and CallWebServerGetBanner downloads on a
 * worker thread before handing the text to processData on the UI thread. processData inflates a
 * layout, calls one setup method to build popupDialog, and then calls show, which for videos runs
 * a load timer and a skip countdown. Clicks optionally open a browser and are reported by
 * CallWebServerClickBanner. loadAds must run before any other method here, because it sets
 * mActivity and appPrefs.
 */
package com.sollemex.bannersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.sollemex.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class PopupAds {
    /**
     * Log tag passed to every Consts logging call in this class; it resolves to the simple class
     * name.
     */
    private String TAG = getClass().getSimpleName();

    /**
     * Created in loadAds, and read by processData, the setup methods and runClickBanner, so none
     * of them work on an instance where loadAds has not run.
     */
    private AppPreferences appPrefs;

    // Dialog
    Dialog popupDialog = null;
    /**
     * Layout inflated by processData; the setup methods look up their child views in it and make
     * it the dialog content, and show does nothing unless it is set.
     */
    View viewPopup = null;

    /**
     * Assigned only by showPopupWeb and dismissed by that popup's own tap, store-redirect and
     * SSL-cancel handlers; it is separate from popupDialog.
     */
    PopupWindow popupWevView;

    ImageLoader imageLoader;

    /**
     * Both the load timestamp stored after a fetch and the current time passed to the Consts date
     * checks are formatted with this pattern, so the stored and compared strings always share one
     * format.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    /**
     * Set to true by a setup method once popupDialog has been built; no method here sets it back
     * to false, so it stays true after the first successful build.
     */
    boolean bReabyToShow = false;

    /**
     * Holds the most recent banner fetch task; each network path in loadAds replaces it with a new
     * task.
     */
    private CallWebServerGetBanner callWebServerGetBanner = null;

    // Params
    private Context mContext;
    /**
     * Resolved from mContext by unwrap in loadAds; it supplies findViewById, window metrics, the
     * audio service and the status bar height.
     */
    private Activity mActivity;

    // UI
    boolean bSkip = false;
    /**
     * Progress bar for the video popup, shown during setup and hidden in onPrepared once the
     * stream is ready.
     */
    ProgressBar mPbLoad;
    Button mBtClosePopUp;

    ImageView mIvVdoPoster;
    ImageView mIvSound;
    ImageView mIvPlay;

    VideoView mVideoView;
    /**
     * Ten-second deadline for the video to become ready; it is cancelled by the first tick of
     * mTimerVideoSkip or by a click on the detail area.
     */
    CountDownTimer mTimerLoadVideo;
    /**
     * Created in onPrepared only when the skip time is not "0"; it counts the seconds until the
     * skip label becomes clickable.
     */
    CountDownTimer mTimerVideoSkip;
    TextView mTvSkip;
    /**
     * True only after setupPopupVdo; show wires timers and video listeners only when this flag is
     * set.
     */
    boolean bPopupVdo = false;
    /**
     * Skip delay in seconds as received from the server. An empty value makes show skip all video
     * wiring, and "0" shows the close button as soon as the video starts.
     */
    String strTimeSkip = "";
    View mViewBackground;
    /**
     * Music volume to restore when the user unmutes. If the device was muted when the video popup
     * was set up, it is forced to 3.
     */
    int intAudio = 0;

    /**
     * Set by onPrepared when playback starts; the load timer falls back to the poster image only
     * if this is still false when the timer ends.
     */
    boolean bPrepare = false;

    // Array
    ArrayList<PageBannerInfo> listBannerBig;
    ArrayList<PageBannerInfo> listBannerMedium;
    /**
     * Most recent click-report task, replaced on every runClickBanner call while online.
     */
    CallWebServerClickBanner callWebServerClickBanner = null;

    /**
     * Callbacks for the host app. onSuccess receives the banner JSON text, onFailed a fixed
     * message, onOtherAds the name of another ad network, onClose a dismissal, and onBannerClick
     * the body returned by the click report.
     */
    public interface PopupAdsListener {
        void onSuccess(String result);

        void onFailed(String result);

        void onOtherAds(String result);

        void onClose();

        void onBannerClick(String result);

    }

    /**
     * Static, so every PopupAds instance shares one listener and the last call to
     * setPopupAdsListener wins; the setup methods build no dialog while it is null.
     */
    public static PopupAdsListener mPopupListener;

    /**
     * Only stores the context; preferences, the activity and the image loader are created later in
     * loadAds.
     */
    public PopupAds(Context mContext) {
        this.mContext = mContext;
    }

    public void setPopupAdsListener(PopupAdsListener popupListener) {
        PopupAds.mPopupListener = popupListener;
    }

    public boolean isReabyToShow() {
        return bReabyToShow;
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity. The constructor's context must
     * be or wrap an Activity, because otherwise the final cast throws ClassCastException; a null
     * context returns null.
     */
    private static Activity unwrap(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }

        return (Activity) context;
    }

    /**
     * Chooses the data source. With no saved load time it fetches. With a saved time, it fetches
     * when Consts.checkDateTimeLoadData returns true; otherwise it uses the cached JSON if that is
     * non-empty, and fetches if it is empty. Every fetch path reports onFailed("NETWORK ERROR")
     * instead when Consts.isOnline is false.
     */
    public void loadAds(String _pageNo, String _adsvertisingId) {
        mActivity = unwrap(mContext);
        imageLoader = new ImageLoader(mContext);

        appPrefs = new AppPreferences(mContext);
        // The advertising ID is saved first and then read back, so an empty argument empties the
        // stored ID and stops the SDK here without calling the listener.
        appPrefs.saveAdsvertisingId(_adsvertisingId);

        if (appPrefs.getAdsvertisingId().equals("")) {
            Consts.Log(TAG, "ADSVERTISING NOT SET, SDK STOP !!!");
            return;
        }

        Consts.Log(TAG, "loadAds ACTIVITY NAME: " + mActivity.getClass().getSimpleName());

        // The image cache directory is created only when CheckPermission.isAndroidM returns false.
        if (!CheckPermission.isAndroidM()) {
            File fCacheDir = new File(Consts.CACHE_DIR);
            Consts.createDir(fCacheDir); // สร้าง path สำหรับเก็บภาพ
        }

        // An empty saved load time means no fetch has ever completed, so the network is the only
        // source.
        if (appPrefs.getDatetimeLoadData().equals("")) {
            if (Consts.isOnline(mContext)) {
                Consts.Log(TAG, "GET BANNER FORM SERVER");

                // Clear data
                PageConfig.hPageConfig.clear();

                // PageConfig.hPageConfig is cleared just before a new fetch starts, so a later
                // processData never mixes old and new page entries.
                callWebServerGetBanner = new CallWebServerGetBanner(_pageNo);
                // THREAD_POOL_EXECUTOR lets this fetch run in parallel instead of queuing behind
                // other AsyncTasks on the default serial executor.
                callWebServerGetBanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (mPopupListener != null)
                    mPopupListener.onFailed("NETWORK ERROR");
                Consts.Log(TAG, "NETWORK ERROR");
            }
        } else {
            if (!CheckPermission.isAndroidM()) {
                Consts.checkDateTimeClearImage(mContext, appPrefs.getDatetimeLoadData(), dateFormat.format(new Date())); // เช็ควันเวลา ถ้าครบกำหนด ลบภาพทั้งหมด
            }

            if (Consts.checkDateTimeLoadData(appPrefs.getDatetimeLoadData(), dateFormat.format(new Date()))) { // true load new data
                Consts.Log(TAG, "GET DATA FORM SERVER");
                if (Consts.isOnline(mContext)) {
                    // Clear data
                    PageConfig.hPageConfig.clear();

                    callWebServerGetBanner = new CallWebServerGetBanner(_pageNo);
                    callWebServerGetBanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Consts.Log(TAG, "NETWORK ERROR");
                    if (mPopupListener != null)
                        mPopupListener.onFailed("NETWORK ERROR");
                }
            } else {
                // The cached JSON is processed synchronously, so on this path the listener
                // callbacks, the dialog build and show all happen before loadAds returns.
                if (!appPrefs.getJsonData().equals("")) {
                    Consts.Log(TAG, "GET DATA FORM PREFS");
                    processData(appPrefs.getJsonData(), _pageNo);
                } else {
                    Consts.Log(TAG, "GET DATA FORM SERVER");
                    if (Consts.isOnline(mContext)) {
                        // Clear data
                        PageConfig.hPageConfig.clear();

                        callWebServerGetBanner = new CallWebServerGetBanner(_pageNo);
                        callWebServerGetBanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        Consts.Log(TAG, "NETWORK ERROR");
                        if (mPopupListener != null)
                            mPopupListener.onFailed("NETWORK ERROR");
                    }
                }
            }
        }
    }

    /**
     * Parses the server JSON and builds the popup for _pageNo. A null argument does nothing at
     * all, and any parse or lookup failure ends in onFailed("BANNER SDK PROCESSING ERROR").
     */
    void processData(String _result, String _pageNo) {
        if (_result != null) {
            JSONObject jsonData;
            JSONArray jsonArray;
            JSONArray jsonBanner;

            try {
                listBannerBig = new ArrayList<>();
                listBannerMedium = new ArrayList<>();

                jsonData = new JSONObject(_result);

                // The status must be exactly the string "True"; any other value reports
                // onFailed("SERVER SEND FALSE").
                if (jsonData.getString("Status").equals("True")) {
                    Consts.LogI(TAG, "### JS BEGIN PORT " + jsonData.getString("NodejsPortBegin") + " ###");
                    Consts.LogI(TAG, "### JS END PORT " + jsonData.getString("NodejsPortEnd") + " ###");

                    // Integer.parseInt throws NumberFormatException on a non-numeric port, which
                    // is caught below and reported as a processing error.
                    appPrefs.saveJsStartPort(Integer.parseInt(jsonData.getString("NodejsPortBegin")));
                    appPrefs.saveJsEndPort(Integer.parseInt(jsonData.getString("NodejsPortEnd")));

                    jsonArray = jsonData.getJSONArray("Datarowpageconfig");

                    Consts.LogI(TAG, "### PROCESS PAGE CONFIG ###");
                    // Scans the page entries and handles only the first one whose Apppageno equals
                    // _pageNo and whose Apppageshow is "true" in any letter case; then the loop
                    // breaks. A matching entry that is not set to show is skipped, and the search
                    // continues.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        Consts.LogI(TAG, "### DATA PAGE " + i + " ###");
                        JSONObject jPageConfig = jsonArray.getJSONObject(i);

                        // getString throws JSONException when a key is missing, so one incomplete
                        // entry aborts the whole processing.
                        String strAppAdsOs = jPageConfig.getString("Appadsos");
                        String strAppAdsPackage = jPageConfig.getString("Appadspackage");
                        String strAppPageName = jPageConfig.getString("Apppagename");
                        String strAppPageNo = jPageConfig.getString("Apppageno");
                        String strAppPageShow = jPageConfig.getString("Apppageshow");
                        String strMobileAdvertisingName = jPageConfig.getString("Mobileadvertisingname");

                        Consts.Log(TAG, "- ADS OS: " + strAppAdsOs);
                        Consts.Log(TAG, "- ADS PACKAGE: " + strAppAdsPackage);
                        Consts.Log(TAG, "- ADS NAME: " + strAppPageName);
                        Consts.Log(TAG, "- ADS NUMBER: " + strAppPageNo);
                        Consts.Log(TAG, "- ADS SHOW: " + strAppPageShow);
                        Consts.Log(TAG, "- ADS ADVERTISING NAME: " + strMobileAdvertisingName);
                        Consts.LogI(TAG, "########################");

                        if (_pageNo.equals(strAppPageNo)) {
                            if (strAppPageShow.toLowerCase().equals("true")) {
                                // Only two advertising names, matched in any letter case, build
                                // this SDK's popup. Any other name goes to onOtherAds, leaves the
                                // list empty and so also triggers onFailed("ARRAY LIST IS NULL")
                                // further down.
                                if (strMobileAdvertisingName.toLowerCase().equals("sollemex") || strMobileAdvertisingName.toLowerCase().equals("winner")) {
                                    jsonBanner = jPageConfig.getJSONArray("Datarowpagebanner");
                                    for (int j = 0; j < jsonBanner.length(); j++) {
                                        JSONObject jBanner = jsonBanner.getJSONObject(j);

                                        String strAppBannerId = jBanner.getString("Appbannerid");
                                        String strAppBannerName = jBanner.getString("Appbannername");
                                        String strLinkType = jBanner.getString("Linktype");
                                        String strMultiLink = jBanner.getString("Multilink");
                                        String strMultiLinkUrlBrowser = jBanner.getString("Multilinkurlbrowser");
                                        String strMultiLinkSend = jBanner.getString("Multilinksendimeipackageosactive");
                                        String strMultiLinkTimeSkip = jBanner.getString("Multilinktimeskip");
                                        String strMultiLinkVdoPoster = jBanner.getString("Multilinkvdoposter");
                                        String strMultiLinkId = jBanner.getString("Multilinkid");
                                        String strAppBannerIcon = jBanner.getString("Appbannericonurl");

                                        Consts.LogI(TAG, "### PAGE " + i + " BANNER " + j + " ###");
                                        Consts.Log(TAG, "-- BANNER ID: " + strAppBannerId);
                                        Consts.Log(TAG, "-- BANNER NAME: " + strAppBannerName);
                                        Consts.Log(TAG, "-- BANNER LINK TYPE: " + strLinkType);
                                        Consts.Log(TAG, "-- BANNER MULTILINK: " + strMultiLink);
                                        Consts.Log(TAG, "-- BANNER URL BROWSER: " + strMultiLinkUrlBrowser);
                                        Consts.Log(TAG, "-- BANNER MULTILINK SEND: " + strMultiLinkSend);
                                        Consts.LogI(TAG, "########################");

                                        // image_small banners are excluded here regardless of
                                        // case. The dispatch below compares with exact case, so
                                        // only the lowercase values image_big, image_medium and
                                        // vdo build a popup.
                                        if (!strLinkType.toLowerCase().equals("image_small")) {
                                            listBannerBig.add(new PageBannerInfo(strAppBannerId, strAppBannerName, strLinkType, strMultiLink, strMultiLinkSend, strMultiLinkTimeSkip, strMultiLinkUrlBrowser, strMultiLinkVdoPoster, strMultiLinkId, strAppAdsPackage, strAppBannerIcon));
                                        }

                                    }
                                    if (mPopupListener != null) {
                                        // onSuccess receives the whole banner array of the page,
                                        // including any image_small entries that were not added to
                                        // the list.
                                        mPopupListener.onSuccess(jsonBanner.toString());
                                    }
                                } else {
                                    if (mPopupListener != null) {
                                        mPopupListener.onOtherAds(strMobileAdvertisingName);
                                    }
                                }
                                break;
                            }
                        }
                    }

                    Consts.LogW(TAG, "### PAGE CONFIG SIZE: " + PageConfig.hPageConfig.size() + " ###");
                    Consts.LogI(TAG, "########################");

                    // An empty list covers three cases: no matching page, a page with another
                    // network's name, and a page whose banners are all image_small.
                    if (listBannerBig.size() > 0) {
                        // With one banner the index stays 0 and no Random is made; with three
                        // banners, nextInt(3) picks 0, 1 or 2 with equal odds.
                        int intRand = 0;
                        if (listBannerBig.size() > 1) {
                            Random rand = new Random();
                            intRand = rand.nextInt(listBannerBig.size());
                        }
                        Consts.LogI(TAG, "### PROCESS BANNER BIG 2 ###");
                        // pl is passed as the inflate root. When the activity has no view with
                        // this id, pl is null and inflate returns the new layout on its own.
                        LinearLayout pl = mActivity.findViewById(R.id.popup);
                        LayoutInflater layoutInflaterPlane = (LayoutInflater) mContext
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                        Consts.Log(TAG, "BIG strAdsLinkType :" + listBannerBig.get(intRand).strLinkType);
                        Consts.Log(TAG, "BIG strAdsMultiLink :" + listBannerBig.get(intRand).strMultiLink);
                        if (listBannerBig.get(intRand).strLinkType.equals("image_big")) {
                            Consts.Log(TAG, "BIG MultiLink image_big");
                            viewPopup = layoutInflaterPlane.inflate(R.layout.popup_banner_big_dialog, pl);
                            setupPopupBig(listBannerBig.get(intRand));
                        } else if (listBannerBig.get(intRand).strLinkType.equals("image_medium")) {
                            Consts.Log(TAG, "BIG MultiLink image_medium");
                            viewPopup = layoutInflaterPlane.inflate(R.layout.popup_banner_dialog, pl);
                            setupPopupMedium(listBannerBig.get(intRand));
                        } else if (listBannerBig.get(intRand).strLinkType.equals("vdo")) {
                            Consts.Log(TAG, "BIG MultiLink vdo");
                            viewPopup = layoutInflaterPlane.inflate(R.layout.popup_vdo_dialog, pl);

                            String strUrl = "";
                            if (!listBannerBig.get(intRand).strMultiLink.equals("")) {
                                strUrl = listBannerBig.get(intRand).strMultiLink;
                            }

                            // A URL containing ":8888/clip.mp4" has that port replaced by ":" plus
                            // the port PageConfig.getJsPort returns for the begin and end values
                            // saved above.
                            if (strUrl.contains(":8888")) {
                                strUrl = strUrl.replace(":8888", ":" + PageConfig.getJsPort(appPrefs.getJsStartPort(), appPrefs.getJsEndPort()));
                                Consts.LogI(TAG, "BANNER URL SET PORT " + strUrl);
                            }
                            // Config.adsCountry is passed as the country, which the video popup
                            // shows as its description text.
                            setupPopupVdo(strUrl, listBannerBig.get(intRand).strBannerId, listBannerBig.get(intRand).strBannerName,
                                    Config.adsCountry, listBannerBig.get(intRand).strBannerIcon, listBannerBig.get(intRand).strAppAdsPackage,
                                    listBannerBig.get(intRand).strMultiLinkTimeSkip, listBannerBig.get(intRand).strMultiLinkVdoPoster,
                                    listBannerBig.get(intRand).strMultiLinkUrlBrowser, listBannerBig.get(intRand).strMultiLinkId);
                        }

                        // show runs right after setup. For image banners Glide may still be
                        // loading, so the dialog can appear before its picture does.
                        this.show();

                    } else {
                        Consts.LogI(TAG, "NO DATA PAGE CONFIG");
                        if (mPopupListener != null)
                            mPopupListener.onFailed("ARRAY LIST IS NULL");

                        Consts.LogI(TAG, "!!! END OF PROCESS PAGE CONFIG !!!");
                    }
                } else {
                    Consts.LogI(TAG, "ERROR BANNER SERVICE");
                    if (mPopupListener != null) mPopupListener.onFailed("SERVER SEND FALSE");
                }
            } catch (Exception e) {
                e.printStackTrace();
                Consts.LogI(TAG, "SDK PopupAds ERROR");

                if (mPopupListener != null)
                    mPopupListener.onFailed("BANNER SDK PROCESSING ERROR");
            }

        }
    }

    /**
     * Wires the video layout, audio toggle, click handlers and dialog, and sets the video URI.
     * Playback itself starts only in the onPrepared listener that show registers. Any exception is
     * printed and no listener callback is made.
     */
    void setupPopupVdo(String _url, String strAppBannerId, String strAppName, String strAppCountry, String strAppIcon, String strAppPackage, String strTimeSkip, String strImgVdo, String strUrlBrowser, String strMultiLinkId) {
        try {
            Consts.Log(TAG, "setupPopupVdo strUrlBrowser: " + strUrlBrowser);
            // These fields are read later by show, which decides whether to run the video timers
            // and how long the skip countdown lasts.
            bPopupVdo = true;
            bSkip = false;
            this.strTimeSkip = strTimeSkip;

            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;

            FrameLayout mFlBanner = viewPopup.findViewById(R.id.mFlBanner);
            FrameLayout mFlDetail = viewPopup.findViewById(R.id.mFlDetail);

            mPbLoad = viewPopup.findViewById(R.id.mPbLoad);
            ImageView mIvAppIcon = viewPopup.findViewById(R.id.mIvAppIcon);
            ImageView mIvDownload = viewPopup.findViewById(R.id.mIvDownload);
            mIvVdoPoster = viewPopup.findViewById(R.id.mIvVdoPoster);
            mIvSound = viewPopup.findViewById(R.id.mIvSound);
            mIvPlay = viewPopup.findViewById(R.id.mIvPlay);

            TextView mTvAppName = viewPopup.findViewById(R.id.mTvAppName);
            TextView mTvAppDesc = viewPopup.findViewById(R.id.mTvAppDesc);
            mBtClosePopUp = viewPopup.findViewById(R.id.mBtClosePopUp);
            mViewBackground = viewPopup.findViewById(R.id.mViewBackground);
            mVideoView = viewPopup.findViewById(R.id.mVideoView);
            mTvSkip = viewPopup.findViewById(R.id.mTvSkip);
            // The skip label starts hidden, red on white and disabled, and the close button starts
            // hidden, so the popup cannot be dismissed by tapping until a timer or onPrepared
            // reveals one of them.
            mTvSkip.setBackgroundResource(R.drawable.skip_white);
            mTvSkip.setTextColor(Color.RED);
            mTvSkip.setEnabled(false);
            mTvSkip.setVisibility(View.GONE);
            mBtClosePopUp.setVisibility(View.GONE);
            mIvPlay.setVisibility(View.GONE);
            mIvSound.setVisibility(View.GONE);

            // A non-empty browser URL switches the action icon to an open-web image; otherwise a
            // download image is shown.
            if (!strUrlBrowser.equals("")) {
                mIvDownload.setImageResource(R.drawable.img_open_web);
            } else {
                mIvDownload.setImageResource(R.drawable.img_download);
            }

            // Remembers the current music volume so the unmute toggle can restore it; if the
            // stream is muted, it is raised to 3 first so the ad is audible.
            final AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            this.intAudio = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            if (this.intAudio == 0) {
                this.intAudio = 3;
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.intAudio, 0);
            }

            // Mutes when any volume is set, and otherwise restores intAudio, swapping the icon to
            // match.
            mIvSound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int intVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    //Check the current state of device volume
                    if (intVolume > 0) {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        mIvSound.setImageResource(R.drawable.img_sound_disable);
                    } else {
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, intAudio, 0);
                        mIvSound.setImageResource(R.drawable.img_sound_enable);
                    }
                }
            });

            // Tapping the video area pauses or resumes playback; the play icon is visible only
            // while paused.
            mFlBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVideoView.isPlaying()) {
                        mVideoView.pause();
                        mIvPlay.setVisibility(View.VISIBLE);
                    } else {
                        mVideoView.start();
                        mIvPlay.setVisibility(View.GONE);
                    }
                }
            });

            // The label is disabled until a timer enables it, and a disabled view does not deliver
            // clicks, so skipping only works after the countdown or the load timeout.
            mTvSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupListener != null)
                        mPopupListener.onClose();

                    if (popupDialog != null)
                        popupDialog.dismiss();
                }
            });

            mBtClosePopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupListener != null)
                        mPopupListener.onClose();

                    if (popupDialog != null)
                        popupDialog.dismiss();
                }
            });

            // The description line shows the country argument, not a text description.
            mTvAppName.setText(strAppName);
            mTvAppDesc.setText(strAppCountry);
            // Glide loads both the app icon and the poster asynchronously; the poster stays
            // underneath the video and becomes the fallback if the video never prepares.
            Glide.with(mContext)
                    .load(strAppIcon)
                    .into(mIvAppIcon);

            Glide.with(mContext)
                    .load(strImgVdo)
                    .into(mIvVdoPoster);

            mPbLoad.setVisibility(View.VISIBLE);

            mVideoView.setZOrderOnTop(false);

            // Set Ads Detail
            mFlDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both timers are cancelled first so that neither fires while the user is away
                    // in the browser or store.
                    if (mTimerLoadVideo != null)
                        mTimerLoadVideo.cancel();

                    if (mTimerVideoSkip != null)
                        mTimerVideoSkip.cancel();

                    if (!strUrlBrowser.equals("")) {
                        Intent webIntent = new Intent(Intent.ACTION_VIEW);
                        webIntent.setData(Uri.parse(strUrlBrowser));
                        mContext.startActivity(webIntent);
                    }

                    // The click is reported with position "vdo" whether or not a browser URL was
                    // opened.
                    runClickBanner(strAppPackage, strAppBannerId, "vdo", strAppCountry, strMultiLinkId);
                }
            });

            // The banner frame spans the full screen width, and its height follows the video
            // content.
            FrameLayout.LayoutParams params_width = new FrameLayout.LayoutParams(screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
            params_width.gravity = Gravity.CENTER;
            mFlBanner.setLayoutParams(params_width);

            // Without a listener no dialog is built, bReabyToShow is not set, and show finds no
            // dialog unless an earlier call left one behind.
            if (mPopupListener != null) {
                try {
                    popupDialog = new Dialog(mContext, R.style.PopupDialog);
                    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popupDialog.setContentView(viewPopup);
                    popupDialog.setCancelable(true);
                    // Back presses and outside taps cancel the dialog, which reports onClose just
                    // as the close controls do.
                    popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (popupDialog != null) {
                                dialog.cancel();
                                if (mPopupListener != null)
                                    mPopupListener.onClose();
                            }
                        }
                    });

                    mVideoView.setVideoURI(Uri.parse(_url));
                    mVideoView.requestFocus();

                    bReabyToShow = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a full-screen WebView popup that loads _url inside the dialog and then reports
     * _jsonString through onSuccess. Unlike the image setups, it calls onSuccess itself once the
     * dialog exists.
     */
    void setupPopupLandingPage(String _url, String _jsonString) {
        try {
            bPopupVdo = false;

            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;

            FrameLayout mFlBanner = viewPopup.findViewById(R.id.mFlBanner);
            final ProgressBar mPbLoad = viewPopup.findViewById(R.id.mPbLoad);
            WebView mWebViewContent = viewPopup.findViewById(R.id.mWebView);

            // JavaScript, zoom gestures without on-screen controls, and wide-viewport overview
            // mode let a regular web page fit the popup's width.
            WebSettings webSettings = mWebViewContent.getSettings();
            webSettings.setDisplayZoomControls(false);
            webSettings.setSaveFormData(true);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);

            mWebViewContent.setWebChromeClient(new WebChromeClient());

            mWebViewContent.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return false;
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            mPbLoad.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);

                            mPbLoad.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                            Consts.Log(TAG, "onReceivedSslError");
                            final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            AlertDialog dialog = builder.create();
                            int errorCode = error.getPrimaryError();
                            String message = "Certificate error.";
                            switch (errorCode) {
                                case SslError.SSL_NOTYETVALID:
                                    message = "The certificate is not yet valid.";
                                    break;
                                case SslError.SSL_EXPIRED:
                                    message = "The certificate has expired.";
                                    break;
                                case SslError.SSL_IDMISMATCH:
                                    message = "The certificate Hostname mismatch.";
                                    break;
                                case SslError.SSL_UNTRUSTED:
                                    message = "The certificate authority is not trusted.";
                                    break;
                            }
                            message += " Do you want to continue anyway?";
                            dialog.setTitle("SSL Certificate Error");
                            dialog.setMessage(message);
                            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // Ignore SSL certificate errors
                                            handler.proceed();
                                        }
                                    });
                            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            handler.cancel();

                                            if (mPopupListener != null)
                                                mPopupListener.onClose();

                                            if (popupDialog != null)
                                                popupDialog.dismiss();
                                        }
                                    });
                            dialog.show();
                        }
                    }
            );

            mWebViewContent.loadUrl(_url);

            // The frame fills the screen minus the status bar, so the page occupies the whole
            // visible area below it.
            LinearLayout.LayoutParams params_width = new LinearLayout.LayoutParams(screenWidth, screenHeight - Consts.getStatusBarHeight(mActivity));
            params_width.gravity = Gravity.CENTER;
            mFlBanner.setLayoutParams(params_width);

            Button mBtClosePopUp = viewPopup.findViewById(R.id.mBtClosePopUp);
            mBtClosePopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupListener != null)
                        mPopupListener.onClose();

                    if (popupDialog != null)
                        popupDialog.dismiss();
                }
            });

            if (mPopupListener != null) {
                try {
                    popupDialog = new Dialog(mContext, R.style.PopupDialog);
                    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popupDialog.setContentView(viewPopup);
                    popupDialog.setCancelable(true);
                    popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (popupDialog != null) {
                                dialog.cancel();
                                if (mPopupListener != null)
                                    mPopupListener.onClose();
                            }
                        }
                    });

                    bReabyToShow = true;
                    mPopupListener.onSuccess(_jsonString.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full-screen image popup for one banner. An empty image URL reports
     * onFailed("IMAGE URL IS EMTRY"), and any exception reports a processing error.
     */
    void setupPopupBig(final PageBannerInfo _banner) {
        try {
            bPopupVdo = false;

            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;

            FrameLayout mFlBanner = viewPopup.findViewById(R.id.mFlBanner);
            ImageView mIvBanner = viewPopup.findViewById(R.id.mIvBannerPopup);

            // Height is the screen height minus the status bar height; for example, 1920 minus 63
            // gives 1857 pixels.
            FrameLayout.LayoutParams params_width = new FrameLayout.LayoutParams(screenWidth, screenHeight - Consts.getStatusBarHeight(mActivity));
            params_width.gravity = Gravity.CENTER;
            mFlBanner.setLayoutParams(params_width);

            mIvBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the browser URL when one is set and always reports the click
                    // with position "big".
                    if (_banner != null) {
                        String strBannerId = _banner.strBannerId;
                        String strPackage = _banner.strAppAdsPackage;

                        if (!_banner.strMultiLinkUrlBrowser.equals("")) {
                            Intent webIntent = new Intent(Intent.ACTION_VIEW);
                            webIntent.setData(Uri.parse(_banner.strMultiLinkUrlBrowser));
                            mContext.startActivity(webIntent);
                        }

                        runClickBanner(strPackage, strBannerId, "big", Config.adsCountry, _banner.strMultiLinkId);
                    }
                }
            });

            Button mBtClosePopUp = viewPopup.findViewById(R.id.mBtClosePopUp);
            mBtClosePopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupListener != null)
                        mPopupListener.onClose();

                    if (popupDialog != null)
                        popupDialog.dismiss();
                }
            });

            // strMultiLink holds the image URL here, and it gets the same port replacement as
            // video URLs.
            String strUrl = _banner.strMultiLink;
            if (strUrl.contains(":8888")) {
                strUrl = strUrl.replace(":8888", ":" + PageConfig.getJsPort(appPrefs.getJsStartPort(), appPrefs.getJsEndPort()));
                Consts.LogI(TAG, "BANNER URL SET PORT " + strUrl);
            }

            if (!strUrl.equals("")) {
                // Glide fills the image asynchronously; the dialog is built right away without
                // waiting for the download.
                Glide.with(mContext)
                        .load(strUrl)
                        .into(mIvBanner);

                if (mPopupListener != null) {
                    popupDialog = new Dialog(mContext, R.style.PopupDialog);
                    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popupDialog.setContentView(viewPopup);
                    popupDialog.setCancelable(true);
                    popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (popupDialog != null) {
                                dialog.cancel();
                                if (mPopupListener != null)
                                    mPopupListener.onClose();
                            }
                        }
                    });

                    bReabyToShow = true;
                }
            } else {
                if (mPopupListener != null)
                    mPopupListener.onFailed("IMAGE URL IS EMTRY");
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (mPopupListener != null)
                mPopupListener.onFailed("BANNER SDK PROCESSING ERROR");
        }
    }

    /**
     * Same as setupPopupBig except that the frame is a square with the screen width as its side,
     * sized with LinearLayout parameters.
     */
    void setupPopupMedium(final PageBannerInfo _banner) {
        try {
            bPopupVdo = false;

            DisplayMetrics displaymetrics = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int screenWidth = displaymetrics.widthPixels;
            int screenHeight = displaymetrics.heightPixels;

            FrameLayout mFlBanner = viewPopup.findViewById(R.id.mFlBanner);
            ImageView mIvBanner = viewPopup.findViewById(R.id.mIvBannerPopup);

            LinearLayout.LayoutParams params_width = new LinearLayout.LayoutParams(screenWidth, screenWidth);
            params_width.gravity = Gravity.CENTER;
            mFlBanner.setLayoutParams(params_width);

            // Clicks are reported with the same "big" position label that the big image popup
            // uses.
            mIvBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (_banner != null) {
                        String strBannerId = _banner.strBannerId;
                        String strPackage = _banner.strAppAdsPackage;

                        if (!_banner.strMultiLinkUrlBrowser.equals("")) {
                            Intent webIntent = new Intent(Intent.ACTION_VIEW);
                            webIntent.setData(Uri.parse(_banner.strMultiLinkUrlBrowser));
                            mContext.startActivity(webIntent);
                        }

                        runClickBanner(strPackage, strBannerId, "big", Config.adsCountry, _banner.strMultiLinkId);
                    }
                }
            });

            Button mBtClosePopUp = viewPopup.findViewById(R.id.mBtClosePopUp);
            mBtClosePopUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPopupListener != null)
                        mPopupListener.onClose();

                    if (popupDialog != null)
                        popupDialog.dismiss();
                }
            });

            // An empty strMultiLink leaves strUrl empty, which leads to the empty-URL failure
            // below.
            String strUrl = "";
            if (!_banner.strMultiLink.equals("")) {
                strUrl = _banner.strMultiLink;
            }

            if (strUrl.contains(":8888")) {
                strUrl = strUrl.replace(":8888", ":" + PageConfig.getJsPort(appPrefs.getJsStartPort(), appPrefs.getJsEndPort()));
                Consts.LogI(TAG, "BANNER URL SET PORT " + strUrl);
            }

            if (!strUrl.equals("")) {
                Glide.with(mContext)
                        .load(strUrl)
                        .into(mIvBanner);

                if (mPopupListener != null) {
                    popupDialog = new Dialog(mContext, R.style.PopupDialog);
                    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    popupDialog.setContentView(viewPopup);
                    popupDialog.setCancelable(true);
                    popupDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (popupDialog != null) {
                                dialog.cancel();
                                if (mPopupListener != null)
                                    mPopupListener.onClose();
                            }
                        }
                    });

                    bReabyToShow = true;
                }
            } else {
                if (mPopupListener != null)
                    mPopupListener.onFailed("IMAGE URL IS EMTRY");
            }

        } catch (Exception e) {
            e.printStackTrace();

            if (mPopupListener != null)
                mPopupListener.onFailed("BANNER SDK PROCESSING ERROR");
        }
    }

    /**
     * Shows the built dialog. For a video with a non-empty skip time, it starts the load deadline
     * and registers the preparation, completion and error listeners. With an empty skip time, the
     * dialog appears but no listener starts playback.
     */
    public void show() {
        try {
            Consts.LogW(TAG, "show mVideoView bSkip = " + bSkip);

            if (popupDialog != null && viewPopup != null) {
                popupDialog.show();

                if (mVideoView != null && bPopupVdo) {
                    if (!strTimeSkip.equals("")) {
                        // 10 sec countdown
                        bPrepare = false;
                        // If the video is not prepared within 10 seconds, the fallback hides the
                        // video, shows the poster and enables the skip label so the user can
                        // leave.
                        mTimerLoadVideo = new CountDownTimer(10000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                bSkip = false;
                                Consts.LogW(TAG, "mVideoView mTimerLoadVideo bSkip = " + bSkip + " onTick " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                            }

                            public void onFinish() {
                                if (!bPrepare) {
                                    mIvSound.setVisibility(View.GONE);
                                    mTvSkip.setBackgroundResource(R.drawable.skip_red);
                                    mTvSkip.setTextColor(Color.WHITE);
                                    mTvSkip.setEnabled(true);
                                    mTvSkip.setText(mContext.getString(R.string.skip));
                                    mTvSkip.setVisibility(View.VISIBLE);
                                    Consts.LogW(TAG, "mTimerLoadVideo onFinish mVideoView Can'y play Video");
                                    mVideoView.setVisibility(View.GONE);
                                    mVideoView.pause();
                                    mIvPlay.setVisibility(View.GONE);
                                    mIvVdoPoster.setVisibility(View.VISIBLE);
                                }
                            }
                        }.start();

                        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                Consts.Log(TAG, "mVideoView onPrepared");
                                // A preparation that arrives after the skip countdown has finished
                                // does not restart playback or the countdown.
                                if (!bSkip) {
                                    Consts.Log(TAG, "mVideoView onPrepared 1");
                                    mVideoView.setBackgroundColor(Color.TRANSPARENT);
                                    mPbLoad.setVisibility(View.GONE);
                                    mIvSound.setVisibility(View.VISIBLE);
                                    if (mViewBackground != null)
                                        mViewBackground.setVisibility(View.INVISIBLE);

                                    // bPrepare is set before start() so the load timer's fallback
                                    // no longer applies once playback begins.
                                    bPrepare = true;
                                    mVideoView.start();
                                    Consts.Log(TAG, "mVideoView onPrepared 2");

                                    if (strTimeSkip.equals("0")) {
                                        mTvSkip.setVisibility(View.GONE);
                                        mBtClosePopUp.setVisibility(View.VISIBLE);
                                    } else {
                                        // For skip time "5" the timer runs for (5 + 1) * 1000 =
                                        // 6000 ms and ticks each second with the remaining whole
                                        // seconds; parseInt throws on a non-numeric value.
                                        mTimerVideoSkip = new CountDownTimer((Integer.parseInt(strTimeSkip) + 1) * 1000, 1000) {
                                            public void onTick(long millisUntilFinished) {
                                                bSkip = false;
                                                // The first tick cancels the load deadline, so a
                                                // prepared video never falls back to the poster.
                                                mTimerLoadVideo.cancel();
                                                if (mTvSkip.getVisibility() == View.GONE)
                                                    mTvSkip.setVisibility(View.VISIBLE);
                                                mTvSkip.setText(mContext.getString(R.string.skip_in) + " " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                                                Consts.LogW(TAG, "mVideoView mTimerVideoSkip " + TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                                            }

                                            public void onFinish() {
                                                bSkip = true;
                                                Consts.Log(TAG, "mVideoView onFinish");
                                                mTvSkip.setBackgroundResource(R.drawable.skip_red);
                                                mTvSkip.setTextColor(Color.WHITE);
                                                mTvSkip.setEnabled(true);
                                                mTvSkip.setText(mContext.getString(R.string.skip));
                                            }
                                        }.start();
                                    }
                                } else {
                                    Consts.Log(TAG, "mVideoView onPrepared 3");
                                }
                            }
                        });

                        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                Consts.Log(TAG, "mVideoView onCompletion");
                                // At the end the play icon is shown again, and tapping the video
                                // area restarts it through start().
                                mIvPlay.setVisibility(View.VISIBLE);
                            }
                        });

                        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                Consts.Log(TAG, "mVideoView OnErrorListener what: " + what + " extra: " + extra);
                                // Returning true marks the error as handled, so VideoView shows no
                                // error dialog of its own and the completion listener is not
                                // called.
                                return true;
                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog and reports onClose; with no listener set, the NullPointerException
     * after the dismiss is caught and printed.
     */
    public void close() {
        try {
            if (popupDialog != null) {
                popupDialog.dismiss();
                mPopupListener.onClose();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Downloads the banner JSON with one GET and keeps the body in stringBuilder; doInBackground
     * always returns null, so onPostExecute reads the field instead of its argument.
     */
    class CallWebServerGetBanner extends AsyncTask<String, Void, String> {
        public final String TAG = this.getClass().getSimpleName();

        String strPageNo;
        InputStream inputStream = null;
        JSONObject json_data;
        StringBuilder stringBuilder = null;

        /**
         * Every path through the loop body sets this to false, so the loop runs at most once, and
         * cancelling the task also stops it.
         */
        boolean bRunning = true;

        public CallWebServerGetBanner(String pageNo) {
            this.strPageNo = pageNo;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            bRunning = false;
        }

        protected String doInBackground(String... params) {
            try {
                while (bRunning && !isCancelled()) {
                    try {
                        Consts.Log(TAG, "RUN GET DATA...");
                        HttpURLConnection conn = (HttpURLConnection) new URL(Consts.getBannerUrl(mContext)).openConnection();
                        conn.setRequestMethod("GET");
                        conn.setReadTimeout(Consts.READ_TIME_OUT);
                        conn.setConnectTimeout(Consts.CONNECTION_TIME_OUT);
                        conn.setDoOutput(false);

                        conn.connect();

                        inputStream = conn.getInputStream();

                    } catch (Exception e) {
                        // After a connection failure inputStream is still null, so the reader
                        // below throws, stringBuilder becomes null and onPostExecute reports the
                        // error.
                        bRunning = false;
                        Consts.Log("log_tag", "Error: " + e.toString());
                    }

                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));

                        stringBuilder = new StringBuilder();
                        // Each line read gets a trailing newline, so the stored JSON keeps the
                        // body's line structure.
                        stringBuilder.append(reader.readLine() + "\n");

                        String line = "0";
                        while ((line = reader.readLine()) != null) {
                            stringBuilder.append(line + "\n");
                        }
                        inputStream.close();
                        bRunning = false;
                    } catch (Exception e) {
                        bRunning = false;
                        stringBuilder = null;
                        Consts.Log("log_tag", "Error: " + e.toString());
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                bRunning = false;
            }
            return null;
        }

        /**
         * Runs on the UI thread. The body and the current time are saved before processing, so a
         * response whose Status is not "True" is still cached and reused until the date check asks
         * for new data.
         */
        protected void onPostExecute(String result) {
            try {
                if (stringBuilder != null) {
                    appPrefs.saveJsonData(stringBuilder.toString());
                    appPrefs.saveDatetimeLoadData(dateFormat.format(new Date()));

                    processData(stringBuilder.toString(), this.strPageNo);

                } else {
                    Consts.Log(TAG, "ERROR BANNER SERVICE");
                    if (mPopupListener != null) {
                        // When the download fails, the listener first gets onOtherAds with a fixed
                        // network name and then onFailed.
                        mPopupListener.onOtherAds("admob");
                        mPopupListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();

                if (mPopupListener != null) {
                    mPopupListener.onOtherAds("admob");
                    mPopupListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                }
            }
        }
    }

    /**
     * Reads an image file and returns it scaled to the screen width with its aspect ratio kept, or
     * null when the file cannot be opened or read.
     */
    private Bitmap getImageOnSDCard(File file) {
        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the width and height from the first stream, without
            // allocating pixels.
            o.inJustDecodeBounds = true;
            FileInputStream stream1 = new FileInputStream(file);

            BitmapFactory.decodeStream(stream1, null, o);
            stream1.close();

            Consts.Log(TAG, "BEFORE IMAGE SIZE: Width = " + o.outWidth + " Height = " + o.outHeight);

            int WIDTH = o.outWidth;
            int HEIGHT = o.outHeight;
            int widthTmp = WIDTH, heightTmp = HEIGHT;
            // Halves both sizes while both halves stay at least 100; 800x600 goes to 400x300 and
            // then 200x150, and stops because 150 / 2 is below 100.
            while (true) {
                if (widthTmp / 2 < 100
                        || heightTmp / 2 < 100) {
                    break;
                }
                widthTmp /= 2;
                heightTmp /= 2;
            }

            Bitmap bitmap = null;
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inSampleSize = 0;
            //decode to Bitmap with inSampleSize set
            stream1 = new FileInputStream(file);
            bitmap = BitmapFactory.decodeStream(stream1, null, opt);

            // The height scales with the same ratio as the width: an 800x400 bitmap on a
            // 1080-pixel-wide screen gets height 400 * 1080 / 800 = 540.
            int nh = (int) (bitmap.getHeight() * (mContext.getResources().getDisplayMetrics().widthPixels / (double) bitmap.getWidth()) * 100.0 / 100);
            int nw = mContext.getResources().getDisplayMetrics().widthPixels;

            Consts.Log(TAG, "CALCULAT IMAGE SIZE: Width = " + nw + " Height = " + nh);

            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, nw, nh, false);
            stream1.close();

            Consts.Log(TAG, "AFTER IMAGE SIZE: Width = " + scaled.getWidth() + " Height = " + scaled.getHeight());

            return scaled;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reports a banner click only while online; when offline, nothing is sent and onBannerClick is
     * never called. The stored advertising ID is inserted as the fifth task argument.
     */
    public void runClickBanner(String _packageName, String _strAppId, String _strPositionBanner, String _strCountry, String _strMultiLinkId) {
        if (Consts.isOnline(mContext)) {
            Consts.Log(TAG, "CLISK BANNER ADS ID: " + _strAppId);
            callWebServerClickBanner = new CallWebServerClickBanner();
            // The argument order must match getClickBannerUrl, because the task passes strings[0]
            // through strings[5] to it by position.
            callWebServerClickBanner.execute(_packageName, _strAppId, _strPositionBanner, _strCountry, appPrefs.getAdsvertisingId(), _strMultiLinkId);
        }
    }

    /**
     * Joins the values into one path in this order: package, "Android", app id, country,
     * advertising id, position, a fixed key segment, multilink id. Values are not URL-encoded, so
     * a "/" inside any of them adds an extra path segment.
     */
    static public String getClickBannerUrl(String packageName, String strAppId, String _strPositionBanner, String _strCountry, String _strAdversingId, String _strMultiLinkId) {
        String _strUrl = "https://www.banner-sdk.example:8888/add_sdk_click_banner_json/" + packageName + "/Android/" + strAppId + "/" + _strCountry + "/" + _strAdversingId + "/" + _strPositionBanner + "/YOUR_API_KEY/" + _strMultiLinkId;
        return _strUrl;
    }

    /**
     * Sends the click report with one GET and passes the response body to onBannerClick.
     */
    class CallWebServerClickBanner extends AsyncTask<String, Void, String> {
        private final String TAG = this.getClass().getSimpleName();

        InputStream inputStream = null;
        StringBuilder strResponseResult = null;
        boolean bRunning = true;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The builder is created before the request, so onPostExecute always has a non-null
            // value; after a failed request it passes an empty string to onBannerClick.
            strResponseResult = new StringBuilder();
        }

        @Override
        protected void onCancelled() {
            bRunning = false;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                while (bRunning && !isCancelled()) {
                    Consts.Log(TAG, getClickBannerUrl(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5]));
                    HttpURLConnection conn = (HttpURLConnection) new URL(getClickBannerUrl(strings[0], strings[1], strings[2], strings[3], strings[4], strings[5])).openConnection();
                    conn.setRequestMethod("GET");
                    conn.setReadTimeout(Consts.READ_TIME_OUT);
                    conn.setConnectTimeout(Consts.CONNECTION_TIME_OUT);
                    conn.setRequestProperty("Content-Type", "application/json");
                    conn.setDoOutput(false);

                    conn.connect();

                    inputStream = conn.getInputStream();
                    BufferedReader rd = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    // Response lines are joined without separators.
                    while ((line = rd.readLine()) != null) {
                        strResponseResult.append(line);
                    }
                    inputStream.close();
                    bRunning = false;
                }
            } catch (Exception e) {
                e.printStackTrace();

                bRunning = false;
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                Consts.Log(TAG, "RESULT CLICK BANNER: " + strResponseResult.toString());

                if (mPopupListener != null)
                    mPopupListener.onBannerClick(strResponseResult.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a separate PopupWindow containing a WebView for strWebUrl, sized to the screen minus
     * the status bar. Tapping the outer frame dismisses it, and a store details page is redirected
     * to the store app.
     */
    public void showPopupWeb(final String strWebUrl) {
        LinearLayout pl = mActivity.findViewById(R.id.popup);
        LayoutInflater layoutInflaterPlane = (LayoutInflater) mActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View layout = layoutInflaterPlane.inflate(R.layout.popup_short_link_dialog, pl);

        FrameLayout mFlPopup = layout.findViewById(R.id.popup);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;

        popupWevView = new PopupWindow(mActivity);
        popupWevView.setContentView(layout);
        popupWevView.setWidth(screenWidth);
        popupWevView.setHeight(screenHeight - Consts.getStatusBarHeight(mActivity));
        popupWevView.setFocusable(true);
        popupWevView.setBackgroundDrawable(new BitmapDrawable());
        // With NO_GRAVITY, the window's top-left corner is offset 100 pixels right and 100 down
        // from the screen origin.
        popupWevView.showAtLocation(layout, Gravity.NO_GRAVITY, 100, 100);
        mFlPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWevView.dismiss();
            }
        });

        final WebView mWebViewContent = layout.findViewById(R.id.mWebView);

        WebSettings webSettings = mWebViewContent.getSettings();
        webSettings.setDisplayZoomControls(false);
        webSettings.setSaveFormData(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);

        final ProgressBar mPbLoad = layout.findViewById(R.id.mPbLoad);

        mWebViewContent.setWebChromeClient(new WebChromeClient());

        mWebViewContent.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false keeps navigation in this WebView and turns on the
                        // spinner for the next page.
                        mPbLoad.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        Consts.Log(TAG, "onPageFinished url: " + url);
                        mPbLoad.setVisibility(View.GONE);
                        // A finished page on play.google.com whose URL contains "details?id" is
                        // closed, and the store is opened with that id; a URL ending
                        // "details?id=com.app.x" yields "com.app.x".
                        if (url != null && url.contains("play.google.com") && url.contains("details?id")) {
                            view.stopLoading();
                            popupWevView.dismiss();
                            // The package id is parsed from the WebView's current URL rather than
                            // from the url argument.
                            Uri uri = Uri.parse(view.getUrl());
                            Consts.openPlayStore(mContext, uri.getQueryParameter("id"));
                        }
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        Consts.Log(TAG, "onPageFinished url: " + url);
                        mPbLoad.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, SslError error) {
                        // Same certificate prompt as the landing page, except that Cancel only
                        // dismisses this popup window and makes no listener call.
                        Consts.Log(TAG, "onReceivedSslError");
                        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        AlertDialog dialog = builder.create();
                        int errorCode = error.getPrimaryError();
                        String message = "Certificate error.";
                        switch (errorCode) {
                            case SslError.SSL_NOTYETVALID:
                                message = "The certificate is not yet valid.";
                                break;
                            case SslError.SSL_EXPIRED:
                                message = "The certificate has expired.";
                                break;
                            case SslError.SSL_IDMISMATCH:
                                message = "The certificate Hostname mismatch.";
                                break;
                            case SslError.SSL_UNTRUSTED:
                                message = "The certificate authority is not trusted.";
                                break;
                        }
                        message += " Do you want to continue anyway?";
                        dialog.setTitle("SSL Certificate Error");
                        dialog.setMessage(message);
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // Ignore SSL certificate errors
                                        handler.proceed();
                                    }
                                });
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        handler.cancel();
                                        popupWevView.dismiss();
                                    }
                                });
                        dialog.show();
                    }
                }
        );

        // runOnUiThread runs the load at once when already on the UI thread and otherwise posts it
        // there, since WebView calls belong on the UI thread.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                mWebViewContent.loadUrl(strWebUrl);
            }
        });
    }
}
