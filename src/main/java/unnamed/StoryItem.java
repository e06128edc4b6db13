package unnamed;

/** A friend's story bucket: its id, the owner's name and picture. */
public class StoryItem {
    public final String id, name, picture, bucketId;

    public StoryItem(String id, String name, String picture, String bucketId) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.bucketId = bucketId;
    }

    @Override
    public String toString() {
        return name;
    }
}
