/*
 * Runs the full-screen launch screen. When a network is available it downloads a remote ad
 * configuration and stores each value through PrefsManager, mirroring it into static MyApps
 * fields. After a delay that depends on the configured ad type, it hands control to a launch
 * runnable, or goes straight to MainActivity. Offline, it posts DelayedFetchRunnable after two
 * seconds instead. fetchCountry stores the caller's IP-based location and then always chains into
 * fetchAdTemplates. showAdDialog and showInterstitial show the custom ad and the rotating open-id
 * interstitial, and both fall back to navigateToMain when nothing can be shown. State is shared
 * through the static instance, MyApps, AdManager.openAdIndex and CustomAdHelper.closeCallback.
 */
package com.nm.videodownloader.nm_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.nm.videodownloader.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.nm.videodownloader.MyApps;
import com.nm.videodownloader.ads_sevice.APIInterfaceCountry;
import com.nm.videodownloader.ads_sevice.APIInterfaceNew;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AdDialog;
import unnamed.AdDialogListener;
import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdTemplateResponse;
import unnamed.AdmobLaunchRunnable;
import unnamed.AdxLaunchRunnable;
import unnamed.BlockLocationTypeToken;
import unnamed.CountryResponse;
import unnamed.CustAdsTypeToken;
import unnamed.CustLaunchRunnable;
import unnamed.CustomAdHelper;
import unnamed.DelayedFetchRunnable;
import unnamed.ExitCallback;
import unnamed.FbLaunchRunnable;
import unnamed.PrefsManager;
import unnamed.RetryInterceptor;

/**
 * The lint warning about a custom splash activity is suppressed because this activity draws its
 * own launch screen.
 */
