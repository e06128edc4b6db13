/*
 * Reads the search words from the launching intent, uses them as the screen title and asks the
 * Dailymotion API for up to 100 matching videos. The reply arrives asynchronously and fills the
 * RecyclerView through a VideoAdapter. A failure only hides the progress bar.
 */
package com.nm.videodownloader.nm_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nm.videodownloader.R;
import com.nm.videodownloader.app_Interfaces.DailymotionApiInterface;

import java.util.HashMap;
import java.util.LinkedList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.RetrofitProvider;
import unnamed.VideoAdapter;
import unnamed.VideoItem;
import unnamed.VideoListResponse;

/** Lists the Dailymotion videos that match the "searchStr" extra. */
public class NMVideoSearchActivity extends AppCompatActivity {
    public RecyclerView videoRecycler;
    public ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acivity_dm_video_search);
        String query = getIntent().getStringExtra("searchStr");
        setTitle(query);
        videoRecycler = findViewById(R.id.recyclerView);
        videoRecycler.setLayoutManager(new LinearLayoutManager(this));
        progressBar = findViewById(R.id.progressBar);
        HashMap<String, String> params = new HashMap<>();
        params.put("search", query);
        // Only these fields come back in each item, which keeps the reply small.
        params.put("fields", "id,title,duration,views_total,thumbnail_180_url");
        params.put("limit", "100");
        // Retrofit's enqueue runs the request off the main thread and delivers both callbacks on
        // the main thread on Android, so the callbacks can touch views directly.
        RetrofitProvider.getInstance().create(DailymotionApiInterface.class).searchVideos(params)
                .enqueue(new Callback<VideoListResponse>() {
                    @Override
                    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                        LinkedList<VideoItem> videos = new LinkedList<>();
                        // An error status gives a null body, so the adapter is still set, with an
                        // empty list.
                        if (response.body() != null) {
                            videos.addAll(response.body().list);
                        }
                        // The progress bar is handed to the adapter and is not hidden here on
                        // success.
                        videoRecycler.setAdapter(new VideoAdapter(NMVideoSearchActivity.this, videos, null, progressBar));
                    }

                    @Override
                    public void onFailure(Call<VideoListResponse> call, Throwable error) {
                        // On failure no message is shown and the list never gets an adapter, so
                        // the screen stays empty.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
