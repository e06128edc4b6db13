/*
 * Retrofit calls to the Dailymotion API for a channel's videos, a video search and the channel
 * list, each taking its query parameters as a map.
 */
package com.nm.videodownloader.app_Interfaces;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import unnamed.ChannelListResponse;
import unnamed.VideoListResponse;

public interface DailymotionApiInterface {
    /**
     * The channel id fills the path segment.
     */
    @GET("channel/{channel}/videos")
    Call<VideoListResponse> getVideosByChannel(@Path("channel") String channel, @QueryMap Map<String, String> params);

    /** The params carry the search words under "search". */
    @GET("videos")
    Call<VideoListResponse> searchVideos(@QueryMap Map<String, String> params);

    @GET("channels")
    Call<ChannelListResponse> getChannels(@QueryMap Map<String, String> params);
}
