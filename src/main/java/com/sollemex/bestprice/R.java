package com.sollemex.bestprice;

public final class R {

    public static final class color {
        public static final int black = 2131034159;
        public static final int black_trans = 2131034160;
        public static final int blue = 2131034162;
        public static final int full_trans = 2131034242;
        public static final int green = 2131034258;
        public static final int green_low = 2131034264;
        public static final int grey = 2131034265;
        public static final int grey_deep = 2131034266;
        public static final int purple_200 = 2131034803;
        public static final int purple_500 = 2131034804;
        public static final int purple_700 = 2131034805;
        public static final int red = 2131034806;
        public static final int red_low = 2131034807;
        public static final int red_low_2 = 2131034808;
        public static final int sky_deep = 2131034818;
        public static final int sky_for_result_zone = 2131034819;
        public static final int teal_200 = 2131034832;
        public static final int teal_700 = 2131034833;
        public static final int trans = 2131034838;
        public static final int white = 2131034840;
        public static final int yellow_deep = 2131034841;
        public static final int yellow_for_app_sub_title = 2131034842;

        private color() {
        }
    }

    public static final class drawable {
        public static final int btn_circle_blue_then_sky_deep = 2131165312;
        public static final int btn_circle_grey_deep_then_grey_low = 2131165313;
        public static final int btn_circle_red_low_b_then_red_low = 2131165314;
        public static final int btn_circle_sky_deep_then_sky_low = 2131165315;
        public static final int btn_circle_white = 2131165316;
        public static final int btn_circle_ylw_deep_then_ylw_low = 2131165317;
        public static final int btn_soft_rectangle_blue = 2131165322;
        public static final int btn_soft_rectangle_red_low = 2131165323;
        public static final int cursor_rectangle_blue = 2131165343;
        public static final int ic_launcher_background = 2131165356;
        public static final int ic_launcher_foreground = 2131165357;
        public static final int line_horizontal_dash_grey = 2131165382;
        public static final int line_horizontal_grey = 2131165383;
        public static final int line_vertical_grey = 2131165384;
        public static final int rectangle_blue_to_white = 2131165456;
        public static final int rectangle_greenlow_to_white = 2131165457;
        public static final int three_dot_vertical_black = 2131165474;
        public static final int three_dot_vertical_white = 2131165475;

        private drawable() {
        }
    }

    public static final class font {
        public static final int eak_khunwai = 2131230720;

        private font() {
        }
    }

