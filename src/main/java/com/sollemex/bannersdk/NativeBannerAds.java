/*
 * Shows a native banner ad inside this FrameLayout. loadAds inflates a small or middle layout,
 * then either fetches the banner JSON from the server on a background AsyncTask or reuses the copy
 * cached in AppPreferences. processData then picks the banner list for one page number. The
 * fetched JSON and its fetch time are stored in preferences, and that stored time decides whether
 * a later loadAds goes back to the network. One banner is chosen at random and bound to the icon,
 * name and install button; a tap opens the banner's browser URL if it has one and reports the
 * click through a second AsyncTask. Outcomes reach the host through BannerAdsListener, and
 * showPopupWeb separately opens a WebView popup that hands store detail links to the store app.
 */
package com.sollemex.bannersdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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

import com.bumptech.glide.Glide;
import com.sollemex.Config;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The view should already be attached to a parent before loadAds shows a banner, because
 * processData writes into getLayoutParams() to set the banner width.
 */
public class NativeBannerAds extends FrameLayout {

    /**
     * Taken from getContext in loadAds and used for preferences, the online check, Glide and
     * starting the browser intent; it is null until loadAds runs.
     */
    private Context mContext;
    private Drawable mPlaceholder;
    private ImageLoader imageLoader;
    private ArrayList<PageBannerInfo> listBannerAds;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Activity found by unwrap in loadAds; used to read the display size and to host the popup
     * window.
     */
    private Activity mActivity;

    public NativeBannerAds(Context context) {
        super(context);
    }

    public NativeBannerAds(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeBannerAds(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks down the ContextWrapper chain until it reaches an Activity. If the chain ends at a
     * base context that is not an Activity, the cast throws ClassCastException; a null context
     * fails both instanceof tests and comes back as null.
     */
    private static Activity unwrap(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper)context).getBaseContext();
        }

