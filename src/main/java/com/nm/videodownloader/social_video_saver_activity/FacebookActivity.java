/*
 * Lets the user supply a Facebook link, fetches that page in the background with browser-like
 * headers and the WebView's Facebook cookies, scans the HTML for a medium and an HD playable URL,
 * and lists them in a bottom-sheet dialog, or asks the user to log in when none is found. Login
 * state is the presence of "c_user" in the CookieManager cookie for m.facebook.com, and the switch
 * mirrors it on create, on resume and after a successful result for request code 100. Stories are
 * read page by page through GraphqlCall: each StoriesTask stores the returned cursor in endCursor,
 * adds to the shared stories list, and starts the next task while hasNextPage is true. Back press
 * shows an interstitial for the configured ad network and finishes only when it closes.
 */
package com.nm.videodownloader.social_video_saver_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAdLayout;
import com.nm.videodownloader.MyApps;
import com.nm.videodownloader.R;
import com.nm.videodownloader.nm_activity.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;

import unnamed.ActivityFacebookBinding;
import unnamed.AdManager;
import unnamed.AppDialogHolder;
import unnamed.AppState;
import unnamed.BackClickListener;
import unnamed.CloseHowToClickListener;
import unnamed.CustomAdHelper;
import unnamed.DownloadClickListener;
import unnamed.FacebookAdHelper;
import unnamed.FacebookSession;
import unnamed.HowToClickListener;
import unnamed.LoginSwitchListener;
import unnamed.OpenFacebookClickListener;
import unnamed.PasteClickListener;
import unnamed.PrefManager;
import unnamed.StoriesClickListener;
import unnamed.StoryItem;
import unnamed.VideoLink;
import unnamed.VideoLinkAdapter;
import unnamed.ViewBindings;