    public static final class id {
        public static final int adView = 2131296326;
        public static final int bannerAds = 2131296346;
        public static final int bcBarChart = 2131296349;
        public static final int btnAddItem = 2131296364;
        public static final int btnCalculate = 2131296365;
        public static final int btnCancel = 2131296366;
        public static final int btnCategory = 2131296367;
        public static final int btnClear = 2131296368;
        public static final int btnClearHistory = 2131296369;
        public static final int btnClose = 2131296370;
        public static final int btnClosingApp = 2131296371;
        public static final int btnConfirm = 2131296372;
        public static final int btnDelete = 2131296373;
        public static final int btnEditCategory = 2131296374;
        public static final int btnEditItem = 2131296375;
        public static final int btnExportData = 2131296376;
        public static final int btnHistory = 2131296377;
        public static final int btnNo = 2131296378;
        public static final int btnPin = 2131296379;
        public static final int btnShowGraph = 2131296380;
        public static final int btnUpdatingApp = 2131296381;
        public static final int btnYes = 2131296382;
        public static final int clInputOutputZone = 2131296400;
        public static final int cvAlertOnNoAnyItem = 2131296423;
        public static final int cvAppSetting = 2131296424;
        public static final int cvAppTitle = 2131296425;
        public static final int cvBtnAppFunBasicCal = 2131296426;
        public static final int cvBtnAppFunCalPriceBeforeDiscount = 2131296427;
        public static final int cvBtnAppFunCalUnitPerPrice = 2131296428;
        public static final int cvBtnAppFunCompareUnitPerPrice = 2131296429;
        public static final int cvBtnAppFunPercentCal = 2131296430;
        public static final int cvBtnBack = 2131296431;
        public static final int cvBtnBackspace = 2131296432;
        public static final int cvBtnCalculate = 2131296433;
        public static final int cvBtnClear = 2131296434;
        public static final int cvBtnDiv = 2131296435;
        public static final int cvBtnDot = 2131296436;
        public static final int cvBtnMinus = 2131296437;
        public static final int cvBtnMoreMenu = 2131296438;
        public static final int cvBtnMultiply = 2131296439;
        public static final int cvBtnNumber0 = 2131296440;
        public static final int cvBtnNumber1 = 2131296441;
        public static final int cvBtnNumber2 = 2131296442;
        public static final int cvBtnNumber3 = 2131296443;
        public static final int cvBtnNumber4 = 2131296444;
        public static final int cvBtnNumber5 = 2131296445;
        public static final int cvBtnNumber6 = 2131296446;
        public static final int cvBtnNumber7 = 2131296447;
        public static final int cvBtnNumber8 = 2131296448;
        public static final int cvBtnNumber9 = 2131296449;
        public static final int cvBtnPercent = 2131296450;
        public static final int cvBtnPlus = 2131296451;
        public static final int cvBtnShowHideCvResult = 2131296452;
        public static final int cvDialogCompareItemInside = 2131296453;
        public static final int cvResult = 2131296454;
        public static final int cvShowData = 2131296455;
        public static final int cvTabPercentDiscount = 2131296456;
        public static final int cvTabPriceAfterPercentDiscount = 2131296457;
        public static final int etCategoryName = 2131296499;
        public static final int etInputNumber = 2131296500;
        public static final int etNewPrice = 2131296501;
        public static final int etNote = 2131296502;
        public static final int etOldPrice = 2131296503;
        public static final int etPercentDiscount = 2131296504;
        public static final int etPrice = 2131296505;
        public static final int etProductName = 2131296506;
        public static final int etProductPrice = 2131296507;
        public static final int etProductSize = 2131296508;
        public static final int etSize = 2131296509;
        public static final int flAppAbout = 2131296524;
        public static final int flAppAnnouncement = 2131296525;
        public static final int flAppNotification = 2131296526;
        public static final int flAppOurApp = 2131296527;
        public static final int flAppPrivacyPolicy = 2131296528;
        public static final int flAppScoring = 2131296529;
        public static final int flAppSubTitle = 2131296530;
        public static final int flAppTitle = 2131296531;
        public static final int flAppVersion = 2131296532;
        public static final int flContainer = 2131296533;
        public static final int flTabPercentDiscount = 2131296534;
        public static final int flTabPriceAfterPercentDiscount = 2131296535;
        public static final int iMenuA = 2131296557;
        public static final int iMenuB = 2131296558;
        public static final int iMenuC = 2131296559;
        public static final int ilTableHeader = 2131296566;
        public static final int incAdView = 2131296569;
        public static final int ivAppSetting = 2131296577;
        public static final int ivAppSlashScreen = 2131296578;
        public static final int ivAppTitle = 2131296579;
        public static final int ivBtnAppFunBasicCal = 2131296580;
        public static final int ivBtnAppFunCalPriceBeforeDiscount = 2131296581;
        public static final int ivBtnAppFunCalUnitPerPrice = 2131296582;
        public static final int ivBtnAppFunCompareUnitPerPrice = 2131296583;
        public static final int ivBtnAppFunPercentCal = 2131296584;
        public static final int ivBtnBack = 2131296585;
        public static final int ivBtnMoreMenu = 2131296586;
        public static final int ivBtnShowHideCvResult = 2131296587;
        public static final int linearLayout = 2131296600;
        public static final int linearLayout2 = 2131296601;
        public static final int llCalculatedResult = 2131296604;
        public static final int llCategoryItem = 2131296605;
        public static final int llFunctionName = 2131296606;
        public static final int llInput = 2131296607;
        public static final int llItemA = 2131296608;
        public static final int llPercentDiscount = 2131296609;
        public static final int llPriceAfterDiscount = 2131296610;
        public static final int llProductPrice = 2131296611;
        public static final int llProductPricePerUnit = 2131296612;
        public static final int llProductSize = 2131296613;
        public static final int llResult = 2131296614;
        public static final int llResultChangePercent = 2131296615;
        public static final int llResultChangePrice = 2131296616;
        public static final int llTab = 2131296617;
        public static final int llTableBody = 2131296618;
        public static final int llTableHeader = 2131296619;
        public static final int progressBar = 2131296749;
        public static final int radioButton = 2131296753;
        public static final int recyclerView = 2131296756;
        public static final int recyclerViewHistory = 2131296757;
        public static final int recyclerViewHistoryItem = 2131296758;
        public static final int recyclerViewTypeTable = 2131296759;
        public static final int rvCategory = 2131296767;
        public static final int rvHistoryData = 2131296768;
        public static final int swAppNotification = 2131296844;
        public static final int tvAboutApp = 2131296891;
        public static final int tvAlertOnNoAnyItem = 2131296892;
        public static final int tvAppVersion = 2131296893;
        public static final int tvCalculatedResult = 2131296894;
        public static final int tvCategoryName = 2131296895;
        public static final int tvContent = 2131296896;
        public static final int tvDelete = 2131296897;
        public static final int tvDialogTitle = 2131296898;
        public static final int tvDiscounted = 2131296899;
        public static final int tvEdit = 2131296900;
        public static final int tvFrontOfPricePerUnit = 2131296901;
        public static final int tvFrontOfUnitPerPrice = 2131296902;
        public static final int tvFullScr = 2131296903;
        public static final int tvFunctionName = 2131296904;
        public static final int tvHideOrShow = 2131296905;
        public static final int tvItemHistory = 2131296906;
        public static final int tvNewPrice = 2131296907;
        public static final int tvNote = 2131296908;
        public static final int tvNoteOfBestPrice = 2131296909;
        public static final int tvOldPrice = 2131296910;
        public static final int tvPercentDiscount = 2131296911;
        public static final int tvPriceAfterDiscount = 2131296912;
        public static final int tvPriceChange = 2131296913;
        public static final int tvPricePerUnit = 2131296914;
        public static final int tvPricePercentChange = 2131296915;
        public static final int tvProductName = 2131296916;
        public static final int tvProductNo = 2131296917;
        public static final int tvProductPrice = 2131296918;
        public static final int tvProductSize = 2131296919;
        public static final int tvTabPercentDiscount = 2131296920;
        public static final int tvTabPriceAfterPercentDiscount = 2131296921;
        public static final int tvTitle = 2131296922;
        public static final int tvTitleOfPriceChange = 2131296923;
        public static final int tvTitleOfPricePercentChange = 2131296924;
        public static final int tvTitleResult = 2131296925;
        public static final int tvUnitPerPrice = 2131296926;
        public static final int vpViewPager = 2131296942;
        public static final int wvWebViewer = 2131296952;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int basic_calculator = 2131492894;
        public static final int basic_calculator_dialog_history = 2131492895;
        public static final int basic_calculator_history_item = 2131492896;
        public static final int compare_price_per_unit = 2131492899;
        public static final int compare_price_per_unit_dialog_compare_fist_item = 2131492900;
        public static final int compare_price_per_unit_dialog_compare_other_item = 2131492901;
        public static final int compare_price_per_unit_dialog_compare_result = 2131492902;
        public static final int compare_price_per_unit_dialog_history = 2131492903;
        public static final int compare_price_per_unit_dialog_history_item = 2131492904;
        public static final int compare_price_per_unit_dialog_more_menu = 2131492905;
        public static final int compare_price_per_unit_history = 2131492906;
        public static final int compare_price_per_unit_history_fist_item = 2131492907;
        public static final int compare_price_per_unit_history_other_item = 2131492908;
        public static final int compare_price_per_unit_item_form = 2131492909;
        public static final int compare_price_per_unit_item_form_result_highlight = 2131492910;
        public static final int compare_price_per_unit_item_form_result_normal = 2131492911;
        public static final int compare_price_per_unit_item_with_btn = 2131492912;
        public static final int compare_price_per_unit_table_header = 2131492913;
        public static final int dialog_confirmation = 2131492930;
        public static final int item_ads_banner = 2131492931;
        public static final int main_dialog_alert_app_updating = 2131492938;
        public static final int main_dialog_show_privacy_policy = 2131492939;
        public static final int menu = 2131492954;
        public static final int percent_calculator = 2131492996;
        public static final int percent_calculator_category_item = 2131492997;
        public static final int percent_calculator_dialog_edit_category = 2131492998;
        public static final int percent_calculator_dialog_edit_category_item = 2131492999;
        public static final int percent_calculator_dialog_more_menu = 2131493000;
        public static final int percent_calculator_dialog_more_menu_item = 2131493001;
        public static final int percent_calculator_history = 2131493002;
        public static final int percent_calculator_history_category_item = 2131493003;
        public static final int percent_calculator_history_data_item = 2131493004;
        public static final int percent_calculator_history_dialog_graph = 2131493005;
        public static final int percent_calculator_tab = 2131493006;
        public static final int price_after_percent_discount = 2131493013;
        public static final int price_after_percent_discount_dialog_history = 2131493014;
        public static final int price_after_percent_discount_history_item_type_table = 2131493015;
        public static final int price_before_percent_discount = 2131493016;
        public static final int price_before_percent_discount_dialog_history = 2131493017;
        public static final int price_before_percent_discount_history_item_type_table = 2131493018;
        public static final int price_per_unit_calculator = 2131493019;
        public static final int price_per_unit_dialog_history = 2131493020;
        public static final int price_per_unit_history_item_type_table = 2131493021;
        public static final int setting = 2131493025;
        public static final int setting_dialog_about_app = 2131493027;
        public static final int setting_webviewer_for_reading = 2131493028;

