/*
 * Fetches up to 100 channels, asking only for id and name, and fills the ListView once the
 * asynchronous reply arrives. The click handler is attached right away but can only fire after
 * rows exist. Each row's label comes from ChannelItem.toString, which returns the channel name.
 */
package com.nm.videodownloader.nm_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.nm.videodownloader.R;
import com.nm.videodownloader.app_Interfaces.DailymotionApiInterface;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppCache;
import unnamed.ChannelItem;
import unnamed.ChannelListResponse;
import unnamed.RetrofitProvider;

/**
 * Lists Dailymotion's channels. Picking one makes it the cached channel, drops the cached videos
 * and reopens the main screen, which then loads that channel's videos.
 */
public class VideoCategoryActivity extends AppCompatActivity {
    public ListView channelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tube_motion_channel);
        channelList = findViewById(R.id.channelList);
        HashMap<String, String> params = new HashMap<>();
        params.put("fields", "id,name");
        params.put("limit", "100");
        RetrofitProvider.getInstance().create(DailymotionApiInterface.class).getChannels(params)
                .enqueue(new Callback<ChannelListResponse>() {
                    @Override
                    public void onResponse(Call<ChannelListResponse> call, Response<ChannelListResponse> response) {
                        // A null body from an error status leaves the list without rows, and
                        // onFailure does nothing, so in both cases the screen stays blank.
                        if (response.body() != null) {
                            channelList.setAdapter(new ArrayAdapter<>(VideoCategoryActivity.this,
                                    android.R.layout.simple_list_item_1, response.body().list));
                        }
                    }

                    @Override
                    public void onFailure(Call<ChannelListResponse> call, Throwable error) {
                    }
                });
        channelList.setOnItemClickListener((parent, view, position, id) -> {
            // Clearing first leaves exactly one channel in the shared cache: the one just tapped.
            AppCache.getInstance().channels.clear();
            AppCache.getInstance().channels.add((ChannelItem) parent.getItemAtPosition(position));
            // Without this, the previous channel's videos would still sit in the cache the main
            // screen reads.
            AppCache.getInstance().videos.clear();
            // FLAG_ACTIVITY_CLEAR_TOP closes every screen above an existing main screen instead of
            // stacking another copy on top.
            startActivity(new Intent(this, MainAllVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            // Finishing removes this picker from the back stack, so pressing back on the main
            // screen does not return here.
            finish();
        });
    }
}
