package unnamed;

/** A video link found in a Facebook page, with its quality ("Medium" or "High"). */
public class VideoLink {
    public String quality, url;

    public VideoLink(String quality, String url) {
        this.quality = quality;
        this.url = url;
    }
}
