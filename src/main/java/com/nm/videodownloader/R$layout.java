/*
 * Maps layout names to identifiers that inflate XML view trees through Activity.setContentView,
 * Fragment.onCreateView or LayoutInflater.inflate. Field names come from the layout file names, so
 * renaming a file renames the field and every reference to it. The values only identify entries in
 * the compiled resource table and are copied into callers at compile time.
 */
package com.nm.videodownloader;

public final class R$layout {
    /**
     * acivity_dm_video_search is spelled the way the layout file is named, so a reference spelled
     * with activity_ would not compile against this class.
     */
    public static final int acivity_dm_video_search = 2131492892;
    public static final int activity_app_policy = 2131492893;
    public static final int activity_facebook_login = 2131492894;
    public static final int activity_full_view = 2131492895;
    public static final int activity_gb_washup = 2131492896;
    public static final int activity_image_viewer = 2131492897;
    public static final int activity_login_old = 2131492898;
    public static final int activity_main = 2131492899;
    public static final int activity_main_video_tab = 2131492900;
    public static final int activity_nm_about = 2131492901;
    public static final int activity_nm_exit = 2131492902;
    public static final int activity_nm_settings = 2131492903;
    public static final int activity_nm_video_main = 2131492904;
    public static final int activity_player = 2131492905;
    public static final int activity_saved_video_player = 2131492906;
    public static final int activity_second = 2131492907;
    public static final int activity_splash = 2131492908;
    public static final int activity_status_saver_video_player = 2131492909;
    public static final int activity_tube_downloaded_gallery = 2131492910;
    public static final int activity_tube_facebook = 2131492911;
    public static final int activity_tube_instagram = 2131492912;
    public static final int activity_tube_motion_channel = 2131492913;
    public static final int activity_tube_twitter = 2131492914;
    /**
     * ad_progress_dialog, progress_dialog and progress_view are three separate layouts. Inflating
     * one in place of another gives a view tree with different ids, so later findViewById calls
     * can return null.
     */
    public static final int ad_progress_dialog = 2131492915;
    public static final int ads_nativ_admob_test = 2131492917;
    public static final int ads_nativ_banner_admob = 2131492918;
    public static final int business_activity = 2131492921;
    public static final int custom_appopen_ads = 2131492922;
    public static final int custom_full_ads = 2131492924;
    public static final int custom_native_ads = 2131492925;
    public static final int custom_native_banner_ads = 2131492926;
    public static final int custome_banner_ads = 2131492927;
    public static final int downloaded_activity = 2131492943;
    public static final int facebooklogin_dialog = 2131492951;
    /**
     * A layout inflated in a fragment's onCreateView needs attachToRoot false, because the
     * fragment manager adds the returned view itself. Attaching it as well makes that later add
     * throw IllegalStateException.
     */
    public static final int fragment_gb_downloaded_image = 2131492952;
    public static final int fragment_gb_downloaded_video = 2131492953;
    public static final int fragment_gb_image = 2131492954;
    public static final int fragment_gb_video = 2131492955;
    public static final int fragment_history = 2131492956;
    public static final int fragment_social_downloader = 2131492957;
    public static final int fragment_trending = 2131492958;
    public static final int fragment_videos = 2131492959;
    /**
     * When the item_ layouts serve as RecyclerView rows, they must be inflated with the parent and
     * attachToRoot false. The row then gets the parent's layout parameters while the RecyclerView
     * keeps control of adding it.
     */
    public static final int item_quality_list = 2131492960;
    public static final int item_status = 2131492961;
    public static final int item_user_list = 2131492962;
    public static final int item_video = 2131492963;
    public static final int items_file_view = 2131492964;
    public static final int items_whatsapp_view = 2131492965;
    public static final int layout_download_sheet_list = 2131492966;
    public static final int layout_how_to = 2131492967;
    public static final int login_dialog = 2131492968;
    public static final int native_ad_unified = 2131493017;
    public static final int native_ad_unit = 2131493018;
    public static final int policy_loading_dialog = 2131493034;
    public static final int progress_dialog = 2131493035;
    public static final int progress_view = 2131493036;
    public static final int row_download_quality_dialog = 2131493037;
    public static final int row_download_quality_item = 2131493038;
    public static final int slidingimages_layout = 2131493043;
    public static final int status_download_image_viewer = 2131493044;
    public static final int status_saver_main_activity = 2131493045;
    public static final int status_saver_video_viewer = 2131493046;
    /**
     * why_login_dialog and login_dialog are distinct layouts even though their names overlap.
     */
    public static final int why_login_dialog = 2131493059;
}