        return (Activity)context;
    }

    /**
     * Writes the static Consts.bDebug flag, so the setting is shared by every instance rather than
     * held per view.
     */
    public void setDebug(boolean debug) {
        Consts.bDebug = debug;
    }


    /**
     * Receives every outcome of a load or click. Each call site checks it for null, so leaving it
     * unset only silences results. It should be set before loadAds, because the offline branches
     * report failure synchronously inside that call.
     */
    public BannerAdsListener mBannerListener;


    /**
     * Pattern for the stored fetch time. This one formatter writes the value saved in
     * onPostExecute and also formats the current time passed to Consts.checkDateTimeLoadData, so
     * both strings share the same layout.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss"); //get date time;
    /**
     * Layout chosen by loadAds. NATIVE_MIDDLE is the only value that adds the large image view;
     * any other value is handled as the small layout.
     */
    private int intNativeSize = 0;
    public static final int NATIVE_SMALL = 0, NATIVE_MIDDLE = 1;


    /**
     * Views found in the inflated layout. mIvBanner stays null for the small layout, which is why
     * every use of it is guarded by a NATIVE_MIDDLE check.
     */
    ImageView mIvAppIcon = null, mIvBanner = null;
    TextView mTvAppName = null;
    Button mBtInstall = null;


    /**
     * Index into listBannerAds of the banner on show. The install button reads this field and the
     * list when tapped, so a later processData call changes what an earlier button reports.
     */
    int intImageViewSelect = 0;
    /**
     * Created in loadAds; getBannerInPage, runClickBanner and processData read it, so loadAds has
     * to run first.
     */
    private AppPreferences appPrefs;


    /**
     * Latest task of each kind. Starting a new load replaces the reference without cancelling the
     * previous task.
     */
    private CallWebServerGetBanner callWebServerGetBanner = null;
    CallWebServerClickBanner callWebServerClickBanner = null;
    CallWebServerClickBannerShortLink callWebServerClickBannerShortLink = null;

    //banner listener
    public interface BannerAdsListener {
        //for other ads network
        public abstract void onOtherAds(String adsName);

        //for sollemex or winner brand ads
        public abstract void onSuccess(String strJsonBannerAdsData);

        /**
         * Reports a failure as a short upper-case message; on network failures it follows an
         * onOtherAds call that names a fallback network.
         */
        public abstract void onFailed(String msg);

        /**
         * Gets the raw response body of the click report. The body is empty when the request
         * failed.
         */
        public abstract void onBannerClick(String strJsonBannerClick);

    }

    public void setBannerAdsListener(BannerAdsListener listener) {
        this.mBannerListener = listener;
    }

    /**
     * Alias for this view, used as the container that loadAds clears and fills.
     */
    FrameLayout bannerAds = this;


    /**
     * Entry point; intSetNativeSize picks NATIVE_SMALL or NATIVE_MIDDLE. Banner data comes from
     * the server in three cases: nothing has been fetched before, Consts.checkDateTimeLoadData
     * reports the stored time as due, or no JSON is cached. Otherwise the cached JSON is parsed at
     * once. An empty advertising id stops the method with no callback.
     */
    public void loadAds(String strPageno, String strAdsvertisingID, int intSetNativeSize) {
        this.intNativeSize = intSetNativeSize; //0=small,1=middle
        mContext = getContext();
        // This view's context has to lead to an Activity here; processData later reads the screen
        // width through it.
        mActivity = unwrap(mContext);
        appPrefs = new AppPreferences(mContext);
        this.imageLoader = new ImageLoader(mContext);
        // Reading the activity's class name here would fail if unwrap returned null, so loadAds
        // needs a view created from an Activity-based context.
        Consts.Log(TAG, "loadAds ACTIVITY NAME: " + mActivity.getClass().getSimpleName());
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mBannerNative;
        if (this.intNativeSize == NATIVE_SMALL) {
            mBannerNative = mInflater.inflate(R.layout.native_banner_ads_small, null);
        } else {
            mBannerNative = mInflater.inflate(R.layout.native_banner_ads_middle, null);
            mIvBanner = mBannerNative.findViewById(R.id.mIvBanner);
        }
        mIvAppIcon = mBannerNative.findViewById(R.id.mIvAppIcon);
        mTvAppName = mBannerNative.findViewById(R.id.mTvAppName);
        mBtInstall = mBannerNative.findViewById(R.id.mBtInstall);
        // Any earlier banner layout is removed first, so repeated loadAds calls leave exactly one
        // layout in the frame.
        bannerAds.removeAllViews();
        bannerAds.addView(mBannerNative);


        // The image cache directory is created only when CheckPermission.isAndroidM reports false.
        if (!CheckPermission.isAndroidM()) {
            File fileCacheImage = new File(Consts.CACHE_DIR);
            Consts.createDir(fileCacheImage);
        }
        //save  adsvertisingId
        appPrefs.saveAdsvertisingId(strAdsvertisingID);

        //check advertising id
        if (!appPrefs.getAdsvertisingId().equals("")) {
            //check datetime load data
            if (appPrefs.getDatetimeLoadData().equals("")) {
                //run  load data
                if (Consts.isOnline(mContext)) {
                    Consts.Log(TAG, "GET BANNER FORM SERVER");
                    // The shared page-config map is cleared before each network fetch; processData
                    // only logs its size.
                    PageConfig.hPageConfig.clear();
                    callWebServerGetBanner = new CallWebServerGetBanner(strPageno);
                    // Runs on the thread-pool executor, so this fetch does not queue behind other
                    // tasks on AsyncTask's default serial executor.
                    callWebServerGetBanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    Consts.Log(TAG, "NETWORK ERROR");
                    if (mBannerListener != null) {
                        // When offline, the host is first told to use the fallback network and
                        // then gets onFailed, both before loadAds returns.
                        mBannerListener.onOtherAds("admob");
                        mBannerListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                    }
                }
            } else {
                //check update time to server
                if (Consts.checkDateTimeLoadData(appPrefs.getDatetimeLoadData(), dateFormat.format(new Date()))) {
                    // The stored time is due, so the method refetches; the online check comes
                    // after this log line.
                    Consts.Log(TAG, "GET DATA FORM SERVER");
                    if (Consts.isOnline(mContext)) {
                        PageConfig.hPageConfig.clear();
                        callWebServerGetBanner = new CallWebServerGetBanner(strPageno);
                        callWebServerGetBanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        Consts.Log(TAG, "NETWORK ERROR");
                        if (mBannerListener != null) {
                            mBannerListener.onOtherAds("admob");
                            mBannerListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                        }
                    }

                } else {

                    // The stored time is not due yet, so the cached JSON is reused if it exists;
                    // an empty cache still forces a fetch.
                    if (!appPrefs.getJsonData().equals("")) {
                        //run get banner data in prefs
                        Consts.Log(TAG, "GET DATA FORM PREFS");
                        // Parsed on the calling thread, so the listener callbacks fire before
                        // loadAds returns.
                        processData(appPrefs.getJsonData(), strPageno);
                    } else {
                        Consts.Log(TAG, "GET DATA FORM SERVER");
                        if (Consts.isOnline(mContext)) {
                            PageConfig.hPageConfig.clear();
                            callWebServerGetBanner = new CallWebServerGetBanner(strPageno);
                            callWebServerGetBanner.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        } else {
                            Consts.Log(TAG, "NETWORK ERROR");
                            if (mBannerListener != null) {
                                mBannerListener.onOtherAds("admob");
                                mBannerListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                            }
                        }

                    }
                }

            }
        } else {
            Consts.Log(TAG, "ADSVERTISING NOT SET, SDK STOP !!!");
            return;
        }

    }

    /**
     * Parses banner JSON for page strPageNo and binds one banner to the views. It requires Status
     * "True", then walks Datarowpageconfig and uses the first entry whose Apppageno equals
     * strPageNo and whose Apppageshow is "true" in any case. A missing key, a bad number or a view
     * problem throws into the catch and ends as onFailed("BANNER SDK PROCESSING ERROR").
     */
    void processData(String strResult, String strPageNo) {
        try {
            Consts.Log(TAG, "RESULT: " + strResult.toString());
            if (strResult != null) {
                // The list is rebuilt on every call, so banners never pile up across pages or
                // reloads.
                listBannerAds = new ArrayList<>();
                JSONObject jsonMainBannerObj = new JSONObject(strResult);
                if (jsonMainBannerObj.getString("Status").equals("True")) {
                    Consts.LogI(TAG, "### JS BEGIN PORT " + jsonMainBannerObj.getString("NodejsPortBegin") + " ###");
                    Consts.LogI(TAG, "### JS END PORT " + jsonMainBannerObj.getString("NodejsPortEnd") + " ###");
                    //save port
                    appPrefs.saveJsStartPort(Integer.parseInt(jsonMainBannerObj.getString("NodejsPortBegin")));
                    appPrefs.saveJsEndPort(Integer.parseInt(jsonMainBannerObj.getString("NodejsPortEnd")));
                    //get all page banner
                    JSONArray jsonPageBannerArr = jsonMainBannerObj.getJSONArray("Datarowpageconfig");
                    Consts.LogI(TAG, "### PROCESS PAGE CONFIG ###");
                    //for loop page config
                    for (int i = 0; i < jsonPageBannerArr.length(); i++) {
                        Consts.LogI(TAG, "### DATA PAGE " + i + " ###");
                        JSONObject jsonPageConfigObj = jsonPageBannerArr.getJSONObject(i);
                        //get data in page config
                        String strAppAdsOS = jsonPageConfigObj.getString("Appadsos");
                        String strAppAdsPackage = jsonPageConfigObj.getString("Appadspackage");
                        String strAppPageName = jsonPageConfigObj.getString("Apppagename");
                        String strAppPageNo = jsonPageConfigObj.getString("Apppageno");
                        String strAppPageShow = jsonPageConfigObj.getString("Apppageshow");
                        String strMobileAdvertisingName = jsonPageConfigObj.getString("Mobileadvertisingname");
                        //show data in page config
                        Consts.Log(TAG, "- ADS OS: " + strAppAdsOS);
                        Consts.Log(TAG, "- ADS PACKAGE: " + strAppAdsPackage);
                        Consts.Log(TAG, "- ADS NAME: " + strAppPageName);
                        Consts.Log(TAG, "- ADS NUMBER: " + strAppPageNo);
                        Consts.Log(TAG, "- ADS SHOW: " + strAppPageShow);
                        Consts.Log(TAG, "- ADS ADVERTISING NAME: " + strMobileAdvertisingName);
                        Consts.LogI(TAG, "########################");
                        //check page number and check active page
                        if (strPageNo.equals(strAppPageNo) && strAppPageShow.toLowerCase().equals("true")) {
                            //check brand ads
                            if (strMobileAdvertisingName.toLowerCase().equals("sollemex") ||
                                    strMobileAdvertisingName.toLowerCase().equals("winner")) {
                                //get data banner
                                JSONArray jsonBannerAdsArr = jsonPageConfigObj.getJSONArray("Datarowpagebanner");
                                //for banner
                                for (int j = 0; j < jsonBannerAdsArr.length(); j++) {
                                    JSONObject jsonBannerObj = jsonBannerAdsArr.getJSONObject(j);
                                    // getString throws if any of these keys is missing, so one
                                    // incomplete banner makes the whole page fail through the
                                    // outer catch.
                                    String strBannerID = jsonBannerObj.getString("Appbannerid");
                                    String strBannerName = jsonBannerObj.getString("Appbannername");
                                    String strBannerLinkType = jsonBannerObj.getString("Linktype");
                                    String strBannerMultiLink = jsonBannerObj.getString("Multilink");
                                    String strBannerMultiLinkUrlBrowser = jsonBannerObj.getString("Multilinkurlbrowser");
                                    String strBannerMultiLinkSendImeiPackageOSActive = jsonBannerObj.getString("Multilinksendimeipackageosactive");
                                    String strBannerMultiLinkTimeSkip = jsonBannerObj.getString("Multilinktimeskip");
                                    String strBannerMultiLinkVDOPoster = jsonBannerObj.getString("Multilinkvdoposter");
                                    String strBannerMultiLinkID = jsonBannerObj.getString("Multilinkid");
                                    String strBannerIconURL = jsonBannerObj.getString("Appbannericonurl");
                                    Consts.LogI(TAG, "### PAGE " + i + " BANNER " + j + " ###");
                                    //log data banner ads
                                    Consts.Log(TAG, "-- BANNER ID: " + strBannerID);
                                    Consts.Log(TAG, "-- BANNER NAME: " + strBannerName);
                                    Consts.Log(TAG, "-- BANNER LINK TYPE: " + strBannerLinkType);
                                    Consts.Log(TAG, "-- BANNER MULTILINK: " + strBannerMultiLink);
                                    Consts.Log(TAG, "-- BANNER URL BROWSER: " + strBannerMultiLinkUrlBrowser);
                                    Consts.Log(TAG, "-- BANNER MULTILINK SEND: " + strBannerMultiLinkSendImeiPackageOSActive);
                                    Consts.LogI(TAG, "########################");
                                    // for image small
                                    if (strBannerLinkType.toLowerCase().equals("image_small")) {
                                        listBannerAds.add(new PageBannerInfo(strBannerID,
                                                strBannerName,
                                                strBannerLinkType,
                                                strBannerMultiLink,
                                                strBannerMultiLinkSendImeiPackageOSActive,
                                                strBannerMultiLinkTimeSkip,
                                                strBannerMultiLinkUrlBrowser,
                                                strBannerMultiLinkVDOPoster,
                                                strBannerMultiLinkID,
                                                strAppAdsPackage,
                                                strBannerIconURL));

                                    }//end check image_small

                                }//end for banner

                                //callback banner
                                if (mBannerListener != null) {
                                    // onSuccess gets the whole raw Datarowpagebanner array,
                                    // including banners filtered out above, and it fires before
                                    // the views are bound.
                                    mBannerListener.onSuccess(jsonBannerAdsArr.toString());
                                }


                            } else {
                                //another banner not support
                                if (mBannerListener != null) {
                                    // A page served by another network adds nothing to the list,
                                    // so after the loop the empty list also leads to onFailed.
                                    mBannerListener.onOtherAds(strMobileAdvertisingName);
                                }
                            }
                            // Only the first matching page is used; later entries with the same
                            // number are ignored.
                            break;
                        }//end check page number and status active page
                        Consts.LogI(TAG, "########################");
                    }//end for page config
                    // hPageConfig is cleared before each fetch and only read here for logging.
                    Consts.LogW(TAG, "### PAGE CONFIG SIZE: " + PageConfig.hPageConfig.size() + " ###");
                    Consts.LogI(TAG, "########################");
                    Consts.LogI(TAG, "### BANNER SIZE : " + listBannerAds.size());
                    Consts.LogI(TAG, "########################");
                    //show ads
                    if (listBannerAds != null) {
                        // A missing page, a page for another network, or a page with no
                        // image_small banner all leave the list empty and end in onFailed("ARRAY
                        // LIST IS NULL").
                        if (listBannerAds.size() > 0) {
                            //random imageview
                            if (listBannerAds.size() > 1) {
                                Random r = new Random();
                                // nextInt(n) returns a value from 0 to n-1; for example, with 3
                                // banners the index is 0, 1 or 2, each about equally likely.
                                intImageViewSelect = r.nextInt(listBannerAds.size());
                            } else {
                                //one image file
                                intImageViewSelect = 0;
                            }

                            //resize
                            DisplayMetrics metrics = new DisplayMetrics();
                            mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                            int width = metrics.widthPixels;
                            // Scales a design that is 640 wide with a 120-pixel banner to the
                            // screen width; the *100/100 cancels out. For a width of 1080:
                            // 1080/640.0 = 1.6875, times 120 = 202.5, truncated to 202.
                            int intScaleHeight = (int) ((width / 640.0) * 100 / 100 * 120); // Constant height 120;
                            // getLayoutParams returns null while the view has no parent; the
                            // resulting exception is caught and reported as a processing error.
                            getLayoutParams().width = width;
                            if (intNativeSize == NATIVE_MIDDLE) {
                                // mIvBanner exists only in the middle layout, hence the size
                                // check.
                                mIvBanner.getLayoutParams().height = intScaleHeight;
                            }
                            mTvAppName.setText(listBannerAds.get(intImageViewSelect).strBannerName);
                            mIvAppIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The listener reads intImageViewSelect and listBannerAds when tapped,
                            // not when it is set.
                            mBtInstall.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    //check browser url
                                    if (!listBannerAds.get(intImageViewSelect).strMultiLinkUrlBrowser.equals("")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(listBannerAds.get(intImageViewSelect).strMultiLinkUrlBrowser));
                                        mContext.startActivity(intent);
                                        // The size sent is always the literal "small", and the
                                        // country comes from Config.adsCountry.
                                        runClickBanner(listBannerAds.get(intImageViewSelect).strAppAdsPackage, listBannerAds.get(intImageViewSelect).strBannerId,
                                                "small",
                                                Config.adsCountry,
                                                listBannerAds.get(intImageViewSelect).strMultiLinkId);
                                    } else {
                                        runClickBanner(listBannerAds.get(intImageViewSelect).strAppAdsPackage, listBannerAds.get(intImageViewSelect).strBannerId,
                                                "small",
                                                Config.adsCountry,
                                                listBannerAds.get(intImageViewSelect).strMultiLinkId);
                                    }
                                }
                            });
                            String strImageUrl = listBannerAds.get(intImageViewSelect).strBannerIcon;
                            // Glide loads the icon asynchronously into the view and ties the
                            // request to mContext.
                            Glide.with(mContext)
                                    .load(strImageUrl)
                                    .into(mIvAppIcon);
                            // In the middle layout only, the large image comes from strMultiLink
                            // when that field is not empty.
                            if (intNativeSize == NATIVE_MIDDLE && !listBannerAds.get(intImageViewSelect).strMultiLink.equals("")) {
                                String strAdsUrl = listBannerAds.get(intImageViewSelect).strMultiLink;
                                // A URL that carries port 8888 gets the port chosen by
                                // PageConfig.getJsPort from the saved begin and end ports;
                                // String.replace swaps every occurrence of ":8888".
                                if (strAdsUrl.contains(":8888")) {
                                    //set port js
                                    int intPort = PageConfig.getJsPort(appPrefs.getJsStartPort(), appPrefs.getJsEndPort());
                                    strAdsUrl = strAdsUrl.replace(":8888", ":" + intPort);
                                    Consts.LogI(TAG, "BANNER URL SET PORT " + strAdsUrl);
                                }

                                Glide.with(mContext)
                                        .load(strAdsUrl)
                                        .into(mIvBanner);

                            }
                        } else if (mBannerListener != null) {
                            mBannerListener.onFailed("ARRAY LIST IS NULL");
                        }
                    } else {
                        //show ads false
                        if (mBannerListener != null) {
                            mBannerListener.onFailed("ARRAY LIST IS NULL");
                        }

                    }
                } else {
                    //show ads false
                    Consts.Log(TAG, "ERROR BANNER SERVICE");
                    // Any Status other than exactly "True" is reported as a refusal from the
                    // server.
                    if (mBannerListener != null) {
                        mBannerListener.onFailed("SERVER SEND FALSE");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mBannerListener != null) {

                mBannerListener.onFailed("BANNER SDK PROCESSING ERROR");

            }
        }
    }

    /**
     * Re-parses the cached JSON for another page without a network call. appPrefs exists only
     * after loadAds; calling this first throws a NullPointerException, which is caught and printed
     * with no callback.
     */
    public void getBannerInPage(String strPageNo) {
        try {
            processData(appPrefs.getJsonData(), strPageNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //get banner data from server
    class CallWebServerGetBanner extends AsyncTask<String, Void, String> {
        /**
         * Fetches the banner JSON once from Consts.getBannerUrl. The body is kept in the
         * stringBuilder field rather than returned, and onPostExecute treats a null builder as
         * failure.
         */
        public final String TAG = this.getClass().getSimpleName();
        JSONObject json_data;
        InputStream inputStream = null;
        StringBuilder stringBuilder = null;
        /**
         * Guards the loop. Every path inside the loop clears it, so the body runs at most once.
         */
        boolean bRunning = true;
        /**
         * Page number passed through to processData once the fetch completes.
         */
        String strPageNo;

        public CallWebServerGetBanner(String strPageNo) {
            this.strPageNo = strPageNo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onCancelled() {
            // Stops the loop if cancellation arrives between iterations; doInBackground also
            // checks isCancelled at the top of the loop.
            bRunning = false;
        }


        /**
         * Works in two steps: open the connection, then read every line. If the first step fails,
         * inputStream is still null, so building the reader throws; the second catch then sets
         * stringBuilder to null and the load is reported as failed.
         */
        @Override
        protected String doInBackground(String... params) {

            try {
                while (bRunning) {
                    if (isCancelled()) {
                        break;
                    }
                    try {
                        Consts.Log(TAG, "RUN GET DATA...");
                        URL url = new URL(Consts.getBannerUrl(mContext));
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setRequestMethod("GET");
                        // Read and connect timeouts come from Consts; a timeout throws, which ends
                        // the attempt through the catch below.
                        urlConnection.setReadTimeout(Consts.READ_TIME_OUT);
                        urlConnection.setConnectTimeout(Consts.CONNECTION_TIME_OUT);
                        urlConnection.setDoOutput(false);
                        urlConnection.connect();
                        inputStream = urlConnection.getInputStream();

                    } catch (Exception e) {
                        bRunning = false;
                        Consts.Log("log_tag", "Error: " + e.toString());
                    }

                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                        stringBuilder = new StringBuilder();

                        // Each line gets a trailing newline, so the cached JSON keeps its line
                        // breaks.
                        String line = reader.readLine() + "\n";
                        stringBuilder.append(line);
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
         * Runs on the main thread. The body and the current time are saved before parsing, so the
         * next loadAds sees this cache and fetch time even if processData rejects the content.
         */
        @Override
        protected void onPostExecute(String strResult) {
            try {

                if (stringBuilder != null) {
                    appPrefs.saveJsonData(stringBuilder.toString());
                    appPrefs.saveDatetimeLoadData(dateFormat.format(new Date()));
                    processData(stringBuilder.toString(), strPageNo);

                } else {
                    Consts.Log(TAG, "ERROR BANNER SERVICE");
                    if (mBannerListener != null) {
                        // A failed fetch tells the host to use the fallback network, then reports
                        // failure.
                        mBannerListener.onOtherAds("admob");
                        mBannerListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                    }


                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mBannerListener != null) {
                    mBannerListener.onOtherAds("admob");
                    mBannerListener.onFailed("CONNECT TO SERVER ERROR PLEASE CHECK YOUR URL");
                }
            }

        }
    }

    /**
     * Sends the click report only when online; offline taps are dropped without a callback.
     * execute uses AsyncTask's default serial executor, so reports run one after another.
     */
    public void runClickBanner(String strPackage, String strAdId, String strSize, String strCountry, String AdsMultiLinkID) {
        //check connections
        if (Consts.isOnline(mContext)) {
            Consts.Log(TAG, "CLISK BANNER ADS ID: " + strAdId);
            callWebServerClickBanner = new CallWebServerClickBanner();
            // The argument order must match the params indices that doInBackground passes to
            // getClickBannerUrl: package, ad id, size, country, advertising id, multi-link id.
            callWebServerClickBanner.execute(strPackage, strAdId, strSize, strCountry, appPrefs.getAdsvertisingId(), AdsMultiLinkID);

        }

    }

    /**
     * Joins the values as path segments in a fixed order, inserting each value as given. For
     * example, package p, ad 7, country TH, advertising id a1, size small and multi-link 3 give
     * .../p/Android/7/TH/a1/small/, then the fixed segment, then /3.
     */
    public static String getClickBannerUrl(String strPackage, String strAdId, String strSize, String strCountry, String strAdsvertisingId, String AdsMultiLinkID) {
        return "https://www.banner-ads.example:8888/add_sdk_click_banner_json/" + strPackage +
                "/Android/" +
                strAdId +
                "/" +
                strCountry +
                "/" +
                strAdsvertisingId +
                "/" + strSize + "/RREF_KEY_PLACEHOLDER/" + AdsMultiLinkID;

    }

    /**
     * Sends one click report and passes the response body to onBannerClick. The builder is created
     * in onPreExecute, so onPostExecute always has one, which is empty if the request failed.
     */
    class CallWebServerClickBanner extends AsyncTask<String, Void, String> {
        private final String TAG = this.getClass().getSimpleName();
        InputStream inputStream = null;
        StringBuilder strResponseResult = null;
        boolean bRunning = true;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            strResponseResult = new StringBuilder();
        }

        @Override
        protected void onCancelled() {
            bRunning = false;
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                while (bRunning) {
                    if (isCancelled()) {
                        break;
                    }

                    // The URL is built twice, once for the log and once for the request; both
                    // calls produce the same string.
                    Consts.Log(TAG, getClickBannerUrl(params[0], params[1], params[2], params[3], params[4], params[5]));
                    URL url = new URL(getClickBannerUrl(params[0], params[1], params[2], params[3], params[4], params[5]));
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(Consts.READ_TIME_OUT);
                    urlConnection.setConnectTimeout(Consts.CONNECTION_TIME_OUT);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setDoOutput(false);
                    urlConnection.connect();
                    inputStream = urlConnection.getInputStream();
                    BufferedReader bufferReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    // Lines are appended without separators, so the callback gets the body as one
                    // line.
                    while ((line = bufferReader.readLine()) != null) {
                        strResponseResult.append(line);
                    }
                    inputStream.close();

                    // The loop ends after one request; an exception also ends it, through the
                    // outer catch.
                    bRunning = false;

                }

            } catch (Exception e) {
                e.printStackTrace();
                bRunning = false;
            }
            return null;
        }


        @Override
        protected void onPostExecute(String strResult) {
            try {
                Consts.Log(TAG, "RESULT CLICK BANNER: " + strResponseResult.toString());
                if (mBannerListener != null) {
                    // Fires even when the request failed, passing an empty string in that case.
                    mBannerListener.onBannerClick(strResponseResult.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Does the same request and callback as CallWebServerClickBanner, except that params[0] is
     * already the full URL to call.
     */
    class CallWebServerClickBannerShortLink extends AsyncTask<String, Void, String> {
        private final String TAG = this.getClass().getSimpleName();
        InputStream inputStream = null;
        StringBuilder strResponseResult = null;
        boolean bRunning = true;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            strResponseResult = new StringBuilder();
        }

        @Override
        protected void onCancelled() {
            bRunning = false;
        }

        @Override
        protected String doInBackground(String... params) {
            try {

                while (bRunning) {
                    if (isCancelled()) {
                        break;
                    }
                    // The URL is logged as given before it is requested.
                    Consts.Log(TAG, params[0]);
                    URL url = new URL(params[0]);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setReadTimeout(Consts.READ_TIME_OUT);
                    urlConnection.setConnectTimeout(Consts.CONNECTION_TIME_OUT);
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setDoOutput(false);
                    urlConnection.connect();
                    inputStream = urlConnection.getInputStream();
                    BufferedReader bufferReader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = bufferReader.readLine()) != null) {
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
        protected void onPostExecute(String strResult) {
            try {
                Consts.Log(TAG, "RESULT CLICK BANNER: " + strResponseResult.toString());
                if (mBannerListener != null) {
                    mBannerListener.onBannerClick(strResponseResult.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Kept in a field so the listeners and WebView callbacks below can dismiss the popup shown
     * most recently.
     */
    PopupWindow popupWevView;

    /**
     * Opens strWebUrl in a WebView inside a popup that spans the screen width and the height below
     * the status bar. mActivity and mContext must have been set by loadAds first. Store detail
     * pages are handed to the store app and close the popup; tapping the outer frame also closes
     * it.
     */
    public void showPopupWeb(final String strWebUrl) {
        LinearLayout viewGroup = mActivity.findViewById(R.id.popup);
        // Inflated with the activity's popup container as root; when that container exists,
        // inflate attaches the layout to it and returns the container itself.
        View layout = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_short_link_dialog, viewGroup);
        FrameLayout flPopup = layout.findViewById(R.id.popup);
        //popup width height
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        popupWevView = new PopupWindow(mActivity);
        popupWevView.setContentView(layout);
        popupWevView.setWidth(width);
        // Height leaves room for the status bar; for example, a 2340-pixel screen where
        // Consts.getStatusBarHeight returns 80 gives 2260.
        popupWevView.setHeight(height - Consts.getStatusBarHeight(mActivity));
        popupWevView.setFocusable(true);
        popupWevView.setBackgroundDrawable(new BitmapDrawable());
        // With NO_GRAVITY, the offset puts the popup's top-left corner 100 pixels right of and
        // below the window origin.
        popupWevView.showAtLocation(layout, Gravity.NO_GRAVITY, 100, 100);
        flPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWevView.dismiss();
            }
        });
        final WebView mWebViewContent = layout.findViewById(R.id.mWebView);
        WebSettings webViewContentSetting = mWebViewContent.getSettings();
        // Built-in zoom is on but its on-screen buttons are hidden, so zooming works by pinch
        // only.
        webViewContentSetting.setDisplayZoomControls(false);
        webViewContentSetting.setSaveFormData(true);
        webViewContentSetting.setPluginState(WebSettings.PluginState.ON);
        webViewContentSetting.setJavaScriptEnabled(true);
        webViewContentSetting.setBuiltInZoomControls(true);
        webViewContentSetting.setSupportZoom(true);
        // Overview mode with a wide viewport lays pages out at their declared width and zooms out
        // to fit the screen.
        webViewContentSetting.setLoadWithOverviewMode(true);
        webViewContentSetting.setUseWideViewPort(true);
        final ProgressBar mPbLoad = layout.findViewById(R.id.mPbLoad);

        mWebViewContent.setWebChromeClient(new WebChromeClient());

        mWebViewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                mPbLoad.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Consts.Log(TAG, "onPageFinished url: " + url);
                mPbLoad.setVisibility(View.GONE);
                if (url != null) {
                    // Only a store URL that also contains details?id is diverted; other store
                    // pages stay in the popup.
                    if (url.contains("play.google.com")) {
                        if (url.contains("details?id")) {
                            // hand Play Store links over to the store app
                            view.stopLoading();
                            popupWevView.dismiss();
                            // The package is read from view.getUrl() rather than the url argument;
                            // for example, a query of id=com.example.app gives com.example.app,
                            // which goes to Consts.openPlayStore.
                            Uri uri = Uri.parse(view.getUrl());
                            String strPackage = uri.getQueryParameter("id");
                            Consts.openPlayStore(mContext, strPackage);
                        }

                    }
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Consts.Log(TAG, "onPageFinished url: " + url);
                mPbLoad.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                Consts.Log(TAG, "onReceivedSslError");
                AlertDialog dialog = new AlertDialog.Builder(mContext).create();
                String message = "Certificate error.";
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = "The certificate authority is not trusted.";
                        break;
                    case SslError.SSL_EXPIRED:
                        message = "The certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "The certificate Hostname mismatch.";
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = "The certificate is not yet valid.";
                        break;
                }
                // The question is appended to every variant, including the generic one.
                message += " Do you want to continue anyway?";

                dialog.setTitle("SSL Certificate Error");
                dialog.setMessage(message);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.proceed();
                    }
                });
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                        popupWevView.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // The load is posted through runOnUiThread; when showPopupWeb is called on the main
        // thread, it runs immediately.
        mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {


                                        mWebViewContent.loadUrl(strWebUrl);


                                    }
                                }

        );
    }


}
