/*
 * Holds a channel's id and name. toString returns the name, which list adapters display.
 */
package unnamed;

/** A Dailymotion channel. */
public class ChannelItem {
    public String id, name;

    public String getChannelId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
