package unnamed;

import java.util.ArrayList;

/** What the app keeps while it runs: the chosen channels and the loaded videos. */
public class AppCache {
    private static final AppCache INSTANCE = new AppCache();
    public ArrayList<ChannelItem> channels = new ArrayList<>();
    public ArrayList<VideoItem> videos = new ArrayList<>();

    public static AppCache getInstance() {
        return INSTANCE;
    }
}
