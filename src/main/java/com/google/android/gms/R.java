package com.google.android.gms;

public final class R {

    public static final class anim {
        public static final int dhh_loading = 2130968576;
    }

    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int ambientEnabled = 2130771993;
        public static final int appTheme = 2130771994;
        public static final int auxiliary_view_position = 2130772019;
        public static final int buttonSize = 2130771971;
        public static final int buyButtonAppearance = 2130772001;
        public static final int buyButtonHeight = 2130771998;
        public static final int buyButtonText = 2130772000;
        public static final int buyButtonWidth = 2130771999;
        public static final int cameraBearing = 2130771978;
        public static final int cameraTargetLat = 2130771979;
        public static final int cameraTargetLng = 2130771980;
        public static final int cameraTilt = 2130771981;
        public static final int cameraZoom = 2130771982;
        public static final int circleCrop = 2130771976;
        public static final int colorScheme = 2130771972;
        public static final int confirm_logout = 2130772010;
        public static final int environment = 2130771995;
        public static final int foreground_color = 2130772015;
        public static final int fragmentMode = 2130771997;
        public static final int fragmentStyle = 2130771996;
        public static final int horizontal_alignment = 2130772020;
        public static final int imageAspectRatio = 2130771975;
        public static final int imageAspectRatioAdjust = 2130771974;
        public static final int is_cropped = 2130772014;
        public static final int liteMode = 2130771983;
        public static final int login_text = 2130772011;
        public static final int logout_text = 2130772012;
        public static final int mapType = 2130771977;
        public static final int maskedWalletDetailsBackground = 2130772004;
        public static final int maskedWalletDetailsButtonBackground = 2130772006;
        public static final int maskedWalletDetailsButtonTextAppearance = 2130772005;
        public static final int maskedWalletDetailsHeaderTextAppearance = 2130772003;
        public static final int maskedWalletDetailsLogoImageType = 2130772008;
        public static final int maskedWalletDetailsLogoTextColor = 2130772007;
        public static final int maskedWalletDetailsTextAppearance = 2130772002;
        public static final int object_id = 2130772016;
        public static final int object_type = 2130772017;
        public static final int preset_size = 2130772013;
        public static final int scopeUris = 2130771973;
        public static final int style = 2130772018;
        public static final int uiCompass = 2130771984;
        public static final int uiMapToolbar = 2130771992;
        public static final int uiRotateGestures = 2130771985;
        public static final int uiScrollGestures = 2130771986;
        public static final int uiTiltGestures = 2130771987;
        public static final int uiZoomControls = 2130771988;
        public static final int uiZoomGestures = 2130771989;
        public static final int useViewLifecycle = 2130771990;
        public static final int windowTransitionStyle = 2130772009;
        public static final int zOrderOnTop = 2130771991;
    }

    public static final class color {
        public static final int black = 2131296305;
        public static final int colorAccent = 2131296306;
        public static final int colorPrimary = 2131296307;
        public static final int colorPrimaryDark = 2131296308;
        public static final int com_facebook_blue = 2131296292;
        public static final int com_facebook_button_background_color = 2131296297;
        public static final int com_facebook_button_background_color_disabled = 2131296298;
        public static final int com_facebook_button_background_color_pressed = 2131296299;
        public static final int com_facebook_button_like_background_color_selected = 2131296300;
        public static final int com_facebook_button_login_silver_background_color = 2131296301;
        public static final int com_facebook_button_login_silver_background_color_pressed = 2131296302;
        public static final int com_facebook_button_send_background_color = 2131296303;
        public static final int com_facebook_button_send_background_color_pressed = 2131296304;
        public static final int com_facebook_likeboxcountview_border_color = 2131296294;
        public static final int com_facebook_likeboxcountview_text_color = 2131296295;
        public static final int com_facebook_likeview_text_color = 2131296293;
        public static final int com_facebook_share_button_text_color = 2131296296;
        public static final int common_action_bar_splitter = 2131296264;
        public static final int common_google_signin_btn_text_dark = 2131296321;
        public static final int common_google_signin_btn_text_dark_default = 2131296265;
        public static final int common_google_signin_btn_text_dark_disabled = 2131296267;
        public static final int common_google_signin_btn_text_dark_focused = 2131296268;
        public static final int common_google_signin_btn_text_dark_pressed = 2131296266;
        public static final int common_google_signin_btn_text_light = 2131296322;
        public static final int common_google_signin_btn_text_light_default = 2131296269;
        public static final int common_google_signin_btn_text_light_disabled = 2131296271;
        public static final int common_google_signin_btn_text_light_focused = 2131296272;
        public static final int common_google_signin_btn_text_light_pressed = 2131296270;
        public static final int common_plus_signin_btn_text_dark = 2131296323;
        public static final int common_plus_signin_btn_text_dark_default = 2131296256;
        public static final int common_plus_signin_btn_text_dark_disabled = 2131296258;
        public static final int common_plus_signin_btn_text_dark_focused = 2131296259;
        public static final int common_plus_signin_btn_text_dark_pressed = 2131296257;
        public static final int common_plus_signin_btn_text_light = 2131296324;
        public static final int common_plus_signin_btn_text_light_default = 2131296260;
        public static final int common_plus_signin_btn_text_light_disabled = 2131296262;
        public static final int common_plus_signin_btn_text_light_focused = 2131296263;
        public static final int common_plus_signin_btn_text_light_pressed = 2131296261;
        public static final int list_bg = 2131296309;
        public static final int list_bg2 = 2131296310;
        public static final int list_bg2_down = 2131296311;
        public static final int list_bg_down = 2131296312;
        public static final int login_btn_bg_normal = 2131296313;
        public static final int login_btn_bg_pressed = 2131296314;
        public static final int mapi_btn_default_bg = 2131296315;
        public static final int mapi_btn_pressed_bg = 2131296316;
        public static final int place_autocomplete_prediction_primary_text = 2131296275;
        public static final int place_autocomplete_prediction_primary_text_highlight = 2131296276;
        public static final int place_autocomplete_prediction_secondary_text = 2131296277;
        public static final int place_autocomplete_search_hint = 2131296274;
        public static final int place_autocomplete_search_text = 2131296273;
        public static final int place_autocomplete_separator = 2131296278;
        public static final int transparent = 2131296317;
        public static final int wallet_bright_foreground_disabled_holo_light = 2131296284;
        public static final int wallet_bright_foreground_holo_dark = 2131296279;
        public static final int wallet_bright_foreground_holo_light = 2131296285;
        public static final int wallet_dim_foreground_disabled_holo_dark = 2131296281;
        public static final int wallet_dim_foreground_holo_dark = 2131296280;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 2131296283;
        public static final int wallet_dim_foreground_inverse_holo_dark = 2131296282;
        public static final int wallet_highlighted_text_holo_dark = 2131296289;
        public static final int wallet_highlighted_text_holo_light = 2131296288;
        public static final int wallet_hint_foreground_holo_dark = 2131296287;
        public static final int wallet_hint_foreground_holo_light = 2131296286;
        public static final int wallet_holo_blue_light = 2131296290;
        public static final int wallet_link_text_light = 2131296291;
        public static final int wallet_primary_text_holo_light = 2131296325;
        public static final int wallet_secondary_text_holo_dark = 2131296326;
        public static final int white = 2131296318;
        public static final int white_btn_bg_normal = 2131296319;
        public static final int white_btn_bg_pressed = 2131296320;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 2131230720;
        public static final int activity_vertical_margin = 2131230721;
        public static final int com_facebook_likeboxcountview_border_radius = 2131230737;
        public static final int com_facebook_likeboxcountview_border_width = 2131230738;
        public static final int com_facebook_likeboxcountview_caret_height = 2131230736;
        public static final int com_facebook_likeboxcountview_caret_width = 2131230735;
        public static final int com_facebook_likeboxcountview_text_padding = 2131230740;
        public static final int com_facebook_likeboxcountview_text_size = 2131230739;
        public static final int com_facebook_likeview_edge_padding = 2131230733;
        public static final int com_facebook_likeview_internal_padding = 2131230734;
        public static final int com_facebook_likeview_text_size = 2131230732;
        public static final int com_facebook_profilepictureview_preset_size_large = 2131230743;
        public static final int com_facebook_profilepictureview_preset_size_normal = 2131230742;
        public static final int com_facebook_profilepictureview_preset_size_small = 2131230741;
        public static final int com_facebook_share_button_compound_drawable_padding = 2131230744;
        public static final int com_facebook_share_button_padding_bottom = 2131230745;
        public static final int com_facebook_share_button_padding_left = 2131230746;
        public static final int com_facebook_share_button_padding_right = 2131230747;
        public static final int com_facebook_share_button_padding_top = 2131230748;
        public static final int com_facebook_share_button_text_size = 2131230749;
        public static final int com_facebook_tooltip_horizontal_padding = 2131230750;
        public static final int list_padding = 2131230751;
        public static final int padding_large = 2131230752;
        public static final int padding_medium = 2131230753;
        public static final int padding_micro = 2131230754;
        public static final int padding_small = 2131230755;
        public static final int place_autocomplete_button_padding = 2131230722;
        public static final int place_autocomplete_powered_by_google_height = 2131230730;
        public static final int place_autocomplete_powered_by_google_start = 2131230731;
        public static final int place_autocomplete_prediction_height = 2131230725;
        public static final int place_autocomplete_prediction_horizontal_margin = 2131230726;
        public static final int place_autocomplete_prediction_primary_text = 2131230727;
        public static final int place_autocomplete_prediction_secondary_text = 2131230728;
        public static final int place_autocomplete_progress_horizontal_margin = 2131230724;
        public static final int place_autocomplete_progress_size = 2131230723;
        public static final int place_autocomplete_separator_start = 2131230729;
        public static final int shadow_width = 2131230756;
        public static final int slidingmenu_offset = 2131230757;
        public static final int text_large = 2131230758;
        public static final int text_medium = 2131230759;
        public static final int text_micro = 2131230760;
        public static final int text_small = 2131230761;
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int btn_google_signin_dark_normal = 2130837505;
        public static final int btn_google_signin_light_normal = 2130837506;
        public static final int btn_google_signin_light_pressed = 2130837507;
        public static final int cast_ic_notification_0 = 2130837508;
        public static final int cast_ic_notification_1 = 2130837509;
        public static final int cast_ic_notification_2 = 2130837510;
        public static final int cast_ic_notification_connecting = 2130837511;
        public static final int cast_ic_notification_on = 2130837512;
        public static final int com_facebook_button_background = 2130837513;
        public static final int com_facebook_button_icon = 2130837514;
        public static final int com_facebook_button_like_background = 2130837515;
        public static final int com_facebook_button_like_icon_selected = 2130837516;
        public static final int com_facebook_button_login_silver_background = 2130837517;
        public static final int com_facebook_button_send_background = 2130837518;
        public static final int com_facebook_button_send_icon = 2130837519;
        public static final int com_facebook_close = 2130837520;
        public static final int com_facebook_profile_picture_blank_portrait = 2130837521;
        public static final int com_facebook_profile_picture_blank_square = 2130837522;
        public static final int com_facebook_tooltip_black_background = 2130837523;
        public static final int com_facebook_tooltip_black_bottomnub = 2130837524;
        public static final int com_facebook_tooltip_black_topnub = 2130837525;
        public static final int com_facebook_tooltip_black_xout = 2130837526;
        public static final int com_facebook_tooltip_blue_background = 2130837527;
        public static final int com_facebook_tooltip_blue_bottomnub = 2130837528;
        public static final int com_facebook_tooltip_blue_topnub = 2130837529;
        public static final int com_facebook_tooltip_blue_xout = 2130837530;
        public static final int common_full_open_on_phone = 2130837531;
        public static final int common_google_signin_btn_icon_dark = 2130837532;
        public static final int common_google_signin_btn_icon_dark_disabled = 2130837533;
        public static final int common_google_signin_btn_icon_dark_focused = 2130837534;
        public static final int common_google_signin_btn_icon_dark_normal = 2130837535;
        public static final int common_google_signin_btn_icon_dark_pressed = 2130837536;
        public static final int common_google_signin_btn_icon_light = 2130837537;
        public static final int common_google_signin_btn_icon_light_disabled = 2130837538;
        public static final int common_google_signin_btn_icon_light_focused = 2130837539;
        public static final int common_google_signin_btn_icon_light_normal = 2130837540;
        public static final int common_google_signin_btn_icon_light_pressed = 2130837541;
        public static final int common_google_signin_btn_text_dark = 2130837542;
        public static final int common_google_signin_btn_text_dark_disabled = 2130837543;
        public static final int common_google_signin_btn_text_dark_focused = 2130837544;
        public static final int common_google_signin_btn_text_dark_normal = 2130837545;
        public static final int common_google_signin_btn_text_dark_pressed = 2130837546;
        public static final int common_google_signin_btn_text_light = 2130837547;
        public static final int common_google_signin_btn_text_light_disabled = 2130837548;
        public static final int common_google_signin_btn_text_light_focused = 2130837549;
        public static final int common_google_signin_btn_text_light_normal = 2130837550;
        public static final int common_google_signin_btn_text_light_pressed = 2130837551;
        public static final int common_ic_googleplayservices = 2130837552;
        public static final int common_plus_signin_btn_icon_dark = 2130837553;
        public static final int common_plus_signin_btn_icon_dark_disabled = 2130837554;
        public static final int common_plus_signin_btn_icon_dark_focused = 2130837555;
        public static final int common_plus_signin_btn_icon_dark_normal = 2130837556;
        public static final int common_plus_signin_btn_icon_dark_pressed = 2130837557;
        public static final int common_plus_signin_btn_icon_light = 2130837558;
        public static final int common_plus_signin_btn_icon_light_disabled = 2130837559;
        public static final int common_plus_signin_btn_icon_light_focused = 2130837560;
        public static final int common_plus_signin_btn_icon_light_normal = 2130837561;
        public static final int common_plus_signin_btn_icon_light_pressed = 2130837562;
        public static final int common_plus_signin_btn_text_dark = 2130837563;
        public static final int common_plus_signin_btn_text_dark_disabled = 2130837564;
        public static final int common_plus_signin_btn_text_dark_focused = 2130837565;
        public static final int common_plus_signin_btn_text_dark_normal = 2130837566;
        public static final int common_plus_signin_btn_text_dark_pressed = 2130837567;
        public static final int common_plus_signin_btn_text_light = 2130837568;
        public static final int common_plus_signin_btn_text_light_disabled = 2130837569;
        public static final int common_plus_signin_btn_text_light_focused = 2130837570;
        public static final int common_plus_signin_btn_text_light_normal = 2130837571;
        public static final int common_plus_signin_btn_text_light_pressed = 2130837572;
        public static final int dhh_loading_icon = 2130837573;
        public static final int divide_line = 2130837574;
        public static final int ic_action_search = 2130837575;
        public static final int ic_launcher = 2130837576;
        public static final int ic_plusone_medium_off_client = 2130837577;
        public static final int ic_plusone_small_off_client = 2130837578;
        public static final int ic_plusone_standard_off_client = 2130837579;
        public static final int ic_plusone_tall_off_client = 2130837580;
        public static final int list_item_new_selector = 2130837581;
        public static final int list_item_selector = 2130837582;
        public static final int map_login_mode_b = 2130837583;
        public static final int map_login_mode_f = 2130837584;
        public static final int map_login_mode_g = 2130837585;
        public static final int map_login_mode_n = 2130837586;
        public static final int mapi_draviza_font = 2130837587;
        public static final int mapi_draviza_logo_icon = 2130837588;
        public static final int mapi_checkbox_off = 2130837589;
        public static final int mapi_checkbox_on = 2130837590;
        public static final int mapi_icon_arrow = 2130837591;
        public static final int mapi_icon_back = 2130837592;
        public static final int mapi_icon_delete = 2130837593;
        public static final int mapi_icon_image = 2130837594;
        public static final int mapi_icon_msg = 2130837595;
        public static final int mapi_icon_new_msg = 2130837596;
        public static final int mapi_input_icon1 = 2130837597;
        public static final int mapi_input_icon2 = 2130837598;
        public static final int mapi_selector_draviza_btn_bg = 2130837599;
        public static final int mapi_view_clear = 2130837600;
        public static final int mapi_view_pwd = 2130837601;
        public static final int mapi_wechat_me = 2130837602;
        public static final int mapi_wechat_you = 2130837603;
        public static final int messenger_bubble_large_blue = 2130837604;
        public static final int messenger_bubble_large_white = 2130837605;
        public static final int messenger_bubble_small_blue = 2130837606;
        public static final int messenger_bubble_small_white = 2130837607;
        public static final int messenger_button_blue_bg_round = 2130837608;
        public static final int messenger_button_blue_bg_selector = 2130837609;
        public static final int messenger_button_send_round_shadow = 2130837610;
        public static final int messenger_button_white_bg_round = 2130837611;
        public static final int messenger_button_white_bg_selector = 2130837612;
        public static final int places_ic_clear = 2130837613;
        public static final int places_ic_search = 2130837614;
        public static final int powered_by_google_dark = 2130837615;
        public static final int powered_by_google_light = 2130837616;
        public static final int selector_google_btn_bg = 2130837617;
        public static final int selector_login_btn_bg = 2130837618;
        public static final int selector_white_btn_bg = 2130837619;
    }

    public static final class id {
        public static final int _guest_login_layout = 2131361870;
        public static final int address_info_layout = 2131361916;
        public static final int adjust_height = 2131361799;
        public static final int adjust_width = 2131361800;
        public static final int agree_layout = 2131361904;
        public static final int agree_layout_1 = 2131361937;
        public static final int agree_layout_2 = 2131361940;
        public static final int android_pay = 2131361832;
        public static final int android_pay_dark = 2131361823;
        public static final int android_pay_light = 2131361824;
        public static final int android_pay_light_with_border = 2131361825;
        public static final int auto = 2131361796;
        public static final int auto_login_iv = 2131361867;
        public static final int auto_login_layout = 2131361861;
        public static final int back_layout = 2131361858;
        public static final int draviza_login_layout = 2131361875;
        public static final int book_now = 2131361816;
        public static final int bottom = 2131361841;
        public static final int bottom_layout = 2131361900;
        public static final int box_count = 2131361839;
        public static final int button = 2131361840;
        public static final int button_1 = 2131361943;
        public static final int button_2 = 2131361944;
        public static final int buyButton = 2131361812;
        public static final int buy_now = 2131361817;
        public static final int buy_with = 2131361818;
        public static final int buy_with_google = 2131361819;
        public static final int cancel_button = 2131361880;
        public static final int cast_notification_id = 2131361792;
        public static final int center = 2131361844;
        public static final int check_agree_iv = 2131361905;
        public static final int check_agree_iv_1 = 2131361938;
        public static final int check_agree_iv_2 = 2131361941;
        public static final int classic = 2131361826;
        public static final int clear_btn = 2131361882;
        public static final int close_button = 2131361899;
        public static final int com_facebook_body_frame = 2131361849;
        public static final int com_facebook_button_xout = 2131361851;
        public static final int com_facebook_fragment_container = 2131361847;
        public static final int com_facebook_login_activity_progress_bar = 2131361848;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131361853;
        public static final int com_facebook_tooltip_bubble_view_text_body = 2131361852;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131361850;
        public static final int content = 2131361910;
        public static final int content_tv = 2131361919;
        public static final int dark = 2131361797;
        public static final int delete_iv = 2131361921;
        public static final int dhh_dialog_view = 2131361854;
        public static final int dhh_img = 2131361855;
        public static final int dhh_tipTextView = 2131361856;
        public static final int donate_with = 2131361820;
        public static final int donate_with_google = 2131361821;
        public static final int find_password_layout = 2131361862;
        public static final int footer = 2131361913;
        public static final int google_wallet_classic = 2131361827;
        public static final int google_wallet_grayscale = 2131361828;
        public static final int google_wallet_monochrome = 2131361829;
        public static final int grayscale = 2131361830;
        public static final int guest_button = 2131361871;
        public static final int guest_login_layout = 2131361879;
        public static final int holo_dark = 2131361806;
        public static final int holo_light = 2131361807;
        public static final int hybrid = 2131361802;
        public static final int icon_only = 2131361793;
        public static final int imageView = 2131361956;
        public static final int image_iv = 2131361895;
        public static final int inline = 2131361842;
        public static final int input_confirm_password = 2131361903;
        public static final int input_content_et = 2131361894;
        public static final int input_password = 2131361902;
        public static final int input_username = 2131361860;
        public static final int large = 2131361834;
        public static final int layout = 2131361930;
        public static final int layout_1 = 2131361885;
        public static final int layout_2 = 2131361888;
        public static final int left = 2131361845;
        public static final int left_layout = 2131361922;
        public static final int left_msg_tv = 2131361924;
        public static final int left_time_tv = 2131361925;
        public static final int left_user_head_img = 2131361923;
        public static final int light = 2131361798;
        public static final int list_items = 2131361933;
        public static final int listview = 2131361897;
        public static final int login_account_select_layout = 2131361881;
        public static final int login_button = 2131361869;
        public static final int login_mode_btn_1 = 2131361876;
        public static final int login_mode_btn_2 = 2131361877;
        public static final int login_mode_btn_3 = 2131361878;
        public static final int login_mode_selected_layout = 2131361874;
        public static final int logo_iv = 2131361935;
        public static final int logo_layout = 2131361873;
        public static final int logo_only = 2131361822;
        public static final int match_parent = 2131361814;
        public static final int messenger_send_button = 2131361947;
        public static final int monochrome = 2131361831;
        public static final int msg_tv = 2131361932;
        public static final int negativeButton = 2131361915;
        public static final int new_acount_button = 2131361945;
        public static final int new_flag_iv = 2131361918;
        public static final int new_question_layout = 2131361891;
        public static final int none = 2131361801;
        public static final int normal = 2131361803;
        public static final int ok_button = 2131361942;
        public static final int open_graph = 2131361836;
        public static final int page = 2131361837;
        public static final int password_input = 2131361864;
        public static final int password_tv = 2131361946;
        public static final int personal_protocol_web_view = 2131361939;
        public static final int place_autocomplete_clear_button = 2131361950;
        public static final int place_autocomplete_powered_by_google = 2131361952;
        public static final int place_autocomplete_prediction_primary_text = 2131361954;
        public static final int place_autocomplete_prediction_secondary_text = 2131361955;
        public static final int place_autocomplete_progress = 2131361953;
        public static final int place_autocomplete_search_button = 2131361948;
        public static final int place_autocomplete_search_input = 2131361949;
        public static final int place_autocomplete_separator = 2131361951;
        public static final int positiveButton = 2131361914;
        public static final int production = 2131361808;
        public static final int progress_horizontal = 2131361931;
        public static final int protocol_tv = 2131361906;
        public static final int question_type_layout = 2131361892;
        public static final int question_type_tv = 2131361893;
        public static final int register_button = 2131361868;
        public static final int relativeLayout1 = 2131361857;
        public static final int remember_layout = 2131361866;
        public static final int right = 2131361846;
        public static final int right_layout = 2131361926;
        public static final int right_msg_tv = 2131361928;
        public static final int right_time_tv = 2131361929;
        public static final int right_user_head_img = 2131361927;
        public static final int sandbox = 2131361809;
        public static final int satellite = 2131361804;
        public static final int select_mode_layout = 2131361872;
        public static final int selected_line_1 = 2131361886;
        public static final int selected_line_2 = 2131361889;
        public static final int selectionDetails = 2131361813;
        public static final int send_activation_email_button = 2131361908;
        public static final int send_button = 2131361901;
        public static final int slide = 2131361833;
        public static final int small = 2131361835;
        public static final int standard = 2131361794;
        public static final int status_tv = 2131361917;
        public static final int strict_sandbox = 2131361810;
        public static final int submit_button = 2131361896;
        public static final int tab_bar_view = 2131361884;
        public static final int tab_title_view_1 = 2131361887;
        public static final int tab_title_view_2 = 2131361890;
        public static final int terrain = 2131361805;
        public static final int test = 2131361811;
        public static final int text = 2131361957;
        public static final int text_message = 2131361934;
        public static final int time_tv = 2131361920;
        public static final int tip_tv = 2131361907;
        public static final int title = 2131361909;
        public static final int title_layout = 2131361898;
        public static final int title_view = 2131361859;
        public static final int top = 2131361843;
        public static final int unknown = 2131361838;
        public static final int user_protocol_web_view = 2131361936;
        public static final int username_input = 2131361863;
        public static final int username_tv = 2131361883;
        public static final int view_items = 2131361912;
        public static final int view_message = 2131361911;
        public static final int view_pwd_iv = 2131361865;
        public static final int wide = 2131361795;
        public static final int wrap_content = 2131361815;
    }

    public static final class raw {
        public static final int gtm_analytics = 2131034112;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131427328;
    }

    public static final class layout {
        public static final int com_facebook_activity_layout = 2130903040;
        public static final int com_facebook_login_fragment = 2130903041;
        public static final int com_facebook_tooltip_bubble = 2130903042;
        public static final int dhh_loading_dialog = 2130903043;
        public static final int mapi_activity_find_password_layout = 2130903044;
        public static final int mapi_activity_login_layout = 2130903045;
        public static final int mapi_activity_login_mode_select_layout = 2130903046;
        public static final int mapi_activity_question_layout = 2130903047;
        public static final int mapi_activity_question_reply_layout = 2130903048;
        public static final int mapi_activity_register_layout = 2130903049;
        public static final int mapi_activity_send_active_email_layout = 2130903050;
        public static final int mapi_custom_dialog = 2130903051;
        public static final int mapi_item_question_list = 2130903052;
        public static final int mapi_item_question_replay_list = 2130903053;
        public static final int mapi_layout_loading_dialog = 2130903054;
        public static final int mapi_view_custom_dialog_items = 2130903055;
        public static final int mapi_view_custom_dialog_list_item = 2130903056;
        public static final int mapi_view_custom_dialog_message = 2130903057;
        public static final int mapi_view_head_question_reply_list = 2130903058;
        public static final int mapi_view_protocol_landscape_layout = 2130903059;
        public static final int mapi_view_protocol_layout = 2130903060;
        public static final int mapi_view_protocol_portrait_layout = 2130903061;
        public static final int mapi_view_select_bind_mode_layout = 2130903062;
        public static final int mapi_view_username_password_layout = 2130903063;
        public static final int messenger_button_send_blue_large = 2130903064;
        public static final int messenger_button_send_blue_round = 2130903065;
        public static final int messenger_button_send_blue_small = 2130903066;
        public static final int messenger_button_send_white_large = 2130903067;
        public static final int messenger_button_send_white_round = 2130903068;
        public static final int messenger_button_send_white_small = 2130903069;
        public static final int place_autocomplete_fragment = 2130903070;
        public static final int place_autocomplete_item_powered_by_google = 2130903071;
        public static final int place_autocomplete_item_prediction = 2130903072;
        public static final int place_autocomplete_progress = 2130903073;
        public static final int sb_notification = 2130903074;
    }

    public static final class string {
        public static final int accept = 2131099674;
        public static final int app_name = 2131099649;
        public static final int auth_google_play_services_client_facebook_display_name = 2131099679;
        public static final int auth_google_play_services_client_google_display_name = 2131099678;
        public static final int cast_notification_connected_message = 2131099709;
        public static final int cast_notification_connecting_message = 2131099708;
        public static final int cast_notification_disconnect = 2131099710;
        public static final int com_facebook_image_download_unknown_error = 2131099729;
        public static final int com_facebook_internet_permission_error_message = 2131099727;
        public static final int com_facebook_internet_permission_error_title = 2131099726;
        public static final int com_facebook_like_button_liked = 2131099717;
        public static final int com_facebook_like_button_not_liked = 2131099716;
        public static final int com_facebook_loading = 2131099725;
        public static final int com_facebook_loginview_cancel_action = 2131099724;
        public static final int com_facebook_loginview_log_in_button = 2131099719;
        public static final int com_facebook_loginview_log_in_button_long = 2131099720;
        public static final int com_facebook_loginview_log_out_action = 2131099723;
        public static final int com_facebook_loginview_log_out_button = 2131099718;
        public static final int com_facebook_loginview_logged_in_as = 2131099721;
        public static final int com_facebook_loginview_logged_in_using_facebook = 2131099722;
        public static final int com_facebook_send_button_text = 2131099731;
        public static final int com_facebook_share_button_text = 2131099730;
        public static final int com_facebook_tooltip_default = 2131099728;
        public static final int common_google_play_services_api_unavailable_text = 2131099701;
        public static final int common_google_play_services_enable_button = 2131099687;
        public static final int common_google_play_services_enable_text = 2131099686;
        public static final int common_google_play_services_enable_title = 2131099685;
        public static final int common_google_play_services_install_button = 2131099684;
        public static final int common_google_play_services_install_text_phone = 2131099682;
        public static final int common_google_play_services_install_text_tablet = 2131099683;
        public static final int common_google_play_services_install_title = 2131099681;
        public static final int common_google_play_services_invalid_account_text = 2131099696;
        public static final int common_google_play_services_invalid_account_title = 2131099695;
        public static final int common_google_play_services_network_error_text = 2131099694;
        public static final int common_google_play_services_network_error_title = 2131099693;
        public static final int common_google_play_services_notification_ticker = 2131099680;
        public static final int common_google_play_services_restricted_profile_text = 2131099705;
        public static final int common_google_play_services_restricted_profile_title = 2131099704;
        public static final int common_google_play_services_sign_in_failed_text = 2131099703;
        public static final int common_google_play_services_sign_in_failed_title = 2131099702;
        public static final int common_google_play_services_unknown_issue = 2131099711;
        public static final int common_google_play_services_unsupported_text = 2131099698;
        public static final int common_google_play_services_unsupported_title = 2131099697;
        public static final int common_google_play_services_update_button = 2131099699;
        public static final int common_google_play_services_update_text = 2131099689;
        public static final int common_google_play_services_update_title = 2131099688;
        public static final int common_google_play_services_updating_text = 2131099692;
        public static final int common_google_play_services_updating_title = 2131099691;
        public static final int common_google_play_services_wear_update_text = 2131099690;
        public static final int common_open_on_phone = 2131099700;
        public static final int common_signin_button_text = 2131099706;
        public static final int common_signin_button_text_long = 2131099707;
        public static final int create_calendar_message = 2131099677;
        public static final int create_calendar_title = 2131099676;
        public static final int decline = 2131099675;
        public static final int facebook_app_id = 2131099648;
        public static final int mapi_active_email_btn = 2131099732;
        public static final int mapi_active_email_content = 2131099733;
        public static final int mapi_active_email_title = 2131099734;
        public static final int mapi_auto_reply = 2131099735;
        public static final int mapi_btn_bind_acount = 2131099736;
        public static final int mapi_btn_bind_exist_acount = 2131099737;
        public static final int mapi_btn_bind_new_acount = 2131099738;
        public static final int mapi_btn_cancel = 2131099739;
        public static final int mapi_btn_ok = 2131099740;
        public static final int mapi_btn_remember_user_and_login = 2131099741;
        public static final int mapi_error_agree_protocol = 2131099742;
        public static final int mapi_error_email_format_incorrect = 2131099743;
        public static final int mapi_error_password_empty = 2131099744;
        public static final int mapi_error_password_not_equal_confim_password = 2131099745;
        public static final int mapi_find_password_reset_btn = 2131099746;
        public static final int mapi_find_password_title = 2131099747;
        public static final int mapi_login_forget_password = 2131099748;
        public static final int mapi_login_guest_login_btn = 2131099749;
        public static final int mapi_login_hit_input_email = 2131099750;
        public static final int mapi_login_hit_input_password = 2131099751;
        public static final int mapi_login_login_btn = 2131099752;
        public static final int mapi_login_mode_select = 2131099753;
        public static final int mapi_login_one_click_login_btn = 2131099754;
        public static final int mapi_login_password = 2131099755;
        public static final int mapi_login_register_btn = 2131099756;
        public static final int mapi_login_remember_user = 2131099757;
        public static final int mapi_login_title = 2131099758;
        public static final int mapi_login_username = 2131099759;
        public static final int mapi_protocol_personal_info_agreement = 2131099760;
        public static final int mapi_protocol_personal_info_agreement_tip = 2131099761;
        public static final int mapi_protocol_personal_info_agreement_title = 2131099762;
        public static final int mapi_protocol_user_agreement = 2131099763;
        public static final int mapi_protocol_user_agreement_location_tip = 2131099764;
        public static final int mapi_protocol_user_agreement_tip = 2131099765;
        public static final int mapi_protocol_user_agreement_title = 2131099766;
        public static final int mapi_question_choose_question_type = 2131099767;
        public static final int mapi_question_close = 2131099768;
        public static final int mapi_question_close_success = 2131099769;
        public static final int mapi_question_close_tip = 2131099770;
        public static final int mapi_question_content_empty_tip = 2131099771;
        public static final int mapi_question_input_content = 2131099772;
        public static final int mapi_question_input_title = 2131099773;
        public static final int mapi_question_remove_success = 2131099774;
        public static final int mapi_question_remove_tip = 2131099775;
        public static final int mapi_question_reply_title = 2131099776;
        public static final int mapi_question_send = 2131099777;
        public static final int mapi_question_status_0 = 2131099778;
        public static final int mapi_question_status_1 = 2131099779;
        public static final int mapi_question_status_2 = 2131099780;
        public static final int mapi_question_submit = 2131099781;
        public static final int mapi_question_submit_success = 2131099782;
        public static final int mapi_question_tab_text_1 = 2131099783;
        public static final int mapi_question_tab_text_2 = 2131099784;
        public static final int mapi_question_title = 2131099785;
        public static final int mapi_question_title_empty_tip = 2131099786;
        public static final int mapi_question_type = 2131099787;
        public static final int mapi_question_type_0 = 2131099788;
        public static final int mapi_question_type_1 = 2131099789;
        public static final int mapi_question_type_2 = 2131099790;
        public static final int mapi_question_type_3 = 2131099791;
        public static final int mapi_question_type_4 = 2131099792;
        public static final int mapi_question_type_5 = 2131099793;
        public static final int mapi_question_type_6 = 2131099794;
        public static final int mapi_register_hit_input_confirm_password = 2131099795;
        public static final int mapi_register_protocol_text = 2131099796;
        public static final int mapi_register_register_btn = 2131099797;
        public static final int mapi_register_title = 2131099798;
        public static final int mapi_ret_error_code_500 = 2131099799;
        public static final int mapi_ret_error_code_501 = 2131099800;
        public static final int mapi_ret_error_code_502 = 2131099801;
        public static final int mapi_ret_error_code_503 = 2131099802;
        public static final int mapi_ret_error_code_504 = 2131099803;
        public static final int mapi_ret_error_code_505 = 2131099804;
        public static final int mapi_ret_error_code_506 = 2131099805;
        public static final int mapi_ret_error_code_507 = 2131099806;
        public static final int mapi_ret_error_code_508 = 2131099807;
        public static final int mapi_ret_error_code_509 = 2131099808;
        public static final int mapi_ret_error_code_510 = 2131099809;
        public static final int mapi_ret_error_code_511 = 2131099810;
        public static final int mapi_ret_error_code_512 = 2131099811;
        public static final int mapi_ret_error_code_590 = 2131099812;
        public static final int mapi_ret_error_code_591 = 2131099813;
        public static final int mapi_ret_error_code_999 = 2131099814;
        public static final int mapi_tip_draviza = 2131099815;
        public static final int mapi_tip_confirm_clear_text = 2131099816;
        public static final int mapi_tip_confirm_email_text = 2131099817;
        public static final int mapi_tip_confirm_email_title = 2131099818;
        public static final int mapi_tip_confirm_guest_login_text = 2131099819;
        public static final int mapi_tip_confirm_one_click_login_text = 2131099820;
        public static final int mapi_tip_email_send_success = 2131099821;
        public static final int mapi_tip_loading = 2131099822;
        public static final int mapi_tip_password_reset = 2131099823;
        public static final int mapi_tip_protocol_title = 2131099824;
        public static final int messenger_send_button_text = 2131099715;
        public static final int ol_cancel = 2131099653;
        public static final int ol_exitgame = 2131099651;
        public static final int ol_ok = 2131099652;
        public static final int ol_speech_begin = 2131099666;
        public static final int ol_speech_begin_error = 2131099667;
        public static final int ol_tishi = 2131099650;
        public static final int ol_translate_error = 2131099668;
        public static final int ol_weixin_cancel = 2131099670;
        public static final int ol_weixin_notinstall = 2131099671;
        public static final int ol_weixin_success = 2131099669;
        public static final int place_autocomplete_clear_button = 2131099713;
        public static final int place_autocomplete_search_hint = 2131099712;
        public static final int sb_askupdatefullpkg = 2131099665;
        public static final int sb_askupdatesmallpkg = 2131099664;
        public static final int sb_checknet = 2131099662;
        public static final int sb_downloaddone = 2131099663;
        public static final int sb_downloaderror = 2131099661;
        public static final int sb_gotosettings = 2131099657;
        public static final int sb_nonetwork = 2131099656;
        public static final int sb_pleasewait = 2131099660;
        public static final int sb_touchonceagain = 2131099654;
        public static final int sb_updateto = 2131099659;
        public static final int sb_updating = 2131099658;
        public static final int sd_notEnoughSpace = 2131099655;
        public static final int server_client_id = 2131099825;
        public static final int store_picture_message = 2131099673;
        public static final int store_picture_title = 2131099672;
        public static final int wallet_buy_button_place_holder = 2131099714;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131165184;
        public static final int AppTheme = 2131165185;
        public static final int MAPI_Dialog = 2131165215;
        public static final int MessengerButton = 2131165194;
        public static final int MessengerButtonText = 2131165201;
        public static final int MessengerButtonText_Blue = 2131165202;
        public static final int MessengerButtonText_Blue_Large = 2131165203;
        public static final int MessengerButtonText_Blue_Small = 2131165204;
        public static final int MessengerButtonText_White = 2131165205;
        public static final int MessengerButtonText_White_Large = 2131165206;
        public static final int MessengerButtonText_White_Small = 2131165207;
        public static final int MessengerButton_Blue = 2131165195;
        public static final int MessengerButton_Blue_Large = 2131165196;
        public static final int MessengerButton_Blue_Small = 2131165197;
        public static final int MessengerButton_White = 2131165198;
        public static final int MessengerButton_White_Large = 2131165199;
        public static final int MessengerButton_White_Small = 2131165200;
        public static final int Theme_AppInvite_Preview = 2131165189;
        public static final int Theme_AppInvite_Preview_Base = 2131165188;
        public static final int Theme_IAPTheme = 2131165187;
        public static final int WalletFragmentDefaultButtonTextAppearance = 2131165192;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165191;
        public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165190;
        public static final int WalletFragmentDefaultStyle = 2131165193;
        public static final int com_facebook_button = 2131165209;
        public static final int com_facebook_button_like = 2131165210;
        public static final int com_facebook_button_send = 2131165213;
        public static final int com_facebook_button_share = 2131165214;
        public static final int com_facebook_loginview_default_style = 2131165211;
        public static final int com_facebook_loginview_silver_style = 2131165212;
        public static final int dhh_loading_dialog = 2131165186;
        public static final int mapi_input_label_text_tyle = 2131165216;
        public static final int mapi_style_editText = 2131165217;
        public static final int mapi_title_bar_text_tyle = 2131165218;
        public static final int mydialog = 2131165219;
        public static final int tooltip_bubble_text = 2131165208;
    }

    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int MapAttrs_ambientEnabled = 16;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_liteMode = 6;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 7;
        public static final int MapAttrs_uiMapToolbar = 15;
        public static final int MapAttrs_uiRotateGestures = 8;
        public static final int MapAttrs_uiScrollGestures = 9;
        public static final int MapAttrs_uiTiltGestures = 10;
        public static final int MapAttrs_uiZoomControls = 11;
        public static final int MapAttrs_uiZoomGestures = 12;
        public static final int MapAttrs_useViewLifecycle = 13;
        public static final int MapAttrs_zOrderOnTop = 14;
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
        public static final int WalletFragmentOptions_appTheme = 0;
        public static final int WalletFragmentOptions_environment = 1;
        public static final int WalletFragmentOptions_fragmentMode = 3;
        public static final int WalletFragmentOptions_fragmentStyle = 2;
        public static final int WalletFragmentStyle_buyButtonAppearance = 3;
        public static final int WalletFragmentStyle_buyButtonHeight = 0;
        public static final int WalletFragmentStyle_buyButtonText = 2;
        public static final int WalletFragmentStyle_buyButtonWidth = 1;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        public static final int[] AdsAttrs = new int[]{
                R.attr.adSize,
                R.attr.adSizes,
                R.attr.adUnitId
        };
        public static final int CustomWalletTheme_windowTransitionStyle = 0;
        public static final int[] CustomWalletTheme = new int[]{
                R.attr.windowTransitionStyle
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;
        public static final int[] LoadingImageView = new int[]{
                R.attr.imageAspectRatioAdjust,
                R.attr.imageAspectRatio,
                R.attr.circleCrop
        };
        public static final int[] MapAttrs = new int[]{
                R.attr.mapType,
                R.attr.cameraBearing,
                R.attr.cameraTargetLat,
                R.attr.cameraTargetLng,
                R.attr.cameraTilt,
                R.attr.cameraZoom,
                R.attr.liteMode,
                R.attr.uiCompass,
                R.attr.uiRotateGestures,
                R.attr.uiScrollGestures,
                R.attr.uiTiltGestures,
                R.attr.uiZoomControls,
                R.attr.uiZoomGestures,
                R.attr.useViewLifecycle,
                R.attr.zOrderOnTop,
                R.attr.uiMapToolbar,
                R.attr.ambientEnabled
        };
        public static final int[] SignInButton = new int[]{
                R.attr.buttonSize,
                R.attr.colorScheme,
                R.attr.scopeUris
        };
        public static final int[] WalletFragmentOptions = new int[]{
                R.attr.appTheme,
                R.attr.environment,
                R.attr.fragmentStyle,
                R.attr.fragmentMode
        };
        public static final int[] WalletFragmentStyle;
        public static final int[] com_facebook_like_view;
        public static final int[] com_facebook_login_view;
        public static final int[] com_facebook_profile_picture_view;
        public static final int com_facebook_like_view_auxiliary_view_position = 4;
        public static final int com_facebook_like_view_foreground_color = 0;
        public static final int com_facebook_like_view_horizontal_alignment = 5;
        public static final int com_facebook_like_view_object_id = 1;
        public static final int com_facebook_like_view_object_type = 2;
        public static final int com_facebook_like_view_style = 3;
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_login_text = 1;
        public static final int com_facebook_login_view_logout_text = 2;
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int com_facebook_profile_picture_view_preset_size = 0;

        static {
            WalletFragmentStyle = new int[]{
                    R.attr.buyButtonHeight,
                    R.attr.buyButtonWidth,
                    R.attr.buyButtonText,
                    R.attr.buyButtonAppearance,
                    R.attr.maskedWalletDetailsTextAppearance,
                    R.attr.maskedWalletDetailsHeaderTextAppearance,
                    R.attr.maskedWalletDetailsBackground,
                    R.attr.maskedWalletDetailsButtonTextAppearance,
                    R.attr.maskedWalletDetailsButtonBackground,
                    R.attr.maskedWalletDetailsLogoTextColor,
                    R.attr.maskedWalletDetailsLogoImageType
            };
            com_facebook_like_view = new int[]{
                    R.attr.foreground_color,
                    R.attr.object_id,
                    R.attr.object_type,
                    R.attr.style,
                    R.attr.auxiliary_view_position,
                    R.attr.horizontal_alignment
            };
            com_facebook_login_view = new int[]{
                    R.attr.confirm_logout,
                    R.attr.login_text,
                    R.attr.logout_text
            };
            com_facebook_profile_picture_view = new int[]{
                    R.attr.preset_size,
                    R.attr.is_cropped
            };
        }
    }

}
