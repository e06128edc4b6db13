/*
 * Drives the home screen of a video downloader. It shows a shuffled list of cached or freshly
 * fetched Dailymotion videos, offers buttons that open per-site screens, and turns shared or
 * copied links into navigation. Every navigation goes through the pendingIntent field: a handler
 * stores an Intent there and calls startPendingIntent, which shows an ad through AdManager and
 * starts the stored Intent once the ad closes. Video data comes either from AppCache.videos or
 * from loadDailymotionVideos, whose DailymotionCallback receives this activity. FetchQualitiesTask
 * reads a video's player metadata and HLS master playlist, then passes the de-duplicated download
 * qualities to a QualityDialog.
 */
package com.nm.videodownloader.nm_activity;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.nm.videodownloader.MyApps;
import com.nm.videodownloader.R;
import com.nm.videodownloader.app_Interfaces.DailymotionApiInterface;
import com.nm.videodownloader.app_Interfaces.VideoApiInterface;
import com.nm.videodownloader.social_video_saver_activity.FacebookActivity;
import com.nm.videodownloader.social_video_saver_activity.InstagramActivity;
import com.nm.videodownloader.social_video_saver_activity.TwitterActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AdManager;
import unnamed.AppCache;
import unnamed.DailymotionCallback;
import unnamed.ExitAdCallback;
import unnamed.QualityComparator;
import unnamed.QualityDialog;
import unnamed.QualityItem;
import unnamed.RetryInterceptor;
import unnamed.VideoAdapter;
import unnamed.VideoItem;
import unnamed.VideoListResponse;
import unnamed.VideoSelectCallback;
import unnamed.ProgressHelper;
import unnamed.RetrofitProvider;

public class MainAllVideoActivity extends AppCompatActivity {
    /**
     * Static reference set in onCreate. The clipboard listener, notifications and navigation
     * Intents use it as their Context, so it points at whichever instance ran onCreate last.
     */
    public static MainAllVideoActivity instance;
    /**
     * Same object as this once onCreate runs. showToast checks it for null, so toasts requested
     * before then are dropped.
     */
    public MainAllVideoActivity activity;
    public ProgressBar loadingProgress, progressBar;
    public AdView adView;
    /**
     * extraKey ends up holding the last key read from the launching Intent's extras. copiedText is
     * forwarded as the "CopyIntent" extra on most navigation Intents. searchQuery keeps the last
     * submitted search text.
     */
    public String extraKey = "", copiedText = "", searchQuery;
    public ClipboardManager clipboardManager;
    public VideoApiInterface videoApi;
    public DailymotionApiInterface dailymotionApi;
    /**
     * Rebuilt from AppCache.videos on each showVideoList call, then shuffled.
     */
    public LinkedList<VideoItem> videoList;
    public RecyclerView videoRecycler;
    public ImageView searchButton;
    public EditText searchInput;
    public RelativeLayout homeButton, instagramButton, facebookButton, twitterButton, categoryButton;

    /**
     * Adds at most one adaptive anchored banner to adContainer. It acts only while online and only
     * when the container has no children, so repeated calls don't stack banners.
     */
    public final void setupAdBanner() {
        if(isNetworkAvailable()) {
            LinearLayout adContainer = findViewById(R.id.adContainer);
            if (isNetworkAvailable()) {
                if (adContainer.getChildCount() <= 0) {
                    adView = new AdView(this);
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;
                    // Adaptive banner sizes take the width in density-independent pixels. For
                    // example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp.
                    int adWidth = (int) (widthPixels / density);
                    adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
                    adView.setAdUnitId(MyApps.admobBannerId);
                    AdRequest.Builder adRequest = new AdRequest.Builder();

                    AdRequest request = adRequest.build();

                    // Attaching the AdView makes adContainer non-empty, and that is what the
                    // child-count check tests on any later call.
                    adContainer.addView(adView);
                    adView.loadAd(request);
                }
            }
        }
    }

