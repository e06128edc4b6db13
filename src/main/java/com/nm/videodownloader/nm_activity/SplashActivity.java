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

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    public APIInterfaceNew apiService;
    public static SplashActivity instance;
    public List<Object> blockLocations = new ArrayList<>();
    public List<AdItem> customAds = new ArrayList<>();
    public com.google.android.material.bottomsheet.BottomSheetDialog loadingDialog;
    public APIInterfaceCountry countryApiService;
    public InterstitialAd interstitialAd = null;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 1001 are handled here. While developer options are
        // enabled, the method returns early. The loading dialog then stays as it is and no country
        // lookup starts.
        if (requestCode == 1001) {
            try {
                // When the setting has never been written, getInt returns the default 0, which
                // counts as disabled.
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
        super.onBackPressed();
        // The back press first passes to the superclass, then the task moves to the background and
        // this activity finishes.
        moveTaskToBack(true);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before setContentView, which locks them in. That is
        // why these calls come before super.onCreate and the layout. The value 1024 is passed as
        // both flag and mask, so only that one bit changes.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash2);
        // This holds the most recently created splash activity. A later instance overwrites it.
        instance = this;
        Settings.Secure.getInt(getContentResolver(), "development_settings_enabled", 0);
        // The dialog is created here so onActivityResult can dismiss it later. It is never shown
        // in this method.
        this.loadingDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);

        getApplicationContext().getString(R.string.app_name);

        // The flag stays false unless the lookup below succeeds and reports a connected or
        // connecting network.
        boolean connected = false;
        try {
            // With no active network the lookup throws, which counts as offline
            connected = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo()
                    .isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        if (connected) {
            PrefsManager firstTimePrefs = PrefsManager.getInstance();
            boolean firstTimeDefault = MyApps.isFirstTime;
            firstTimePrefs.getClass();
            // The first-time flag is refreshed from preferences before the template fetch. The
            // current static value is used as the default.
            MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", firstTimeDefault);
            fetchAdTemplates();
        } else {
            // When offline, no request is made now. DelayedFetchRunnable is posted on the main
            // looper after 2000 ms instead.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedFetchRunnable(this), 2000);
        }
    }

    public final void fetchAdTemplates() {
        RetryInterceptor retryInterceptor = new RetryInterceptor();
        // The retry limit is set before the interceptor is added to the client builder, so the
        // built client carries this value.
        retryInterceptor.maxRetries = 4;
        Retrofit.Builder builder = new Retrofit.Builder();


            builder.baseUrl("https://config.example/api/")
                    .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // The interceptor list is filled before the OkHttpClient is built from this builder.
        clientBuilder.interceptors().add(retryInterceptor);

        Retrofit retrofit = builder.client(clientBuilder.build()).build();
        apiService = retrofit.create(APIInterfaceNew.class);
        // Retrofit delivers enqueue callbacks on the Android main thread. That allows the handlers
        // below to touch the activity and post to the main looper directly.
        apiService.getAdTemplates().enqueue(new Callback<AdTemplateResponse>() {
            @Override
            public void onResponse(Call<AdTemplateResponse> call, Response<AdTemplateResponse> response) {
                AdTemplateResponse adTemplate = response.body();
                response.message();
                // A response without a body, for example an error status, stores nothing and goes
                // to the main screen, as onFailure does.
                if (adTemplate != null) {
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putBoolean("is_new_app", adTemplate.isNewApp());
                    PrefsManager newAppPrefs = PrefsManager.getInstance();
                    boolean newAppDefault = MyApps.isNewApp;
                    newAppPrefs.getClass();
                    // Each setting is written to preferences first and then read back into the
                    // MyApps static. The static's current value serves as the default when the key
                    // is missing.
                    MyApps.isNewApp = PrefsManager.getBoolean("is_new_app", newAppDefault);

                    // The package is stored only when isNewApp is true. Otherwise
                    // MyApps.newAppPackage keeps its earlier value.
                    if (MyApps.isNewApp) {
                        PrefsManager.getInstance().getClass();
                        PrefsManager.putString("new_app_pkg", adTemplate.getNewAppPkg());
                        PrefsManager newAppPkgPrefs = PrefsManager.getInstance();
                        String newAppPkgDefault = MyApps.newAppPackage;
                        newAppPkgPrefs.getClass();
                        MyApps.newAppPackage = PrefsManager.getString("new_app_pkg", newAppPkgDefault);
                    }

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADMOB_PUBLISHER_ID", adTemplate.getAdmobPublisherId());
                    PrefsManager publisherIdPrefs = PrefsManager.getInstance();
                    String publisherIdDefault = MyApps.admobPublisherId;
                    publisherIdPrefs.getClass();
                    MyApps.admobPublisherId = PrefsManager.getString("ADMOB_PUBLISHER_ID", publisherIdDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADMOB_APP_ID", adTemplate.getAdmobAppId());
                    PrefsManager appIdPrefs = PrefsManager.getInstance();
                    String appIdDefault = MyApps.admobAppId;
                    appIdPrefs.getClass();
                    MyApps.admobAppId = PrefsManager.getString("ADMOB_APP_ID", appIdDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.preferences.edit().putInt("ADS_ADMOB_TIME_INTERVAL", adTemplate.getAdmobTimeInterval()).apply();
                    PrefsManager intervalPrefs = PrefsManager.getInstance();
                    int intervalDefault = MyApps.admobTimeInterval;
                    intervalPrefs.getClass();
                    // The value was put through the editor and applied just above. apply() updates
                    // the in-memory preferences immediately, so this read sees the new interval
                    // even before the disk write finishes. The field falls back to the current
                    // static only when the key is absent.
                    MyApps.admobTimeInterval = PrefsManager.preferences.getAll().containsKey("ADS_ADMOB_TIME_INTERVAL") ?
                            PrefsManager.preferences.getInt("ADS_ADMOB_TIME_INTERVAL", intervalDefault) : intervalDefault;

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_BANNER_ID", adTemplate.getAdmobBannerId());
                    PrefsManager bannerIdPrefs = PrefsManager.getInstance();
                    String bannerIdDefault = MyApps.admobBannerId;
                    bannerIdPrefs.getClass();
                    MyApps.admobBannerId = PrefsManager.getString("ADS_ADMOB_BANNER_ID", bannerIdDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_BANNER1", adTemplate.getAdmobBanner1());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_BANNER2", adTemplate.getAdmobBanner2());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_BANNER3", adTemplate.getAdmobBanner3());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_BANNER4", adTemplate.getAdmobBanner4());
                    PrefsManager banner1Prefs = PrefsManager.getInstance();
                    String banner1Default = MyApps.admobBanner1;
                    banner1Prefs.getClass();
                    MyApps.admobBanner1 = PrefsManager.getString("ADS_ADMOB_BANNER1", banner1Default);
                    PrefsManager banner2Prefs = PrefsManager.getInstance();
                    String banner2Default = MyApps.admobBanner2;
                    banner2Prefs.getClass();
                    MyApps.admobBanner2 = PrefsManager.getString("ADS_ADMOB_BANNER2", banner2Default);
                    PrefsManager banner3Prefs = PrefsManager.getInstance();
                    String banner3Default = MyApps.admobBanner3;
                    banner3Prefs.getClass();
                    MyApps.admobBanner3 = PrefsManager.getString("ADS_ADMOB_BANNER3", banner3Default);
                    PrefsManager banner4Prefs = PrefsManager.getInstance();
                    String banner4Default = MyApps.admobBanner4;
                    banner4Prefs.getClass();
                    MyApps.admobBanner4 = PrefsManager.getString("ADS_ADMOB_BANNER4", banner4Default);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_FULLSCREEN_ID", adTemplate.getAdmobFullscreenId());
                    PrefsManager fullscreenPrefs = PrefsManager.getInstance();
                    String fullscreenDefault = MyApps.admobFullscreenId;
                    fullscreenPrefs.getClass();
                    MyApps.admobFullscreenId = PrefsManager.getString("ADS_ADMOB_FULLSCREEN_ID", fullscreenDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_INTER1", adTemplate.getAdmobInter1());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_INTER2", adTemplate.getAdmobInter2());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_INTER3", adTemplate.getAdmobInter3());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_INTER4", adTemplate.getAdmobInter4());
                    PrefsManager inter1Prefs = PrefsManager.getInstance();
                    String inter1Default = MyApps.admobInter1;
                    inter1Prefs.getClass();
                    MyApps.admobInter1 = PrefsManager.getString("ADS_ADMOB_INTER1", inter1Default);
                    PrefsManager inter2Prefs = PrefsManager.getInstance();
                    String inter2Default = MyApps.admobInter2;
                    inter2Prefs.getClass();
                    MyApps.admobInter2 = PrefsManager.getString("ADS_ADMOB_INTER2", inter2Default);
                    PrefsManager inter3Prefs = PrefsManager.getInstance();
                    String inter3Default = MyApps.admobInter3;
                    inter3Prefs.getClass();
                    MyApps.admobInter3 = PrefsManager.getString("ADS_ADMOB_INTER3", inter3Default);
                    PrefsManager inter4Prefs = PrefsManager.getInstance();
                    String inter4Default = MyApps.admobInter4;
                    inter4Prefs.getClass();
                    MyApps.admobInter4 = PrefsManager.getString("ADS_ADMOB_INTER4", inter4Default);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID", adTemplate.getAdmobNativeId());
                    PrefsManager nativeIdPrefs = PrefsManager.getInstance();
                    String nativeIdDefault = MyApps.admobNativeId;
                    nativeIdPrefs.getClass();
                    MyApps.admobNativeId = PrefsManager.getString("ADS_ADMOB_NATIVE_ID", nativeIdDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID1", adTemplate.getAdmobNativeId1());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID2", adTemplate.getAdmobNativeId2());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID3", adTemplate.getAdmobNativeId3());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_NATIVE_ID4", adTemplate.getAdmobNativeId4());
                    PrefsManager native1Prefs = PrefsManager.getInstance();
                    String native1Default = MyApps.admobNativeId1;
                    native1Prefs.getClass();
                    MyApps.admobNativeId1 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID1", native1Default);
                    PrefsManager native2Prefs = PrefsManager.getInstance();
                    String native2Default = MyApps.admobNativeId2;
                    native2Prefs.getClass();
                    MyApps.admobNativeId2 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID2", native2Default);
                    PrefsManager native3Prefs = PrefsManager.getInstance();
                    String native3Default = MyApps.admobNativeId3;
                    native3Prefs.getClass();
                    MyApps.admobNativeId3 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID3", native3Default);
                    PrefsManager native4Prefs = PrefsManager.getInstance();
                    String native4Default = MyApps.admobNativeId4;
                    native4Prefs.getClass();
                    MyApps.admobNativeId4 = PrefsManager.getString("ADS_ADMOB_NATIVE_ID4", native4Default);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID", adTemplate.getAdmobOpenId());
                    PrefsManager openIdPrefs = PrefsManager.getInstance();
                    String openIdDefault = MyApps.admobOpenId;
                    openIdPrefs.getClass();
                    MyApps.admobOpenId = PrefsManager.getString("ADS_ADMOB_OPEN_ID", openIdDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID1", adTemplate.getAdmobOpenId1());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID2", adTemplate.getAdmobOpenId2());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID3", adTemplate.getAdmobOpenId3());
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_ADMOB_OPEN_ID4", adTemplate.getAdmobOpenId4());
                    PrefsManager open1Prefs = PrefsManager.getInstance();
                    String open1Default = MyApps.admobOpenId1;
                    open1Prefs.getClass();
                    MyApps.admobOpenId1 = PrefsManager.getString("ADS_ADMOB_OPEN_ID1", open1Default);
                    PrefsManager open2Prefs = PrefsManager.getInstance();
                    String open2Default = MyApps.admobOpenId2;
                    open2Prefs.getClass();
                    MyApps.admobOpenId2 = PrefsManager.getString("ADS_ADMOB_OPEN_ID2", open2Default);
                    PrefsManager open3Prefs = PrefsManager.getInstance();
                    String open3Default = MyApps.admobOpenId3;
                    open3Prefs.getClass();
                    MyApps.admobOpenId3 = PrefsManager.getString("ADS_ADMOB_OPEN_ID3", open3Default);
                    PrefsManager open4Prefs = PrefsManager.getInstance();
                    String open4Default = MyApps.admobOpenId4;
                    open4Prefs.getClass();
                    MyApps.admobOpenId4 = PrefsManager.getString("ADS_ADMOB_OPEN_ID4", open4Default);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_APPLOVIN_BANNER_ID", adTemplate.getApplovinBannerId());
                    PrefsManager applovinBannerPrefs = PrefsManager.getInstance();
                    String applovinBannerDefault = MyApps.applovinBannerId;
                    applovinBannerPrefs.getClass();
                    MyApps.applovinBannerId = PrefsManager.getString("ADS_APPLOVIN_BANNER_ID", applovinBannerDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_APPLOVIN_FULLSCREEN_ID", adTemplate.getApplovinFullscreenId());
                    PrefsManager applovinFullscreenPrefs = PrefsManager.getInstance();
                    String applovinFullscreenDefault = MyApps.applovinFullscreenId;
                    applovinFullscreenPrefs.getClass();
                    MyApps.applovinFullscreenId = PrefsManager.getString("ADS_APPLOVIN_FULLSCREEN_ID", applovinFullscreenDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_APPLOVIN_NATIVE_ID", adTemplate.getApplovinNativeId());
                    PrefsManager applovinNativePrefs = PrefsManager.getInstance();
                    String applovinNativeDefault = MyApps.applovinNativeId;
                    applovinNativePrefs.getClass();
                    MyApps.applovinNativeId = PrefsManager.getString("ADS_APPLOVIN_NATIVE_ID", applovinNativeDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_APPLOVIN_MEDIUMREC_ID", adTemplate.getApplovinMediumRecId());
                    PrefsManager applovinMediumRecPrefs = PrefsManager.getInstance();
                    String applovinMediumRecDefault = MyApps.applovinMediumRecId;
                    applovinMediumRecPrefs.getClass();
                    MyApps.applovinMediumRecId = PrefsManager.getString("ADS_APPLOVIN_MEDIUMREC_ID", applovinMediumRecDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_FACEBOOK_BANNER_ID", adTemplate.getFacebookBannerId());
                    PrefsManager facebookBannerPrefs = PrefsManager.getInstance();
                    String facebookBannerDefault = MyApps.facebookBannerId;
                    facebookBannerPrefs.getClass();
                    MyApps.facebookBannerId = PrefsManager.getString("ADS_FACEBOOK_BANNER_ID", facebookBannerDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_FACEBOOK_FULLSCREEN_ID", adTemplate.getFacebookFullscreenId());
                    PrefsManager facebookFullscreenPrefs = PrefsManager.getInstance();
                    String facebookFullscreenDefault = MyApps.facebookFullscreenId;
                    facebookFullscreenPrefs.getClass();
                    MyApps.facebookFullscreenId = PrefsManager.getString("ADS_FACEBOOK_FULLSCREEN_ID", facebookFullscreenDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_FACEBOOK_NATIVE_ID", adTemplate.getFacebookNativeId());
                    PrefsManager facebookNativePrefs = PrefsManager.getInstance();
                    String facebookNativeDefault = MyApps.facebookNativeId;
                    facebookNativePrefs.getClass();
                    MyApps.facebookNativeId = PrefsManager.getString("ADS_FACEBOOK_NATIVE_ID", facebookNativeDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("ADS_FACEBOOK_NATIVE_BANNER_ID", adTemplate.getFacebookNativeBannerId());
                    PrefsManager facebookNativeBannerPrefs = PrefsManager.getInstance();
                    String facebookNativeBannerDefault = MyApps.facebookNativeBannerId;
                    facebookNativeBannerPrefs.getClass();
                    MyApps.facebookNativeBannerId = PrefsManager.getString("ADS_FACEBOOK_NATIVE_BANNER_ID", facebookNativeBannerDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("adType", adTemplate.getAdType());
                    PrefsManager adTypePrefs = PrefsManager.getInstance();
                    String adTypeDefault = MyApps.adType;
                    adTypePrefs.getClass();
                    MyApps.adType = PrefsManager.getString("adType", adTypeDefault);

                    PrefsManager.getInstance().getClass();
                    PrefsManager.putString("xtraScreen", adTemplate.getXtraScreen());
                    PrefsManager xtraScreenPrefs = PrefsManager.getInstance();
                    String xtraScreenDefault = MyApps.xtraScreen;
                    xtraScreenPrefs.getClass();
                    MyApps.xtraScreen = PrefsManager.getString("xtraScreen", xtraScreenDefault);

                    SplashActivity context = SplashActivity.this;
                    List<Object> blockLocationList = adTemplate.getBlockLocation();
                    // The same preferences file name and mode are used for both the write and the
                    // read below. The key string must match in both places.
                    SharedPreferences.Editor edit = context.getSharedPreferences("shared preferences", 0).edit();
                    edit.putString("block_location", new Gson().toJson(blockLocationList));
                    edit.apply();
                    SplashActivity blockReadContext = SplashActivity.this;
                    SharedPreferences sharedPreferences = blockReadContext.getSharedPreferences("shared preferences", 0);
                    // The list is read back from the stored JSON rather than taken straight from
                    // the response, so the field always matches what was persisted. Gson writes a
                    // null list as "null", which parses back to null. In that case the empty-list
                    // fallback below applies.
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
                    // Same store-then-reload pattern as the block locations. A null custAds list
                    // comes back as null and is replaced by an empty list.
                    adsReadContext.customAds = (List) new Gson().fromJson(custAdsPreferences.getString("custAds", null), new CustAdsTypeToken().getType());
                    if (adsReadContext.customAds == null) {
                        adsReadContext.customAds = new ArrayList<>();
                    }
                    // The static MyApps.customAdList is refilled from this response, so a repeated
                    // fetch does not add the same entries again.
                    MyApps.customAdList.clear();
                    for (int i = 0; i < customAds.size(); i++) {
                        MyApps.customAdList.add(customAds.get(i));
                    }
                    int size = MyApps.customAdList.size();
                    // Math.random() is in [0, 1), so after scaling and truncation the index is
                    // always between 0 and size - 1. For example, with 5 entries and a draw of
                    // 0.87, 0.87 * 5 = 4.35, which truncates to index 4.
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

                    PrefsManager.getInstance().getClass();
                    PrefsManager.getString("ipCountry", "indiaa");

                    // Start the ad flow that matches the configured ad network
                    String adType = MyApps.adType;
                    // The delay differs per network: fb waits 1.5 s, adx and cust wait 2 s, and
                    // admob waits 1 s. Any other adType goes straight to the main screen.
                    switch (adType) {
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
                            navigateToMain(SplashActivity.this);
                            break;
                    }
                } else {
                    navigateToMain(SplashActivity.this);
                }
            }


            @Override
            public void onFailure(Call<AdTemplateResponse> call, Throwable error) {
                // When the template request fails, the app goes straight to the main screen and no
                // ad flow is started.
                error.getMessage();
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
        Retrofit retrofit = new Retrofit.Builder().baseUrl("http://ip-api.com/").addConverterFactory(GsonConverterFactory.create()).build();
        countryApiService = retrofit.create(APIInterfaceCountry.class);
        countryApiService.getCountryData("json").enqueue(new Callback<CountryResponse>() {
            @Override
            public void onResponse(Call<CountryResponse> call, Response<CountryResponse> response) {
                CountryResponse countryResponse = response.body();

                if (countryResponse != null && countryResponse.getCountry() != null) {
                    PrefsManager countryPrefs = PrefsManager.getInstance();
                    countryPrefs.getClass();
                    // Country, state and city are stored lower-cased before the first-time flag is
                    // cleared.
                    PrefsManager.putString("ipCountry", countryResponse.getCountry().toLowerCase());
                    PrefsManager statePrefs = PrefsManager.getInstance();
                    statePrefs.getClass();
                    PrefsManager.putString("ipState", countryResponse.getState().toLowerCase());
                    PrefsManager cityPrefs = PrefsManager.getInstance();
                    cityPrefs.getClass();
                    PrefsManager.putString("ipCity", countryResponse.getCity().toLowerCase());
                    PrefsManager countryReadPrefs = PrefsManager.getInstance();
                    countryReadPrefs.getClass();
                    PrefsManager.getString("ipCountry", "indiaa");
                    PrefsManager stateReadPrefs = PrefsManager.getInstance();
                    stateReadPrefs.getClass();
                    PrefsManager.getString("ipState", "gujarata");
                    PrefsManager cityReadPrefs = PrefsManager.getInstance();
                    cityReadPrefs.getClass();
                    PrefsManager.getString("ipCity", "mumbaai");
                    PrefsManager.getInstance().getClass();
                    PrefsManager.putBoolean("isFirstTime", false);
                    PrefsManager firstTimePrefs = PrefsManager.getInstance();
                    boolean firstTimeDefault = MyApps.isFirstTime;
                    firstTimePrefs.getClass();
                    MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", firstTimeDefault);
                    SplashActivity.this.fetchAdTemplates();
                    return;
                }
                PrefsManager.getInstance().getClass();
                PrefsManager.putBoolean("isFirstTime", true);
                PrefsManager retryPrefs = PrefsManager.getInstance();
                boolean retryDefault = MyApps.isFirstTime;
                retryPrefs.getClass();
                MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", retryDefault);
                SplashActivity.this.fetchAdTemplates();
            }

            @Override
            public void onFailure(Call<CountryResponse> call, Throwable throwable) {
                PrefsManager.getInstance().getClass();
                PrefsManager.putBoolean("isFirstTime", true);
                PrefsManager firstTimePrefs = PrefsManager.getInstance();
                boolean firstTimeDefault = MyApps.isFirstTime;
                firstTimePrefs.getClass();
                MyApps.isFirstTime = PrefsManager.getBoolean("isFirstTime", firstTimeDefault);
                SplashActivity.this.fetchAdTemplates();
            }
        });
    }

    /**
     * finish() runs right after startActivity, so pressing back from MainActivity does not return
     * to the splash.
     */
    public static void navigateToMain(SplashActivity context) {
        context.startActivity(new Intent(context, MainActivity.class));
        context.finish();
    }

    public static void showAdDialog(SplashActivity context) {
        // The close callback is installed before any dialog work starts. This lets both the error
        // path and the missing-ad path invoke it.
        CustomAdHelper.closeCallback = new ExitCallback(context);
        if (MyApps.customAd != null) {
            try {
                AdDialog adDialog = new AdDialog(context, MyApps.customAd);
                // The dialog can't be dismissed by touching outside it or by pressing back. It
                // closes only through its own listener.
                adDialog.setCanceledOnTouchOutside(false);
                adDialog.setCancelable(false);
                adDialog.listener = new AdDialogListener(adDialog);

                adDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
                // If building or showing the dialog throws, the close callback still fires once
                // and is then cleared. This stops the same path from firing it twice.
                CustomAdHelper.CustomAdCloseCallback cb = CustomAdHelper.closeCallback;
                if (cb != null) {
                    cb.onClose();
                    CustomAdHelper.closeCallback = null;
                }
            }
        } else {
            // With no custom ad, the flow continues through the close callback, which is then
            // cleared so it runs at most once from here.
            CustomAdHelper.CustomAdCloseCallback cb = CustomAdHelper.closeCallback;
            if (cb != null) {
                cb.onClose();
                CustomAdHelper.closeCallback = null;
            }
        }
    }

    public final void showInterstitial() {
        // The open-ad slots rotate through the values 1 to 5. At 5 the counter resets to 0, so the
        // next call starts again at admobOpenId. For example, a stored 4 becomes 5, which selects
        // admobOpenId4 and resets the counter. If the counter holds anything outside 0 to 4 on
        // entry, no branch matches and openAdId keeps its previous value.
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
        // The ad request is built with default settings and no options set.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AdManager.openAdId, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // The reference is cleared before navigating, so a failed load never leaves a
                // stale ad in the field.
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
