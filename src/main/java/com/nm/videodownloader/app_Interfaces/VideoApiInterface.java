package com.nm.videodownloader.app_Interfaces;

/** The video API that the main screen creates from RetrofitProvider; it declares no calls yet. */
public interface VideoApiInterface {
}
