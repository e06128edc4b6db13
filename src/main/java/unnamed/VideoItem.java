package unnamed;

import java.util.Locale;

/** A Dailymotion video with the fields that the main screen asks for. */
public class VideoItem {
    public String id, title, channel, country, language, thumbnail_180_url;
    public long created_time, duration, likes_total, views_total;
    /** Display texts, made by refresh() from the fields. */
    public String durationText = "", viewsText = "";

    /** Makes the display texts from the duration and the view count. */
    public void refresh() {
        long hours = duration / 3600, minutes = duration % 3600 / 60, seconds = duration % 60;
        durationText = hours > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.ROOT, "%d:%02d", minutes, seconds);
        viewsText = views_total + " views";
    }
}