@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    /**
     * Rebuilt on every fetchAdTemplates call, so it always holds the client from the latest
     * request.
     */
    public APIInterfaceNew apiService;
    /**
     * Set in onCreate, so it points at the most recently created splash activity.
     */
    public static SplashActivity instance;
    /**
     * Filled from the template response by a Gson round trip through SharedPreferences; after a
     * response with a body it is never null, only possibly empty.
     */
    public List<Object> blockLocations = new ArrayList<>();
    /**
     * Filled the same way as blockLocations from the template's custom ads, then copied into
     * MyApps.customAdList.
     */
    public List<AdItem> customAds = new ArrayList<>();
    /**
     * Created in onCreate; in this class it is only ever dismissed, in onActivityResult, and only
     * when it is showing.
     */
    public com.google.android.material.bottomsheet.BottomSheetDialog loadingDialog;
    /**
     * Recreated on each fetchCountry call; unlike apiService, its Retrofit instance uses the
     * default client with no retry interceptor.
     */
    public APIInterfaceCountry countryApiService;
    /**
     * Stays null until an interstitial has loaded, and is set back to null when a load fails.
     */
    public InterstitialAd interstitialAd = null;

    /**
     * Handles only request code 1001; any other result just reaches super. When developer settings
     * are on, the method returns early, leaving any dialog up and starting no fetch. Otherwise it
     * dismisses the loading dialog and calls fetchCountry, which leads to exactly one template
     * fetch. Any exception is printed and swallowed, which also stops the flow there.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            try {
                // The default of 0 means a device where the setting is absent is treated as having
                // developer settings off.
                if (Settings.Secure.getInt(getContentResolver(), "development_settings_enabled", 0) != 0) {
                    return;
                }
                Dialog dialog = this.loadingDialog;
                if (dialog != null && dialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
                fetchCountry();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // moveTaskToBack(true) sends the whole task to the background, and finish removes the
        // splash, so returning to the app does not show it again.
        super.onBackPressed();
        moveTaskToBack(true);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView, which locks them in. That is
        // why these calls come before super.onCreate and the layout. FLAG_FULLSCREEN is passed as
        // both flag and mask, so only that one bit changes.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash2);
        // Assigned after the layout is set, so code reaching the activity through instance finds
        // its views already inflated.
        instance = this;
        Settings.Secure.getInt(getContentResolver(), "development_settings_enabled", 0);
        this.loadingDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);

        getApplicationContext().getString(R.string.app_name);

        // Starts as false, so any failure in the lookup below leaves the activity on the offline
        // path.
        boolean connected = false;
        try {
            // With no active network the lookup throws, which counts as offline
            connected = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo()
                    .isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        if (connected) {
            // PrefsManager.getBoolean takes the current static value as its fallback. A stored
            // flag wins, and without one MyApps.isFirstTime keeps its value.
            boolean firstTimeDefault = MyApps.isFirstTime;
            MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", firstTimeDefault);
            // The online path fetches templates directly and skips the country lookup, which only
            // onActivityResult triggers.
            fetchAdTemplates();
        } else {
            // The runnable gets this activity and runs on the main thread after 2000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedFetchRunnable(this), 2000);
        }
    }

    /**
     * Builds a Retrofit client whose OkHttp client carries a RetryInterceptor set to four retries,
     * then enqueues the template request asynchronously. On Android, Retrofit delivers both
     * callbacks on the main thread, so the handlers below can start activities and post to a
     * main-looper Handler directly.
     */
    public final void fetchAdTemplates() {
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // The retry limit is set on the interceptor before it goes into the client, so the built
        // client uses four.
        retryInterceptor.maxRetries = 4;
        Retrofit.Builder builder = new Retrofit.Builder();


            builder.baseUrl("https://config.example/api/")
                    .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The interceptor list is filled before the OkHttpClient is built from this builder.
        clientBuilder.interceptors().add(retryInterceptor);

        // The Gson converter added above turns the response body into an AdTemplateResponse for
        // the callback.
        Retrofit retrofit = builder.client(clientBuilder.build()).build();
        apiService = retrofit.create(APIInterfaceNew.class);
        apiService.getAdTemplates().enqueue(new Callback<AdTemplateResponse>() {
            @Override
            public void onResponse(Call<AdTemplateResponse> call, Response<AdTemplateResponse> response) {
                AdTemplateResponse adTemplate = response.body();
                response.message();
                // A response without a body, for example an error status, stores nothing and goes
                // to the main screen, as onFailure does.
                if (adTemplate != null) {
                    // Each value follows the same pattern: it is written to preferences, then read
                    // back with the current MyApps value as the fallback. MyApps therefore mirrors
                    // what was stored, and the fallback matters only if the key is absent.
                    PrefsManager.putBoolean("is_new_app", adTemplate.isNewApp());
                    boolean newAppDefault = MyApps.isNewApp;
                    MyApps.isNewApp = PrefsManager.getBoolean("is_new_app", newAppDefault);

                    // The package name is stored only when the flag is true; otherwise
                    // MyApps.newAppPackage and any earlier stored package stay unchanged.
                    if (MyApps.isNewApp) {
                        PrefsManager.putString("new_app_pkg", adTemplate.getNewAppPkg());
                        String newAppPkgDefault = MyApps.newAppPackage;
                        MyApps.newAppPackage = PrefsManager.getString("new_app_pkg", newAppPkgDefault);
                    }

                    PrefsManager.putString("ADMOB_PUBLISHER_ID", adTemplate.getAdmobPublisherId());
                    String publisherIdDefault = MyApps.admobPublisherId;
                    MyApps.admobPublisherId = PrefsManager.getString("ADMOB_PUBLISHER_ID", publisherIdDefault);

                    PrefsManager.putString("ADMOB_APP_ID", adTemplate.getAdmobAppId());
                    String appIdDefault = MyApps.admobAppId;
                    MyApps.admobAppId = PrefsManager.getString("ADMOB_APP_ID", appIdDefault);

                    // The interval is an int, so it goes through the raw preferences editor. apply
                    // writes to disk later but updates the in-memory map at once, so the
                    // containsKey check right after sees the key. For example, an interval of 30
                    // sets MyApps.admobTimeInterval to 30.
                    PrefsManager.preferences.edit().putInt("ADS_ADMOB_TIME_INTERVAL", adTemplate.getAdmobTimeInterval()).apply();
                    int intervalDefault = MyApps.admobTimeInterval;
                    MyApps.admobTimeInterval = PrefsManager.preferences.getAll().containsKey("ADS_ADMOB_TIME_INTERVAL") ?
                            PrefsManager.preferences.getInt("ADS_ADMOB_TIME_INTERVAL", intervalDefault) : intervalDefault;

                    PrefsManager.putString("ADS_ADMOB_BANNER_ID", adTemplate.getAdmobBannerId());
                    String bannerIdDefault = MyApps.admobBannerId;
                    MyApps.admobBannerId = PrefsManager.getString("ADS_ADMOB_BANNER_ID", bannerIdDefault);

                    // The four numbered banner slots are all written first and then all read back,
                    // each with its current MyApps value as the fallback.
                    PrefsManager.putString("ADS_ADMOB_BANNER1", adTemplate.getAdmobBanner1());
                    PrefsManager.putString("ADS_ADMOB_BANNER2", adTemplate.getAdmobBanner2());
                    PrefsManager.putString("ADS_ADMOB_BANNER3", adTemplate.getAdmobBanner3());
                    PrefsManager.putString("ADS_ADMOB_BANNER4", adTemplate.getAdmobBanner4());
                    String banner1Default = MyApps.admobBanner1;
                    MyApps.admobBanner1 = PrefsManager.getString("ADS_ADMOB_BANNER1", banner1Default);
                    String banner2Default = MyApps.admobBanner2;
                    MyApps.admobBanner2 = PrefsManager.getString("ADS_ADMOB_BANNER2", banner2Default);
                    String banner3Default = MyApps.admobBanner3;
                    MyApps.admobBanner3 = PrefsManager.getString("ADS_ADMOB_BANNER3", banner3Default);
                    String banner4Default = MyApps.admobBanner4;
                    MyApps.admobBanner4 = PrefsManager.getString("ADS_ADMOB_BANNER4", banner4Default);

                    PrefsManager.putString("ADS_ADMOB_FULLSCREEN_ID", adTemplate.getAdmobFullscreenId());
                    String fullscreenDefault = MyApps.admobFullscreenId;
                    MyApps.admobFullscreenId = PrefsManager.getString("ADS_ADMOB_FULLSCREEN_ID", fullscreenDefault);

                    // The numbered interstitial ids use the same write-all-then-read-all order as
                    // the banners.
                    PrefsManager.putString("ADS_ADMOB_INTER1", adTemplate.getAdmobInter1());
                    PrefsManager.putString("ADS_ADMOB_INTER2", adTemplate.getAdmobInter2());
                    PrefsManager.putString("ADS_ADMOB_INTER3", adTemplate.getAdmobInter3());
                    PrefsManager.putString("ADS_ADMOB_INTER4", adTemplate.getAdmobInter4());
                    String inter1Default = MyApps.admobInter1;
                    MyApps.admobInter1 = PrefsManager.getString("ADS_ADMOB_INTER1", inter1Default);
                    String inter2Default = MyApps.admobInter2;
                    MyApps.admobInter2 = PrefsManager.getString("ADS_ADMOB_INTER2", inter2Default);
                    String inter3Default = MyApps.admobInter3;
                    MyApps.admobInter3 = PrefsManager.getString("ADS_ADMOB_INTER3", inter3Default);
                    String inter4Default = MyApps.admobInter4;
                    MyApps.admobInter4 = PrefsManager.getString("ADS_ADMOB_INTER4", inter4Default);

                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID", adTemplate.getAdmobNativeId());
                    String nativeIdDefault = MyApps.admobNativeId;
                    MyApps.admobNativeId = PrefsManager.getString("ADS_ADMOB_NATIVE_ID", nativeIdDefault);

                    // The numbered native ids follow the same order.
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID1", adTemplate.getAdmobNativeId1());
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID2", adTemplate.getAdmobNativeId2());
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID3", adTemplate.getAdmobNativeId3());
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID4", adTemplate.getAdmobNativeId4());
                    String native1Default = MyApps.admobNativeId1;
                    MyApps.admobNativeId1 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID1", native1Default);
                    String native2Default = MyApps.admobNativeId2;
                    MyApps.admobNativeId2 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID2", native2Default);
                    String native3Default = MyApps.admobNativeId3;
                    MyApps.admobNativeId3 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID3", native3Default);
                    String native4Default = MyApps.admobNativeId4;
                    MyApps.admobNativeId4 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID4", native4Default);

                    PrefsManager.putString("ADS_ADMOB_OPEN_ID", adTemplate.getAdmobOpenId());
                    String openIdDefault = MyApps.admobOpenId;
                    MyApps.admobOpenId = PrefsManager.getString("ADS_ADMOB_OPEN_ID", openIdDefault);

                    // These four ids, together with admobOpenId above, are the five ids that
                    // showInterstitial rotates through.
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID1", adTemplate.getAdmobOpenId1());
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID2", adTemplate.getAdmobOpenId2());
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID3", adTemplate.getAdmobOpenId3());
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID4", adTemplate.getAdmobOpenId4());
                    String open1Default = MyApps.admobOpenId1;
                    MyApps.admobOpenId1 = PrefsManager.getString("ADS_ADMOB_OPEN_ID1", open1Default);
                    String open2Default = MyApps.admobOpenId2;
                    MyApps.admobOpenId2 = PrefsManager.getString("ADS_ADMOB_OPEN_ID2", open2Default);
                    String open3Default = MyApps.admobOpenId3;
                    MyApps.admobOpenId3 = PrefsManager.getString("ADS_ADMOB_OPEN_ID3", open3Default);
                    String open4Default = MyApps.admobOpenId4;
                    MyApps.admobOpenId4 = PrefsManager.getString("ADS_ADMOB_OPEN_ID4", open4Default);

                    // The remaining network ids below use the single-key write-then-read pattern,
                    // one key at a time.
                    PrefsManager.putString("ADS_APPLOVIN_BANNER_ID", adTemplate.getApplovinBannerId());
                    String applovinBannerDefault = MyApps.applovinBannerId;
                    MyApps.applovinBannerId = PrefsManager.getString("ADS_APPLOVIN_BANNER_ID", applovinBannerDefault);

                    PrefsManager.putString("ADS_APPLOVIN_FULLSCREEN_ID", adTemplate.getApplovinFullscreenId());
                    String applovinFullscreenDefault = MyApps.applovinFullscreenId;
                    MyApps.applovinFullscreenId = PrefsManager.getString("ADS_APPLOVIN_FULLSCREEN_ID", applovinFullscreenDefault);

                    PrefsManager.putString("ADS_APPLOVIN_NATIVE_ID", adTemplate.getApplovinNativeId());
                    String applovinNativeDefault = MyApps.applovinNativeId;
                    MyApps.applovinNativeId = PrefsManager.getString("ADS_APPLOVIN_NATIVE_ID", applovinNativeDefault);

                    PrefsManager.putString("ADS_APPLOVIN_MEDIUMREC_ID", adTemplate.getApplovinMediumRecId());
                    String applovinMediumRecDefault = MyApps.applovinMediumRecId;
                    MyApps.applovinMediumRecId = PrefsManager.getString("ADS_APPLOVIN_MEDIUMREC_ID", applovinMediumRecDefault);

                    PrefsManager.putString("ADS_FACEBOOK_BANNER_ID", adTemplate.getFacebookBannerId());
                    String facebookBannerDefault = MyApps.facebookBannerId;
                    MyApps.facebookBannerId = PrefsManager.getString("ADS_FACEBOOK_BANNER_ID", facebookBannerDefault);

                    PrefsManager.putString("ADS_FACEBOOK_FULLSCREEN_ID", adTemplate.getFacebookFullscreenId());
                    String facebookFullscreenDefault = MyApps.facebookFullscreenId;
                    MyApps.facebookFullscreenId = PrefsManager.getString("ADS_FACEBOOK_FULLSCREEN_ID", facebookFullscreenDefault);

                    PrefsManager.putString("ADS_FACEBOOK_NATIVE_ID", adTemplate.getFacebookNativeId());
                    String facebookNativeDefault = MyApps.facebookNativeId;
                    MyApps.facebookNativeId = PrefsManager.getString("ADS_FACEBOOK_NATIVE_ID", facebookNativeDefault);

                    PrefsManager.putString("ADS_FACEBOOK_NATIVE_BANNER_ID", adTemplate.getFacebookNativeBannerId());
                    String facebookNativeBannerDefault = MyApps.facebookNativeBannerId;
                    MyApps.facebookNativeBannerId = PrefsManager.getString("ADS_FACEBOOK_NATIVE_BANNER_ID", facebookNativeBannerDefault);

                    // The adType read back here picks the launch branch in the switch further
                    // down.
                    PrefsManager.putString("adType", adTemplate.getAdType());
                    String adTypeDefault = MyApps.adType;
                    MyApps.adType = PrefsManager.getString("adType", adTypeDefault);

                    PrefsManager.putString("xtraScreen", adTemplate.getXtraScreen());
                    String xtraScreenDefault = MyApps.xtraScreen;
                    MyApps.xtraScreen = PrefsManager.getString("xtraScreen", xtraScreenDefault);

                    SplashActivity context = SplashActivity.this;
                    List<Object> blockLocationList = adTemplate.getBlockLocation();
                    // The block list is serialized with Gson into the "shared preferences" file,
                    // opened with mode 0 (private), and parsed back with a type token. If the
                    // response list is null, Gson writes "null", reading that back yields null,
                    // and the check below replaces it with an empty list.
                    SharedPreferences.Editor edit = context.getSharedPreferences("shared preferences", 0).edit();
                    edit.putString("block_location", new Gson().toJson(blockLocationList));
                    edit.apply();
                    SplashActivity blockReadContext = SplashActivity.this;
                    SharedPreferences sharedPreferences = blockReadContext.getSharedPreferences("shared preferences", 0);
                    // The read comes straight after apply, which works because apply has already
                    // updated the in-memory copy of the preferences.
                    blockReadContext.blockLocations = (List) new Gson().fromJson(sharedPreferences.getString("block_location", null), new BlockLocationTypeToken().getType());
                    if (blockReadContext.blockLocations == null) {
                        blockReadContext.blockLocations = new ArrayList<>();
                    }
                    SplashActivity adsContext = SplashActivity.this;
                    List<AdItem> custAdsList = adTemplate.getCustAds();
                    SharedPreferences.Editor custAdsEditor = adsContext.getSharedPreferences("shared preferences", 0).edit();
                    custAdsEditor.putString("custAds", new Gson().toJson(custAdsList));
                    custAdsEditor.apply();
                    SplashActivity adsReadContext = SplashActivity.this;
                    SharedPreferences custAdsPreferences = adsReadContext.getSharedPreferences("shared preferences", 0);
                    // The same serialize, read and parse round trip as the block list, under the
                    // custAds key, with the same fallback to an empty list.
                    adsReadContext.customAds = (List) new Gson().fromJson(custAdsPreferences.getString("custAds", null), new CustAdsTypeToken().getType());
                    if (adsReadContext.customAds == null) {
                        adsReadContext.customAds = new ArrayList<>();
                    }
                    // The static MyApps.customAdList is refilled from this response, so a repeated
                    // fetch does not add the same entries again.
                    MyApps.customAdList.clear();
                    // customAds here is the same field adsReadContext just set, since both
                    // contexts are this activity.
                    for (int i = 0; i < customAds.size(); i++) {
                        MyApps.customAdList.add(customAds.get(i));
                    }
                    int size = MyApps.customAdList.size();
                    // Math.random() is in [0, 1), so the floor of it times size lies between 0 and
                    // size - 1. For example, size 3 and 0.72 give 2.16, which becomes index 2.
                    // With size 0 the index is 0, so the size check below keeps get from being
                    // called on an empty list.
                    int random = (int) (Math.random() * size);
                    // Every field is copied from the same randomly chosen entry. This keeps
                    // MyApps.customAd consistent with a single ad instead of mixing fields from
                    // several entries. With no entries MyApps.customAd stays as it is.
                    if (size > 0) {
                        MyApps.customAd.ad_id = MyApps.customAdList.get(random).ad_id;
                        MyApps.customAd.app_name = MyApps.customAdList.get(random).app_name;
                        MyApps.customAd.app_packageName = MyApps.customAdList.get(random).app_packageName;
                        MyApps.customAd.app_logo = MyApps.customAdList.get(random).app_logo;
                        MyApps.customAd.app_banner = MyApps.customAdList.get(random).app_banner;
                        MyApps.customAd.app_shortDecription = MyApps.customAdList.get(random).app_shortDecription;
                        MyApps.customAd.app_rating = MyApps.customAdList.get(random).app_rating;
                        MyApps.customAd.app_download = MyApps.customAdList.get(random).app_download;
                        MyApps.customAd.app_AdFormat = MyApps.customAdList.get(random).app_AdFormat;
                        MyApps.customAd.app_buttonName = MyApps.customAdList.get(random).app_buttonName;
                    }

                    PrefsManager.getString("ipCountry", "indiaa");

                    // Start the ad flow that matches the configured ad network
                    String adType = MyApps.adType;
                    // The delay differs per network: fb waits 1.5 s, adx and cust wait 2 s, and
                    // admob waits 1 s. Any other adType goes straight to the main screen.
                    switch (adType) {
                        // The cases are exact, case-sensitive string matches, so a value such as
                        // "Admob" falls to the default branch.
                        case "fb":
                            new Handler(Looper.getMainLooper()).postDelayed(new FbLaunchRunnable(SplashActivity.this), 1500L);
                            break;
                        case "adx":
                            new Handler(Looper.getMainLooper()).postDelayed(new AdxLaunchRunnable(SplashActivity.this), 2000L);
                            break;
                        case "cust":
                            new Handler(Looper.getMainLooper()).postDelayed(new CustLaunchRunnable(SplashActivity.this), 2000L);
                            break;
                        case "admob":
                            new Handler(Looper.getMainLooper()).postDelayed(new AdmobLaunchRunnable(SplashActivity.this), 1000L);
                            break;
                        default:
                            // An unknown ad type skips every ad and opens the main screen at once.
                            navigateToMain(SplashActivity.this);
                            break;
                    }
                } else {
                    navigateToMain(SplashActivity.this);
                }
            }


            @Override
            public void onFailure(Call<AdTemplateResponse> call, Throwable error) {
                error.getMessage();
                // A network or parsing failure skips every ad and opens the main screen, with no
                // retry at this level.
                navigateToMain(SplashActivity.this);
            }
        });
    }

    /**
     * Both the success path and the failure path end by calling fetchAdTemplates. Each country
     * lookup therefore leads to exactly one template fetch. isFirstTime is stored as false only
     * when a location was parsed. A missing body or location, or a network failure, stores true.
     */
    public final void fetchCountry() {
        // Builds its own Retrofit instance with the Gson converter and no custom client, separate
        // from the template client.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://ip-api.com/").addConverterFactory(GsonConverterFactory.create()).build();
        countryApiService = retrofit.create(APIInterfaceCountry.class);
        // The "json" argument goes to the country endpoint, and the reply is parsed into a
        // CountryResponse.
        countryApiService.getCountryData("json").enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                CountryResponse countryResponse = response.body();

                // Only the country is checked for null; the state and city are lowercased in the
                // same way once the country is present.
                if (countryResponse != null && countryResponse.getCountry() != null) {
                    PrefsManager.putString("ipCountry", countryResponse.getCountry().toLowerCase());
                    PrefsManager.putString("ipState", countryResponse.getState().toLowerCase());
                    PrefsManager.putString("ipCity", countryResponse.getCity().toLowerCase());
                    PrefsManager.getString("ipCountry", "indiaa");
                    PrefsManager.getString("ipState", "gujarata");
                    PrefsManager.getString("ipCity", "mumbaai");
                    // A parsed location marks the first run as done, and the value is then
                    // mirrored into MyApps.isFirstTime as elsewhere.
                    PrefsManager.putBoolean("isFirstTime", false);
                    boolean firstTimeDefault = MyApps.isFirstTime;
                    MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", firstTimeDefault);
                    SplashActivity.this.fetchAdTemplates();
                    return;
                }
                // Reached when the body or its country is missing; isFirstTime is stored as true
                // so the lookup counts as not done.
                PrefsManager.putBoolean("isFirstTime", true);
                boolean retryDefault = MyApps.isFirstTime;
                MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", retryDefault);
                SplashActivity.this.fetchAdTemplates();
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable throwable) {
                PrefsManager.putBoolean("isFirstTime", true);
                boolean firstTimeDefault = MyApps.isFirstTime;
                MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", firstTimeDefault);
                SplashActivity.this.fetchAdTemplates();
            }
        });
    }

    /**
     * Starts MainActivity and finishes the splash, so Back from the main screen does not return
     * here. Every path that ends the launch flow in this class calls this.
     */
    public static void navigateToMain(SplashActivity context) {
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    /**
     * Installs an ExitCallback as the shared close callback before anything else, so each outcome
     * has a callback to fire. The dialog cannot be cancelled by touch or Back, which leaves
     * closing to its AdDialogListener. When there is no custom ad, or showing the dialog throws,
     * the callback runs immediately and is cleared, so it fires at most once here.
     */
    public static void showAdDialog(SplashActivity context) {
        CustomAdHelper.closeCallback = new ExitCallback(context);
        if (MyApps.customAd != null) {
            try {
                AdDialog adDialog = new AdDialog(context, MyApps.customAd);
                adDialog.setCanceledOnTouchOutside(false);
                adDialog.setCancelable(false);
                adDialog.listener = new AdDialogListener(adDialog);

                adDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                // A failed show is treated like having no ad: the pending close callback runs and
                // is cleared.
                CustomAdHelper.CustomAdCloseCallback cb = CustomAdHelper.closeCallback;
                if (cb != null) {
                    cb.onClose();
                    CustomAdHelper.closeCallback = null;
                }
            }
        } else {
            CustomAdHelper.CustomAdCloseCallback cb = CustomAdHelper.closeCallback;
            if (cb != null) {
                cb.onClose();
                CustomAdHelper.closeCallback = null;
            }
        }
    }

    /**
     * Rotates through five open ids using AdManager.openAdIndex. For example, an index of 0
     * becomes 1 and selects admobOpenId, and an index of 4 becomes 5, selects admobOpenId4 and
     * resets to 0, so the next call starts again at 1. An index outside 0 to 4 matches no branch
     * and reuses the previous openAdId.
     */
    public final void showInterstitial() {
        int index = AdManager.openAdIndex + 1;
        AdManager.openAdIndex = index;
        if (index == 1) {
            AdManager.openAdId = MyApps.admobOpenId;
        } else if (index == 2) {
            AdManager.openAdId = MyApps.admobOpenId1;
        } else if (index == 3) {
            AdManager.openAdId = MyApps.admobOpenId2;
        } else if (index == 4) {
            AdManager.openAdId = MyApps.admobOpenId3;
        } else if (index == 5) {
            AdManager.openAdId = MyApps.admobOpenId4;
            AdManager.openAdIndex = 0;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously. A failure clears the stored ad and goes to the main
        // screen, so the splash never waits on a missing ad.
        InterstitialAd.load(this, AdManager.openAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                SplashActivity.this.interstitialAd = null;
                navigateToMain(SplashActivity.this);
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {

                // The loaded ad is shown at once on this activity.
                SplashActivity.this.interstitialAd = ad;
                SplashActivity.this.interstitialAd.show(SplashActivity.this);
                SplashActivity.this.interstitialAd.setFullScreenContentCallback(new AdContentCallback(this));
            }
        });

    }


}
