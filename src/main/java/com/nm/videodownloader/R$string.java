/*
 * Maps string names to identifiers that Context.getString or Resources.getText resolve to text in
 * the current locale, so the same identifier can yield different text after a configuration
 * change. TextView.setText and Toast.makeText also accept the identifier directly.
 */
package com.nm.videodownloader;

public final class R$string {
    /**
     * Several names also exist among the view identifiers with other values, for example delete,
     * share and login: delete is 2131820612 here, while the view identifier delete is 2131296495.
     */
    public static final int action_delete = 2131820571;
    public static final int action_save = 2131820572;
    public static final int action_share = 2131820574;
    public static final int allow_storage_access = 2131820575;
    public static final int app_name = 2131820577;
    public static final int app_not_available = 2131820578;
    public static final int cancel = 2131820586;
    public static final int copy_video_link_frm_fb = 2131820610;
    public static final int delete = 2131820612;
    public static final int do_u_want_to_dlt = 2131820613;
    /**
     * do_u_want_to_download_media_from_pvt and download_from_private_account are different entries
     * with different identifiers, 2131820614 and 2131820616.
     */
    public static final int do_u_want_to_download_media_from_pvt = 2131820614;
    public static final int download = 2131820615;
    public static final int download_from_private_account = 2131820616;
    public static final int download_started = 2131820617;
    public static final int enter_url = 2131820618;
    public static final int enter_valid_url = 2131820619;
    public static final int facebook_alert = 2131820665;
    public static final int facebook_app_name = 2131820666;
    public static final int facebook_private_post_alert = 2131820667;
    public static final int file_deleted = 2131820685;
    public static final int fourth_how_too = 2131820686;
    public static final int getting_downloading_link = 2131820687;
    public static final int how_to_download = 2131820689;
    public static final int insta_app_name = 2131820691;
    public static final int instagram_private_story_alert = 2131820692;
    public static final int let_s_start = 2131820694;
    public static final int likee_app_name = 2131820704;
    public static final int login = 2131820705;
    public static final int login_amp_download = 2131820706;
    public static final int no = 2131820797;
    public static final int no_app_installed = 2131820798;
    public static final int no_media_on_tweet = 2131820799;
    public static final int no_net_conn = 2131820800;
    public static final int no_result_found = 2131820801;
    public static final int open_twitter = 2131820809;
    public static final int opn_fb = 2131820810;
    public static final int opn_insta = 2131820811;
    public static final int or_download_using_copied_link = 2131820812;
    public static final int paste = 2131820814;
    public static final int paste_link = 2131820815;
    public static final int roposo_app_name = 2131820820;
    /**
     * Text fetched with getString is a snapshot, so a String kept in a field stays in the old
     * language if the locale changes while the object is alive.
     */
    public static final int saved_to = 2131820828;
    public static final int second_how_too = 2131820830;
    public static final int send_to = 2131820831;
    public static final int share = 2131820832;
    public static final int share_app_message = 2131820833;
    public static final int share_image_via = 2131820834;
    public static final int share_txt = 2131820835;
    public static final int sharechat_app_name = 2131820836;
    public static final int snack_app_name = 2131820837;
    public static final int stories = 2131820839;
    /**
     * The longest name comes straight from the resource name with its words joined by underscores,
     * so the Java reference must match it character for character.
     */
    public static final int the_website_you_will_login_is_the_instagram_official_website_we_won_t_get_your_information_in_any_way = 2131820843;
    public static final int tiktok_app_name = 2131820844;
    public static final int twitter_app_name = 2131820845;
    public static final int video_quality = 2131820854;
    public static final int view_stories = 2131820855;
    public static final int wapp_permission = 2131820856;
    public static final int whatsapp = 2131820858;
    public static final int whatsapp_app_name = 2131820859;
    public static final int whatsapp_not_installed = 2131820860;
    public static final int why_login = 2131820861;
    public static final int yes = 2131820862;
    /**
     * you_don_apos_t keeps apos from the resource name as it stands, and code must use that
     * spelling.
     */
    public static final int you_don_apos_t_need_to_loging_to_download_public_facebook_post = 2131820863;
}
