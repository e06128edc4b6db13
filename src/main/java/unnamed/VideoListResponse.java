package unnamed;

import java.util.ArrayList;

/** One page of a Dailymotion video list. */
public class VideoListResponse {
    public int page, limit;
    public boolean has_more;
    public ArrayList<VideoItem> list = new ArrayList<>();
}
