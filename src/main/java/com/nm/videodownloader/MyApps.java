/*
 * Keeps the ad and app configuration in public static fields that any class reads or writes
 * directly. On process start it points PrefsManager at a private preferences file named after the
 * package.
 */
package com.nm.videodownloader;

import android.app.Application;

import java.util.ArrayList;

import unnamed.AdItem;
import unnamed.PrefsManager;

/**
 * The application. Holds the settings that the splash screen loads from the config server, and
 * opens the preferences before any screen runs.
 */
public class MyApps extends Application {
    public static boolean isFirstTime = true, isNewApp;
    /**
     * Strings default to empty rather than null, so a read before the config is filled gets an
     * empty id, not null.
     */
    public static String newAppPackage = "", admobPublisherId = "", admobAppId = "";
    public static int admobTimeInterval;
    public static String admobBannerId = "", admobBanner1 = "", admobBanner2 = "", admobBanner3 = "", admobBanner4 = "";
    public static String admobFullscreenId = "", admobInter1 = "", admobInter2 = "", admobInter3 = "", admobInter4 = "";
    public static String admobNativeId = "", admobNativeId1 = "", admobNativeId2 = "", admobNativeId3 = "", admobNativeId4 = "";
    public static String admobOpenId = "", admobOpenId1 = "", admobOpenId2 = "", admobOpenId3 = "", admobOpenId4 = "";
    public static String applovinBannerId = "", applovinFullscreenId = "", applovinNativeId = "", applovinMediumRecId = "";
    public static String facebookBannerId = "", facebookFullscreenId = "", facebookNativeId = "", facebookNativeBannerId = "";
    public static String adType = "", xtraScreen = "";
    /**
     * customAd starts with every field null, which CustomAdHelper treats as having no custom ad to
     * show.
     */
    public static ArrayList<AdItem> customAdList = new ArrayList<>();
    public static AdItem customAd = new AdItem();

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so screens can use
        // PrefsManager.preferences without waiting for it.
        PrefsManager.preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
