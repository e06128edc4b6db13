/*
 * Robolectric tests of the main video screen. Each test launches MainAllVideoActivity, drives its
 * views by clicks, and then checks what followed through Robolectric shadows: started intents,
 * dialogs, toasts, DownloadManager requests and notifications. AppCache carries the channel that
 * the screen lists, so emptyCache resets it and the ad ids before each test. Video lists and
 * quality dialogs arrive asynchronously, so tests wait on a condition, such as the recycler
 * getting an adapter, before they assert. Expected qualities come from stubs/data/dailymotion.json
 * rather than being written into the test.
 */
package com.nm.videodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.nm.videodownloader.nm_activity.MainActivity;
import com.nm.videodownloader.nm_activity.MainAllVideoActivity;
import com.nm.videodownloader.nm_activity.NMVideoSearchActivity;
import com.nm.videodownloader.nm_activity.VideoCategoryActivity;
import com.nm.videodownloader.nm_activity.VideoClickListener;
import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;
import com.nm.videodownloader.social_video_saver_activity.InstagramActivity;
import com.nm.videodownloader.social_video_saver_activity.TwitterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.util.Set;
import java.util.TreeSet;

import unnamed.AppCache;
import unnamed.ChannelItem;
import unnamed.ProgressHelper;
import unnamed.VideoItem;

