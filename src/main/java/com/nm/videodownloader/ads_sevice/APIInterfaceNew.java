/*
 * A Retrofit call that fetches the ad settings from the adTemplates path.
 */
package com.nm.videodownloader.ads_sevice;

import retrofit2.Call;
import retrofit2.http.GET;

import unnamed.AdTemplateResponse;

public interface APIInterfaceNew {
    @GET("adTemplates")
    Call<AdTemplateResponse> getAdTemplates();
}
