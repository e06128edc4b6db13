package unnamed;

/** A custom ad from the config: the advertised app and how to show it. */
public class AdItem {
    public String ad_id, app_name, app_packageName, app_logo, app_banner, app_shortDecription, app_rating,
            app_download, app_AdFormat, app_buttonName;
}
