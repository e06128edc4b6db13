/*
 * Robolectric tests that work FacebookActivity through its binding's views and check what follows:
 * dialogs, toasts, download requests, started screens and stored preferences. Each test opens a
 * fresh screen with open() and signs in with signIn() when it needs a session; waitFor turns the
 * main looper until replies from the stub server arrive. download() is the shared path for the
 * link flow: it taps download and returns the links sheet's list, or null for the sign-in prompt.
 * The two stories tests make AsyncTasks run at once on the calling thread, so each tap's results
 * are there when the tap returns.
 */
package com.nm.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdView;
import com.nm.videodownloader.nm_activity.MainAllVideoActivity;
import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;
import com.nm.videodownloader.social_video_saver_activity.FacebookLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.PrefManager;
import unnamed.ProgressHelper;
import unnamed.VideoLink;

public class FacebookActivityTest extends AppTestBase {
    /**
     * The key the sign-in screen is expected to return and store. The stories stub lists stories
     * only for this key, as theStoriesButtonNeedsAValidSession shows with "wrong".
     */
    private static final String TOKEN = "AQH1000tokenTEST";

    @Before
    public void signedOut() {
        // Clears the cookies so each test starts signed out, and resets the static ad network that
        // the ad test changes.
        CookieManager.getInstance().removeAllCookies(null);
        MyApps.adType = "admob";
    }

    /**
     * setup() runs the screen through create, start and resume. The link rides in the CopyIntent
     * extra, and an empty one leaves the field to the clipboard check.
     */
    private static FacebookActivity open(String link) {
        return Robolectric.buildActivity(FacebookActivity.class, new Intent().putExtra("CopyIntent", link)).setup().get();
    }

