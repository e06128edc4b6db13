package com.nm.videodownloader;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nm.videodownloader.nm_activity.MainActivity;
import com.nm.videodownloader.nm_activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.FileReader;

import unnamed.PrefsManager;

public class SplashActivityTest extends AppTestBase {
    @Test
    public void onlineStartStoresTheServedTemplateAndOpensTheMainScreen() throws Exception {
        JsonObject template = JsonParser.parseReader(new FileReader("stubs/data/config.json")).getAsJsonObject();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(template.get("admobBannerId").getAsString(), PrefsManager.getString("ADS_ADMOB_BANNER_ID", null));
        assertEquals(template.get("admobBannerId").getAsString(), MyApps.admobBannerId);
        assertEquals(template.get("adType").getAsString(), MyApps.adType);
    }
}