public class FacebookActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate and onResume and used as the context for Glide, preferences and the
     * clipboard.
     */
    public FacebookActivity activity;
    public ActivityFacebookBinding binding;
    public static final int ZERO = 0;
    public ClipboardManager clipboard;
    public FacebookSession session;
    /**
     * Replaced by a new empty list on every onResume and filled by StoriesTask on a background
     * thread.
     */
    public ArrayList<StoryItem> stories = new ArrayList<>();
    public VideoLinkAdapter adapter;
    /**
     * Sent as the "cursor" GraphQL variable and overwritten by each response's end_cursor, so the
     * next StoriesTask asks for the following page.
     */
    public String endCursor = "";
    /**
     * Is 0 until StoriesTask handles its first edge, which is skipped and raises it to 1. Nothing
     * resets it, so only the first edge seen in the activity's life is dropped.
     */
    public int pageCount;
    /**
     * Copied from page_info.has_next_page and decides whether a StoriesTask starts another one.
     */
    public boolean hasNextPage;

    // Loads the given page and offers the video links found in it.
    public class PageLoadTask extends AsyncTask<String, Integer, Document> {
        /**
         * Stays null when the fetch throws, so doInBackground then returns null.
         */
        public Document document;

        @Override
        public void onPostExecute(Document document) {
            System.out.println("Hide");
            try {

                // A null document is scanned as an empty string, which yields no links and leads
                // to the login prompt.
                ArrayList<VideoLink> videoLinks = FacebookActivity.this.extractVideoLinks(document == null ? "" : document.toString());

                // When no link was found, or the page could not be fetched, the progress dialog is
                // closed and the user is asked to log in instead.
                if (videoLinks.size() > 0) {
                    videoLinks.size();
                    final Dialog dialog = new Dialog(FacebookActivity.this);
                    // The title is turned off before setContentView, as it must be.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);

                    dialog.setContentView(R.layout.bottomsheet_layout);

                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    FacebookActivity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Throws here, inside neither catch below, if the dialog has no window.
                    Objects.requireNonNull(dialog.getWindow());
                    // Full screen width, with the content's height.
                    dialog.getWindow().setLayout(displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    RecyclerView downloadVideoItemRecyclerView = (RecyclerView) dialog.findViewById(R.id.InstaVideoItemRecyclerView);

                    ((ImageView) dialog.findViewById(R.id.cancel_btn_Bottom_sheet)).setOnClickListener(new CloseDialogClickListener(this, dialog));
                    downloadVideoItemRecyclerView.setLayoutManager(new LinearLayoutManager(FacebookActivity.this, RecyclerView.VERTICAL, false));
                    // The selection listener gets the dialog and the same list the adapter shows,
                    // so a tapped row can be matched to its link.
                    FacebookActivity.this.adapter = new VideoLinkAdapter(videoLinks, new VideoLinkSelectListener(this, dialog, videoLinks));
                    downloadVideoItemRecyclerView.setAdapter(FacebookActivity.this.adapter);
                    dialog.show();
                    // Returning here keeps the login prompt below from also opening.
                    return;
                }
                AppDialogHolder.dismiss();
                FacebookActivity.showLoginPromptDialog(FacebookActivity.this);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Document doInBackground(String... strings) {
            try {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,image/apng,*/*;q=0.8,application/signed-exchange;v=b3;q=0.9");
                headers.put("accept-language", "en-IN,en-US;q=0.9,en;q=0.8");
                headers.put("cache-control", "max-age=0");
                headers.put("origin", "https://www.facebook.com");
                headers.put("referer", "https://www.facebook.com");
                headers.put("sec-fetch-dest", "document");
                headers.put("sec-ch-ua", " Not A;Brand\";v=\"99\", \"Chromium\";v=\"100\", \"Google Chrome\";v=\"100");
                headers.put("sec-fetch-mode", "navigate");
                headers.put("sec-ch-ua-mobile", "?0");
                headers.put("sec-ch-ua-platform", "macOS");
                headers.put("sec-fetch-site", "same-origin");
                headers.put("sec-fetch-user", "?1");
                headers.put("upgrade-insecure-requests", "1");
                headers.put("user-agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/98.0.4758.102 Safari/537.36");
                String pageUrl = strings[0].replace("m.facebook.com", "www.facebook.com");
                // Cookies are attached only when the rewritten URL is https on facebook.com or a
                // subdomain of it, so links to other sites are fetched without them.
                if (isFacebookUrl(pageUrl)) {
                    try {
                        headers.put("cookie", CookieManager.getInstance().getCookie("https://m.facebook.com"));
                    } catch (NullPointerException | StringIndexOutOfBoundsException e) {
                        // On these errors the literal text "null" is sent as the cookie value.
                        headers.put("cookie", "null");
                    }
                }
                headers.toString();
                HttpConnection connect = (HttpConnection) HttpConnection.connect(pageUrl);
                connect.userAgent("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/98.0.4758.102 Safari/537.36");
                connect.headers(headers);
                // Any failure in connecting, reading or parsing is caught below, and the document
                // stays null.
                this.document = connect.get();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return this.document;
        }
    }

    private static boolean isFacebookUrl(String url) {
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null || !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("facebook.com") || host.endsWith(".facebook.com");
    }

    /**
     * Looks only at the first occurrence of each key. The two searches are independent, so a
     * failure in one still lets the other add its link, and the list holds at most a Medium entry
     * followed by a High entry.
     */
    public static ArrayList<VideoLink> extractVideoLinks(String document) {
        ArrayList<VideoLink> videoLinks = new ArrayList<>();

        //MEDIUM QUALITY
        try {
            // 15 is the 13 characters of playable_url plus its closing quote, plus 2 for the
            // following colon and opening quote. If the key is absent, indexOf gives -1 and the
            // start becomes 14, so whatever text sits there is passed to the check below.
            int indexOf1 = document.indexOf("playable_url\"") + 15;
            // Reads up to the next quote. With no further quote, or on an empty document (start
            // 14, end -1), substring throws and the catch leaves this quality out.
            String substring1 = document.substring(indexOf1, document.indexOf("\"", indexOf1));
            String downloadLink = substring1.replaceAll("\\\\/", "/").replaceAll("\\\\u0025", "%");
            // Only a string that contains "https" and no space is kept as a link.
            if (downloadLink.contains("https") && !downloadLink.contains(" ")) {
                VideoLink mediumLink = new VideoLink("Medium", downloadLink);
                mediumLink.quality = "Medium";
                mediumLink.url = downloadLink;
                videoLinks.add(mediumLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        //HD QUALITY
        try {
            // 26 is the length of the whole search string, so the start lands right after its
            // opening quote. A missing key gives -1 + 26 = 25.
            int indexOf3 = document.indexOf("playable_url_quality_hd\":\"") + 26;
            String substring3 = document.substring(indexOf3, document.indexOf("\"", indexOf3));
            boolean contains3 = false;

            String downloadLink = substring3.replaceAll("\\\\/", "/").replaceAll("\\\\u0025", "%");
            if (downloadLink.contains("https") && !downloadLink.contains(" ")) {
                contains3 = true;
            }
            if (contains3) {
                VideoLink highLink = new VideoLink("High", downloadLink);
                highLink.quality = "High";
                highLink.url = downloadLink;
                videoLinks.add(highLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        return videoLinks;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 100 is the request code. Only a successful return is handled.
            if (requestCode == 100 && resultCode == RESULT_OK) {
                data.getStringExtra("key");
                // A "c_user" cookie counts as logged in, which starts the first story page and
                // turns the switch on. Otherwise the switch is turned off.
                String cookie = CookieManager.getInstance().getCookie("https://m.facebook.com");
                if (cookie == null || !cookie.contains("c_user")) {
                    binding.loginSwitch.setChecked(false);
                } else {
                    new StoriesTask().execute(new String[0]);
                    binding.loginSwitch.setChecked(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fetches one page of story buckets from the GraphQL API.
    public class GraphqlCall implements Callable<String> {
        public GraphqlCall() {
        }

        @Override
        public String call() throws Exception {
            HashMap<String, String> headers = new HashMap<>();
            headers.put("accept", "*/*");
            headers.put("accept-language", "en-IN,en-US;q=0.9,en;q=0.8");
            headers.put("cache-control", "max-age=0");
            headers.put("content-type", "application/x-www-form-urlencoded");
            String url = "https://www.facebook.com/api/graphql/";
            headers.put("origin", "https://www.facebook.com");
            headers.put("referer", " https://www.facebook.com");
            headers.put("sec-fetch-dest", "document");
            headers.put("sec-fetch-mode", "navigate");
            headers.put("sec-fetch-site", "same-origin");
            headers.put("sec-fetch-user", "?1");
            headers.put("upgrade-insecure-requests", "1");
            headers.put("cookie", PrefManager.getInstance(FacebookActivity.this).getString("fbCookies"));
            String key = PrefManager.getInstance(FacebookActivity.this).getString("fbKey");
            HashMap<String, String> data = new HashMap<>();
            data.put("fb_dtsg", key);
            StringBuilder sb = new StringBuilder();
            int i = FacebookActivity.ZERO;
            // For endCursor "abc" and user id "123" the variables read
            // {"bucketsCount":50,"cursor":"abc",…,"id":"123"}. Both values are inserted as they
            // are, without escaping.
            sb.append("{\"bucketsCount\":50,\"cursor\":\"");
            sb.append(FacebookActivity.this.endCursor);
            sb.append("\",\"hideSelfBucket\":false,\"pinnedIDs\":[\"\"],\"scale\":2,\"showExtendedViewerOverlay\":false,\"showNavPane\":true,\"storiesTrayType\":\"TOP_OF_FEED_TRAY\",\"id\":\"");
            sb.append(FacebookActivity.this.session.getUser().id);
            sb.append("\"}");
            data.put("variables", sb.toString());
            data.put("doc_id", "4031162807007190");
            data.put("av", FacebookActivity.this.session.getUser().id);
            String responseBody;
            try {
                HttpConnection connection = (HttpConnection) HttpConnection.connect(url);
                connection.userAgent(FacebookActivity.this.session.userAgent);
                // The map entries are sent as form fields with the request.
                connection.data(data);
                connection.headers(headers);
                responseBody = ((HttpConnection.Response) connection.execute()).body();
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
                responseBody = null;
            }
            return responseBody;
        }
    }

    public class StoriesTask extends AsyncTask<String, Integer, String> {
        public final FacebookActivity activity = FacebookActivity.this;

        public StoriesTask() {
        }

        @Override
        @SuppressLint("WrongThread")
        public String doInBackground(String... strings) {
            String responseBody = null;
            try {
                String responseBody2 = FacebookActivity.this.endCursor;
                try {
                    // Runs GraphqlCall on a new single-thread executor and blocks this background
                    // thread until the body arrives.
                    responseBody = Executors.newSingleThreadExecutor().submit(new GraphqlCall()).get();
                } catch (Exception n) {
                    n.printStackTrace();
                    // The text "error" cannot be parsed as JSON, so a failed request ends in the
                    // catch below and leaves the paging state unchanged.
                    responseBody = "error";
                }
                try {
                    JSONObject jsonObject2 = new JSONObject(responseBody);
                    // Edges and page_info both sit under data.node.unified_stories_buckets. If
                    // either is missing, the whole page is abandoned.
                    JSONArray jSONArray = jsonObject2.getJSONObject("data").getJSONObject("node").getJSONObject("unified_stories_buckets").getJSONArray("edges");
                    JSONObject jSONObject = jsonObject2.getJSONObject("data").getJSONObject("node").getJSONObject("unified_stories_buckets").getJSONObject("page_info");
                    // Paging state is updated before the edges are read, so a later failure in an
                    // edge still leaves the cursor advanced.
                    FacebookActivity.this.hasNextPage = jSONObject.getBoolean("has_next_page");
                    FacebookActivity.this.endCursor = jSONObject.getString("end_cursor");
                    int i = 0;
                    while (i < jSONArray.length()) {
                        FacebookActivity activity = FacebookActivity.this;
                        int count = activity.pageCount;
                        // The first edge handled while pageCount is 0 is counted instead of being
                        // added.
                        if (count == 0) {
                            activity.pageCount = count + 1;
                        } else {
                            JSONObject jSONObject2 = jSONArray.getJSONObject(i).getJSONObject("node");
                            String string = jSONObject2.getString("id");
                            if (string != null) {
                                // A missing name, owner or picture key throws, and the catch below
                                // abandons the remaining edges, the UI update and the next page.
                                String string2 = jSONObject2.getJSONObject("story_bucket_owner").getString("name");
                                if (string2 == null) {
                                    string2 = "";
                                }
                                // The picture comes from "owner", while the name comes from
                                // "story_bucket_owner".
                                String string3 = jSONObject2.getJSONObject("owner").getJSONObject("profile_picture").getString("uri");
                                if (string3 == null) {
                                    string3 = "";
                                }
                                // The bucket id is passed as both the first and the last argument.
                                FacebookActivity.this.stories.add(new StoryItem(string, string2, string3, string));
                            }
                        }
                        i++;
                    }
                    // List changes are handed to the UI thread through the runnable, because this
                    // method runs off it.
                    FacebookActivity.this.runOnUiThread(new StoriesUpdateRunnable(this));
                    FacebookActivity.this.stories.size();
                    FacebookActivity activity2 = FacebookActivity.this;
                    if (activity2.hasNextPage) {
                        // Each task starts the next one, so pages keep loading until has_next_page
                        // is false or a request or parse fails.
                        new StoriesTask().execute(new String[0]);
                    }
                    return null;
                } catch (Exception n2) {
                    n2.printStackTrace();
                    return null;
                }
            } catch (Exception e2) {
                e2.getMessage();
                return null;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
        }
    }

    @Override
    public void onBackPressed() {
        if (MyApps.adType.equals("admob")) {
            AdManager.showInterstitial(this, new AdManager.OnAdClosedListener() {
                @Override
                public final void onAdClosed() {
                    FacebookActivity.this.finish();
                }
            });
            return;
        }
        if (MyApps.adType.equals("adx")) {
            AdManager.showInterstitial(this, new AdManager.OnAdClosedListener() {
                @Override
                public final void onAdClosed() {
                    FacebookActivity.this.finish();
                }
            });
        } else if (MyApps.adType.equals("cust")) {
            CustomAdHelper.showInterstitial(this, new CustomAdHelper.OnAdClosedListener() {
                @Override
                public final void onAdClosed() {
                    FacebookActivity.this.finish();
                }
            });
        } else if (MyApps.adType.equals("fb")) {
            FacebookAdHelper.showInterstitial(this, new FacebookAdHelper.OnAdClosedListener() {
                @Override
                public final void onAdClosed() {
                    FacebookActivity.this.finish();
                }
            });
        } else {
            AdManager.showInterstitial(this, new AdManager.OnAdClosedListener() {
                @Override
                public final void onAdClosed() {
                    FacebookActivity.this.finish();
                }
            });
        }
    }

    /**
     * Loads the banner for the configured ad network. For "fb" the banner container is hidden and
     * a native ad is shown instead. Any other network name loads nothing.
     */
    public final void setupAdLayout() {
        // The same container is used for every network's banner and is hidden only for "fb".
        LinearLayout banner = (LinearLayout) findViewById(R.id.ADMOB_AdView);
        if (MyApps.adType.equals("admob")) {
            AdManager.loadBanner(this, banner);
        } else if (MyApps.adType.equals("fb")) {
            NativeAdLayout nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_layout);
            banner.setVisibility(View.GONE);
            FacebookAdHelper.loadNativeAd(nativeAdLayout, this);
        } else if (MyApps.adType.equals("adx")) {
            AdManager.loadAdxBanner(this, banner);
        } else if (MyApps.adType.equals("cust")) {
            CustomAdHelper.loadBanner(banner, this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupAdLayout and the listeners below, which use views
        // from this layout.
        binding = (ActivityFacebookBinding) ViewBindings.setContentView(this, R.layout.activity_facebook);
        this.activity = this;
        try {
            setupAdLayout();
        } catch (Exception e) {
            // A failure while setting up ads is rethrown, so the activity fails to start instead
            // of running without ads.
            throw new RuntimeException(e);
        }
        // The shared AppState is created on first use and kept if it already exists.
        if (AppState.instance == null) {
            AppState.instance = new AppState();
        }
        AppDialogHolder.reset();
        this.clipboard = (ClipboardManager) this.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        this.binding.backButton.setOnClickListener(new BackClickListener(this));
        // The preference check below decides the final visibility.
        this.binding.howToUse.howToRoot.setVisibility(View.VISIBLE);
        Glide.with(this.activity).load(R.drawable.downloader).into(this.binding.howToUse.stepOneImage);

        Glide.with(this.activity).load(R.drawable.select).into(this.binding.howToUse.stepTwoImage);

        Glide.with(this.activity).load(R.drawable.copy).into(this.binding.howToUse.stepThreeImage);

        Glide.with(this.activity).load(R.drawable.facebook).into(this.binding.howToUse.stepFourImage);

        this.binding.howToUse.titleText.setText(this.activity.getResources().getString(R.string.facebook_login_text));
        this.binding.howToUse.descriptionText.setText(this.activity.getResources().getString(R.string.facebook_3));
        // The guide is shown only on the first launch. The flag is stored first, so later launches
        // start with it hidden.
        if (!PrefManager.getInstance(this.activity).getBoolean("IsShoHowToFB")) {
            PrefManager.getInstance(this.activity).put("IsShoHowToFB", Boolean.TRUE);
            this.binding.howToUse.howToRoot.setVisibility(View.VISIBLE);
        } else {
            this.binding.howToUse.howToRoot.setVisibility(View.GONE);
        }
        this.binding.howToButton.setOnClickListener(new HowToClickListener(this));
        this.session = new FacebookSession(this.activity);
        this.binding.closeHowToButton.setOnClickListener(new CloseHowToClickListener(this));
        this.binding.storiesButton.setOnClickListener(new StoriesClickListener(this));
        this.binding.downloadButton.setOnClickListener(new DownloadClickListener(this));
        // The switch is set before its listener is attached, so this initial state does not
        // trigger LoginSwitchListener.
        String cookie = CookieManager.getInstance().getCookie("https://m.facebook.com");
        if (cookie == null || !cookie.contains("c_user")) {
            this.binding.loginSwitch.setChecked(false);
        } else {
            this.binding.loginSwitch.setChecked(true);
        }
        // The listener gets the cookie as it was read at creation time.
        this.binding.loginSwitch.setOnCheckedChangeListener(new LoginSwitchListener(this, cookie));
        this.binding.pasteButton.setOnClickListener(new PasteClickListener(this));
        this.binding.openFacebookButton.setOnClickListener(new OpenFacebookClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.activity = this;
        this.clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Checked again on every resume, because the cookie may have changed while another screen
        // was open.
        String cookie = CookieManager.getInstance().getCookie("https://m.facebook.com");
        if (cookie == null || !cookie.contains("c_user")) {
            this.binding.loginSwitch.setChecked(false);
        } else {
            this.binding.loginSwitch.setChecked(true);
        }
        this.stories = new ArrayList<>();
        // Refills the link field each time the activity comes to the front.
        pasteLinkFromClipboard();
        boolean isConnected = false;
        try {
            // With no active network, getActiveNetworkInfo returns null, the call throws, and
            // isConnected stays false.
            isConnected = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ignored) {
        }
        if (isConnected) {
            try {
                MainActivity.onNetworkAvailable();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void pasteLinkFromClipboard() {
        try {
            // Clearing first means the field stays empty when no source qualifies.
            this.binding.linkEditText.setText("");
            String facebookVideoUrl = getIntent().getStringExtra("CopyIntent");
            // When the intent has no "CopyIntent" extra, the null makes equals throw, the catch
            // swallows it, and the clipboard is not read.
            if (facebookVideoUrl.equals("")) {
                if (this.clipboard.hasPrimaryClip()) {
                    // Both branches read the first clip item as text and apply the same filter.
                    if (!this.clipboard.getPrimaryClipDescription().hasMimeType("text/plain")) {
                        String copyinsta = this.clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                        if (copyinsta.contains("facebook.com") || copyinsta.contains("fb")) {
                            this.binding.linkEditText.setText(this.clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                        }
                    } else {
                        ClipData.Item item = this.clipboard.getPrimaryClip().getItemAt(0);
                        if (item.getText().toString().contains("facebook.com") || item.getText().toString().contains("fb")) {
                            this.binding.linkEditText.setText(item.getText().toString());
                        }
                    }
                }
            } else if (facebookVideoUrl.contains("facebook.com") || facebookVideoUrl.contains("fb")) {

                this.binding.linkEditText.setText(facebookVideoUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a cancelable prompt whose button closes it and opens FacebookLoginActivity.
     */
    public static void showLoginPromptDialog(FacebookActivity activity) {
        Objects.requireNonNull(activity);
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_login_prompt);
        dialog.setCancelable(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        // The prompt is 100 pixels narrower than the screen, so a 1080-pixel-wide display gives a
        // 980-pixel dialog.
        window.setLayout(displayMetrics.widthPixels - 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        ((TextView) dialog.findViewById(R.id.login_btn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                dialog.dismiss();
                activity.startActivity(new Intent(activity, FacebookLoginActivity.class));
            }
        });
    }
}
