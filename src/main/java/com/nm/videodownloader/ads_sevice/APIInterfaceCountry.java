package com.nm.videodownloader.ads_sevice;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import unnamed.CountryResponse;

public interface APIInterfaceCountry {
    /** The format ("json") is the path of the lookup of the caller's own address. */
    @GET("{format}")
    Call<CountryResponse> getCountryData(@Path("format") String format);
}
