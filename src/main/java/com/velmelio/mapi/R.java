package com.velmelio.mapi;

public final class R {
	public static final class anim {
		public static final int dhh_loading=0x7f040000;
	}
	public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int ambientEnabled=0x7f010019;
        public static final int appTheme=0x7f01001a;
        public static final int auxiliary_view_position=0x7f010033;
        public static final int buttonSize=0x7f010003;
        public static final int buyButtonAppearance=0x7f010021;
        public static final int buyButtonHeight=0x7f01001e;
        public static final int buyButtonText=0x7f010020;
        public static final int buyButtonWidth=0x7f01001f;
        public static final int cameraBearing=0x7f01000a;
        public static final int cameraTargetLat=0x7f01000b;
        public static final int cameraTargetLng=0x7f01000c;
        public static final int cameraTilt=0x7f01000d;
        public static final int cameraZoom=0x7f01000e;
        public static final int circleCrop=0x7f010008;
        public static final int colorScheme=0x7f010004;
        public static final int confirm_logout=0x7f01002a;
        public static final int environment=0x7f01001b;
        public static final int foreground_color=0x7f01002f;
        public static final int fragmentMode=0x7f01001d;
        public static final int fragmentStyle=0x7f01001c;
        public static final int horizontal_alignment=0x7f010034;
        public static final int imageAspectRatio=0x7f010007;
        public static final int imageAspectRatioAdjust=0x7f010006;
        public static final int is_cropped=0x7f01002e;
        public static final int liteMode=0x7f01000f;
        public static final int login_text=0x7f01002b;
        public static final int logout_text=0x7f01002c;
        public static final int mapType=0x7f010009;
        public static final int maskedWalletDetailsBackground=0x7f010024;
        public static final int maskedWalletDetailsButtonBackground=0x7f010026;
        public static final int maskedWalletDetailsButtonTextAppearance=0x7f010025;
        public static final int maskedWalletDetailsHeaderTextAppearance=0x7f010023;
        public static final int maskedWalletDetailsLogoImageType=0x7f010028;
        public static final int maskedWalletDetailsLogoTextColor=0x7f010027;
        public static final int maskedWalletDetailsTextAppearance=0x7f010022;
        public static final int object_id=0x7f010030;
        public static final int object_type=0x7f010031;
        public static final int preset_size=0x7f01002d;
        public static final int scopeUris=0x7f010005;
        public static final int style=0x7f010032;
        public static final int uiCompass=0x7f010010;
        public static final int uiMapToolbar=0x7f010018;
        public static final int uiRotateGestures=0x7f010011;
        public static final int uiScrollGestures=0x7f010012;
        public static final int uiTiltGestures=0x7f010013;
        public static final int uiZoomControls=0x7f010014;
        public static final int uiZoomGestures=0x7f010015;
        public static final int useViewLifecycle=0x7f010016;
        public static final int windowTransitionStyle=0x7f010029;
        public static final int zOrderOnTop=0x7f010017;
	}
	public static final class color {
		public static final int black=0x7f090031;
        public static final int colorAccent=0x7f090032;
        public static final int colorPrimary=0x7f090033;
        public static final int colorPrimaryDark=0x7f090034;
        public static final int com_facebook_blue=0x7f090024;
        public static final int com_facebook_button_background_color=0x7f090029;
        public static final int com_facebook_button_background_color_disabled=0x7f09002a;
		public static final int com_facebook_button_background_color_pressed=0x7f09002b;
        public static final int com_facebook_button_like_background_color_selected=0x7f09002c;
        public static final int com_facebook_button_login_silver_background_color=0x7f09002d;
        public static final int com_facebook_button_login_silver_background_color_pressed=0x7f09002e;
        public static final int com_facebook_button_send_background_color=0x7f09002f;
        public static final int com_facebook_button_send_background_color_pressed=0x7f090030;
        public static final int com_facebook_likeboxcountview_border_color=0x7f090026;
        public static final int com_facebook_likeboxcountview_text_color=0x7f090027;
        public static final int com_facebook_likeview_text_color=0x7f090025;
		public static final int com_facebook_share_button_text_color=0x7f090028;
		public static final int common_action_bar_splitter=0x7f090008;
        public static final int common_google_signin_btn_text_dark=0x7f090041;
		public static final int common_google_signin_btn_text_dark_default=0x7f090009;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f09000b;
        public static final int common_google_signin_btn_text_dark_focused=0x7f09000c;
		public static final int common_google_signin_btn_text_dark_pressed=0x7f09000a;
		public static final int common_google_signin_btn_text_light=0x7f090042;
        public static final int common_google_signin_btn_text_light_default=0x7f09000d;
		public static final int common_google_signin_btn_text_light_disabled=0x7f09000f;
        public static final int common_google_signin_btn_text_light_focused=0x7f090010;
		public static final int common_google_signin_btn_text_light_pressed=0x7f09000e;
		public static final int common_plus_signin_btn_text_dark=0x7f090043;
        public static final int common_plus_signin_btn_text_dark_default=0x7f090000;
		public static final int common_plus_signin_btn_text_dark_disabled=0x7f090002;
		public static final int common_plus_signin_btn_text_dark_focused=0x7f090003;
		public static final int common_plus_signin_btn_text_dark_pressed=0x7f090001;
		public static final int common_plus_signin_btn_text_light=0x7f090044;
		public static final int common_plus_signin_btn_text_light_default=0x7f090004;
		public static final int common_plus_signin_btn_text_light_disabled=0x7f090006;
		public static final int common_plus_signin_btn_text_light_focused=0x7f090007;
		public static final int common_plus_signin_btn_text_light_pressed=0x7f090005;
        public static final int list_bg=0x7f090035;
        public static final int list_bg2=0x7f090036;
        public static final int list_bg2_down=0x7f090037;
        public static final int list_bg_down=0x7f090038;
        public static final int login_btn_bg_normal=0x7f090039;
        public static final int login_btn_bg_pressed=0x7f09003a;
        public static final int mapi_btn_default_bg=0x7f09003b;
        public static final int mapi_btn_pressed_bg=0x7f09003c;
		public static final int place_autocomplete_prediction_primary_text=0x7f090013;
		public static final int place_autocomplete_prediction_primary_text_highlight=0x7f090014;
		public static final int place_autocomplete_prediction_secondary_text=0x7f090015;
		public static final int place_autocomplete_search_hint=0x7f090012;
		public static final int place_autocomplete_search_text=0x7f090011;
		public static final int place_autocomplete_separator=0x7f090016;
        public static final int transparent=0x7f09003d;
		public static final int white=0x7f09003e;
        public static final int white_btn_bg_normal=0x7f09003f;
        public static final int white_btn_bg_pressed=0x7f090040;
		public static final int wallet_bright_foreground_disabled_holo_light=0x7f09001c;
		public static final int wallet_bright_foreground_holo_dark=0x7f090017;
		public static final int wallet_bright_foreground_holo_light=0x7f09001d;
		public static final int wallet_dim_foreground_disabled_holo_dark=0x7f090019;
		public static final int wallet_dim_foreground_holo_dark=0x7f090018;
		public static final int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f09001b;
		public static final int wallet_dim_foreground_inverse_holo_dark=0x7f09001a;
		public static final int wallet_highlighted_text_holo_dark=0x7f090021;
		public static final int wallet_highlighted_text_holo_light=0x7f090020;
		public static final int wallet_hint_foreground_holo_dark=0x7f09001f;
		public static final int wallet_hint_foreground_holo_light=0x7f09001e;
		public static final int wallet_holo_blue_light=0x7f090022;
        public static final int wallet_link_text_light=0x7f090023;
		public static final int wallet_primary_text_holo_light=0x7f090045;
		public static final int wallet_secondary_text_holo_dark=0x7f090046;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080000;
		public static final int activity_vertical_margin=0x7f080001;
        public static final int com_facebook_likeboxcountview_border_radius=0x7f080011;
        public static final int com_facebook_likeboxcountview_border_width=0x7f080012;
        public static final int com_facebook_likeboxcountview_caret_height=0x7f080010;
        public static final int com_facebook_likeboxcountview_caret_width=0x7f08000f;
        public static final int com_facebook_likeboxcountview_text_padding=0x7f080014;
		public static final int com_facebook_likeboxcountview_text_size=0x7f080013;
        public static final int com_facebook_likeview_edge_padding=0x7f08000d;
        public static final int com_facebook_likeview_internal_padding=0x7f08000e;
		public static final int com_facebook_likeview_text_size=0x7f08000c;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f080017;
		public static final int com_facebook_profilepictureview_preset_size_normal=0x7f080016;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f080015;
        public static final int com_facebook_share_button_compound_drawable_padding=0x7f080018;
        public static final int com_facebook_share_button_padding_bottom=0x7f080019;
		public static final int com_facebook_share_button_padding_left=0x7f08001a;
        public static final int com_facebook_share_button_padding_right=0x7f08001b;
		public static final int com_facebook_share_button_padding_top=0x7f08001c;
        public static final int com_facebook_share_button_text_size=0x7f08001d;
		public static final int com_facebook_tooltip_horizontal_padding=0x7f08001e;
        public static final int list_padding=0x7f08001f;
        public static final int padding_large=0x7f080020;
        public static final int padding_medium=0x7f080021;
        public static final int padding_micro=0x7f080022;

        public static final int padding_small=0x7f080023;

        public static final int place_autocomplete_button_padding=0x7f080002;

        public static final int place_autocomplete_progress_horizontal_margin=0x7f080004;

        public static final int place_autocomplete_progress_size=0x7f080003;

        public static final int place_autocomplete_powered_by_google_start=0x7f08000b;

        public static final int place_autocomplete_powered_by_google_height=0x7f08000a;

        public static final int place_autocomplete_prediction_primary_text=0x7f080007;

        public static final int place_autocomplete_prediction_horizontal_margin=0x7f080006;

        public static final int place_autocomplete_prediction_height=0x7f080005;

        public static final int place_autocomplete_separator_start=0x7f080009;

        public static final int place_autocomplete_prediction_secondary_text=0x7f080008;
        public static final int shadow_width=0x7f080024;
        public static final int slidingmenu_offset=0x7f080025;
        public static final int text_large=0x7f080026;
        public static final int text_medium=0x7f080027;
        public static final int text_micro=0x7f080028;
        public static final int text_small=0x7f080029;
	}
	public static final class drawable {
        public static final int app_icon=0x7f020000;
		public static final int btn_google_signin_dark_normal=0x7f020001;
		public static final int btn_google_signin_light_normal=0x7f020002;
		public static final int btn_google_signin_light_pressed=0x7f020003;
        public static final int cast_ic_notification_0=0x7f020004;
		public static final int cast_ic_notification_1=0x7f020005;
		public static final int cast_ic_notification_2=0x7f020006;
		public static final int cast_ic_notification_connecting=0x7f020007;
		public static final int cast_ic_notification_on=0x7f020008;
		public static final int com_facebook_button_background=0x7f020009;
		public static final int com_facebook_button_icon=0x7f02000a;
		public static final int com_facebook_button_like_background=0x7f02000b;
		public static final int com_facebook_button_like_icon_selected=0x7f02000c;
		public static final int com_facebook_button_login_silver_background=0x7f02000d;
		public static final int com_facebook_button_send_background=0x7f02000e;
		public static final int com_facebook_button_send_icon=0x7f02000f;
		public static final int com_facebook_close=0x7f020010;
		public static final int com_facebook_profile_picture_blank_portrait=0x7f020011;
		public static final int com_facebook_profile_picture_blank_square=0x7f020012;
		public static final int com_facebook_tooltip_black_background=0x7f020013;
		public static final int com_facebook_tooltip_black_bottomnub=0x7f020014;
		public static final int com_facebook_tooltip_black_topnub=0x7f020015;
		public static final int com_facebook_tooltip_black_xout=0x7f020016;
		public static final int com_facebook_tooltip_blue_background=0x7f020017;
		public static final int com_facebook_tooltip_blue_bottomnub=0x7f020018;
		public static final int com_facebook_tooltip_blue_topnub=0x7f020019;
		public static final int com_facebook_tooltip_blue_xout=0x7f02001a;
		public static final int common_full_open_on_phone=0x7f02001b;
		public static final int common_google_signin_btn_icon_dark=0x7f02001c;
		public static final int common_google_signin_btn_icon_dark_disabled=0x7f02001d;
		public static final int common_google_signin_btn_icon_dark_focused=0x7f02001e;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02001f;
		public static final int common_google_signin_btn_icon_dark_pressed=0x7f020020;
		public static final int common_google_signin_btn_icon_light=0x7f020021;
		public static final int common_google_signin_btn_icon_light_disabled=0x7f020022;
		public static final int common_google_signin_btn_icon_light_focused=0x7f020023;
		public static final int common_google_signin_btn_icon_light_normal=0x7f020024;
		public static final int common_google_signin_btn_icon_light_pressed=0x7f020025;
		public static final int common_google_signin_btn_text_dark=0x7f020026;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020027;
		public static final int common_google_signin_btn_text_dark_focused=0x7f020028;
		public static final int common_google_signin_btn_text_dark_normal=0x7f020029;
		public static final int common_google_signin_btn_text_dark_pressed=0x7f02002a;
		public static final int common_google_signin_btn_text_light=0x7f02002b;
		public static final int common_google_signin_btn_text_light_disabled=0x7f02002c;
		public static final int common_google_signin_btn_text_light_focused=0x7f02002d;
		public static final int common_google_signin_btn_text_light_normal=0x7f02002e;
		public static final int common_google_signin_btn_text_light_pressed=0x7f02002f;
		public static final int common_ic_googleplayservices=0x7f020030;
		public static final int common_plus_signin_btn_icon_dark=0x7f020031;
		public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020032;
		public static final int common_plus_signin_btn_icon_dark_focused=0x7f020033;
		public static final int common_plus_signin_btn_icon_dark_normal=0x7f020034;
		public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020035;
		public static final int common_plus_signin_btn_icon_light=0x7f020036;
		public static final int common_plus_signin_btn_icon_light_disabled=0x7f020037;
		public static final int common_plus_signin_btn_icon_light_focused=0x7f020038;
		public static final int common_plus_signin_btn_icon_light_normal=0x7f020039;
		public static final int common_plus_signin_btn_icon_light_pressed=0x7f02003a;
		public static final int common_plus_signin_btn_text_dark=0x7f02003b;
		public static final int common_plus_signin_btn_text_dark_disabled=0x7f02003c;
		public static final int common_plus_signin_btn_text_dark_focused=0x7f02003d;
		public static final int common_plus_signin_btn_text_dark_normal=0x7f02003e;
		public static final int common_plus_signin_btn_text_dark_pressed=0x7f02003f;
		public static final int common_plus_signin_btn_text_light=0x7f020040;
		public static final int common_plus_signin_btn_text_light_disabled=0x7f020041;
		public static final int common_plus_signin_btn_text_light_focused=0x7f020042;
		public static final int common_plus_signin_btn_text_light_normal=0x7f020043;
		public static final int common_plus_signin_btn_text_light_pressed=0x7f020044;
        public static final int dhh_loading_icon=0x7f020045;
        public static final int divide_line=0x7f020046;
		public static final int ic_action_search=0x7f020047;
        public static final int ic_launcher=0x7f020048;
		public static final int ic_plusone_medium_off_client=0x7f020049;
		public static final int ic_plusone_small_off_client=0x7f02004a;
		public static final int ic_plusone_standard_off_client=0x7f02004b;
		public static final int ic_plusone_tall_off_client=0x7f02004c;
		public static final int list_item_new_selector=0x7f02004d;
		public static final int list_item_selector=0x7f02004e;
		public static final int map_login_mode_b=0x7f02004f;
        public static final int map_login_mode_f=0x7f020050;
		public static final int map_login_mode_g=0x7f020051;
		public static final int map_login_mode_n=0x7f020052;
		public static final int mapi_draviza_font=0x7f020053;
		public static final int mapi_draviza_logo_icon=0x7f020054;
        public static final int mapi_checkbox_off=0x7f020055;
        public static final int mapi_checkbox_on=0x7f020056;
		public static final int mapi_icon_arrow=0x7f020057;
		public static final int mapi_icon_back=0x7f020058;
		public static final int mapi_icon_delete=0x7f020059;
        public static final int mapi_icon_image=0x7f02005a;
        public static final int mapi_icon_msg=0x7f02005b;
        public static final int mapi_icon_new_msg=0x7f02005c;
		public static final int mapi_input_icon1=0x7f02005d;
		public static final int mapi_input_icon2=0x7f02005e;
        public static final int mapi_selector_draviza_btn_bg=0x7f02005f;
		public static final int mapi_view_clear=0x7f020060;
		public static final int mapi_view_pwd=0x7f020061;
        public static final int mapi_wechat_me=0x7f020062;
		public static final int mapi_wechat_you=0x7f020063;
		public static final int messenger_bubble_large_blue=0x7f020064;
		public static final int messenger_bubble_large_white=0x7f020065;
		public static final int messenger_bubble_small_blue=0x7f020066;
        public static final int messenger_bubble_small_white=0x7f020067;
		public static final int messenger_button_blue_bg_round=0x7f020068;
        public static final int messenger_button_blue_bg_selector=0x7f020069;
		public static final int messenger_button_send_round_shadow=0x7f02006a;
		public static final int messenger_button_white_bg_round=0x7f02006b;
		public static final int messenger_button_white_bg_selector=0x7f02006c;
		public static final int places_ic_clear=0x7f02006d;
		public static final int places_ic_search=0x7f02006e;
		public static final int powered_by_google_dark=0x7f02006f;
		public static final int powered_by_google_light=0x7f020070;
		public static final int selector_google_btn_bg=0x7f020071;
        public static final int selector_login_btn_bg=0x7f020072;
        public static final int selector_white_btn_bg=0x7f020073;
	}
	public static final class id {
        public static final int _guest_login_layout=0x7f0a004e;
        public static final int address_info_layout=0x7f0a007c;
        public static final int adjust_height=0x7f0a0007;
        public static final int adjust_width=0x7f0a0008;
        public static final int agree_layout=0x7f0a0070;
        public static final int agree_layout_1=0x7f0a0091;
        public static final int agree_layout_2=0x7f0a0094;
        public static final int android_pay=0x7f0a0028;
        public static final int android_pay_dark=0x7f0a001f;
        public static final int android_pay_light=0x7f0a0020;
        public static final int android_pay_light_with_border=0x7f0a0021;
        public static final int auto=0x7f0a0004;
        public static final int auto_login_iv=0x7f0a004b;
        public static final int auto_login_layout=0x7f0a0045;
        public static final int back_layout=0x7f0a0042;
		public static final int draviza_login_layout=0x7f0a0053;
        public static final int book_now=0x7f0a0018;
        public static final int bottom=0x7f0a0031;
        public static final int bottom_layout=0x7f0a006c;
        public static final int box_count=0x7f0a002f;
		public static final int button=0x7f0a0030;
		public static final int button_1=0x7f0a0097;
		public static final int button_2=0x7f0a0098;
        public static final int buyButton=0x7f0a0014;
        public static final int buy_now=0x7f0a0019;
        public static final int buy_with=0x7f0a001a;
        public static final int buy_with_google=0x7f0a001b;
        public static final int cancel_button=0x7f0a0058;
        public static final int cast_notification_id=0x7f0a0000;
        public static final int center=0x7f0a0034;
        public static final int check_agree_iv=0x7f0a0071;
        public static final int check_agree_iv_1=0x7f0a0092;
        public static final int check_agree_iv_2=0x7f0a0095;
        public static final int classic=0x7f0a0022;
		public static final int clear_btn=0x7f0a005a;
        public static final int close_button=0x7f0a006b;
        public static final int com_facebook_body_frame=0x7f0a0039;
        public static final int com_facebook_button_xout=0x7f0a003b;
        public static final int com_facebook_fragment_container=0x7f0a0037;
        public static final int com_facebook_login_activity_progress_bar=0x7f0a0038;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a003d;
        public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0a003c;
        public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a003a;
        public static final int content=0x7f0a0076;
        public static final int content_tv=0x7f0a007f;
        public static final int dark=0x7f0a0005;
        public static final int delete_iv=0x7f0a0081;
        public static final int dhh_dialog_view=0x7f0a003e;
        public static final int dhh_img=0x7f0a003f;
        public static final int dhh_tipTextView=0x7f0a0040;
        public static final int donate_with=0x7f0a001c;
        public static final int donate_with_google=0x7f0a001d;
        public static final int find_password_layout=0x7f0a0046;
        public static final int footer=0x7f0a0079;
        public static final int google_wallet_classic=0x7f0a0023;
        public static final int google_wallet_grayscale=0x7f0a0024;
        public static final int google_wallet_monochrome=0x7f0a0025;
		public static final int grayscale=0x7f0a0026;
        public static final int guest_button=0x7f0a004f;
        public static final int guest_login_layout=0x7f0a0057;
		public static final int holo_dark=0x7f0a000e;
		public static final int holo_light=0x7f0a000f;
        public static final int hybrid=0x7f0a000a;
        public static final int icon_only=0x7f0a0001;
        public static final int imageView=0x7f0a00a4;
        public static final int image_iv=0x7f0a0067;
		public static final int inline=0x7f0a0032;
        public static final int input_confirm_password=0x7f0a006f;
        public static final int input_content_et=0x7f0a0066;
        public static final int input_password=0x7f0a006e;
        public static final int input_username=0x7f0a0044;
        public static final int large=0x7f0a002a;
        public static final int layout=0x7f0a008a;
		public static final int layout_1=0x7f0a005d;
		public static final int layout_2=0x7f0a0060;
        public static final int left=0x7f0a0035;
        public static final int left_layout=0x7f0a0082;
        public static final int left_msg_tv=0x7f0a0084;
        public static final int left_time_tv=0x7f0a0085;
		public static final int left_user_head_img=0x7f0a0083;
		public static final int light=0x7f0a0006;
		public static final int list_items=0x7f0a008d;
        public static final int listview=0x7f0a0069;
        public static final int login_account_select_layout=0x7f0a0059;
        public static final int login_button=0x7f0a004d;
        public static final int login_mode_btn_1=0x7f0a0054;
        public static final int login_mode_btn_2=0x7f0a0055;
        public static final int login_mode_btn_3=0x7f0a0056;
        public static final int login_mode_selected_layout=0x7f0a0052;
        public static final int logo_iv=0x7f0a008f;
        public static final int logo_layout=0x7f0a0051;
        public static final int logo_only=0x7f0a001e;
        public static final int match_parent=0x7f0a0016;
        public static final int messenger_send_button=0x7f0a009b;
        public static final int monochrome=0x7f0a0027;
        public static final int msg_tv=0x7f0a008c;
        public static final int negativeButton=0x7f0a007b;
        public static final int new_acount_button=0x7f0a0099;
        public static final int new_flag_iv=0x7f0a007e;
        public static final int new_question_layout=0x7f0a0063;
		public static final int none=0x7f0a0009;
		public static final int normal=0x7f0a000b;
		public static final int ok_button=0x7f0a0096;
        public static final int open_graph=0x7f0a002c;
		public static final int page=0x7f0a002d;
		public static final int password_input=0x7f0a0048;
        public static final int password_tv=0x7f0a009a;
		public static final int personal_protocol_web_view=0x7f0a0093;
        public static final int place_autocomplete_clear_button=0x7f0a009e;
        public static final int place_autocomplete_powered_by_google=0x7f0a00a0;
        public static final int place_autocomplete_prediction_primary_text=0x7f0a00a2;
        public static final int place_autocomplete_prediction_secondary_text=0x7f0a00a3;
        public static final int place_autocomplete_progress=0x7f0a00a1;
        public static final int place_autocomplete_search_button=0x7f0a009c;
        public static final int place_autocomplete_search_input=0x7f0a009d;
        public static final int place_autocomplete_separator=0x7f0a009f;
        public static final int positiveButton=0x7f0a007a;
        public static final int production=0x7f0a0010;
        public static final int progress_horizontal=0x7f0a008b;
        public static final int protocol_tv=0x7f0a0072;
        public static final int question_type_layout=0x7f0a0064;
        public static final int question_type_tv=0x7f0a0065;
        public static final int register_button=0x7f0a004c;
        public static final int relativeLayout1=0x7f0a0041;
        public static final int remember_layout=0x7f0a004a;
        public static final int right=0x7f0a0036;
        public static final int right_layout=0x7f0a0086;
        public static final int right_msg_tv=0x7f0a0088;
        public static final int right_time_tv=0x7f0a0089;
		public static final int right_user_head_img=0x7f0a0087;
		public static final int sandbox=0x7f0a0011;
        public static final int satellite=0x7f0a000c;
        public static final int select_mode_layout=0x7f0a0050;
        public static final int selected_line_1=0x7f0a005e;
        public static final int selected_line_2=0x7f0a0061;
        public static final int selectionDetails=0x7f0a0015;
        public static final int send_activation_email_button=0x7f0a0074;
        public static final int send_button=0x7f0a006d;
        public static final int slide=0x7f0a0029;
        public static final int small=0x7f0a002b;
		public static final int standard=0x7f0a0002;
        public static final int status_tv=0x7f0a007d;
        public static final int strict_sandbox=0x7f0a0012;
        public static final int submit_button=0x7f0a0068;
		public static final int tab_bar_view=0x7f0a005c;
        public static final int tab_title_view_1=0x7f0a005f;
        public static final int tab_title_view_2=0x7f0a0062;
        public static final int terrain=0x7f0a000d;
		public static final int test=0x7f0a0013;
        public static final int text=0x7f0a00a5;
        public static final int text_message=0x7f0a008e;
        public static final int time_tv=0x7f0a0080;
        public static final int tip_tv=0x7f0a0073;
        public static final int title=0x7f0a0075;
        public static final int title_layout=0x7f0a006a;
        public static final int title_view=0x7f0a0043;
		public static final int top=0x7f0a0033;
        public static final int unknown=0x7f0a002e;
		public static final int user_protocol_web_view=0x7f0a0090;
        public static final int username_input=0x7f0a0047;
        public static final int username_tv=0x7f0a005b;
        public static final int view_items=0x7f0a0078;
		public static final int view_message=0x7f0a0077;
        public static final int view_pwd_iv=0x7f0a0049;
		public static final int wide=0x7f0a0003;
        public static final int wrap_content=0x7f0a0017;
	}
	public static final class integer {
        public static final int google_play_services_version=0x7f0b0000;
	}
	public static final class layout {
        public static final int com_facebook_activity_layout=0x7f030000;
		public static final int com_facebook_login_fragment=0x7f030001;
		public static final int com_facebook_tooltip_bubble=0x7f030002;
		public static final int dhh_loading_dialog=0x7f030003;
        public static final int mapi_activity_find_password_layout=0x7f030004;
        public static final int mapi_activity_login_layout=0x7f030005;
        public static final int mapi_activity_login_mode_select_layout=0x7f030006;
        public static final int mapi_activity_question_layout=0x7f030007;
        public static final int mapi_activity_question_reply_layout=0x7f030008;
		public static final int mapi_activity_register_layout=0x7f030009;
		public static final int mapi_activity_send_active_email_layout=0x7f03000a;
        public static final int mapi_custom_dialog=0x7f03000b;
        public static final int mapi_item_question_list=0x7f03000c;
        public static final int mapi_item_question_replay_list=0x7f03000d;
		public static final int mapi_layout_loading_dialog=0x7f03000e;
		public static final int mapi_view_custom_dialog_items=0x7f03000f;
        public static final int mapi_view_custom_dialog_list_item=0x7f030010;
		public static final int mapi_view_custom_dialog_message=0x7f030011;
        public static final int mapi_view_head_question_reply_list=0x7f030012;
		public static final int mapi_view_protocol_landscape_layout=0x7f030013;
		public static final int mapi_view_protocol_layout=0x7f030014;
        public static final int mapi_view_protocol_portrait_layout=0x7f030015;
        public static final int mapi_view_select_bind_mode_layout=0x7f030016;
        public static final int mapi_view_username_password_layout=0x7f030017;
		public static final int messenger_button_send_blue_large=0x7f030018;
		public static final int messenger_button_send_blue_round=0x7f030019;
		public static final int messenger_button_send_blue_small=0x7f03001a;
		public static final int messenger_button_send_white_large=0x7f03001b;
		public static final int messenger_button_send_white_round=0x7f03001c;
		public static final int messenger_button_send_white_small=0x7f03001d;
        public static final int place_autocomplete_fragment=0x7f03001e;
		public static final int place_autocomplete_item_powered_by_google=0x7f03001f;
		public static final int place_autocomplete_item_prediction=0x7f030020;
		public static final int place_autocomplete_progress=0x7f030021;
		public static final int sb_notification=0x7f030022;
	}
	public static final class raw {
		public static final int gtm_analytics=0x7f050000;
	}

	public static final class string {
        public static final int accept=0x7f06001a;
		public static final int app_name=0x7f060001;
		public static final int auth_google_play_services_client_facebook_display_name=0x7f06001f;
		public static final int auth_google_play_services_client_google_display_name=0x7f06001e;
		public static final int cast_notification_connected_message=0x7f06003d;
		public static final int cast_notification_connecting_message=0x7f06003c;
		public static final int cast_notification_disconnect=0x7f06003e;
		public static final int com_facebook_image_download_unknown_error=0x7f060051;
		public static final int com_facebook_internet_permission_error_message=0x7f06004f;
		public static final int com_facebook_internet_permission_error_title=0x7f06004e;
		public static final int com_facebook_like_button_liked=0x7f060045;
		public static final int com_facebook_like_button_not_liked=0x7f060044;
		public static final int com_facebook_loading=0x7f06004d;
		public static final int com_facebook_loginview_cancel_action=0x7f06004c;
		public static final int com_facebook_loginview_log_in_button=0x7f060047;
		public static final int com_facebook_loginview_log_in_button_long=0x7f060048;
		public static final int com_facebook_loginview_log_out_action=0x7f06004b;
		public static final int com_facebook_loginview_log_out_button=0x7f060046;
		public static final int com_facebook_loginview_logged_in_as=0x7f060049;
		public static final int com_facebook_loginview_logged_in_using_facebook=0x7f06004a;
		public static final int com_facebook_send_button_text=0x7f060053;
		public static final int com_facebook_share_button_text=0x7f060052;
		public static final int com_facebook_tooltip_default=0x7f060050;
		public static final int common_google_play_services_api_unavailable_text=0x7f060035;
		public static final int common_google_play_services_enable_button=0x7f060027;
		public static final int common_google_play_services_enable_text=0x7f060026;
		public static final int common_google_play_services_enable_title=0x7f060025;
		public static final int common_google_play_services_install_button=0x7f060024;
		public static final int common_google_play_services_install_text_phone=0x7f060022;
		public static final int common_google_play_services_install_text_tablet=0x7f060023;
		public static final int common_google_play_services_install_title=0x7f060021;
		public static final int common_google_play_services_invalid_account_text=0x7f060030;
		public static final int common_google_play_services_invalid_account_title=0x7f06002f;
		public static final int common_google_play_services_network_error_text=0x7f06002e;
		public static final int common_google_play_services_network_error_title=0x7f06002d;
        public static final int common_google_play_services_notification_ticker=0x7f060020;
		public static final int common_google_play_services_restricted_profile_text=0x7f060039;
		public static final int common_google_play_services_restricted_profile_title=0x7f060038;
		public static final int common_google_play_services_sign_in_failed_text=0x7f060037;
		public static final int common_google_play_services_sign_in_failed_title=0x7f060036;
		public static final int common_google_play_services_unknown_issue=0x7f06003f;
		public static final int common_google_play_services_unsupported_text=0x7f060032;
		public static final int common_google_play_services_unsupported_title=0x7f060031;
		public static final int common_google_play_services_update_button=0x7f060033;
		public static final int common_google_play_services_update_text=0x7f060029;
		public static final int common_google_play_services_update_title=0x7f060028;
		public static final int common_google_play_services_updating_text=0x7f06002c;
		public static final int common_google_play_services_updating_title=0x7f06002b;
		public static final int common_google_play_services_wear_update_text=0x7f06002a;
		public static final int common_open_on_phone=0x7f060034;
		public static final int common_signin_button_text=0x7f06003a;
		public static final int common_signin_button_text_long=0x7f06003b;
		public static final int create_calendar_message=0x7f06001d;
		public static final int create_calendar_title=0x7f06001c;
		public static final int decline=0x7f06001b;

        public static final int facebook_app_id=0x7f060000;
        public static final int mapi_active_email_btn=0x7f060054;
		public static final int mapi_active_email_content=0x7f060055;
		public static final int mapi_active_email_title=0x7f060056;
        public static final int mapi_auto_reply=0x7f060057;
        public static final int mapi_btn_bind_acount=0x7f060058;
        public static final int mapi_btn_bind_exist_acount=0x7f060059;
        public static final int mapi_btn_bind_new_acount=0x7f06005a;
        public static final int mapi_btn_cancel=0x7f06005b;
        public static final int mapi_btn_ok=0x7f06005c;
        public static final int mapi_btn_remember_user_and_login=0x7f06005d;
        public static final int mapi_error_agree_protocol=0x7f06005e;
		public static final int mapi_error_email_format_incorrect=0x7f06005f;
		public static final int mapi_error_password_empty=0x7f060060;
		public static final int mapi_error_password_not_equal_confim_password=0x7f060061;
		public static final int mapi_find_password_reset_btn=0x7f060062;
		public static final int mapi_find_password_title=0x7f060063;
		public static final int mapi_login_forget_password=0x7f060064;
		public static final int mapi_login_guest_login_btn=0x7f060065;
		public static final int mapi_login_hit_input_email=0x7f060066;
        public static final int mapi_login_hit_input_password=0x7f060067;
        public static final int mapi_login_login_btn=0x7f060068;
        public static final int mapi_login_mode_select=0x7f060069;
        public static final int mapi_login_one_click_login_btn=0x7f06006a;
        public static final int mapi_login_password=0x7f06006b;
        public static final int mapi_login_register_btn=0x7f06006c;
        public static final int mapi_login_remember_user=0x7f06006d;
        public static final int mapi_login_title=0x7f06006e;
        public static final int mapi_login_username=0x7f06006f;
        public static final int mapi_protocol_personal_info_agreement=0x7f060070;
        public static final int mapi_protocol_personal_info_agreement_tip=0x7f060071;
        public static final int mapi_protocol_personal_info_agreement_title=0x7f060072;
        public static final int mapi_protocol_user_agreement=0x7f060073;
        public static final int mapi_protocol_user_agreement_location_tip=0x7f060074;
        public static final int mapi_protocol_user_agreement_tip=0x7f060075;
        public static final int mapi_protocol_user_agreement_title=0x7f060076;
        public static final int mapi_question_choose_question_type=0x7f060077;
        public static final int mapi_question_close=0x7f060078;
        public static final int mapi_question_close_success=0x7f060079;
        public static final int mapi_question_close_tip=0x7f06007a;
        public static final int mapi_question_content_empty_tip=0x7f06007b;
        public static final int mapi_question_input_content=0x7f06007c;
        public static final int mapi_question_input_title=0x7f06007d;
        public static final int mapi_question_remove_success=0x7f06007e;
        public static final int mapi_question_remove_tip=0x7f06007f;
        public static final int mapi_question_reply_title=0x7f060080;
        public static final int mapi_question_send=0x7f060081;
        public static final int mapi_question_status_0=0x7f060082;
        public static final int mapi_question_status_1=0x7f060083;
        public static final int mapi_question_status_2=0x7f060084;
        public static final int mapi_question_submit=0x7f060085;
        public static final int mapi_question_submit_success=0x7f060086;
        public static final int mapi_question_tab_text_1=0x7f060087;
        public static final int mapi_question_tab_text_2=0x7f060088;
        public static final int mapi_question_title=0x7f060089;
        public static final int mapi_question_title_empty_tip=0x7f06008a;
        public static final int mapi_question_type=0x7f06008b;
        public static final int mapi_question_type_0=0x7f06008c;
        public static final int mapi_question_type_1=0x7f06008d;
        public static final int mapi_question_type_2=0x7f06008e;
        public static final int mapi_question_type_3=0x7f06008f;
        public static final int mapi_question_type_4=0x7f060090;
        public static final int mapi_question_type_5=0x7f060091;
        public static final int mapi_question_type_6=0x7f060092;
        public static final int mapi_register_hit_input_confirm_password=0x7f060093;
        public static final int mapi_register_protocol_text=0x7f060094;
        public static final int mapi_register_register_btn=0x7f060095;
        public static final int mapi_register_title=0x7f060096;

        public static final int mapi_ret_error_code_500=0x7f060097;

        public static final int mapi_ret_error_code_501=0x7f060098;

        public static final int mapi_ret_error_code_502=0x7f060099;

        public static final int mapi_ret_error_code_503=0x7f06009a;

        public static final int mapi_ret_error_code_504=0x7f06009b;

        public static final int mapi_ret_error_code_505=0x7f06009c;

        public static final int mapi_ret_error_code_506=0x7f06009d;

        public static final int mapi_ret_error_code_507=0x7f06009e;

        public static final int mapi_ret_error_code_508=0x7f06009f;

        public static final int mapi_ret_error_code_509=0x7f0600a0;
		public static final int mapi_ret_error_code_510=0x7f0600a1;
        public static final int mapi_ret_error_code_511=0x7f0600a2;
        public static final int mapi_ret_error_code_512=0x7f0600a3;
        public static final int mapi_ret_error_code_590=0x7f0600a4;
        public static final int mapi_ret_error_code_591=0x7f0600a5;
        public static final int mapi_ret_error_code_999=0x7f0600a6;
        public static final int mapi_tip_draviza=0x7f0600a7;
		public static final int mapi_tip_confirm_clear_text=0x7f0600a8;
        public static final int mapi_tip_confirm_email_text=0x7f0600a9;
		public static final int mapi_tip_confirm_email_title=0x7f0600aa;
        public static final int mapi_tip_confirm_guest_login_text=0x7f0600ab;
        public static final int mapi_tip_confirm_one_click_login_text=0x7f0600ac;
        public static final int mapi_tip_email_send_success=0x7f0600ad;
		public static final int mapi_tip_loading=0x7f0600ae;
        public static final int mapi_tip_password_reset=0x7f0600af;
        public static final int mapi_tip_protocol_title=0x7f0600b0;
        public static final int messenger_send_button_text=0x7f060043;

        public static final int ol_cancel=0x7f060005;

        public static final int ol_exitgame=0x7f060003;

        public static final int ol_ok=0x7f060004;

        public static final int ol_speech_begin=0x7f060012;

        public static final int ol_speech_begin_error=0x7f060013;

        public static final int ol_tishi=0x7f060002;

        public static final int ol_translate_error=0x7f060014;

        public static final int ol_weixin_cancel=0x7f060016;

        public static final int ol_weixin_notinstall=0x7f060017;

        public static final int ol_weixin_success=0x7f060015;

        public static final int place_autocomplete_clear_button=0x7f060041;

        public static final int place_autocomplete_search_hint=0x7f060040;

        public static final int sb_askupdatefullpkg=0x7f060011;

        public static final int sb_askupdatesmallpkg=0x7f060010;

        public static final int sb_checknet=0x7f06000e;

        public static final int sb_downloaddone=0x7f06000f;

        public static final int sb_downloaderror=0x7f06000d;

        public static final int sb_gotosettings=0x7f060009;

        public static final int sb_nonetwork=0x7f060008;

        public static final int sb_pleasewait=0x7f06000c;

        public static final int sb_touchonceagain=0x7f060006;

        public static final int sb_updateto=0x7f06000b;

        public static final int sb_updating=0x7f06000a;

        public static final int sd_notEnoughSpace=0x7f060007;

        public static final int server_client_id=0x7f0600b1;

        public static final int store_picture_message=0x7f060019;

        public static final int store_picture_title=0x7f060018;

        public static final int wallet_buy_button_place_holder=0x7f060042;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f070000;
		public static final int AppTheme=0x7f070001;
		public static final int MAPI_Dialog=0x7f07001f;
		public static final int MessengerButton=0x7f07000a;
		public static final int MessengerButtonText=0x7f070011;
		public static final int MessengerButtonText_Blue=0x7f070012;
		public static final int MessengerButtonText_Blue_Large=0x7f070013;
		public static final int MessengerButtonText_Blue_Small=0x7f070014;
		public static final int MessengerButtonText_White=0x7f070015;
		public static final int MessengerButtonText_White_Large=0x7f070016;
		public static final int MessengerButtonText_White_Small=0x7f070017;
		public static final int MessengerButton_Blue=0x7f07000b;
		public static final int MessengerButton_Blue_Large=0x7f07000c;
		public static final int MessengerButton_Blue_Small=0x7f07000d;
		public static final int MessengerButton_White=0x7f07000e;
		public static final int MessengerButton_White_Large=0x7f07000f;
		public static final int MessengerButton_White_Small=0x7f070010;
		public static final int Theme_AppInvite_Preview=0x7f070005;
		public static final int Theme_AppInvite_Preview_Base=0x7f070004;
        public static final int Theme_IAPTheme=0x7f070003;
		public static final int WalletFragmentDefaultButtonTextAppearance=0x7f070008;
		public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f070007;
		public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f070006;
		public static final int WalletFragmentDefaultStyle=0x7f070009;
		public static final int com_facebook_button=0x7f070019;
		public static final int com_facebook_button_like=0x7f07001a;
		public static final int com_facebook_button_send=0x7f07001d;
		public static final int com_facebook_button_share=0x7f07001e;
		public static final int com_facebook_loginview_default_style=0x7f07001b;
        public static final int com_facebook_loginview_silver_style=0x7f07001c;
        public static final int dhh_loading_dialog=0x7f070002;
		public static final int mapi_input_label_text_tyle=0x7f070020;
        public static final int mapi_style_editText=0x7f070021;
		public static final int mapi_title_bar_text_tyle=0x7f070022;
		public static final int mydialog=0x7f070023;
        public static final int tooltip_bubble_text=0x7f070018;
	}
	public static final class styleable {
        public static final int AdsAttrs[]={
            R.attr.adSize,
            R.attr.adSizes,
            R.attr.adUnitId
        };
        public static final int AdsAttrs_adSize=0;
		public static final int AdsAttrs_adSizes=1;
        public static final int AdsAttrs_adUnitId=2;
        public static final int CustomWalletTheme[]={
            R.attr.windowTransitionStyle
        };
		public static final int CustomWalletTheme_windowTransitionStyle=0;
        public static final int LoadingImageView[]={
            R.attr.imageAspectRatioAdjust,
            R.attr.imageAspectRatio,
            R.attr.circleCrop
        };
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        public static final int MapAttrs[]={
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
		public static final int MapAttrs_ambientEnabled=16;
        public static final int MapAttrs_cameraBearing=1;
        public static final int MapAttrs_cameraTargetLat=2;
        public static final int MapAttrs_cameraTargetLng=3;
        public static final int MapAttrs_cameraTilt=4;
        public static final int MapAttrs_cameraZoom=5;
		public static final int MapAttrs_liteMode=6;
        public static final int MapAttrs_mapType=0;
        public static final int MapAttrs_uiCompass=7;
        public static final int MapAttrs_uiMapToolbar=15;
        public static final int MapAttrs_uiRotateGestures=8;
        public static final int MapAttrs_uiScrollGestures=9;
        public static final int MapAttrs_uiTiltGestures=10;
        public static final int MapAttrs_uiZoomControls=11;
        public static final int MapAttrs_uiZoomGestures=12;
        public static final int MapAttrs_useViewLifecycle=13;
        public static final int MapAttrs_zOrderOnTop=14;
        public static final int SignInButton[]={
            R.attr.buttonSize,
            R.attr.colorScheme,
            R.attr.scopeUris
        };
        public static final int SignInButton_buttonSize=0;
		public static final int SignInButton_colorScheme=1;
        public static final int SignInButton_scopeUris=2;
        public static final int WalletFragmentOptions[]={
            R.attr.appTheme,
            R.attr.environment,
            R.attr.fragmentStyle,
            R.attr.fragmentMode
        };
        public static final int WalletFragmentOptions_appTheme=0;
		public static final int WalletFragmentOptions_environment=1;
        public static final int WalletFragmentOptions_fragmentMode=3;
		public static final int WalletFragmentOptions_fragmentStyle=2;
        public static final int WalletFragmentStyle[]={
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
        public static final int WalletFragmentStyle_buyButtonAppearance=3;
		public static final int WalletFragmentStyle_buyButtonHeight=0;

        public static final int WalletFragmentStyle_buyButtonText=2;

        public static final int WalletFragmentStyle_buyButtonWidth=1;

        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=6;

        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=8;

        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=7;

        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=5;

        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=10;

        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=9;

        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=4;
        public static final int com_facebook_like_view[]={
            R.attr.foreground_color,
            R.attr.object_id,
            R.attr.object_type,
            R.attr.style,
            R.attr.auxiliary_view_position,
            R.attr.horizontal_alignment
        };
        public static final int com_facebook_like_view_auxiliary_view_position=4;
        public static final int com_facebook_like_view_foreground_color=0;
        public static final int com_facebook_like_view_horizontal_alignment=5;
        public static final int com_facebook_like_view_object_id=1;
        public static final int com_facebook_like_view_object_type=2;
        public static final int com_facebook_like_view_style=3;
        public static final int com_facebook_login_view[]={
            R.attr.confirm_logout,
            R.attr.login_text,
            R.attr.logout_text
        };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_login_text=1;
        public static final int com_facebook_login_view_logout_text=2;
        public static final int com_facebook_profile_picture_view[]={
            R.attr.preset_size,
            R.attr.is_cropped
        };
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        public static final int com_facebook_profile_picture_view_preset_size=0;
	}
}
