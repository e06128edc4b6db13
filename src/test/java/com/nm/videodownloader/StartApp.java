package com.nm.videodownloader;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.nm.videodownloader.nm_activity.MainAllVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.VideoItem;

/**
 * The app's start under Robolectric (run by the README's start command, not by the test suite):
 * launches the manifest's launcher activity, follows each screen it opens until the main screen
 * lists its videos, and prints each screen and the list.
 */
public class StartApp extends AppTestBase {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen;
        do {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Screen: " + type.getSimpleName());
            if (screen instanceof MainAllVideoActivity) {
                break;
            }
            intent = nextStarted(screen);
        } while (true);
        RecyclerView list = ((MainAllVideoActivity) screen).videoRecycler;
        waitFor(() -> list.getAdapter() != null);
        System.out.println("The main screen lists " + list.getAdapter().getItemCount() + " videos:");
        for (VideoItem video : ((MainAllVideoActivity) screen).videoList) {
            System.out.println("  " + video.title + " (" + video.channel + ", " + video.views_total + " views)");
        }
    }
}
