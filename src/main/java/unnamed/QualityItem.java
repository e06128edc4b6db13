package unnamed;

/** One quality of a video: its resolution, download URL and label (such as "720"). */
public class QualityItem {
    public String resolution, url, label;
}
