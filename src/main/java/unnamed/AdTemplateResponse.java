/*
 * Holds one reply from the adTemplates call. Gson fills the private fields by reflection, matching
 * each JSON key to a field name. There are no setters, so callers can only read through the
 * getters. A missing key leaves an object field null, the int 0 and the boolean false. Most
 * getters line up with a MyApps static field of a similar name.
 */
package unnamed;

import java.util.List;

/** The ad settings that the config server serves; the JSON keys are the field names. */
public class AdTemplateResponse {
    /**
     * None of these fields carries SerializedName, so renaming one changes its JSON key. The value
     * would then quietly stay at its default, with no error.
     */
    private boolean newApp;
    private String newAppPkg;
    private String admobPublisherId;
    private String admobAppId;
    /**
     * A missing key or JSON null gives 0, and a quoted "30" still parses as 30. A non-integer such
     * as 30.5 makes Gson reject the whole reply.
     */
    private int admobTimeInterval;
    private String admobBannerId;
    private String admobBanner1;
    private String admobBanner2;
    private String admobBanner3;
    private String admobBanner4;
    /**
     * The fullscreen, native and open ids follow the same pattern as the banners: one main id plus
     * four numbered ones.
     */
    private String admobFullscreenId;
    private String admobInter1;
    private String admobInter2;
    private String admobInter3;
    private String admobInter4;
    private String admobNativeId;
    private String admobNativeId1;
    private String admobNativeId2;
    private String admobNativeId3;
    private String admobNativeId4;
    private String admobOpenId;
    private String admobOpenId1;
    private String admobOpenId2;
    private String admobOpenId3;
    private String admobOpenId4;
    private String applovinBannerId;
    private String applovinFullscreenId;
    private String applovinNativeId;
    private String applovinMediumRecId;
    private String facebookBannerId;
    private String facebookFullscreenId;
    private String facebookNativeId;
    private String facebookNativeBannerId;
    /**
     * adType and xtraScreen are plain strings, and nothing in this class checks their values.
     */
    private String adType;
    private String xtraScreen;
    /**
     * Typed as List<Object>, so Gson turns JSON objects here into maps, numbers into Double and
     * strings into String. Callers must check and cast each element.
     */
    private List<Object> blockLocation;
    /**
     * Each element is built as an AdItem by field name, so keys must match AdItem's fields, such
     * as app_name. A key that is absent leaves that field null.
     */
    private List<AdItem> custAds;

    public boolean isNewApp() {
        return newApp;
    }

    public String getNewAppPkg() {
        return newAppPkg;
    }

    public String getAdmobPublisherId() {
        return admobPublisherId;
    }

    public String getAdmobAppId() {
        return admobAppId;
    }

    public int getAdmobTimeInterval() {
        return admobTimeInterval;
    }

    public String getAdmobBannerId() {
        return admobBannerId;
    }

    public String getAdmobBanner1() {
        return admobBanner1;
    }

    public String getAdmobBanner2() {
        return admobBanner2;
    }

    public String getAdmobBanner3() {
        return admobBanner3;
    }

    public String getAdmobBanner4() {
        return admobBanner4;
    }

    public String getAdmobFullscreenId() {
        return admobFullscreenId;
    }

    public String getAdmobInter1() {
        return admobInter1;
    }

    public String getAdmobInter2() {
        return admobInter2;
    }

    public String getAdmobInter3() {
        return admobInter3;
    }

    public String getAdmobInter4() {
        return admobInter4;
    }

    public String getAdmobNativeId() {
        return admobNativeId;
    }

    public String getAdmobNativeId1() {
        return admobNativeId1;
    }

    public String getAdmobNativeId2() {
        return admobNativeId2;
    }

    public String getAdmobNativeId3() {
        return admobNativeId3;
    }

    public String getAdmobNativeId4() {
        return admobNativeId4;
    }

    public String getAdmobOpenId() {
        return admobOpenId;
    }

    public String getAdmobOpenId1() {
        return admobOpenId1;
    }

    public String getAdmobOpenId2() {
        return admobOpenId2;
    }

    public String getAdmobOpenId3() {
        return admobOpenId3;
    }

    public String getAdmobOpenId4() {
        return admobOpenId4;
    }

    public String getApplovinBannerId() {
        return applovinBannerId;
    }

    public String getApplovinFullscreenId() {
        return applovinFullscreenId;
    }

    public String getApplovinNativeId() {
        return applovinNativeId;
    }

    public String getApplovinMediumRecId() {
        return applovinMediumRecId;
    }

    public String getFacebookBannerId() {
        return facebookBannerId;
    }

    public String getFacebookFullscreenId() {
        return facebookFullscreenId;
    }

    public String getFacebookNativeId() {
        return facebookNativeId;
    }

    public String getFacebookNativeBannerId() {
        return facebookNativeBannerId;
    }

    public String getAdType() {
        return adType;
    }

    public String getXtraScreen() {
        return xtraScreen;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller's changes show in later calls. It is
     * null when the key was absent.
     */
    public List<Object> getBlockLocation() {
        return blockLocation;
    }

    /**
     * Like getBlockLocation, this returns the live list, or null if custAds was missing, so check
     * for null before iterating.
     */
    public List<AdItem> getCustAds() {
        return custAds;
    }
}