        private layout() {
        }
    }

    public static final class menu {
        public static final int compare_price_per_unit_more_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int app_bg = 2131689472;
        public static final int app_bg_b_a = 2131689473;
        public static final int app_bg_b_b = 2131689474;
        public static final int app_bg_with_app_title = 2131689475;
        public static final int app_fun_basic_calculator = 2131689476;
        public static final int app_fun_basic_calculator_on_click = 2131689477;
        public static final int app_fun_compare_price_per_unit = 2131689478;
        public static final int app_fun_compare_price_per_unit_on_click = 2131689479;
        public static final int app_fun_percent_calculator = 2131689480;
        public static final int app_fun_percent_calculator_on_click = 2131689481;
        public static final int app_fun_price_before_discount = 2131689482;
        public static final int app_fun_price_before_discount_on_click = 2131689483;
        public static final int app_fun_price_per_unit = 2131689484;
        public static final int app_fun_price_per_unit_on_click = 2131689485;
        public static final int app_fun_setting = 2131689486;
        public static final int app_fun_setting_on_click = 2131689487;
        public static final int app_icon = 2131689488;
        public static final int app_icon_36px = 2131689489;
        public static final int app_icon_36px_no_bg = 2131689490;
        public static final int app_slashscreen = 2131689491;
        public static final int app_small_bg = 2131689492;
        public static final int app_title = 2131689493;
        public static final int app_title_sub_add_item = 2131689494;
        public static final int app_title_sub_compare_item = 2131689495;
        public static final int app_title_sub_compare_price_per_unit = 2131689496;
        public static final int app_title_sub_history = 2131689497;
        public static final int app_title_sub_history_of_compare = 2131689498;
        public static final int app_title_sub_price_per_unit = 2131689499;
        public static final int btn_add_blue = 2131689500;
        public static final int btn_add_blue_on_click = 2131689501;
        public static final int btn_add_green = 2131689502;
        public static final int btn_add_green_on_click = 2131689503;
        public static final int btn_back = 2131689504;
        public static final int btn_back_to_first_page = 2131689505;
        public static final int btn_calculate = 2131689506;
        public static final int btn_calculate_on_click = 2131689507;
        public static final int btn_clear = 2131689508;
        public static final int btn_clear_on_click = 2131689509;
        public static final int btn_close = 2131689510;
        public static final int btn_close_on_click = 2131689511;
        public static final int btn_compare = 2131689512;
        public static final int btn_compare_on_click = 2131689513;
        public static final int btn_default_value = 2131689514;
        public static final int btn_delete = 2131689515;
        public static final int btn_delete_all = 2131689516;
        public static final int btn_delete_all_on_click = 2131689517;
        public static final int btn_delete_on_click = 2131689518;
        public static final int btn_edit = 2131689519;
        public static final int btn_edit_category_red = 2131689520;
        public static final int btn_edit_category_red_on_click = 2131689521;
        public static final int btn_edit_on_click = 2131689522;
        public static final int btn_edit_order = 2131689523;
        public static final int btn_edit_order_on_click = 2131689524;
        public static final int btn_history_font_white = 2131689525;
        public static final int btn_history_font_white_on_click = 2131689526;
        public static final int btn_manage_category_red = 2131689527;
        public static final int btn_manage_category_red_on_click = 2131689528;
        public static final int btn_share_green = 2131689529;
        public static final int btn_share_green_on_click = 2131689530;
        public static final int btn_show_graph = 2131689531;
        public static final int btn_show_graph_on_click = 2131689532;
        public static final int btn_v_for_close = 2131689533;
        public static final int btn_v_for_close_on_click = 2131689534;
        public static final int btn_v_reverse_for_open = 2131689535;
        public static final int btn_v_reverse_for_open_on_click = 2131689536;
        public static final int btn_watch_full_scr = 2131689537;
        public static final int btn_watch_full_scr_on_click = 2131689538;
        public static final int btn_watch_history = 2131689539;
        public static final int btn_watch_history_font_white = 2131689540;
        public static final int btn_watch_history_font_white_on_click = 2131689541;
        public static final int btn_watch_history_on_click = 2131689542;
        public static final int ic_launcher = 2131689543;
        public static final int ic_launcher_foreground = 2131689544;
        public static final int ic_launcher_round = 2131689545;
        public static final int icon_cog = 2131689546;
        public static final int star_icon_small = 2131689547;
        public static final int text_calculated_result = 2131689548;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int adsAppId = 2131886108;
        public static final int adsAppOpenId = 2131886109;
        public static final int adsBannerId = 2131886110;
        public static final int adsInterstitalId = 2131886111;
        public static final int adsNativeId = 2131886112;
        public static final int app_name = 2131886114;
        public static final int app_sub_title_name_basic_calculator = 2131886115;
        public static final int app_sub_title_name_calculate_history = 2131886116;
        public static final int app_sub_title_name_compare_history = 2131886117;
        public static final int app_sub_title_name_compare_price_per_unit = 2131886118;
        public static final int app_sub_title_name_percent_calculator = 2131886119;
        public static final int app_sub_title_name_price_after_discount = 2131886120;
        public static final int app_sub_title_name_price_before_discount = 2131886121;
        public static final int app_sub_title_name_setting = 2131886122;
        public static final int app_sub_title_name_unit_per_price = 2131886123;
        public static final int app_version_name = 2131886124;
        public static final int bc_text_alert_when_div_by_zero = 2131886126;
        public static final int cppuc_text_for_hint_input_name = 2131886156;
        public static final int cppuc_text_for_hint_input_price = 2131886157;
        public static final int cppuc_text_for_hint_input_size = 2131886158;
        public static final int cppuc_text_when_no_any_item = 2131886159;
        public static final int cppuc_title_text_for_input_name = 2131886160;
        public static final int cppuc_title_text_for_input_price = 2131886161;
        public static final int cppuc_title_text_for_input_size = 2131886162;
        public static final int cppuc_title_text_for_result_per_price = 2131886163;
        public static final int cppuc_title_text_for_result_price = 2131886164;
        public static final int cppuc_title_text_for_result_size = 2131886165;
        public static final int cppuc_title_text_for_result_unit = 2131886166;
        public static final int default_web_client_id = 2131886167;
        public static final int firebase_notification_title_name = 2131886177;
        public static final int flurry_api_key = 2131886178;
        public static final int gcm_defaultSenderId = 2131886179;
        public static final int google_api_key = 2131886181;
        public static final int google_app_id = 2131886182;
        public static final int google_crash_reporting_api_key = 2131886183;
        public static final int google_storage_bucket = 2131886184;
        public static final int hint_text_for_ex_input = 2131886189;
        public static final int hint_text_for_input_note_not_required = 2131886190;
        public static final int hint_text_for_input_number = 2131886191;
        public static final int hint_text_for_input_price = 2131886192;
        public static final int hint_text_for_input_product_name = 2131886193;
        public static final int hint_text_for_input_size = 2131886194;
        public static final int hint_text_space = 2131886195;
        public static final int pbd_title_text_for_input_discount_percent = 2131886309;
        public static final int pbd_title_text_for_input_price_after_percent_discount = 2131886310;
        public static final int pbd_title_text_for_input_price_expect = 2131886311;
        public static final int pbd_title_text_for_result_title_price_after_percent_discount = 2131886312;
        public static final int pbd_title_text_for_result_title_price_before_discount = 2131886313;
        public static final int pc_text_alert_when_add_name_success = 2131886314;
        public static final int pc_text_alert_when_input_category_name_too_much = 2131886315;
        public static final int pc_text_alert_when_input_price_is_zero = 2131886316;
        public static final int pc_text_alert_when_insert_duplicated_name = 2131886317;
        public static final int pc_text_alert_when_no_input_price = 2131886318;
        public static final int pc_text_alert_when_not_insert_name = 2131886319;
        public static final int pc_text_btn_pin = 2131886320;
        public static final int pc_title_text_for_group = 2131886321;
        public static final int pc_title_text_for_input_price_a = 2131886322;
        public static final int pc_title_text_for_input_price_b = 2131886323;
        public static final int pc_title_text_for_note = 2131886324;
        public static final int pc_title_text_for_result_title_or_price_change_down = 2131886325;
        public static final int pc_title_text_for_result_title_or_price_change_up = 2131886326;
        public static final int pc_title_text_for_result_title_or_price_percent_change = 2131886327;
        public static final int pc_title_text_for_result_title_price_a = 2131886328;
        public static final int pc_title_text_for_result_title_price_b = 2131886329;
        public static final int pc_title_text_for_result_title_price_change_down = 2131886330;
        public static final int pc_title_text_for_result_title_price_change_up = 2131886331;
        public static final int pc_title_text_for_result_title_price_percent_change = 2131886332;
        public static final int ppuc_text_for_hint_input_price = 2131886333;
        public static final int ppuc_text_for_hint_input_size = 2131886334;
        public static final int ppuc_text_for_result_size = 2131886335;
        public static final int ppuc_text_for_result_unit_with_baht = 2131886336;
        public static final int ppuc_title_text_for_input_price = 2131886337;
        public static final int ppuc_title_text_for_input_price_with_baht = 2131886338;
        public static final int ppuc_title_text_for_input_size = 2131886339;
        public static final int ppuc_title_text_for_result_price = 2131886340;
        public static final int ppuc_title_text_for_result_size = 2131886341;
        public static final int ppuc_title_text_for_result_unit = 2131886342;
        public static final int project_id = 2131886343;
        public static final int setting_title_about = 2131886355;
        public static final int setting_title_announcement = 2131886356;
        public static final int setting_title_notification = 2131886357;
        public static final int setting_title_notification_detail = 2131886358;
        public static final int setting_title_our_app = 2131886359;
        public static final int setting_title_privacy_policy = 2131886360;
        public static final int setting_title_scoring = 2131886361;
        public static final int setting_title_sharing = 2131886362;
        public static final int setting_title_version = 2131886363;
        public static final int ssl_another_error = 2131886368;
        public static final int ssl_date_invalid = 2131886369;
        public static final int ssl_expired = 2131886370;
        public static final int ssl_idmismatch = 2131886371;
        public static final int ssl_invalid = 2131886372;
        public static final int ssl_notyetvalid = 2131886373;
        public static final int ssl_untrusted = 2131886374;
        public static final int text_alert_btn_exiting_this_app = 2131886377;
        public static final int text_alert_btn_updating_this_app = 2131886378;
        public static final int text_alert_for_adding_item_more_than_one = 2131886379;
        public static final int text_alert_for_not_found = 2131886380;
        public static final int text_alert_for_not_found_history = 2131886381;
        public static final int text_alert_for_user_have_not_allowed_app_notification = 2131886382;
        public static final int text_alert_please_connect_to_internet = 2131886383;
        public static final int text_alert_please_try_to_update_app = 2131886384;
        public static final int text_alert_please_updating_with_play_store = 2131886385;
        public static final int text_alert_when_input_is_maximum = 2131886386;
        public static final int text_alert_when_input_price_or_percent_discount_is_zero = 2131886387;
        public static final int text_alert_when_input_size_or_price_is_zero = 2131886388;
        public static final int text_alert_when_no_input_price_and_percent_discount = 2131886389;
        public static final int text_alert_when_no_input_size_and_price = 2131886390;
        public static final int text_alert_when_put_mistake_data = 2131886391;
        public static final int text_alert_when_put_number_maximum = 2131886392;
        public static final int text_alert_when_website_ssl_error = 2131886393;
        public static final int text_best_price = 2131886394;
        public static final int text_btn_cancel = 2131886395;
        public static final int text_btn_confirm = 2131886396;
        public static final int text_btn_no = 2131886397;
        public static final int text_btn_yes = 2131886398;
        public static final int text_case_same_price_per_unit_all = 2131886399;
        public static final int text_chart_title_for_two_direction = 2131886400;
        public static final int text_cheaper_than = 2131886401;
        public static final int text_confirmation_before_delete_data = 2131886402;
        public static final int text_confirmation_before_exit_app = 2131886403;
        public static final int text_confirmation_before_using_website_ssl_error = 2131886404;
        public static final int text_confirmation_require_delete = 2131886405;
        public static final int text_confirmation_true_or_false = 2131886406;
        public static final int text_currency = 2131886407;
        public static final int text_default_category_name = 2131886408;
        public static final int text_for_calculatation = 2131886409;
        public static final int text_for_comparation = 2131886410;
        public static final int text_for_hint_input_percent_of_discount = 2131886411;
        public static final int text_for_hint_input_price = 2131886412;
        public static final int text_for_result_percent_of_discount = 2131886413;
        public static final int text_for_result_price_after_discount_with_baht = 2131886414;
        public static final int text_for_result_price_after_percent_discount_with_baht = 2131886415;
        public static final int text_for_result_price_before_discount_with_baht = 2131886416;
        public static final int text_item = 2131886417;
        public static final int text_item_name = 2131886418;
        public static final int text_list = 2131886419;
        public static final int text_list_no = 2131886420;
        public static final int text_menu_delete = 2131886421;
        public static final int text_menu_edit = 2131886422;
        public static final int text_menu_edit_this_data = 2131886423;
        public static final int text_menu_show_big = 2131886424;
        public static final int text_menu_show_full_screen = 2131886425;
        public static final int text_menu_show_small = 2131886426;
        public static final int text_menu_show_small_or_big = 2131886427;
        public static final int text_menu_show_this_data_on_full_screen = 2131886428;
        public static final int text_or = 2131886429;
        public static final int text_other_function = 2131886430;
        public static final int text_percent = 2131886431;
        public static final int text_price_discount_user_take_profit = 2131886432;
        public static final int text_price_increase_user_take_loss = 2131886433;
        public static final int text_star = 2131886436;
        public static final int text_table = 2131886437;
        public static final int text_title_add_item = 2131886438;
        public static final int text_title_add_name = 2131886439;
        public static final int text_title_calculated_result = 2131886440;
        public static final int text_title_compare_item = 2131886441;
        public static final int text_title_edit_category = 2131886442;
        public static final int text_title_history = 2131886443;
        public static final int text_title_of_menu = 2131886444;
        public static final int text_title_setting = 2131886445;
        public static final int text_title_show_graph = 2131886446;
        public static final int text_type = 2131886447;
        public static final int text_unit = 2131886448;
        public static final int title_text_for_input_percent_of_discount = 2131886450;
        public static final int title_text_for_input_price = 2131886451;
        public static final int title_text_for_input_price_with_baht = 2131886452;
        public static final int title_text_for_result_discount = 2131886453;
        public static final int title_text_for_result_percent_of_discount = 2131886454;
        public static final int title_text_for_result_price = 2131886455;
        public static final int title_text_for_result_price_after_discount = 2131886456;
        public static final int url_of_our_app = 2131886457;
        public static final int url_of_privacy_policy = 2131886458;
        public static final int url_of_sollemex_web_server = 2131886459;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_BestPrice = 2131952150;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int provider_paths = 2132082691;

        private xml() {
        }
    }

    private R() {
    }
}
