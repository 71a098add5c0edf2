package com.sollemex.bannersdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int cb_color = 0x7f0300a2;
        public static final int cb_pressedRingWidth = 0x7f0300a3;
    }
    public static final class color {
        private color() {}

        public static final int ad_native = 0x7f050023;
        public static final int ad_native_sub_text = 0x7f050024;
        public static final int ad_native_text = 0x7f050025;
        public static final int app_bg = 0x7f050028;
        public static final int app_bg_native = 0x7f050029;
        public static final int background_tab_pressed = 0x7f05002e;
        public static final int black = 0x7f05002f;
        public static final int black_trin = 0x7f050031;
        public static final int blue = 0x7f050032;
        public static final int blue2 = 0x7f050033;
        public static final int blue_border_button = 0x7f050034;
        public static final int border_gray = 0x7f050035;
        public static final int coral = 0x7f050051;
        public static final int download_color = 0x7f05007c;
        public static final int download_color_click = 0x7f05007d;
        public static final int game_name = 0x7f050083;
        public static final int ghost_white = 0x7f050084;
        public static final int gold = 0x7f050085;
        public static final int gray = 0x7f050086;
        public static final int gray6 = 0x7f050087;
        public static final int gray_bg_box = 0x7f050088;
        public static final int gray_bg_box_select = 0x7f050089;
        public static final int gray_bg_listview = 0x7f05008a;
        public static final int gray_light = 0x7f05008b;
        public static final int gray_line = 0x7f05008c;
        public static final int gray_line2 = 0x7f05008d;
        public static final int gray_line3 = 0x7f05008e;
        public static final int gray_text1 = 0x7f05008f;
        public static final int gray_text2 = 0x7f050090;
        public static final int gray_text3 = 0x7f050091;
        public static final int green = 0x7f050092;
        public static final int green_dark = 0x7f050093;
        public static final int green_dark_indicator = 0x7f050094;
        public static final int green_header = 0x7f050095;
        public static final int green_lemon = 0x7f050096;
        public static final int green_light = 0x7f050097;
        public static final int native_bg = 0x7f0502a5;
        public static final int orange_text = 0x7f0502a8;
        public static final int orenge_dark_indicator = 0x7f0502a9;
        public static final int pink = 0x7f0502aa;
        public static final int red = 0x7f0502b6;
        public static final int red_tab = 0x7f0502b9;
        public static final int skip_color = 0x7f0502c0;
        public static final int skip_color_click = 0x7f0502c1;
        public static final int tab_dark = 0x7f0502ca;
        public static final int tab_gray = 0x7f0502cb;
        public static final int tab_gray9 = 0x7f0502cc;
        public static final int tab_gray_text = 0x7f0502cd;
        public static final int tab_medium = 0x7f0502ce;
        public static final int tab_transparent = 0x7f0502cf;
        public static final int text_blue = 0x7f0502d2;
        public static final int text_header = 0x7f0502d3;
        public static final int transparent = 0x7f0502d7;
        public static final int white = 0x7f0502d8;

        public static final int FreeItemBg = 0x7f050000;
        public static final int FreeItemClickBg = 0x7f050001;
        public static final int GuideBg = 0x7f050002;
        public static final int GuideClickBg = 0x7f050003;
        public static final int NewsBg = 0x7f050004;
        public static final int NewsClickBg = 0x7f050005;
        public static final int RatingBg = 0x7f050006;
        public static final int RatingClickBg = 0x7f050007;
    }
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f060051;
        public static final int activity_vertical_margin = 0x7f060052;
    }
    public static final class drawable {
        private drawable() {}

        public static final int ic_launcher = 0x7f0700ab;
        public static final int img_arrow_left = 0x7f0700b6;
        public static final int img_arrow_left_click = 0x7f0700b7;
        public static final int img_arrow_right = 0x7f0700b8;
        public static final int img_arrow_right_click = 0x7f0700b9;
        public static final int img_close_dialog = 0x7f0700ba;
        public static final int img_close_dialog_click = 0x7f0700bb;
        public static final int img_close_dialog_click_2 = 0x7f0700bc;
        public static final int img_download = 0x7f0700bd;
        public static final int img_home_icon = 0x7f0700be;
        public static final int img_home_icon_click = 0x7f0700bf;
        public static final int img_open_web = 0x7f0700c0;
        public static final int img_play = 0x7f0700c1;
        public static final int img_sound_disable = 0x7f0700c2;
        public static final int img_sound_enable = 0x7f0700c3;
        public static final int img_star = 0x7f0700c4;
        public static final int img_winner_sdk_icon = 0x7f0700c5;
        public static final int selector_bt_arrow_left = 0x7f070112;
        public static final int selector_bt_arrow_right = 0x7f070113;
        public static final int selector_bt_close_dialog_banner_sdk = 0x7f070114;
        public static final int selector_bt_home = 0x7f070115;
        public static final int selector_download_bg = 0x7f070116;
        public static final int selector_popup_bg = 0x7f070117;
        public static final int single_box_install_cornor_border = 0x7f070118;
        public static final int single_box_install_no_cornor_border = 0x7f070119;
        public static final int single_box_red_cornor_border = 0x7f07011a;
        public static final int single_box_white_cornor_border = 0x7f07011b;
        public static final int single_box_white_cornor_bottom = 0x7f07011c;
        public static final int single_box_white_cornor_top = 0x7f07011d;
        public static final int single_box_white_no_cornor_no_border = 0x7f07011e;
        public static final int skip_red = 0x7f07011f;
        public static final int skip_white = 0x7f070120;
    }
    public static final class id {
        private id() {}

        public static final int layout_public = 0x7f090150;
        public static final int mBtClosePopUp = 0x7f09016d;
        public static final int mBtGoBack = 0x7f09016e;
        public static final int mBtGoForword = 0x7f09016f;
        public static final int mBtGoHome = 0x7f090170;
        public static final int mBtInstall = 0x7f090171;
        public static final int mFlBackground = 0x7f090172;
        public static final int mFlBanner = 0x7f090173;
        public static final int mFlDetail = 0x7f090174;
        public static final int mIvAppIcon = 0x7f090175;
        public static final int mIvBanner = 0x7f090176;
        public static final int mIvBannerPopup = 0x7f090177;
        public static final int mIvDownload = 0x7f090178;
        public static final int mIvPlay = 0x7f090179;
        public static final int mIvSound = 0x7f09017a;
        public static final int mIvVdoPoster = 0x7f09017b;
        public static final int mPbLoad = 0x7f09017c;
        public static final int mTvAppDesc = 0x7f09017d;
        public static final int mTvAppName = 0x7f09017e;
        public static final int mTvDate = 0x7f09017f;
        public static final int mTvNoticeMessage = 0x7f090180;
        public static final int mTvReadMore = 0x7f090181;
        public static final int mTvShowReadMore = 0x7f090182;
        public static final int mTvSkip = 0x7f090183;
        public static final int mTvText = 0x7f090184;
        public static final int mTvTextNoticeMessage = 0x7f090185;
        public static final int mTvTitle_setting = 0x7f090186;
        public static final int mVideoView = 0x7f090187;
        public static final int mViewBackground = 0x7f090188;
        public static final int mWebView = 0x7f090189;
        public static final int popup = 0x7f0901e9;
        public static final int view1 = 0x7f0902a5;
        public static final int webView1 = 0x7f0902af;
    }
    public static final class layout {
        private layout() {}

        public static final int listview_notice_message = 0x7f0c0044;
        public static final int native_banner_ads_middle = 0x7f0c007b;
        public static final int native_banner_ads_small = 0x7f0c007c;
        public static final int notices_message_item = 0x7f0c007d;
        public static final int popup_banner_big_dialog = 0x7f0c008f;
        public static final int popup_banner_dialog = 0x7f0c0090;
        public static final int popup_short_link_dialog = 0x7f0c0091;
        public static final int popup_vdo_dialog = 0x7f0c0092;
        public static final int popup_web_dialog = 0x7f0c0093;
        public static final int popup_webview_dialog = 0x7f0c0094;
        public static final int setting_about = 0x7f0c00a2;
        public static final int textview_notice_message = 0x7f0c00a6;
    }
    public static final class anim {
        private anim() {}

        public static final int abc_fade_in = 0x7f010000;
        public static final int abc_fade_out = 0x7f010001;
        public static final int abc_slide_in_bottom = 0x7f010006;
        public static final int abc_slide_in_top = 0x7f010007;
        public static final int abc_slide_out_bottom = 0x7f010008;
        public static final int abc_slide_out_top = 0x7f010009;
        public static final int blink = 0x7f01000c;
        public static final int disappear = 0x7f01001d;
        public static final int fade_in_from_top = 0x7f01001e;
        public static final int fadein = 0x7f01001f;
        public static final int fadeout = 0x7f010020;
        public static final int filp_in = 0x7f010021;
        public static final int filp_out = 0x7f010022;
        public static final int grow_from_bottom = 0x7f010024;
        public static final int grow_from_bottomleft_to_topright = 0x7f010025;
        public static final int grow_from_bottomright_to_topleft = 0x7f010026;
        public static final int grow_from_top = 0x7f010027;
        public static final int grow_from_topleft_to_bottomright = 0x7f010028;
        public static final int grow_from_topright_to_bottomleft = 0x7f010029;
        public static final int popup_hide_dialog = 0x7f010037;
        public static final int popup_show_dialog = 0x7f010038;
        public static final int pump_bottom = 0x7f010039;
        public static final int pump_top = 0x7f01003a;
        public static final int rail = 0x7f01003b;
        public static final int scale_down = 0x7f01003c;
        public static final int scale_up = 0x7f01003d;
        public static final int shrink_from_bottom = 0x7f01003e;
        public static final int shrink_from_bottomleft_to_topright = 0x7f01003f;
        public static final int shrink_from_bottomright_to_topleft = 0x7f010040;
        public static final int shrink_from_top = 0x7f010041;
        public static final int shrink_from_topleft_to_bottomright = 0x7f010042;
        public static final int shrink_from_topright_to_bottomleft = 0x7f010043;
        public static final int slide_left_from_right = 0x7f010044;
        public static final int slide_left_to_right = 0x7f010045;
        public static final int slide_right_from_left = 0x7f010046;
        public static final int slide_right_to_left = 0x7f010047;
        public static final int tab_l = 0x7f010048;
        public static final int tab_r = 0x7f010049;
        public static final int together = 0x7f01004a;
        public static final int together2 = 0x7f01004b;
    }
    public static final class string {
        private string() {}

        public static final int action_settings = 0x7f12001b;
        public static final int app_name = 0x7f120022;
        public static final int get_it = 0x7f120064;
        public static final int grant = 0x7f120069;
        public static final int grant_message = 0x7f12006a;
        public static final int hello_world = 0x7f12006b;
        public static final int no_grant = 0x7f1200d8;
        public static final int skip = 0x7f12011e;
        public static final int skip_in = 0x7f12011f;
        public static final int text_about_setting = 0x7f120128;
        public static final int text_public = 0x7f120162;
        public static final int text_public_none = 0x7f120163;
        public static final int text_ver = 0x7f120171;
    }
    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f130009;

        public static final int AppTheme = 0x7f13000a;
        public static final int WinnerSDKCustomThemeLoginDialog = 0x7f13044b;
        public static final int PopupDialog = 0x7f130140;
        public static final int PopupWebDialogAnimation = 0x7f130141;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] CircleButton = { 0x7f0300a2, 0x7f0300a3 };

        public static final int CircleButton_cb_color = 0;
        public static final int CircleButton_cb_pressedRingWidth = 1;
    }
}