    /**
     * Sets up a session as the sign-in screen would leave it: a cookie for m.facebook.com plus the
     * stored fbCookies and fbKey. The token is a parameter so a test can store a key the stub
     * refuses.
     */
    private static void signIn(String token) {
        CookieManager.getInstance().setCookie("https://m.facebook.com", "c_user=1000");
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).put("fbCookies", "c_user=1000; xs=1");
        PrefManager.getInstance(RuntimeEnvironment.getApplication()).put("fbKey", token);
    }

    /** Downloads the link and returns the sheet's list, or null when the sign-in prompt shows. */
    private static RecyclerView download(FacebookActivity facebook) {
        facebook.binding.downloadButton.performClick();
        // The loading dialog is taken before waiting, so the wait ends only when a later dialog
        // has replaced it: either the links sheet or the sign-in prompt.
        Dialog loading = ProgressHelper.dialog;
        waitFor(() -> ShadowDialog.getLatestDialog() != loading);
        // Only the links sheet has this list; on the sign-in prompt it is null, which is what
        // callers check for.
        RecyclerView links = ShadowDialog.getLatestDialog().findViewById(R.id.InstaVideoItemRecyclerView);
        if (links != null) {
            // Waits until every link has a laid-out row, so quality() and taps can reach rows by
            // index.
            waitFor(() -> links.getChildCount() == links.getAdapter().getItemCount());
        }
        return links;
    }

    /**
     * Reads the row view itself as a TextView, so it relies on the row layout's root being the
     * quality text.
     */
    private static String quality(RecyclerView links, int row) {
        return ((TextView) links.getChildAt(row)).getText().toString();
    }

    /**
     * The stub page for watch/101 holds an SD and an HD link, listed Medium then High. Tapping
     * High must enqueue the HD file and close both the sheet and the loading dialog.
     */
    @Test
    public void aPublicPostOffersMediumAndHighAndDownloadsThePickedOne() {
        FacebookActivity facebook = open("https://www.facebook.com/watch/101");
        assertEquals("https://www.facebook.com/watch/101", facebook.binding.linkEditText.getText().toString());
        RecyclerView links = download(facebook);
        assertEquals("Medium", quality(links, 0));
        assertEquals("High", quality(links, 1));
        Dialog sheet = ShadowDialog.getLatestDialog();
        links.getChildAt(1).performClick();
        DownloadManager downloads = (DownloadManager) facebook.getSystemService(Context.DOWNLOAD_SERVICE);
        // The newest request is the one this tap made.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals("https://www.facebook.com/video-file/101_hd.mp4", shadowOf(request).getUri().toString());
        assertFalse(sheet.isShowing());
        assertFalse(ProgressHelper.dialog.isShowing());

        // Reuses the same screen with watch/103, whose page yields a single link, to check that
        // cancel closes both the sheet and the loading dialog.
        facebook.binding.linkEditText.setText("https://www.facebook.com/watch/103");
        links = download(facebook);
        assertEquals(1, links.getAdapter().getItemCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn_Bottom_sheet).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ProgressHelper.dialog.isShowing());
    }

    /**
     * A page with no video links shows the sign-in prompt instead of the sheet, and the prompt's
     * button starts FacebookLoginActivity.
     */
    @Test
    public void aPostWithoutLinksOffersSignIn() {
        FacebookActivity facebook = open("https://www.facebook.com/watch/999");
        assertNull(download(facebook));
        ShadowDialog.getLatestDialog().findViewById(R.id.login_btn).performClick();
        assertEquals(FacebookLoginActivity.class.getName(), nextStarted(facebook).getComponent().getClassName());
        // A link that gives no page (here the video file itself) closes the loading dialog and offers sign-in too.
        assertNull(download(open("https://www.facebook.com/video-file/101_hd.mp4")));
        assertFalse(ProgressHelper.dialog.isShowing());
    }

    /**
     * Signed in, the https page for user2's video gives two links. The same path over http gets no
     * cookie and falls back to the sign-in prompt.
     */
    @Test
    public void theSignInCookieGoesOnlyToHttpsFacebookPages() {
        signIn(TOKEN);
        assertEquals(2, download(open("https://www.facebook.com/user2/videos/104")).getAdapter().getItemCount());
        assertNull(download(open("http://www.facebook.com/user2/videos/104")));
    }

    @Test
    public void extractVideoLinksUnescapesTheLinksAndSkipsMissingKeys() {
        ArrayList<VideoLink> links = FacebookActivity.extractVideoLinks("<html> <body> {\"playable_url\":\"https:\\/\\/v.example\\/a%20b\\u0025.mp4\","
                + "\"playable_url_quality_hd\":\"https:\\/\\/v.example\\/hd.mp4\"} </body> </html>");
        assertEquals("https://v.example/a%20b%.mp4", links.get(0).url);
        assertEquals("High", links.get(1).quality);
        assertEquals("https://v.example/hd.mp4", links.get(1).url);
        links = FacebookActivity.extractVideoLinks("<html> <body> {\"playable_url\":\"https:\\/\\/v.example\\/sd.mp4\"} </body> </html>");
        assertEquals(1, links.size());
        assertEquals("Medium", links.get(0).quality);
        assertTrue(FacebookActivity.extractVideoLinks("<html> <body> nothing here </body> </html>").isEmpty());
    }

    /**
     * An empty field and a link outside Facebook are both refused by toast before any loading
     * dialog is made, so ProgressHelper.dialog stays null.
     */
    @Test
    public void anEmptyOrForeignLinkIsRefused() {
        FacebookActivity facebook = open("");
        facebook.binding.downloadButton.performClick();
        assertEquals(facebook.getString(R.string.enter_url), ShadowToast.getTextOfLatestToast());
        facebook.binding.linkEditText.setText("https://example.com/video");
        facebook.binding.downloadButton.performClick();
        assertEquals(facebook.getString(R.string.enter_valid_url), ShadowToast.getTextOfLatestToast());
        assertNull(ProgressHelper.dialog);
    }

    /**
     * On open, copied text containing a Facebook link fills the empty field, while plain text does
     * not. The paste button then pastes any text.
     */
    @Test
    public void aCopiedFacebookLinkFillsTheField() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://fb.watch/abc"));
        FacebookActivity facebook = open("");
        assertEquals("https://fb.watch/abc", facebook.binding.linkEditText.getText().toString());
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "hello"));
        facebook = open("");
        assertEquals("", facebook.binding.linkEditText.getText().toString());
        facebook.binding.pasteButton.performClick();
        assertEquals("hello", facebook.binding.linkEditText.getText().toString());
    }

    @Test
    public void signingInStoresTheSessionTurnsTheSwitchOnAndListsEveryPageOfStories() {
        // AsyncTasks now run at once on the calling thread, so the stories load inside
        // onActivityResult and the asserts after it see every page.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FacebookActivity facebook = open("");
        // Turning the switch on while signed out must start the sign-in screen for a result.
        facebook.binding.loginSwitch.setChecked(true);
        Intent signIn = shadowOf(facebook).getNextStartedActivityForResult().intent;
        assertEquals(FacebookLoginActivity.class.getName(), signIn.getComponent().getClassName());

        FacebookLoginActivity login = Robolectric.buildActivity(FacebookLoginActivity.class, signIn).setup().get();
        // Sets the cookies a real sign-in would leave. A finished page load of home.php then makes
        // the sign-in screen store the session and finish.
        CookieManager.getInstance().setCookie("https://m.facebook.com", "c_user=1000");
        CookieManager.getInstance().setCookie("https://m.facebook.com", "xs=secret");
        WebView webView = login.webView;
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://m.facebook.com/home.php");
        waitFor(login::isFinishing);
        // The sign-in screen returns RESULT_OK with the key and stores both the key and the cookie
        // string.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals(TOKEN, shadowOf(login).getResultIntent().getStringExtra("key"));
        assertEquals(TOKEN, PrefManager.getInstance(login).getString("fbKey"));
        assertTrue(PrefManager.getInstance(login).getString("fbCookies").contains("c_user=1000"));

        // Feeds the result back under request code 100, the one LoginSwitchListener uses. The
        // switch turns on, and all nine stories across the stub's pages are listed.
        facebook.onActivityResult(100, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertTrue(facebook.binding.loginSwitch.isChecked());
        assertEquals(9, facebook.binding.storiesList.getAdapter().getCount());
        assertEquals(9, facebook.stories.size());

        // Turning the switch off signs out: the cookies go, and fbKey is removed, so it reads back
        // as PrefManager's default "".
        facebook.binding.loginSwitch.setChecked(false);
        assertNull(CookieManager.getInstance().getCookie("https://m.facebook.com"));
        assertEquals("", PrefManager.getInstance(facebook).getString("fbKey"));
    }

    /**
     * Signed out, the stories button shows the sign-in prompt. With a key the stub refuses, no
     * stories adapter is set; with TOKEN, all nine stories are listed.
     */
    @Test
    public void theStoriesButtonNeedsAValidSession() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FacebookActivity facebook = open("");
        facebook.binding.storiesButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.login_btn).isShown());
        signIn("wrong");
        facebook.binding.storiesButton.performClick();
        assertNull(facebook.binding.storiesList.getAdapter());
        signIn(TOKEN);
        facebook.binding.storiesButton.performClick();
        assertEquals(9, facebook.binding.storiesList.getAdapter().getCount());
    }

    /**
     * The guide shows with the sign-in title on the first open only, so the second open in the
     * same test finds it hidden. The how-to and close buttons then show and hide it.
     */
    @Test
    public void theHowToGuideShowsOnTheFirstVisitOnlyAndItsButtonsToggleIt() {
        FacebookActivity facebook = open("");
        assertEquals(View.VISIBLE, facebook.binding.howToUse.howToRoot.getVisibility());
        assertEquals(facebook.getString(R.string.facebook_login_text), facebook.binding.howToUse.titleText.getText().toString());
        facebook = open("");
        assertEquals(View.GONE, facebook.binding.howToUse.howToRoot.getVisibility());
        facebook.binding.howToButton.performClick();
        assertEquals(View.VISIBLE, facebook.binding.howToUse.howToRoot.getVisibility());
        facebook.binding.closeHowToButton.performClick();
        assertEquals(View.GONE, facebook.binding.howToUse.howToRoot.getVisibility());
    }

    /**
     * With no Facebook app, the button toasts app_not_available. Once a launcher activity is
     * registered for com.facebook.katana, the launch intent resolves to it and the screen starts
     * it.
     */
    @Test
    public void openFacebookStartsTheAppOrSaysItIsMissing() {
        FacebookActivity facebook = open("");
        facebook.binding.openFacebookButton.performClick();
        assertEquals(facebook.getString(R.string.app_not_available), ShadowToast.getTextOfLatestToast());
        ComponentName app = new ComponentName("com.facebook.katana", "com.facebook.katana.LoginActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(facebook.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(facebook.getPackageManager()).addIntentFilterForActivity(app, launcher);
        facebook.binding.openFacebookButton.performClick();
        assertEquals(app, nextStarted(facebook).getComponent());
    }

    /**
     * Sets every ad id, then opens the screen once per network. fb hides the banner and puts one
     * view in the native layout; cust shows a button named after the custom app; admob and adx
     * each show an AdView with their own unit id.
     */
    @Test
    public void eachAdNetworkPlacesItsAdAndBackClosesAfterItsInterstitial() {
        MyApps.admobBannerId = "banner";
        MyApps.admobBanner1 = "adx-banner";
        MyApps.admobFullscreenId = "inter";
        MyApps.facebookFullscreenId = "fb-inter";
        MyApps.facebookNativeId = "fb-native";
        MyApps.customAd.app_name = "Photo Editor";
        MyApps.customAd.app_buttonName = "Install";
        for (String network : new String[]{"admob", "adx", "cust", "fb"}) {
            MyApps.adType = network;
            FacebookActivity facebook = open("");
            LinearLayout banner = facebook.findViewById(R.id.ADMOB_AdView);
            if (network.equals("fb")) {
                assertEquals(View.GONE, banner.getVisibility());
                assertEquals(1, ((NativeAdLayout) facebook.findViewById(R.id.native_ad_layout)).getChildCount());
            } else if (network.equals("cust")) {
                assertEquals("Photo Editor - Install", ((Button) banner.getChildAt(0)).getText().toString());
            } else {
                assertEquals(network.equals("adx") ? "adx-banner" : "banner", ((AdView) banner.getChildAt(0)).getAdUnitId());
            }
            // Back must finish the screen once the network's interstitial closes; the custom ad
            // closes only through its ImgClose button.
            facebook.binding.backButton.performClick();
            if (network.equals("cust")) {
                ShadowDialog.getLatestDialog().findViewById(R.id.ImgClose).performClick();
            }
            waitFor(facebook::isFinishing);
        }
    }

    /**
     * Opening the Facebook screen refills the main screen's banner container after it has been
     * emptied, leaving exactly one view in it.
     */
    @Test
    public void resumingOnlineRedoesTheMainScreensBanner() {
        MainAllVideoActivity main = Robolectric.buildActivity(MainAllVideoActivity.class).setup().get();
        LinearLayout container = main.findViewById(R.id.adContainer);
        container.removeAllViews();
        open("");
        assertEquals(1, container.getChildCount());
    }
}
