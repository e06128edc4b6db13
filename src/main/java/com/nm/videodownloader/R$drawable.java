/*
 * Maps drawable names to integer resource identifiers that views resolve to images, for example
 * through ImageView.setImageResource or ContextCompat.getDrawable. The numbers only match entries
 * in the compiled resource table, so callers refer to them by field name. Because they are
 * compile-time constants, they are copied into referencing classes when those classes are
 * compiled.
 */
package com.nm.videodownloader;

public final class R$drawable {
    /**
     * Drawables loaded from one identifier can share state between instances, so tinting one or
     * changing its alpha without calling mutate() first can change other views that show the same
     * image.
     */
    public static final int action_bar_home = 2131165300;
    public static final int ad_btn = 2131165301;
    public static final int b_wp_btn_bg = 2131165306;
    public static final int back_ic = 2131165307;
    public static final int banner = 2131165308;
    public static final int bg_action_bar = 2131165309;
    public static final int bg_edittext = 2131165310;
    public static final int bg_login_button = 2131165311;
    public static final int border = 2131165312;
    public static final int btn_corner = 2131165317;
    public static final int btn_later = 2131165318;
    public static final int cirecle_white = 2131165323;
    public static final int delete_video_btn = 2131165343;
    public static final int dk_ic_download = 2131165349;
    public static final int download_complete_icon = 2131165350;
    public static final int download_icon = 2131165351;
    public static final int edittxt_black_cursor = 2131165352;
    public static final int et_back = 2131165353;
    public static final int eu_consent_dialog_background_dark = 2131165354;
    public static final int eu_consent_round_loading = 2131165355;
    public static final int eu_consent_round_progress = 2131165356;
    public static final int facebook = 2131165397;
    /**
     * fb and fb1 through fb4 are five separate identifiers. fb1 to fb4 happen to be consecutive,
     * 2131165399 to 2131165402, so fb1 + 2 equals fb3 here, but the image is selected by name and
     * not by that arithmetic.
     */
    public static final int fb = 2131165398;
    public static final int fb1 = 2131165399;
    public static final int fb2 = 2131165400;
    public static final int fb3 = 2131165401;
    public static final int fb4 = 2131165402;
    public static final int i_ads_close = 2131165409;
    public static final int ic_action_menu = 2131165410;
    /**
     * Names in the ic_ group differ only by suffixes such as _black_24dp or _white, yet each is
     * its own identifier: ic_share is 2131165440 and ic_share_white is 2131165442. Swapping the
     * suffix shows a different image instead of failing.
     */
    public static final int ic_baseline_play_circle_outline_24 = 2131165411;
    public static final int ic_delete_black_24dp = 2131165413;
    public static final int ic_error_file = 2131165414;
    public static final int ic_eye = 2131165415;
    public static final int ic_file_download = 2131165416;
    public static final int ic_file_download_black_24dp = 2131165417;
    public static final int ic_help = 2131165418;
    public static final int ic_home_top_img = 2131165419;
    public static final int ic_more_app = 2131165424;
    public static final int ic_play_circle_filled_black_24dp = 2131165429;
    public static final int ic_policy = 2131165430;
    public static final int ic_profile_pic = 2131165431;
    public static final int ic_rate = 2131165432;
    public static final int ic_rightarrow = 2131165433;
    public static final int ic_roposo = 2131165434;
    public static final int ic_round_arrow = 2131165435;
    public static final int ic_save_black_24dp = 2131165436;
    public static final int ic_search = 2131165437;
    public static final int ic_send_white = 2131165438;
    public static final int ic_settings = 2131165439;
    public static final int ic_share = 2131165440;
    public static final int ic_share_black_24dp = 2131165441;
    public static final int ic_share_white = 2131165442;
    public static final int ic_social_top_image = 2131165443;
    public static final int ic_start_cartoon_top = 2131165444;
    public static final int ic_thumbs_up = 2131165445;
    public static final int ic_twitterss = 2131165446;
    public static final int ic_video = 2131165447;
    public static final int ic_web = 2131165448;
    public static final int ic_whatsapp = 2131165449;
    /**
     * insta1 to insta4 run from 2131165450 to 2131165453 and tw1 to tw4 from 2131165542 to
     * 2131165545, the same one-apart pattern as the fb series.
     */
    public static final int insta1 = 2131165450;
    public static final int insta2 = 2131165451;
    public static final int insta3 = 2131165452;
    public static final int insta4 = 2131165453;
    public static final int insta_logo = 2131165454;
    public static final int instagram = 2131165455;
    public static final int likee_logo = 2131165456;
    public static final int main_screen_image = 2131165465;
    public static final int native_ad_text_border = 2131165513;
    public static final int pinterest = 2131165527;
    public static final int play_icon = 2131165528;
    public static final int progress = 2131165529;
    public static final int rectangle_trade_small_green = 2131165530;
    public static final int see_all_button_effect = 2131165531;
    public static final int selected_tab = 2131165532;
    public static final int share_video_btn = 2131165533;
    public static final int sharechat = 2131165534;
    public static final int snackvideo = 2131165535;
    public static final int star = 2131165536;
    public static final int tiktok = 2131165538;
    public static final int tiktok_logo = 2131165539;
    public static final int tw1 = 2131165542;
    public static final int tw2 = 2131165543;
    public static final int tw3 = 2131165544;
    public static final int tw4 = 2131165545;
    public static final int twitter = 2131165546;
    /**
     * A drawable removed from the resource folder loses its field here, so any reference to it
     * stops compiling instead of failing at runtime.
     */
    public static final int vid_file_hd = 2131165581;
    public static final int whatsapp_logo = 2131165582;
}
