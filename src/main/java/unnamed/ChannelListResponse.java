package unnamed;

import java.util.ArrayList;

/** One page of Dailymotion's channel list. */
public class ChannelListResponse {
    public ArrayList<ChannelItem> list = new ArrayList<>();
}