public class MainScreenTest extends AppTestBase {
    /**
     * Clears the cached videos and channels so each test starts from an empty cache, because
     * listing and the category test add channels and read channels.get(0). Fixes the ad ids so the
     * banner test can expect "banner".
     */
    @Before
    public void emptyCache() {
        AppCache.getInstance().videos.clear();
        AppCache.getInstance().channels.clear();
        MyApps.admobFullscreenId = "inter";
        MyApps.admobBannerId = "banner";
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are ready for
     * clicks. The intent carries whatever extras the test wants the screen to read at launch.
     */
    private static MainAllVideoActivity launch(Intent intent) {
        return Robolectric.buildActivity(MainAllVideoActivity.class, intent).setup().get();
    }

    /**
     * Puts one channel with this id into the cache before launch, so the screen lists that
     * channel's videos. The helper returns only after the recycler has an adapter, which marks the
     * end of the asynchronous load.
     */
    private static MainAllVideoActivity listing(String channel) {
        ChannelItem item = new ChannelItem();
        item.id = channel;
        AppCache.getInstance().channels.add(item);
        MainAllVideoActivity main = launch(new Intent());
        waitFor(() -> main.videoRecycler.getAdapter() != null);
        return main;
    }

    /**
     * Checks both the row count and that every loaded video belongs to the channel, for example 3
     * rows that all have channel "music".
     */
    private static void assertListsChannel(MainAllVideoActivity main, String channel, int count) {
        assertEquals(count, main.videoRecycler.getAdapter().getItemCount());
        for (VideoItem video : main.videoList) {
            assertEquals(channel, video.channel);
        }
    }

    /**
     * Builds the expected button labels for one video by appending "p" to each quality name, so a
     * quality named 480 becomes "480p". The TreeSet drops duplicates and sorts, so it equals the
     * test's set of offered labels whatever their order.
     */
    private static Set<String> qualityNames(String videoId) throws Exception {
        Set<String> names = new TreeSet<>();
        // The path is relative to the working directory of the test run, and the file is parsed
        // again on every call.
        for (JsonElement video : JsonParser.parseReader(new FileReader("stubs/data/dailymotion.json"))
                .getAsJsonObject().getAsJsonArray("videos")) {
            if (video.getAsJsonObject().get("id").getAsString().equals(videoId)) {
                video.getAsJsonObject().getAsJsonArray("qualities")
                        .forEach(quality -> names.add(quality.getAsJsonObject().get("name").getAsString() + "p"));
            }
        }
        return names;
    }

    @Test
    public void listsTheCachedChannelsVideos() {
        // Expects exactly 3 videos for the cached "music" channel.
        assertListsChannel(listing("music"), "music", 3);
    }

    @Test
    public void tappingAVideoOffersEachQualityOnceAndDownloadsThePickedOne() throws Exception {
        MainAllVideoActivity main = listing("fun");
        int position = 0;
        // Scans videoList for the row of x7fun01, which must be present or get() throws
        // IndexOutOfBoundsException.
        while (!main.videoList.get(position).id.equals("x7fun01")) {
            position++;
        }
        // Copies position into an effectively final local, because the lambdas below cannot
        // capture position, which the loop changes.
        int row = position;
        // Scrolling makes the recycler bind that row. findViewHolderForAdapterPosition returns
        // null until the row is laid out, so the test waits for it.
        main.videoRecycler.scrollToPosition(row);
        waitFor(() -> main.videoRecycler.findViewHolderForAdapterPosition(row) != null);
        main.videoRecycler.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The click fetches qualities behind ProgressHelper's dialog, and once that closes the
        // quality dialog has been filled.
        waitFor(() -> !ProgressHelper.dialog.isShowing());
        LinearLayout rows = ShadowDialog.getLatestDialog().findViewById(R.id.lin_main_data);
        Set<String> offered = new TreeSet<>();
        // Each button reads like "480p  854x480", and split(" ")[0] keeps just "480p".
        for (int i = 0; i < rows.getChildCount(); i++) {
            offered.add(((Button) rows.getChildAt(i)).getText().toString().split(" ")[0]);
        }
        assertEquals(qualityNames("x7fun01"), offered);
        // The set and the child count match only if no label appears on two buttons, which is the
        // "each quality once" part of the test.
        assertEquals(offered.size(), rows.getChildCount());
        assertEquals("480p  854x480", ((Button) rows.getChildAt(0)).getText().toString());
        rows.getChildAt(0).performClick();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow keeps every enqueued request, and the last one is the download started by the
        // click on the first button.
        DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
        assertEquals("https://www.dailymotion.com/cdn/video/x7fun01/480-0.mp4?cell=core", shadowOf(request).getUri().toString());
        assertEquals(main.videoList.get(position).title, shadowOf(request).getTitle().toString());

        // A video with nothing playable yet offers nothing, not the previous video's qualities.
        new VideoClickListener(main).onVideoClick("x7com02");
        waitFor(() -> !ProgressHelper.dialog.isShowing());
        assertEquals(0, ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.lin_main_data)).getChildCount());
        // An id missing from the stub data must also end with an empty quality dialog.
        new VideoClickListener(main).onVideoClick("unknown");
        waitFor(() -> !ProgressHelper.dialog.isShowing());
        assertEquals(0, ((LinearLayout) ShadowDialog.getLatestDialog().findViewById(R.id.lin_main_data)).getChildCount());
    }

    @Test
    public void searchListsTheMatchingVideosAndRefusesAnEmptyQuery() {
        MainAllVideoActivity main = launch(new Intent());
        main.searchButton.performClick();
        // An empty query is refused with this toast.
        assertEquals("Please enter query", ShadowToast.getTextOfLatestToast());
        main.searchInput.setText("guitar");
        main.searchButton.performClick();
        // A valid search clears the input and passes the query to the search screen in the
        // "searchStr" extra.
        assertEquals("", main.searchInput.getText().toString());
        Intent search = nextStarted(main);
        assertEquals("guitar", search.getStringExtra("searchStr"));
        // The search screen is built from that same intent, so it reads the query as it would in
        // the app, and "guitar" must yield 2 results.
        NMVideoSearchActivity results = Robolectric.buildActivity(NMVideoSearchActivity.class, search).setup().get();
        waitFor(() -> results.videoRecycler.getAdapter() != null);
        assertEquals(2, results.videoRecycler.getAdapter().getItemCount());
    }

    @Test
    public void aPickedCategoryIsListedOnTheMainScreen() {
        MainAllVideoActivity main = launch(new Intent());
        main.categoryButton.performClick();
        Intent categories = nextStarted(main);
        assertEquals(VideoCategoryActivity.class.getName(), categories.getComponent().getClassName());
        VideoCategoryActivity picker = Robolectric.buildActivity(VideoCategoryActivity.class, categories).setup().get();
        ListView list = picker.channelList;
        waitFor(() -> list.getAdapter() != null);
        int position = 0;
        // Scans the picker for the "news" channel. The loop has no bound, so the channel must be
        // in the list.
        while (!((ChannelItem) list.getItemAtPosition(position)).id.equals("news")) {
            position++;
        }
        // A null view still reaches the list's item click listener. Picking is expected to store
        // the channel first in AppCache.channels and start the main screen again.
        list.performItemClick(null, position, position);
        assertEquals("news", AppCache.getInstance().channels.get(0).id);
        Intent reopened = nextStarted(picker);
        // The reopened screen is launched from the picker's own intent, and the cached channel
        // makes it list news videos.
        MainAllVideoActivity news = launch(reopened);
        waitFor(() -> news.videoRecycler.getAdapter() != null);
        assertListsChannel(news, "news", 3);
    }

    @Test
    public void eachNavigationButtonOpensItsScreenWithTheCopiedLinkOrToastsOffline() {
        // The EXTRA_TEXT "hello" acts as the copied link, which each button must forward in the
        // "CopyIntent" extra.
        MainAllVideoActivity main = launch(new Intent().putExtra(Intent.EXTRA_TEXT, "hello"));
        // Pairs each button id with the activity it must open. The five bottom buttons all reopen
        // MainAllVideoActivity.
        Object[][] buttons = {{R.id.Re_Instagram, InstagramActivity.class}, {R.id.Re_FaceBook, FacebookActivity.class},
                {R.id.Re_Twitter, TwitterActivity.class}, {R.id.Re_bottom_allvideo, MainAllVideoActivity.class},
                {R.id.Re_bottom_Like, MainAllVideoActivity.class}, {R.id.Re_bottom_karox, MainAllVideoActivity.class},
                {R.id.Re_bottom_Sharechat, MainAllVideoActivity.class}, {R.id.Re_bottom_Download, MainAllVideoActivity.class}};
        for (Object[] button : buttons) {
            main.findViewById((Integer) button[0]).performClick();
            Intent opened = nextStarted(main);
            assertEquals(((Class<?>) button[1]).getName(), opened.getComponent().getClassName());
            assertEquals("hello", opened.getStringExtra("CopyIntent"));
        }
        // The Re_DailyMotion_Videos button is checked only for its target, not for the
        // "CopyIntent" extra.
        main.findViewById(R.id.Re_DailyMotion_Videos).performClick();
        assertEquals(MainAllVideoActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertEquals("Instagram", Robolectric.buildActivity(InstagramActivity.class).setup().get().getTitle());

        // Offline, every button in the table must toast instead of opening. ShadowToast.reset
        // ensures each click's own toast is the one read. The search button's message, "Turn On
        // Internet", differs in case.
        goOffline();
        for (Object[] button : buttons) {
            ShadowToast.reset();
            main.findViewById((Integer) button[0]).performClick();
            assertEquals("Turn on Internet", ShadowToast.getTextOfLatestToast());
        }
        main.searchButton.performClick();
        assertEquals("Turn On Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSharedLinkOpensTheScreenOfItsFirstKeyword() {
        // When the shared text holds several links, the first one decides. An instagram link
        // placed before a facebook link opens InstagramActivity, and a likee link placed first
        // leads to MainAllVideoActivity.
        String[][] cases = {{"https://www.facebook.com/watch/101", FacebookActivity.class.getName()},
                {"https://www.instagram.com/p/1 https://www.facebook.com/watch/101", InstagramActivity.class.getName()},
                {"https://likee.video/v/1 https://www.instagram.com/p/1", MainAllVideoActivity.class.getName()},
                {"https://twitter.com/a/status/1", TwitterActivity.class.getName()}};
        for (String[] shared : cases) {
            MainAllVideoActivity main = launch(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, shared[0]));
            Intent opened = nextStarted(main);
            assertEquals(shared[1], opened.getComponent().getClassName());
            assertEquals(shared[0], opened.getStringExtra("CopyIntent"));
        }
        // The "Notification" extra, which the clipboard notification's intent sets, is routed the
        // same way as shared text.
        MainAllVideoActivity main = launch(new Intent().putExtra("Notification", "https://www.facebook.com/watch/101"));
        Intent opened = nextStarted(main);
        assertEquals(FacebookActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://www.facebook.com/watch/101", opened.getStringExtra("CopyIntent"));
    }

    @Test
    public void copyingASupportedLinkPostsTheNotification() {
        MainAllVideoActivity main = launch(new Intent());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Copied text without a supported link must not post notification 1.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "just words"));
        assertNull(shadowOf(notifications).getNotification(1));
        // A supported link posts notification 1. Tapping it reopens the main screen with the link
        // in "Notification", the extra whose routing the previous test checks.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.instagram.com/p/1"));
        Notification notification = shadowOf(notifications).getNotification(1);
        assertNotNull(notification);
        assertEquals("Copied text", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("https://www.instagram.com/p/1", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // getSavedIntent reads the intent stored in the PendingIntent without sending it.
        Intent reopen = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainAllVideoActivity.class.getName(), reopen.getComponent().getClassName());
        assertEquals("https://www.instagram.com/p/1", reopen.getStringExtra("Notification"));
    }

    @Test
    public void theBannerIsAddedOnceWithTheConfiguredId() {
        MainAllVideoActivity main = launch(new Intent());
        LinearLayout container = main.findViewById(R.id.adContainer);
        // Called directly to trigger banner loading. The container must then hold exactly one
        // AdView carrying the id set in emptyCache.
        MainActivity.onNetworkAvailable();
        assertEquals(1, container.getChildCount());
        assertEquals("banner", ((AdView) container.getChildAt(0)).getAdUnitId());
        goOffline();
        // A screen launched while offline adds no banner.
        assertEquals(0, ((LinearLayout) launch(new Intent()).findViewById(R.id.adContainer)).getChildCount());
    }

    @Test
    public void backClosesTheAppAfterTheAd() {
        MainAllVideoActivity main = launch(new Intent());
        // Back does not finish the activity at once. It finishes only later, after the ad step,
        // which waitFor lets run.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        waitFor(main::isFinishing);
    }
}
