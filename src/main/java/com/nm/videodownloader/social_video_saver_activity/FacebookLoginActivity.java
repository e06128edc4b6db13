package com.nm.videodownloader.social_video_saver_activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.nm.videodownloader.R;

import org.jsoup.Jsoup;

import java.io.IOException;

import unnamed.PrefManager;

/**
 * Facebook's mobile sign-in page in a WebView. Once the site has set the c_user cookie, it stores
 * the cookies ("fbCookies") and the user's fb_dtsg token ("fbKey"), returns the token as the
 * "key" extra and finishes.
 */
public class FacebookLoginActivity extends AppCompatActivity {
    public static final String MOBILE_URL = "https://m.facebook.com/";
    public WebView webView;
    private boolean signingIn;

    /** Facebook's c_user cookie on the mobile site is what counts as signed in. */
    public static boolean isSignedIn() {
        String cookie = CookieManager.getInstance().getCookie(MOBILE_URL);
        return cookie != null && cookie.contains("c_user");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_login);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                onSignInPageFinished();
            }
        });
        webView.loadUrl(MOBILE_URL + "login/");
    }

    private void onSignInPageFinished() {
        if (signingIn || !isSignedIn()) {
            return;
        }
        signingIn = true;
        String cookies = CookieManager.getInstance().getCookie(MOBILE_URL);
        PrefManager.getInstance(this).put("fbCookies", cookies);
        String userAgent = webView.getSettings().getUserAgentString();
        new Thread(() -> {
            String token = "";
            try {
                token = Jsoup.connect(MOBILE_URL).header("cookie", cookies).userAgent(userAgent).get()
                        .select("input[name=fb_dtsg]").attr("value");
            } catch (IOException e) {
                e.printStackTrace();
            }
            String key = token;
            runOnUiThread(() -> {
                PrefManager.getInstance(this).put("fbKey", key);
                setResult(RESULT_OK, new Intent().putExtra("key", key));
                finish();
            });
        }).start();
    }
}
