/*
 * Holds integer identifiers declared through @+id in resource XML. They are matched against
 * android:id when layouts are inflated and compared using findViewById, View.getId or
 * MenuItem.getItemId. findViewById searches only the hierarchy it is called on and returns null
 * when no view there has the identifier, so an identifier that works in one layout can still yield
 * null in another. Each field is a compile-time constant that javac copies into referencing
 * classes, and those classes keep an old value until they are recompiled.
 */
package com.nm.videodownloader;

public final class R$id {
    /**
     * Names are case-sensitive and each spelling is its own identifier: ImgClose is 2131296267
     * while im_close is 2131296626, so code must use the spelling the layout declares.
     */
    public static final int ImgClose = 2131296267;
    public static final int LLHowToLayout = 2131296268;
    public static final int LLHowToOne = 2131296269;
    public static final int LLOpenFacebbook = 2131296270;
    public static final int LLOpenInstagram = 2131296271;
    public static final int LLOpenTwitter = 2131296272;
    public static final int RLDownloadLayout = 2131296279;
    public static final int RLEdittextLayout = 2131296280;
    public static final int RLLoginInstagram = 2131296281;
    public static final int RLLoginfb = 2131296282;
    /**
     * RLM, RLTab, RLTop and RLTopLayout are four different identifiers that differ only in suffix.
     * Referencing the wrong one either finds another view or returns null.
     */
    public static final int RLM = 2131296283;
    public static final int RLStoryLayout = 2131296284;
    public static final int RLTab = 2131296285;
    public static final int RLTop = 2131296286;
    public static final int RLTopLayout = 2131296287;
    public static final int RVStories = 2131296288;
    public static final int RVUserList = 2131296289;
    public static final int SwitchLogin = 2131296297;
    /**
     * TVTitle and its suffixed variants are ten separate identifiers, 2131296300 to 2131296309.
     * When a hierarchy holds several views with one identifier, findViewById returns the first one
     * it finds, not a particular one.
     */
    public static final int TVTitle = 2131296300;
    public static final int TVTitleTok = 2131296301;
    public static final int TVTitleTwit = 2131296302;
    public static final int TVTitleinsta = 2131296303;
    public static final int TVTitlelikee = 2131296304;
    public static final int TVTitleother = 2131296305;
    public static final int TVTitleroposo = 2131296306;
    public static final int TVTitlesharecht = 2131296307;
    public static final int TVTitlesnake = 2131296308;
    public static final int TVTitlewa = 2131296309;
    /**
     * action_delete here is 2131296360, while the string resource of the same name is 2131820571.
     * Both are int, so passing the other class's constant to a comparison compiles but does not
     * match the intended view or item.
     */
    public static final int action_delete = 2131296360;
    public static final int action_save = 2131296368;
    public static final int action_shared = 2131296369;
    /**
     * The ad_ group names child views. A layout that omits one of them still inflates, and the
     * missing child only shows up as null from findViewById.
     */
    public static final int ad_advertiser = 2131296373;
    public static final int ad_app_icon = 2131296374;
    public static final int ad_attribution = 2131296375;
    public static final int ad_body = 2131296376;
    public static final int ad_call_to_action = 2131296377;
    public static final int ad_choices_container = 2131296378;
    public static final int ad_headline = 2131296379;
    public static final int ad_layout = 2131296380;
    public static final int ad_media = 2131296381;
    public static final int ad_price = 2131296382;
    public static final int ad_stars = 2131296383;
    public static final int ad_store = 2131296384;
    public static final int ad_view = 2131296385;
    public static final int adsfree = 2131296389;
    public static final int appbarlayout = 2131296399;
    public static final int blue = 2131296414;
    public static final int body = 2131296415;
    public static final int btn_business = 2131296426;
    public static final int btn_call_to_action = 2131296427;
    public static final int btn_no = 2131296428;
    public static final int btn_save = 2131296429;
    /**
     * btn_setting (2131296430) and btn_settings (2131296431) differ by one letter and are
     * distinct, so the choice must match the android:id in the layout being searched.
     */
    public static final int btn_setting = 2131296430;
    public static final int btn_settings = 2131296431;
    public static final int btn_wa = 2131296432;
    public static final int btn_yes = 2131296433;
    public static final int btnview = 2131296434;
    public static final int card_img = 2131296440;
    public static final int consentuser = 2131296464;
    public static final int contentVideoView = 2131296469;
    public static final int contentView = 2131296470;
    public static final int cta = 2131296480;
    public static final int cvDownloadItemVideo = 2131296485;
    public static final int dailymotionPlayer = 2131296486;
    public static final int dd = 2131296490;
    public static final int delete = 2131296495;
    public static final int dialog_loading_txt_message = 2131296504;
    public static final int downloade_logo = 2131296513;
    public static final int editText_search = 2131296528;
    public static final int et_text = 2131296539;
    public static final int fabs_menu = 2131296568;
    public static final int fb_icn = 2131296570;
    public static final int fb_native_ad_container = 2131296571;
    public static final int gotit = 2131296599;
    public static final int ib_back = 2131296613;
    public static final int icon = 2131296614;
    public static final int icon_card = 2131296615;
    public static final int icone = 2131296618;
    public static final int imBack = 2131296622;
    public static final int imDelete = 2131296623;
    public static final int imShare = 2131296624;
    public static final int imWhatsappShare = 2131296625;
    public static final int im_close = 2131296626;
    /**
     * imDelete (2131296623) and im_delete (2131296627) are separate identifiers, as are imShare
     * and im_share. The camel-case and underscore spellings are not aliases.
     */
    public static final int im_delete = 2131296627;
    public static final int im_fullViewImage = 2131296628;
    /**
     * im_howto1 to im_howto4 are consecutive, 2131296629 to 2131296632, as are tvHowTo1 to
     * tvHowTo4 at 2131297031 to 2131297034. Looping by adding an offset to the first works only
     * while that contiguity holds.
     */
    public static final int im_howto1 = 2131296629;
    public static final int im_howto2 = 2131296630;
    public static final int im_howto3 = 2131296631;
    public static final int im_howto4 = 2131296632;
    public static final int im_share = 2131296633;
    public static final int im_vpPlay = 2131296634;
    public static final int imageBg = 2131296636;
    public static final int imageView = 2131296637;
    public static final int imageView2 = 2131296638;
    public static final int imgIcDownloadItemList = 2131296644;
    public static final int imgIcDownloadItemVideo = 2131296645;
    public static final int imgIcPlayItemVideo = 2131296646;
    public static final int imgIcShareItemVideo = 2131296647;
    public static final int imgIcThumbnailItemVideo = 2131296648;
    public static final int img_back = 2131296649;
    public static final int img_enable = 2131296650;
    public static final int img_icon = 2131296651;
    public static final int img_menu = 2131296652;
    public static final int insta_icn = 2131296657;
    public static final int int_bg = 2131296658;
    public static final int ivThumbnail = 2131296663;
    public static final int iv_ad_icon = 2131296664;
    public static final int iv_cancel = 2131296665;
    public static final int iv_howToUse = 2131296666;
    public static final int iv_image = 2131296667;
    public static final int iv_myapp_logo = 2131296668;
    public static final int iv_play = 2131296669;
    /**
     * layout is a view identifier, 2131296673, separate from the layout resource class, and it
     * does not name any layout resource.
     */
    public static final int layout = 2131296673;
    public static final int layoutHowTo = 2131296674;
    public static final int likee_icn = 2131296682;
    public static final int lin2 = 2131296683;
    public static final int lin_main_data = 2131296684;
    public static final int linearAds = 2131296688;
    public static final int linearAds6 = 2131296689;
    public static final int linearAdsNative = 2131296690;
    public static final int ll_continue_app = 2131296693;
    public static final int ll_native = 2131296694;
    public static final int ll_title = 2131296695;
    public static final int lnr_footer = 2131296696;
    public static final int login = 2131296699;
    public static final int login_btn1 = 2131296700;
    /**
     * material_design_android_floating_action_menu is spelled out in full because field names copy
     * the resource name, so a shortened name in code would not compile.
     */
    public static final int material_design_android_floating_action_menu = 2131296711;
    public static final int media_controller = 2131296726;
    public static final int media_view = 2131296727;
    public static final int myanchor = 2131296765;
    /**
     * The native_ad_ identifiers are eight consecutive values, 2131296766 to 2131296773. They are
     * independent of the ad_ group even where the suffixes match, as with ad_body and
     * native_ad_body.
     */
    public static final int native_ad_body = 2131296766;
    public static final int native_ad_call_to_action = 2131296767;
    public static final int native_ad_container = 2131296768;
    public static final int native_ad_icon = 2131296769;
    public static final int native_ad_media = 2131296770;
    public static final int native_ad_social_context = 2131296771;
    public static final int native_ad_sponsored_label = 2131296772;
    public static final int native_ad_title = 2131296773;
    public static final int opacity = 2131296798;
    public static final int other_icn = 2131296799;
    public static final int pc = 2131296812;
    public static final int pcw = 2131296813;
    /**
     * pr_loading_bar and the seven names from progressBar to progress_bar are distinct values, so
     * a lookup with the wrong one returns another bar or null.
     */
    public static final int pr_loading_bar = 2131296819;
    /**
     * pricaypolicy, pricaypolicy1 and privacy_policy are three unrelated values despite their
     * similar names, and the identifier used in code has to match the spelling in the XML exactly.
     */
    public static final int pricaypolicy = 2131296821;
    public static final int pricaypolicy1 = 2131296822;
    public static final int primary = 2131296823;
    public static final int privacy_policy = 2131296824;
    public static final int progressBar = 2131296825;
    public static final int progressBarFragment_videos = 2131296826;
    public static final int progressBarImage = 2131296827;
    public static final int progressBarLoadMoreVideosFragment = 2131296828;
    public static final int progressBarVideo = 2131296829;
    public static final int progressLoadMoreHome = 2131296830;
    public static final int progress_bar = 2131296831;
    public static final int rate_icn = 2131296835;
    public static final int rcv_videoQuality = 2131296837;
    public static final int real_name = 2131296838;
    public static final int recyclerDownloadSheetList = 2131296840;
    public static final int recyclerVideoFragment = 2131296841;
    public static final int recyclerView = 2131296842;
    public static final int recyclerViewVideo = 2131296843;
    public static final int recylerViewImage = 2131296844;
    public static final int rel_main_data = 2131296845;
    public static final int repost = 2131296847;
    public static final int rl_main = 2131296853;
    public static final int roposo_icn = 2131296854;
    public static final int round_progress = 2131296856;
    public static final int rv_fileList = 2131296859;
    public static final int sAccessBtn = 2131296860;
    public static final int salina_good_frame = 2131296861;
    public static final int save = 2131296862;
    public static final int scrollViewNested = 2131296874;
    public static final int scroll_ad = 2131296875;
    public static final int search = 2131296877;
    public static final int secondary = 2131296888;
    /**
     * The select_card_ group holds seven consecutive identifiers, 2131296890 to 2131296896.
     */
    public static final int select_card_dl = 2131296890;
    public static final int select_card_download = 2131296891;
    public static final int select_card_more = 2131296892;
    public static final int select_card_policy = 2131296893;
    public static final int select_card_rate = 2131296894;
    public static final int select_card_rc = 2131296895;
    public static final int select_card_share = 2131296896;
    /**
     * setting_ identifiers come in lbl and rel variants for several suffixes, such as
     * setting_lbl_privacy and setting_rel_privacy, but each variant is a separate view identifier.
     */
    public static final int setting_lbl_adfree = 2131296900;
    public static final int setting_lbl_admobconsent = 2131296901;
    public static final int setting_lbl_privacy = 2131296902;
    public static final int setting_lbl_version = 2131296903;
    public static final int setting_rel_about = 2131296904;
    public static final int setting_rel_adfree = 2131296905;
    public static final int setting_rel_admobconsent = 2131296906;
    public static final int setting_rel_privacy = 2131296907;
    public static final int setting_version_name = 2131296908;
    public static final int setting_view_1 = 2131296909;
    public static final int setting_view_3 = 2131296910;
    public static final int setting_view_4 = 2131296911;
    public static final int share = 2131296912;
    public static final int sharecht_icn = 2131296913;
    public static final int snake_icn = 2131296926;
    public static final int social_layout = 2131296929;
    public static final int story_icon = 2131296955;
    /**
     * swipeRefreshLayout and swiperefresh differ only in case and wording, yet they are 2131296961
     * and 2131296962.
     */
    public static final int swipeRefreshLayout = 2131296961;
    public static final int swiperefresh = 2131296962;
    public static final int tabLayoutVideosActivity = 2131296963;
    public static final int tabs = 2131296965;
    public static final int tabslayout = 2131296966;
    public static final int textVideoView = 2131296987;
    public static final int textView = 2131296988;
    public static final int textView3 = 2131296989;
    public static final int textView7 = 2131296990;
    public static final int thumb_img = 2131297005;
    public static final int tik_icn = 2131297006;
    public static final int title = 2131297008;
    public static final int title_ly = 2131297010;
    public static final int title_rel = 2131297012;
    public static final int toolbar = 2131297015;
    public static final int top_panel = 2131297019;
    public static final int tvAppName = 2131297030;
    public static final int tvHowTo1 = 2131297031;
    public static final int tvHowTo2 = 2131297032;
    public static final int tvHowTo3 = 2131297033;
    public static final int tvHowTo4 = 2131297034;
    public static final int tvHowToHeadOne = 2131297035;
    public static final int tvHowToHeadTwo = 2131297036;
    public static final int tvLogin = 2131297037;
    public static final int tvLoginInstagram = 2131297038;
    public static final int tvQualityTitleItemList = 2131297039;
    public static final int tvSizeItemList = 2131297040;
    public static final int tvTitleLayoutDownloadSheetList = 2131297041;
    public static final int tvTotalLikesItemVideo = 2131297042;
    public static final int tvTotalViewsItemVideo = 2131297043;
    public static final int tvVideoTitleItemVideo = 2131297044;
    public static final int tvViewStories = 2131297045;
    /**
     * tv_NoResult mixes an underscore with a capital letter; the field name follows the XML name
     * exactly, so references must keep that case.
     */
    public static final int tv_NoResult = 2131297046;
    public static final int tv_download = 2131297047;
    public static final int tv_fileName = 2131297048;
    public static final int tv_heading = 2131297049;
    public static final int tv_paste = 2131297050;
    public static final int tv_quality = 2131297051;
    public static final int tv_qualityHeading = 2131297052;
    public static final int tv_videoName = 2131297053;
    public static final int tweet_icn = 2131297054;
    public static final int txt_appname = 2131297055;
    public static final int txt_context = 2131297056;
    public static final int txt_download = 2131297057;
    public static final int txt_myapp_name = 2131297058;
    public static final int txt_rate = 2131297059;
    public static final int uadview = 2131297060;
    public static final int user_name = 2131297069;
    /**
     * videoSurface, videoSurfaceContainer and videoView are separate identifiers, like
     * contentVideoView and textVideoView, so the one a layout uses decides which lookup finds the
     * view.
     */
    public static final int videoSurface = 2131297075;
    public static final int videoSurfaceContainer = 2131297076;
    public static final int videoView = 2131297077;
    public static final int vidtabs = 2131297079;
    public static final int viewPagerVideosActivity = 2131297080;
    /**
     * viewager, viewpager, viewpagervid and vp_view are four separate identifiers. Names are used
     * as they stand, so code that spells viewager differently would not match the XML.
     */
    public static final int viewager = 2131297088;
    public static final int viewpager = 2131297089;
    public static final int viewpagervid = 2131297090;
    public static final int vp_view = 2131297093;
    /**
     * webView and webViewmain are distinct. Because findViewById returns the first match, if two
     * views in one hierarchy were given webView, the second could not be reached by that call.
     */
    public static final int webView = 2131297094;
    public static final int webViewmain = 2131297095;
    public static final int web_icn = 2131297096;
    public static final int whats_icn = 2131297098;
    public static final int why = 2131297100;
}