    /**
     * Posts a notification only when the text contains one of the listed site substrings; any
     * other text is ignored. Tapping it reopens this activity with the text under the
     * "Notification" extra, which onCreate treats like shared text.
     */
    public final void showClipboardNotification(String text) {
        if (text.contains("instagram.com") || text.contains("facebook.com") || text.contains("tiktok.com") || text.contains("twitter.com") || text.contains("likee") || text.contains("sharechat") || text.contains("roposo") || text.contains("snackvideo") || text.contains("sck.io")) {
            String url = text;
            Intent notificationIntent = new Intent(instance, MainAllVideoActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, if this activity is already in the task, the
            // activities above it are finished instead of a new copy being stacked on top.
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.putExtra("Notification", url);

            // Request code 0 together with FLAG_UPDATE_CURRENT means each new notification
            // replaces the extras of the existing PendingIntent instead of creating a second one.
            PendingIntent pendingIntent = PendingIntent.getActivity(instance, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager notificationManager = (NotificationManager) instance.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist from API 26 on. The app name serves as both the channel
            // id and the channel name, and the builder below is given the same id so the
            // notification lands in this channel.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(getResources().getString(R.string.app_name), getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);

                notificationChannel.enableLights(true);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            NotificationCompat.Builder builder = new NotificationCompat.Builder(instance, getResources().getString(R.string.app_name));
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setLargeIcon(BitmapFactory.decodeResource(instance.getResources(), R.mipmap.ic_launcher));
            // DEFAULT_ALL turns on the default sound, vibration and lights. From Android 8 on, the
            // channel decides them instead.
            builder.setDefaults(Notification.DEFAULT_ALL);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentTitle("Copied text");
            builder.setContentText(url);
            builder.setSubText(getResources().getString(R.string.app_name));
            builder.setContentIntent(pendingIntent);
            builder.setFullScreenIntent(null, true);
            Notification notification1 = builder.build();
            // The fixed id 1 makes each new clipboard notification replace the previous one
            // instead of adding another.
            notificationManager.notify(1, notification1);
        }
    }

    /**
     * The Intent that startPendingIntent will launch. Every navigation handler writes it just
     * before calling startPendingIntent, so the last value written before the ad closes is the one
     * started.
     */
    public Intent pendingIntent = null;

    /**
     * Defers navigation until AdManager reports that the ad has closed. pendingIntent is read
     * inside onAdClosed, at close time, not when this method is called.
     */
    public final void startPendingIntent() {
        AdManager.showAd(MainAllVideoActivity.this, new AdManager.AdCloseCallback() {
            @Override
            public void onAdClosed() {
                startActivity(pendingIntent);
            }
        });
    }

    /**
     * Shows a short toast only when activity is set. Any exception thrown while showing it is
     * printed and swallowed.
     */
    public final void showToast(String text) {
        try {
            if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the screen, routes any launching extras, hooks up the clipboard and every button,
     * then shows cached videos or starts a fetch. instance and activity are assigned first because
     * openSharedLink and the listeners use instance as their Context.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_video_download);
        activity = this;
        instance = this;

        try {
            setupAdBanner();

        } catch (Exception e) {
            // An exception from the ad setup is rethrown unchecked, which ends onCreate instead of
            // continuing without a banner.
            throw new RuntimeException(e);
        }
        // back button
        findViewById(R.id.play_back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        clipboardManager = (ClipboardManager) instance.getSystemService(CLIPBOARD_SERVICE);

        // Every extra key is passed to openSharedLink, not only EXTRA_TEXT. copiedText keeps the
        // text for EXTRA_TEXT and for the clipboard notification's link, and is emptied for every
        // other key.
        if (instance.getIntent().getExtras() != null) {
            // Each key overwrites extraKey, so after the loop it holds the last key. A value that
            // isn't a String comes back null from getString, and openSharedLink catches the
            // resulting exception.
            for (String key : instance.getIntent().getExtras().keySet()) {
                extraKey = key;
                String value = instance.getIntent().getExtras().getString(key);
                if (extraKey.equals("android.intent.extra.TEXT") || extraKey.equals("Notification")) {
                    copiedText = instance.getIntent().getExtras().getString(key);
                    openSharedLink(value);
                } else {
                    copiedText = "";
                    openSharedLink(value);
                }
            }
        }
        if (clipboardManager != null) {
            // The listener runs on every clipboard change. A missing clip, an empty clip or a clip
            // item without text throws inside the try and is printed, so no notification is
            // posted.
            clipboardManager.addPrimaryClipChangedListener(() -> {
                try {
                    CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    Objects.requireNonNull(text);
                    showClipboardNotification(text.toString());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        categoryButton = findViewById(R.id.rl_category);
        instagramButton = findViewById(R.id.Re_Instagram);
        facebookButton = findViewById(R.id.Re_FaceBook);
        twitterButton = findViewById(R.id.Re_Twitter);
        homeButton = findViewById(R.id.Re_bottom_allvideo);
        RelativeLayout likeButton = findViewById(R.id.Re_bottom_Like);
        RelativeLayout tiktokButton = findViewById(R.id.Re_bottom_karox);
        RelativeLayout ShareChatButton = findViewById(R.id.Re_bottom_Sharechat);
        RelativeLayout downloadButton = findViewById(R.id.Re_bottom_Download);
        RelativeLayout dailyMotionButton = findViewById(R.id.Re_DailyMotion_Videos);
        ImageView closeAlbumButton = findViewById(R.id.cancel_album_icon);

        videoApi = RetrofitProvider.getInstance().create(VideoApiInterface.class);
        loadingProgress = findViewById(R.id.loadingProgress);
        videoRecycler = findViewById(R.id.videoRecycler);
        progressBar = findViewById(R.id.loading);
        searchButton = findViewById(R.id.search_btn);
        searchInput = findViewById(R.id.actv_name);

        // Each handler below follows one pattern: when offline it shows a toast, and when online
        // it stores its target in pendingIntent and leaves the start to startPendingIntent.
        categoryButton.setOnClickListener(view -> {
            if (isNetworkAvailable()) {
                pendingIntent = new Intent(activity, VideoCategoryActivity.class);
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        // Toolbar Click
        instagramButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, InstagramActivity.class);
                // Forwarding copiedText hands a link that launched this screen on to the chosen
                // site screen.
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        facebookButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, FacebookActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        homeButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        twitterButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, TwitterActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        // Unlike its neighbours, this handler attaches no "CopyIntent" extra.
        dailyMotionButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                pendingIntent = new Intent(instance, MainAllVideoActivity.class);
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        likeButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        tiktokButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        ShareChatButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        downloadButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else {
                showToast("Turn on Internet");
            }
        });

        searchButton.setOnClickListener(v -> {
            if (isNetworkAvailable()) {
                // The query is compared with "" exactly as typed, so whitespace-only input is
                // accepted. The field is cleared before navigating.
                searchQuery = searchInput.getText().toString();
                if (!searchQuery.equals("")) {
                    searchInput.setText("");
                    Intent searchIntent = new Intent(MainAllVideoActivity.this, NMVideoSearchActivity.class);
                    searchIntent.putExtra("searchStr", searchQuery);
                    pendingIntent = searchIntent;
                    startPendingIntent();
                } else {
                    showToast("Please enter query");
                }
            } else {
                showToast("Turn On Internet");
            }
        });

        if (isNetworkAvailable()) {
            try {
                // A non-empty AppCache.videos is shown at once and skips the network fetch; a null
                // or empty cache triggers loadDailymotionVideos. Nothing is loaded when the device
                // is offline at creation.
                if (AppCache.getInstance().videos != null && AppCache.getInstance().videos.size() != 0) {
                    ArrayList<VideoItem> videoList1 = AppCache.getInstance().videos;

                    showVideoList();

                } else {
                    loadDailymotionVideos();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The listener added in onCreate reads this field each time it fires, so it uses the
        // manager stored here.
        clipboardManager = (ClipboardManager) instance.getSystemService(CLIPBOARD_SERVICE);
    }

    /**
     * Tests the substrings in a fixed order and navigates to the first match, passing copiedText;
     * text that matches none does nothing. Because "likee" is tested first, a string containing
     * both it and the second substring goes to this activity rather than to the second branch's
     * screen. A null value throws inside the try and is printed.
     */
    public final void openSharedLink(String value) {
        try {
            String s = value;

            if (s.contains("likee")) {
                // Likee Intent
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("instagram.com")) {
                // Instagram Intent
                Intent intent = new Intent(instance, InstagramActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("facebook.com")) {
                // Facebook Intent
                Intent intent = new Intent(instance, FacebookActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("tiktok.com")) {
                // TikTok Intent
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("twitter.com")) {
                // Twitter Intent
                Intent intent = new Intent(instance, TwitterActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("sharechat")) {
                // Sharechat Intent
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("roposo")) {
                // Roposo Intent
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            } else if (s.contains("snackvideo") || s.contains("sck.io")) {
                // Snack Intent
                Intent intent = new Intent(instance, MainAllVideoActivity.class);
                intent.putExtra("CopyIntent", copiedText);
                pendingIntent = intent;
                startPendingIntent();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the spinner, builds a dedicated Retrofit client for the Dailymotion API and requests
     * up to 100 of the most visited videos, page 1, from one randomly chosen channel. The result
     * goes to a DailymotionCallback built with this activity; this method never hides the spinner
     * itself.
     */
    public final void loadDailymotionVideos() {
        loadingProgress.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.dailymotion.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        dailymotionApi = retrofit.create(DailymotionApiInterface.class);
        HashMap<String,String> params = new HashMap<>();
        // The "fields" parameter limits each returned video to the listed properties.
        params.put("fields", "channel,country,created_time,duration,id,language,likes_total,thumbnail_180_url,title,views_total");
        params.put("sort", "visited");
        params.put("page", "1");
        params.put("limit", "100");
        Call<VideoListResponse> videosCall;
        // Cached channels take precedence: with 5 cached, nextInt(5) picks index 0 to 4. With
        // none, one of the six built-in channel names is picked, and nextInt(6) matches the array
        // length.
        if (AppCache.getInstance().channels != null && AppCache.getInstance().channels.size() > 0) {
            videosCall = dailymotionApi.getVideosByChannel(AppCache.getInstance().channels.get(new Random().nextInt(AppCache.getInstance().channels.size())).getChannelId(), params);
        } else {
            String[] chType = {"fun", "music", "news", "comedy", "people", "tech"};
            videosCall = dailymotionApi.getVideosByChannel(chType[new Random().nextInt(6)], params);
        }
        videosCall.enqueue(new DailymotionCallback(this));
    }

    /**
     * Copies AppCache.videos into a new list and shuffles it, so each call shows a different
     * order. A fresh VideoAdapter is installed with a vertical LinearLayoutManager.
     * AppCache.videos must be non-null, because addAll throws on null.
     */
    public final void showVideoList() {
        videoList = new LinkedList<>();
        videoList.addAll(AppCache.getInstance().videos);
        loadingProgress.setVisibility(View.GONE);
        Collections.shuffle(videoList);
        VideoItem videoItem = new VideoItem();
        videoItem.refresh();
        // The adapter receives progressBar (the R.id.loading view), which is separate from
        // loadingProgress, plus a VideoClickListener bound to this activity.
        VideoAdapter videoAdapter = new VideoAdapter(activity, videoList, new VideoClickListener(this), progressBar);
        videoRecycler.setAdapter(videoAdapter);
        videoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The spinner is set GONE above and INVISIBLE here, so it ends up hidden but still takes
        // its space in the layout.
        loadingProgress.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // The system back action and the toolbar back icon both end up here. An ad is shown first,
        // and ExitAdCallback, built with this activity, handles what follows; super.onBackPressed
        // is not called.
        AdManager.showAd(MainAllVideoActivity.this, new ExitAdCallback(this));
    }

    /**
     * Returns whether the active network is connected or connecting. With no active network,
     * getActiveNetworkInfo returns null, the resulting exception is caught and the result is
     * false.
     */
    public final boolean isNetworkAvailable() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();
            return ni.isConnectedOrConnecting();
        }catch (Exception e){
            return false;
        }
    }

    /**
     * The named attribute's value in an HLS tag line, or "" when the line lacks it. A quoted value
     * is taken whole, commas and '=' signs included.
     */
    public static String streamAttribute(String line, String name) {
        // Example: for "#EXT-X-STREAM-INF:BANDWIDTH=1,NAME="720",RESOLUTION=1280x720" and the name
        // NAME, group 1 is "720" with its quotes kept, so callers strip them. The [:,] prefix
        // requires the name to follow the tag's colon or a comma, so NAME doesn't match at the end
        // of a longer attribute name. The name is put into the regex unescaped, so it must not
        // contain regex metacharacters.
        Matcher match = Pattern.compile("[:,]" + name + "=(\"[^\"]*\"|[^,]*)").matcher(line);
        return match.find() ? match.group(1) : "";
    }

    /**
     * Executed with a Dailymotion video id as params[0]. The constructor runs on the creating
     * thread: it shows the progress dialog and resets qualityList and uniqueQualities, which
     * doInBackground fills and onPostExecute reads.
     */
    public final class FetchQualitiesTask extends AsyncTask<String, Void, String> {
        public FetchQualitiesTask() {
            ProgressHelper.show(MainAllVideoActivity.this);
            qualityList = new ArrayList<>();
            uniqueQualities = new ArrayList<>();
        }

        @Override
        public final String doInBackground(String... params) {
            String videoId = params[0];
            // The code expects JSON holding a title, posters, a duration and a "qualities" object
            // whose "auto" entry gives the URL of an HLS master playlist.
            String apiUrl = "https://www.dailymotion.com/player/metadata/video/" + videoId + "?embedder=qualities";
            String response = null;

            // Cookies are kept in SharedPreferences across runs and sent with this request. The
            // timeouts are 10 s to connect, 10 s to write and 30 s to read.
            PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(MainAllVideoActivity.this));
            RetryInterceptor retryInterceptor = new RetryInterceptor();
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            httpClientBuilder.cookieJar(cookieJar);
            httpClientBuilder.interceptors().add(retryInterceptor);
            TimeUnit unit = TimeUnit.SECONDS;
            httpClientBuilder.connectTimeout(10L, unit);
            httpClientBuilder.writeTimeout(10L, unit);
            httpClientBuilder.readTimeout(30L, unit);

            OkHttpClient client = httpClientBuilder.build();
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(apiUrl);
            Request httpRequest = requestBuilder.build();
            Response httpResponse;
            try {
                httpResponse = client.newCall(httpRequest).execute();
                // Any status other than 200 leaves response null and qualityList empty, and
                // onPostExecute then passes an empty list to showQualityPopup.
                if (httpResponse.code() == 200) {
                    try {
                        // videoUrl is cleared first, so when this block throws before the URL is
                        // read, new URL below throws MalformedURLException, an IOException, and the
                        // later catch returns the empty list rather than an earlier video's.
                        videoUrl = null;
                        JSONObject jsonObject = new JSONObject(httpResponse.body().string());
                        videoTitle = jsonObject.optString("title");
                        JSONObject qualitiesJson = jsonObject.getJSONObject("qualities");
                        JSONArray autoQualityArray = qualitiesJson.getJSONArray("auto");
                        // Only the first "auto" entry is used. A missing key throws JSONException,
                        // which is caught below with videoUrl still null.
                        JSONObject autoQuality = autoQualityArray.getJSONObject(0);
                        videoUrl = autoQuality.getString("url");
                        JSONObject posters = jsonObject.optJSONObject("posters");
                        // A missing posters object gives "" instead of throwing, and the "240" key
                        // selects one poster size.
                        posterUrl = posters == null ? "" : posters.optString("240");
                        Integer duration = jsonObject.optInt("duration");
                        // Worked example: 3725 s gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 =
                        // 2 minutes and 3725 % 60 = 5 seconds. optInt returns 0 when the key is
                        // missing, so every part is 0.
                        Integer hours = (duration / 3600);
                        Integer minutes = ((duration % 3600) / 60);
                        Integer seconds = (duration % 60);

                        // For 3725 s all three parts are nonzero, so the hh:mm:ss pattern applies
                        // and gives 01:02:05. For 125 s the hours are 0, so the mm:ss branch gives
                        // 02:05.
                        if(hours!=0 && minutes!=0 && seconds!=0){
                            String.format("%02d:%02d:%02d", hours, minutes, seconds);
                        }
                        else if(minutes!=0 && seconds!=0){
                            String.format("%02d:%02d", minutes, seconds);
                        }
                        else {
                            if (seconds != 0) {
                                String.format("%02d", seconds);
                            }
                        }
                    } catch (JSONException je) {
                        je.printStackTrace();
                    }
                    try {
                        // The playlist is fetched with a plain HttpURLConnection, outside the
                        // OkHttp client, so neither the cookie jar nor RetryInterceptor applies to
                        // this request.
                        URL url = new URL(videoUrl);
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setConnectTimeout(60000);

                        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                        String line;
                        Map<String, String> alternativePlaylists = null;

                        Pattern pattern = Pattern.compile("\\d+");
                        while ((line = reader.readLine()) != null) {
                            // A variant line counts only after the exact "#EXTM3U" header has been
                            // seen, because alternativePlaylists stays null until then. The map
                            // itself is only used as that marker.
                            if (line.equals("#EXTM3U")) {
                                alternativePlaylists = new HashMap<>();
                            } else if (line.contains("#EXT-X-STREAM-INF")) {
                                Matcher match = pattern.matcher(line);
                                match.find();
                                if (alternativePlaylists != null) {
                                    QualityItem qualityItem = new QualityItem();
                                    // Only variants carrying a PROGRESSIVE-URI attribute become
                                    // QualityItems; all others are skipped.
                                    if (line.contains("PROGRESSIVE-URI")) {
                                        // The attributes are read by name, so their order and
                                        // count don't matter.
                                        String quality = streamAttribute(line, "NAME");
                                        String qualityUrl = streamAttribute(line, "PROGRESSIVE-URI").replace("\"", "");
                                        String resolution = streamAttribute(line, "RESOLUTION");
                                        qualityItem.resolution = resolution.replace("\"", "");
                                        qualityItem.url = qualityUrl;
                                        String thumbnail = posterUrl;
                                        // Surrounding quotes are stripped, so the NAME value "720"
                                        // (with quotes) is stored as the label 720.
                                        qualityItem.label = quality.replace("\"", "");
                                        qualityList.add(qualityItem);
                                    }
                                }
                            }
                        }
                        reader.close();
                        // onPostExecute reads the qualityList field rather than this string.
                        response = String.valueOf(qualityList);
                    } catch (IOException e) {
                        // A failure while opening or reading the playlist, a null videoUrl
                        // included, keeps any items parsed before it.
                        e.printStackTrace();
                        response = String.valueOf(qualityList);
                    }
                }
            } catch (IOException e) {
                // A failed metadata request leaves response null and the list empty.
                e.printStackTrace();
            }
            return response;
        }

        @Override
        public final void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The dialog is dismissed first, so it closes even when a later step throws.
                ProgressHelper.dialog.dismiss();
                // Removing duplicate values from qualityList
                Set<QualityItem> uniqueSet = new TreeSet<>(new QualityComparator());
                // The TreeSet keeps one item for each group that QualityComparator rates equal
                // (the first one added) and orders the result by that comparator.
                uniqueSet.addAll(qualityList);
                uniqueQualities = new ArrayList<>(uniqueSet);
                showQualityPopup(videoTitle, posterUrl, uniqueQualities);
                String noOfCounts = String.valueOf(qualityList.size());
                String afterRemovalNoOfCounts = String.valueOf(uniqueQualities.size());
                // When uniqueQualities is empty, get(0) throws IndexOutOfBoundsException, which is
                // caught and printed after showQualityPopup has already run.
                String qualities = uniqueQualities.get(0).label;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showQualityPopup(String videoTitle, String posterUrl, ArrayList qualities) {
        // No dialog is shown while the activity is finishing. The user's choice goes to a
        // VideoSelectCallback bound to this activity.
        if (!isFinishing()) {
            QualityDialog qualityDialog = new QualityDialog(MainAllVideoActivity.this);
            qualityDialog.show(videoTitle, posterUrl, qualities, new VideoSelectCallback(MainAllVideoActivity.this));
        }
    }

    /**
     * Written by FetchQualitiesTask.doInBackground on its worker thread and read in onPostExecute
     * on the UI thread, which AsyncTask runs after doInBackground returns.
     */
    public String videoUrl, videoTitle, posterUrl;

    /**
     * qualityList collects every parsed variant, duplicates included. uniqueQualities is its
     * de-duplicated, comparator-ordered copy that is passed to the dialog.
     */
    public ArrayList<QualityItem> qualityList;
    public ArrayList<QualityItem> uniqueQualities;
}
