/*
 * Retrofit delivers the Dailymotion list reply here. A reply with a body replaces AppCache's
 * shared videos list with that page's items and has the main screen show them. A reply without a
 * body is routed through onFailure, so both ways of failing leave the cache as it was and only
 * hide loadingProgress.
 */
package unnamed;

import android.view.View;

import com.nm.videodownloader.nm_activity.MainAllVideoActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Puts the loaded videos in the cache and lists them; a failure only hides the progress. */
public class DailymotionCallback implements Callback<VideoListResponse> {
    private final MainAllVideoActivity activity;

    public DailymotionCallback(MainAllVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
        if (response.body() == null) {
            onFailure(call, new IllegalStateException("No video list"));
            return;
        }
        AppCache.getInstance().videos = response.body().list;
        activity.showVideoList();
    }

    @Override
    public void onFailure(Call<VideoListResponse> call, Throwable error) {
        activity.loadingProgress.setVisibility(View.GONE);
    }
}
