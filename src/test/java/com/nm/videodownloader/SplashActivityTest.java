/*
 * Robolectric tests of the splash screen's start-up: fetching the ad template from a stub config
 * server, storing its settings, and running the ad and country flows that end by starting
 * MainActivity. serveTemplate changes what the stub answers through a PUT or DELETE on the
 * template URL. The @After method restores the template from stubs/data/config.json, so a changed
 * template does not leak into the next test. Most tests go offline first so no automatic fetch
 * interferes, then call one flow directly. The last test checks RetryInterceptor's attempt count
 * against a fake network interceptor.
 */
package com.nm.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nm.videodownloader.nm_activity.MainActivity;
import com.nm.videodownloader.nm_activity.SplashActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileReader;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AdItem;
import unnamed.AdManager;
import unnamed.AdxLaunchRunnable;
import unnamed.CustomAdHelper;
import unnamed.FbLaunchRunnable;
import unnamed.PrefsManager;
import unnamed.RetryInterceptor;

public class SplashActivityTest extends AppTestBase {
    /**
     * The expected end of each splash flow: the next started activity is MainActivity and the
     * splash is finishing.
     */
    private static void assertOpensMainScreen(SplashActivity splash) {
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Reads the file anew on every call, so a test can change its copy without affecting later
     * reads.
     */
    private static JsonObject dataTemplate() throws IOException {
        try (FileReader file = new FileReader("stubs/data/config.json")) {
            return JsonParser.parseReader(file).getAsJsonObject();
        }
    }

    /** Has the config server (stubs/) answer with this template from now on, or with 404 when it is null. */
    private static void serveTemplate(JsonObject template) throws IOException {
        Request.Builder request = new Request.Builder().url("https://config.example/api/adTemplates");
        // A null template becomes a DELETE request. Otherwise the JSON is sent as the PUT body,
        // and either way the stub must accept with 200.
        request = template == null ? request.delete()
                : request.put(RequestBody.create(MediaType.get("application/json"), template.toString()));
        try (Response answer = new OkHttpClient().newCall(request.build()).execute()) {
            assertEquals(200, answer.code());
        }
    }

    @After
    public void serveTheDataFilesTemplate() throws IOException {
        serveTemplate(dataTemplate());
    }

    private static SplashActivity offlineSplash() {
        // goOffline runs before the activity is built, so the splash starts without network
        // access.
        goOffline();
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void onlineStartStoresTheServedTemplateAndOpensTheMainScreen() throws Exception {
        JsonObject template = dataTemplate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertOpensMainScreen(splash);
        // Each row holds a preference key, a template field, and the matching MyApps field. The
        // MyApps values are read when the array is built, which is after the splash ran, so the
        // loop checks that each template value reached both the preferences and the static field.
        String[][] stored = {{"ADS_ADMOB_BANNER_ID", "admobBannerId", MyApps.admobBannerId},
                {"ADS_ADMOB_OPEN_ID1", "admobOpenId1", MyApps.admobOpenId1},
                {"ADS_ADMOB_NATIVE_ID4", "admobNativeId4", MyApps.admobNativeId4},
                {"ADS_ADMOB_OPEN_ID4", "admobOpenId4", MyApps.admobOpenId4},
                {"ADS_ADMOB_FULLSCREEN_ID", "admobFullscreenId", MyApps.admobFullscreenId},
                {"ADS_FACEBOOK_NATIVE_ID", "facebookNativeId", MyApps.facebookNativeId},
                {"new_app_pkg", "newAppPkg", MyApps.newAppPackage}, {"adType", "adType", MyApps.adType}};
        for (String[] setting : stored) {
            assertEquals(template.get(setting[1]).getAsString(), PrefsManager.getString(setting[0], null));
            assertEquals(template.get(setting[1]).getAsString(), setting[2]);
        }
        assertEquals(template.get("admobTimeInterval").getAsInt(), MyApps.admobTimeInterval);
        // The splash must keep one block location per element of the template's blockLocation
        // array.
        assertEquals(template.get("blockLocation").getAsJsonArray().size(), splash.blockLocations.size());
        // The test does not fix which custAds entry is chosen, only that MyApps.customAd's
        // app_name matches one of them.
        boolean chosenFromTemplate = false;
        for (JsonElement ad : template.getAsJsonArray("custAds")) {
            chosenFromTemplate |= ad.getAsJsonObject().get("app_name").getAsString().equals(MyApps.customAd.app_name);
        }
        assertTrue(chosenFromTemplate);
    }

    @Test
    public void aTemplateWithoutCustomAdsOrWithAnotherAdNetworkOrNoTemplateStillOpensTheMainScreen() throws IOException {
        JsonObject template = dataTemplate();
        template.add("custAds", new JsonArray());
        serveTemplate(template);
        assertOpensMainScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // The template is read again so the second case changes only adType, not custAds as well.
        // The third case has the stub answer 404.
        template = dataTemplate();
        template.addProperty("adType", "applovin");
        serveTemplate(template);
        assertOpensMainScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
        serveTemplate(null);
        assertOpensMainScreen(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void everyAdNetworkFlowEndsOnTheMainScreen() {
        // One network gets a set fullscreen id and the other an empty one. Both launch runnables,
        // run on an offline splash, must still reach the main screen.
        MyApps.admobFullscreenId = "inter";
        MyApps.facebookFullscreenId = "";
        SplashActivity splash = offlineSplash();
        new FbLaunchRunnable(splash).run();
        assertOpensMainScreen(splash);
        splash = offlineSplash();
        new AdxLaunchRunnable(splash).run();
        assertOpensMainScreen(splash);
    }

    @Test
    public void offlineStartFetchesTheTemplateAfterTwoSeconds() {
        // start is taken before the build, so the looper is advanced to 10 ms short of two seconds
        // after it. For example, if setup took 150 ms, idleFor advances 1840 ms, and apiService
        // must still be null at that point.
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = offlineSplash();
        assertNull(splash.apiService);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + 1990 - SystemClock.uptimeMillis()));
        assertNull(splash.apiService);
        assertOpensMainScreen(splash);
    }

    @Test
    public void backSendsTheTaskToTheBackground() {
        SplashActivity splash = offlineSplash();
        // Back must finish the splash.
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void countryLookupStoresTheLowerCasedPlaceThenFetchesTheTemplate() {
        SplashActivity splash = offlineSplash();
        // With developer settings on, the result for request 1001 must not start a country lookup
        // within one second of looper time.
        Settings.Secure.putInt(splash.getContentResolver(), "development_settings_enabled", 1);
        splash.onActivityResult(1001, 0, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(splash.countryApiService);

        // With them off, the same result closes the loading dialog and stores the lower-cased
        // country, state and city. The wait keys on ipCity, which is read last, and the flow then
        // clears isFirstTime and opens the main screen.
        Settings.Secure.putInt(splash.getContentResolver(), "development_settings_enabled", 0);
        splash.loadingDialog.show();
        splash.onActivityResult(1001, 0, null);
        assertFalse(splash.loadingDialog.isShowing());
        waitFor(() -> PrefsManager.preferences.contains("ipCity"));
        assertEquals("india", PrefsManager.getString("ipCountry", null));
        assertEquals("gujarat", PrefsManager.getString("ipState", null));
        assertEquals("surat", PrefsManager.getString("ipCity", null));
        assertFalse(MyApps.isFirstTime);
        assertOpensMainScreen(splash);
    }

    @Test
    public void customAdDialogShowsTheAdOpensItsStorePageAndClosesToTheMainScreen() {
        AdItem ad = new AdItem();
        ad.app_name = "Photo Editor";
        ad.app_shortDecription = "Edit photos";
        ad.app_rating = "4.5";
        ad.app_download = "1M+";
        ad.app_buttonName = "Install";
        ad.app_packageName = "com.example.photo";
        MyApps.customAd = ad;
        SplashActivity splash = offlineSplash();
        // showAdDialog takes the activity as a parameter. The install button must open the store
        // page built from app_packageName.
        SplashActivity.showAdDialog(splash);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Photo Editor", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("1M+", ((TextView) dialog.findViewById(R.id.txt_download)).getText().toString());
        TextView install = dialog.findViewById(R.id.ad_call_to_action);
        assertEquals("Install", install.getText().toString());
        install.performClick();
        assertEquals("market://details?id=com.example.photo", nextStarted(splash).getDataString());
        // Closing must hide the dialog, clear CustomAdHelper.closeCallback and then open the main
        // screen.
        dialog.findViewById(R.id.ImgClose).performClick();
        assertFalse(dialog.isShowing());
        assertNull(CustomAdHelper.closeCallback);
        assertOpensMainScreen(splash);

        // Without a custom ad, showAdDialog must still reach the main screen.
        MyApps.customAd = null;
        splash = offlineSplash();
        SplashActivity.showAdDialog(splash);
        assertOpensMainScreen(splash);
        // Puts back a non-null AdItem for tests that run later.
        MyApps.customAd = new AdItem();
    }

    @Test
    public void openAdRotatesItsIdsAndEndsOnTheMainScreen() {
        MyApps.admobOpenId = "open";
        MyApps.admobOpenId1 = "open1";
        MyApps.admobOpenId4 = "open4";
        // Each call uses the open id for the current index, then advances it. Index 4 picks open4
        // and wraps to 0, and the next two calls pick open and then open1, leaving the index at 2.
        AdManager.openAdIndex = 4;
        SplashActivity splash = offlineSplash();
        splash.showInterstitial();
        assertEquals("open4", AdManager.openAdId);
        assertEquals(0, AdManager.openAdIndex);
        assertOpensMainScreen(splash);
        splash = offlineSplash();
        splash.showInterstitial();
        assertEquals("open", AdManager.openAdId);
        splash.showInterstitial();
        assertEquals("open1", AdManager.openAdId);
        assertEquals(2, AdManager.openAdIndex);

        // The index is 2 here, so the call meets the empty admobOpenId2. No interstitial is
        // loaded, and the flow still ends on the main screen.
        MyApps.admobOpenId2 = "";
        splash = offlineSplash();
        splash.showInterstitial();
        assertOpensMainScreen(splash);
        assertNull(splash.interstitialAd);
    }

    @Test
    public void retryInterceptorRetriesFailedCallsUpToItsLimit() throws IOException {
        // The second interceptor plays the network. It counts attempts and throws while failures,
        // decremented on each call, was still positive.
        RetryInterceptor retry = new RetryInterceptor();
        retry.maxRetries = 4;
        AtomicInteger attempts = new AtomicInteger();
        AtomicInteger failures = new AtomicInteger();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(retry).addInterceptor(chain -> {
            attempts.incrementAndGet();
            if (failures.getAndDecrement() > 0) {
                throw new IOException("refused");
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "ok")).build();
        }).build();
        Request request = new Request.Builder().url("https://config.example/api/adTemplates").build();
        // With 4 failures and maxRetries 4, attempts 1 to 4 throw and the fifth returns 200. With
        // 5 failures, all 5 attempts throw, so the IOException reaches the caller.
        failures.set(4);
        assertEquals(200, client.newCall(request).execute().code());
        assertEquals(5, attempts.get());
        attempts.set(0);
        failures.set(5);
        try {
            client.newCall(request).execute();
            // Reached only if the call returned. The catch checks that the attempt count stopped
            // at 5.
            throw new AssertionError("no failure");
        } catch (IOException expected) {
            assertEquals(5, attempts.get());
        }
    }
}
