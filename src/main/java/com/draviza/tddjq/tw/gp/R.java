package com.draviza.tddjq.tw.gp;

public final class R {

	public static final class anim {

		public static final int dhh_loading=0x7f040000;
	}
	public static final class attr {
		public final static int adSize=0x7f010000;
		public final static int adSizes=0x7f010001;
		public final static int adUnitId=0x7f010002;
		/**  地图 属性 
		*/
		public final static int ambientEnabled=0x7f010019;
		/**  钱包样式 属性 
		*/
		public final static int appTheme=0x7f01001a;
		/**  FaceBook有关属性 
		*/
		public final static int auxiliary_view_position=0x7f010033;
		/**  登录 样式属性 
		*/
		public final static int buttonSize=0x7f010003;
		/**  钱包样式 属性 
		*/
		public final static int buyButtonAppearance=0x7f010021;
		/**  钱包样式 属性 
		*/
		public final static int buyButtonHeight=0x7f01001e;
		/**  钱包样式 属性 
		*/
		public final static int buyButtonText=0x7f010020;
		/**  钱包样式 属性 
		*/
		public final static int buyButtonWidth=0x7f01001f;
		/**  地图 属性 
		*/
		public final static int cameraBearing=0x7f01000a;
		/**  地图 属性 
		*/
		public final static int cameraTargetLat=0x7f01000b;
		/**  地图 属性 
		*/
		public final static int cameraTargetLng=0x7f01000c;
		/**  地图 属性 
		*/
		public final static int cameraTilt=0x7f01000d;
		/**  地图 属性 
		*/
		public final static int cameraZoom=0x7f01000e;
		public final static int circleCrop=0x7f010008;
		/**  登录 样式属性 
		*/
		public final static int colorScheme=0x7f010004;
		/**  FaceBook有关属性 
		*/
		public final static int confirm_logout=0x7f01002a;
		/**  钱包样式 属性 
		*/
		public final static int environment=0x7f01001b;
		/**  FaceBook有关属性 
		*/
		public final static int foreground_color=0x7f01002f;
		/**  钱包样式 属性 
		*/
		public final static int fragmentMode=0x7f01001d;
		/**  钱包样式 属性 
		*/
		public final static int fragmentStyle=0x7f01001c;
		/**  FaceBook有关属性 
		*/
		public final static int horizontal_alignment=0x7f010034;
		public final static int imageAspectRatio=0x7f010007;
		public final static int imageAspectRatioAdjust=0x7f010006;
		/**  FaceBook有关属性 
		*/
		public final static int is_cropped=0x7f01002e;
		/**  地图 属性 
		*/
		public final static int liteMode=0x7f01000f;
		/**  FaceBook有关属性 
		*/
		public final static int login_text=0x7f01002b;
		/**  FaceBook有关属性 
		*/
		public final static int logout_text=0x7f01002c;
		/**  地图 属性 
		*/
		public final static int mapType=0x7f010009;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsBackground=0x7f010024;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsButtonBackground=0x7f010026;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsButtonTextAppearance=0x7f010025;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsHeaderTextAppearance=0x7f010023;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsLogoImageType=0x7f010028;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsLogoTextColor=0x7f010027;
		/**  钱包样式 属性 
		*/
		public final static int maskedWalletDetailsTextAppearance=0x7f010022;
		/**  FaceBook有关属性 
		*/
		public final static int object_id=0x7f010030;
		/**  FaceBook有关属性 
		*/
		public final static int object_type=0x7f010031;
		/**  FaceBook有关属性 
		*/
		public final static int preset_size=0x7f01002d;
		/**  登录 样式属性 
		*/
		public final static int scopeUris=0x7f010005;
		/**  FaceBook有关属性 
		*/
		public final static int style=0x7f010032;
		/**  地图 属性 
		*/
		public final static int uiCompass=0x7f010010;
		/**  地图 属性 
		*/
		public final static int uiMapToolbar=0x7f010018;
		/**  地图 属性 
		*/
		public final static int uiRotateGestures=0x7f010011;
		/**  地图 属性 
		*/
		public final static int uiScrollGestures=0x7f010012;
		/**  地图 属性 
		*/
		public final static int uiTiltGestures=0x7f010013;
		/**  地图 属性 
		*/
		public final static int uiZoomControls=0x7f010014;
		/**  地图 属性 
		*/
		public final static int uiZoomGestures=0x7f010015;
		/**  地图 属性 
		*/
		public final static int useViewLifecycle=0x7f010016;
		public final static int windowTransitionStyle=0x7f010029;
		/**  地图 属性 
		*/
		public final static int zOrderOnTop=0x7f010017;
	}
	public static final class color {
		public final static int common_action_bar_splitter=0x7f090008;
		public final static int common_google_signin_btn_text_dark=0x7f090041;
		public final static int common_google_signin_btn_text_dark_default=0x7f090009;
		public final static int common_google_signin_btn_text_dark_disabled=0x7f09000b;
		public final static int common_google_signin_btn_text_dark_focused=0x7f09000c;
		public final static int common_google_signin_btn_text_dark_pressed=0x7f09000a;
		public final static int common_google_signin_btn_text_light=0x7f090042;
		public final static int common_google_signin_btn_text_light_default=0x7f09000d;
		public final static int common_google_signin_btn_text_light_disabled=0x7f09000f;
		public final static int common_google_signin_btn_text_light_focused=0x7f090010;
		public final static int common_google_signin_btn_text_light_pressed=0x7f09000e;
		public final static int common_plus_signin_btn_text_dark=0x7f090043;
		public final static int common_plus_signin_btn_text_dark_default=0x7f090000;
		public final static int common_plus_signin_btn_text_dark_disabled=0x7f090002;
		public final static int common_plus_signin_btn_text_dark_focused=0x7f090003;
		public final static int common_plus_signin_btn_text_dark_pressed=0x7f090001;
		public final static int common_plus_signin_btn_text_light=0x7f090044;
		public final static int common_plus_signin_btn_text_light_default=0x7f090004;
		public final static int common_plus_signin_btn_text_light_disabled=0x7f090006;
		public final static int common_plus_signin_btn_text_light_focused=0x7f090007;
		public final static int common_plus_signin_btn_text_light_pressed=0x7f090005;
		public final static int black=0x7f090031;
		public final static int colorAccent=0x7f090032;
		public final static int colorPrimary=0x7f090033;
		public final static int colorPrimaryDark=0x7f090034;
		public final static int com_facebook_blue=0x7f090024;
		/**  FaceBook有关 
		*/
		public final static int com_facebook_button_background_color=0x7f090029;
		public final static int com_facebook_button_background_color_disabled=0x7f09002a;
		public final static int com_facebook_button_background_color_pressed=0x7f09002b;
		public final static int com_facebook_button_like_background_color_selected=0x7f09002c;
		public final static int com_facebook_button_login_silver_background_color=0x7f09002d;
		public final static int com_facebook_button_login_silver_background_color_pressed=0x7f09002e;
		public final static int com_facebook_button_send_background_color=0x7f09002f;
		public final static int com_facebook_button_send_background_color_pressed=0x7f090030;
		public final static int com_facebook_likeboxcountview_border_color=0x7f090026;
		public final static int com_facebook_likeboxcountview_text_color=0x7f090027;
		public final static int com_facebook_likeview_text_color=0x7f090025;
		public final static int com_facebook_share_button_text_color=0x7f090028;
		public final static int list_bg=0x7f090035;
		public final static int list_bg2=0x7f090036;
		public final static int list_bg2_down=0x7f090037;
		public final static int list_bg_down=0x7f090038;
		public final static int login_btn_bg_normal=0x7f090039;
		public final static int login_btn_bg_pressed=0x7f09003a;
		public final static int mapi_btn_default_bg=0x7f09003b;
		public final static int mapi_btn_pressed_bg=0x7f09003c;
		public final static int place_autocomplete_prediction_primary_text=0x7f090013;
		public final static int place_autocomplete_prediction_primary_text_highlight=0x7f090014;
		public final static int place_autocomplete_prediction_secondary_text=0x7f090015;
		public final static int place_autocomplete_search_hint=0x7f090012;
		public final static int place_autocomplete_search_text=0x7f090011;
		public final static int place_autocomplete_separator=0x7f090016;
		public final static int transparent=0x7f09003d;
		public final static int wallet_bright_foreground_disabled_holo_light=0x7f09001c;
		public final static int wallet_bright_foreground_holo_dark=0x7f090017;
		public final static int wallet_bright_foreground_holo_light=0x7f09001d;
		public final static int wallet_dim_foreground_disabled_holo_dark=0x7f090019;
		public final static int wallet_dim_foreground_holo_dark=0x7f090018;
		public final static int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f09001b;
		public final static int wallet_dim_foreground_inverse_holo_dark=0x7f09001a;
		public final static int wallet_highlighted_text_holo_dark=0x7f090021;
		public final static int wallet_highlighted_text_holo_light=0x7f090020;
		public final static int wallet_hint_foreground_holo_dark=0x7f09001f;
		public final static int wallet_hint_foreground_holo_light=0x7f09001e;
		public final static int wallet_holo_blue_light=0x7f090022;
		public final static int wallet_link_text_light=0x7f090023;
		public final static int wallet_primary_text_holo_light=0x7f090045;
		public final static int wallet_secondary_text_holo_dark=0x7f090046;
		public final static int white=0x7f09003e;
		public final static int white_btn_bg_normal=0x7f09003f;
		public final static int white_btn_bg_pressed=0x7f090040;
	}
	public static final class dimen {
		public final static int activity_horizontal_margin=0x7f080000;
		public final static int activity_vertical_margin=0x7f080001;
		public final static int com_facebook_likeboxcountview_border_radius=0x7f080011;
		public final static int com_facebook_likeboxcountview_border_width=0x7f080012;
		public final static int com_facebook_likeboxcountview_caret_height=0x7f080010;
		public final static int com_facebook_likeboxcountview_caret_width=0x7f08000f;
		public final static int com_facebook_likeboxcountview_text_padding=0x7f080014;
		public final static int com_facebook_likeboxcountview_text_size=0x7f080013;
		public final static int com_facebook_likeview_edge_padding=0x7f08000d;
		public final static int com_facebook_likeview_internal_padding=0x7f08000e;
		public final static int com_facebook_likeview_text_size=0x7f08000c;
		public final static int com_facebook_profilepictureview_preset_size_large=0x7f080017;
		public final static int com_facebook_profilepictureview_preset_size_normal=0x7f080016;
		public final static int com_facebook_profilepictureview_preset_size_small=0x7f080015;
		public final static int com_facebook_share_button_compound_drawable_padding=0x7f080018;
		public final static int com_facebook_share_button_padding_bottom=0x7f080019;
		public final static int com_facebook_share_button_padding_left=0x7f08001a;
		public final static int com_facebook_share_button_padding_right=0x7f08001b;
		public final static int com_facebook_share_button_padding_top=0x7f08001c;
		public final static int com_facebook_share_button_text_size=0x7f08001d;
		public final static int com_facebook_tooltip_horizontal_padding=0x7f08001e;
		public final static int list_padding=0x7f08001f;
		public final static int padding_large=0x7f080020;
		public final static int padding_medium=0x7f080021;
		public final static int padding_micro=0x7f080022;
		public final static int padding_small=0x7f080023;
		public final static int place_autocomplete_button_padding=0x7f080002;
		public final static int place_autocomplete_progress_size=0x7f080003;
		public final static int place_autocomplete_progress_horizontal_margin=0x7f080004;
		public final static int place_autocomplete_prediction_height=0x7f080005;
		public final static int place_autocomplete_prediction_horizontal_margin=0x7f080006;
		public final static int place_autocomplete_prediction_primary_text=0x7f080007;
		public final static int place_autocomplete_prediction_secondary_text=0x7f080008;
		public final static int place_autocomplete_separator_start=0x7f080009;
		public final static int place_autocomplete_powered_by_google_height=0x7f08000a;
		public final static int place_autocomplete_powered_by_google_start=0x7f08000b;
		public final static int shadow_width=0x7f080024;
		public final static int slidingmenu_offset=0x7f080025;
		public final static int text_large=0x7f080026;
		public final static int text_medium=0x7f080027;
		public final static int text_micro=0x7f080028;
		public final static int text_small=0x7f080029;
	}
	public static final class drawable {
		public final static int app_icon=0x7f020000;
		public final static int btn_google_signin_dark_normal=0x7f020001;
		public final static int btn_google_signin_light_normal=0x7f020002;
		public final static int btn_google_signin_light_pressed=0x7f020003;
		public final static int cast_ic_notification_0=0x7f020004;
		public final static int cast_ic_notification_1=0x7f020005;
		public final static int cast_ic_notification_2=0x7f020006;
		public final static int cast_ic_notification_connecting=0x7f020007;
		public final static int cast_ic_notification_on=0x7f020008;
		public final static int com_facebook_button_background=0x7f020009;
		public final static int com_facebook_button_icon=0x7f02000a;
		public final static int com_facebook_button_like_background=0x7f02000b;
		public final static int com_facebook_button_like_icon_selected=0x7f02000c;
		public final static int com_facebook_button_login_silver_background=0x7f02000d;
		public final static int com_facebook_button_send_background=0x7f02000e;
		public final static int com_facebook_button_send_icon=0x7f02000f;
		public final static int com_facebook_close=0x7f020010;
		public final static int com_facebook_profile_picture_blank_portrait=0x7f020011;
		public final static int com_facebook_profile_picture_blank_square=0x7f020012;
		public final static int com_facebook_tooltip_black_background=0x7f020013;
		public final static int com_facebook_tooltip_black_bottomnub=0x7f020014;
		public final static int com_facebook_tooltip_black_topnub=0x7f020015;
		public final static int com_facebook_tooltip_black_xout=0x7f020016;
		public final static int com_facebook_tooltip_blue_background=0x7f020017;
		public final static int com_facebook_tooltip_blue_bottomnub=0x7f020018;
		public final static int com_facebook_tooltip_blue_topnub=0x7f020019;
		public final static int com_facebook_tooltip_blue_xout=0x7f02001a;
		public final static int common_full_open_on_phone=0x7f02001b;
		public final static int common_google_signin_btn_icon_dark=0x7f02001c;
		public final static int common_google_signin_btn_icon_dark_disabled=0x7f02001d;
		public final static int common_google_signin_btn_icon_dark_focused=0x7f02001e;
		public final static int common_google_signin_btn_icon_dark_normal=0x7f02001f;
		public final static int common_google_signin_btn_icon_dark_pressed=0x7f020020;
		public final static int common_google_signin_btn_icon_light=0x7f020021;
		public final static int common_google_signin_btn_icon_light_disabled=0x7f020022;
		public final static int common_google_signin_btn_icon_light_focused=0x7f020023;
		public final static int common_google_signin_btn_icon_light_normal=0x7f020024;
		public final static int common_google_signin_btn_icon_light_pressed=0x7f020025;
		public final static int common_google_signin_btn_text_dark=0x7f020026;
		public final static int common_google_signin_btn_text_dark_disabled=0x7f020027;
		public final static int common_google_signin_btn_text_dark_focused=0x7f020028;
		public final static int common_google_signin_btn_text_dark_normal=0x7f020029;
		public final static int common_google_signin_btn_text_dark_pressed=0x7f02002a;
		public final static int common_google_signin_btn_text_light=0x7f02002b;
		public final static int common_google_signin_btn_text_light_disabled=0x7f02002c;
		public final static int common_google_signin_btn_text_light_focused=0x7f02002d;
		public final static int common_google_signin_btn_text_light_normal=0x7f02002e;
		public final static int common_google_signin_btn_text_light_pressed=0x7f02002f;
		public final static int common_ic_googleplayservices=0x7f020030;
		public final static int common_plus_signin_btn_icon_dark=0x7f020031;
		public final static int common_plus_signin_btn_icon_dark_disabled=0x7f020032;
		public final static int common_plus_signin_btn_icon_dark_focused=0x7f020033;
		public final static int common_plus_signin_btn_icon_dark_normal=0x7f020034;
		public final static int common_plus_signin_btn_icon_dark_pressed=0x7f020035;
		public final static int common_plus_signin_btn_icon_light=0x7f020036;
		public final static int common_plus_signin_btn_icon_light_disabled=0x7f020037;
		public final static int common_plus_signin_btn_icon_light_focused=0x7f020038;
		public final static int common_plus_signin_btn_icon_light_normal=0x7f020039;
		public final static int common_plus_signin_btn_icon_light_pressed=0x7f02003a;
		public final static int common_plus_signin_btn_text_dark=0x7f02003b;
		public final static int common_plus_signin_btn_text_dark_disabled=0x7f02003c;
		public final static int common_plus_signin_btn_text_dark_focused=0x7f02003d;
		public final static int common_plus_signin_btn_text_dark_normal=0x7f02003e;
		public final static int common_plus_signin_btn_text_dark_pressed=0x7f02003f;
		public final static int common_plus_signin_btn_text_light=0x7f020040;
		public final static int common_plus_signin_btn_text_light_disabled=0x7f020041;
		public final static int common_plus_signin_btn_text_light_focused=0x7f020042;
		public final static int common_plus_signin_btn_text_light_normal=0x7f020043;
		public final static int common_plus_signin_btn_text_light_pressed=0x7f020044;
		public final static int dhh_loading_icon=0x7f020045;
		public final static int divide_line=0x7f020046;
		public final static int ic_action_search=0x7f020047;
		public final static int ic_launcher=0x7f020048;
		public final static int ic_plusone_medium_off_client=0x7f020049;
		public final static int ic_plusone_small_off_client=0x7f02004a;
		public final static int ic_plusone_standard_off_client=0x7f02004b;
		public final static int ic_plusone_tall_off_client=0x7f02004c;
		public final static int list_item_new_selector=0x7f02004d;
		public final static int list_item_selector=0x7f02004e;
		public final static int map_login_mode_b=0x7f02004f;
		public final static int map_login_mode_f=0x7f020050;
		public final static int map_login_mode_g=0x7f020051;
		public final static int map_login_mode_n=0x7f020052;
		public final static int mapi_draviza_font=0x7f020053;
		public final static int mapi_draviza_logo_icon=0x7f020054;
		public final static int mapi_checkbox_off=0x7f020055;
		public final static int mapi_checkbox_on=0x7f020056;
		public final static int mapi_icon_arrow=0x7f020057;
		public final static int mapi_icon_back=0x7f020058;
		public final static int mapi_icon_delete=0x7f020059;
		public final static int mapi_icon_image=0x7f02005a;
		public final static int mapi_icon_msg=0x7f02005b;
		public final static int mapi_icon_new_msg=0x7f02005c;
		public final static int mapi_input_icon1=0x7f02005d;
		public final static int mapi_input_icon2=0x7f02005e;
		public final static int mapi_selector_draviza_btn_bg=0x7f02005f;
		public final static int mapi_view_clear=0x7f020060;
		public final static int mapi_view_pwd=0x7f020061;
		public final static int mapi_wechat_me=0x7f020062;
		public final static int mapi_wechat_you=0x7f020063;
		public final static int messenger_bubble_large_blue=0x7f020064;
		public final static int messenger_bubble_large_white=0x7f020065;
		public final static int messenger_bubble_small_blue=0x7f020066;
		public final static int messenger_bubble_small_white=0x7f020067;
		public final static int messenger_button_blue_bg_round=0x7f020068;
		public final static int messenger_button_blue_bg_selector=0x7f020069;
		public final static int messenger_button_send_round_shadow=0x7f02006a;
		public final static int messenger_button_white_bg_round=0x7f02006b;
		public final static int messenger_button_white_bg_selector=0x7f02006c;
		public final static int places_ic_clear=0x7f02006d;
		public final static int places_ic_search=0x7f02006e;
		public final static int powered_by_google_dark=0x7f02006f;
		public final static int powered_by_google_light=0x7f020070;
		public final static int selector_google_btn_bg=0x7f020071;
		public final static int selector_login_btn_bg=0x7f020072;
		public final static int selector_white_btn_bg=0x7f020073;
	}
	public static final class id {
		public final static int _guest_login_layout=0x7f0a004e;
		public final static int address_info_layout=0x7f0a007c;
		public final static int adjust_height=0x7f0a0007;
		public final static int adjust_width=0x7f0a0008;
		public final static int agree_layout=0x7f0a0070;
		public final static int agree_layout_1=0x7f0a0091;
		public final static int agree_layout_2=0x7f0a0094;
		public final static int android_pay=0x7f0a0028;
		public final static int android_pay_dark=0x7f0a001f;
		public final static int android_pay_light=0x7f0a0020;
		public final static int android_pay_light_with_border=0x7f0a0021;
		public final static int auto=0x7f0a0004;
		public final static int auto_login_iv=0x7f0a004b;
		public final static int auto_login_layout=0x7f0a0045;
		public final static int back_layout=0x7f0a0042;
		public final static int draviza_login_layout=0x7f0a0053;
		public final static int book_now=0x7f0a0018;
		public final static int bottom=0x7f0a0031;
		public final static int bottom_layout=0x7f0a006c;
		public final static int box_count=0x7f0a002f;
		public final static int button=0x7f0a0030;
		public final static int button_1=0x7f0a0097;
		public final static int button_2=0x7f0a0098;
		public final static int buyButton=0x7f0a0014;
		public final static int buy_now=0x7f0a0019;
		public final static int buy_with=0x7f0a001a;
		public final static int buy_with_google=0x7f0a001b;
		public final static int cancel_button=0x7f0a0058;
		public final static int cast_notification_id=0x7f0a0000;
		public final static int center=0x7f0a0034;
		public final static int check_agree_iv=0x7f0a0071;
		public final static int check_agree_iv_1=0x7f0a0092;
		public final static int check_agree_iv_2=0x7f0a0095;
		public final static int classic=0x7f0a0022;
		public final static int clear_btn=0x7f0a005a;
		public final static int close_button=0x7f0a006b;
		public final static int com_facebook_body_frame=0x7f0a0039;
		public final static int com_facebook_fragment_container=0x7f0a0037;
		public final static int com_facebook_login_activity_progress_bar=0x7f0a0038;
		public final static int com_facebook_button_xout=0x7f0a003b;
		public final static int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0a003d;
		public final static int com_facebook_tooltip_bubble_view_text_body=0x7f0a003c;
		public final static int com_facebook_tooltip_bubble_view_top_pointer=0x7f0a003a;
		public final static int content=0x7f0a0076;
		public final static int content_tv=0x7f0a007f;
		public final static int dark=0x7f0a0005;
		public final static int delete_iv=0x7f0a0081;
		public final static int dhh_dialog_view=0x7f0a003e;
		public final static int dhh_img=0x7f0a003f;
		public final static int dhh_tipTextView=0x7f0a0040;
		public final static int donate_with=0x7f0a001c;
		public final static int donate_with_google=0x7f0a001d;
		public final static int find_password_layout=0x7f0a0046;
		public final static int footer=0x7f0a0079;
		public final static int google_wallet_classic=0x7f0a0023;
		public final static int google_wallet_grayscale=0x7f0a0024;
		public final static int google_wallet_monochrome=0x7f0a0025;
		public final static int grayscale=0x7f0a0026;
		public final static int guest_button=0x7f0a004f;
		public final static int guest_login_layout=0x7f0a0057;
		public final static int holo_dark=0x7f0a000e;
		public final static int holo_light=0x7f0a000f;
		public final static int hybrid=0x7f0a000a;
		public final static int icon_only=0x7f0a0001;
		public final static int imageView=0x7f0a00a4;
		public final static int image_iv=0x7f0a0067;
		public final static int inline=0x7f0a0032;
		public final static int input_confirm_password=0x7f0a006f;
		public final static int input_content_et=0x7f0a0066;
		public final static int input_password=0x7f0a006e;
		public final static int input_username=0x7f0a0044;
		public final static int large=0x7f0a002a;
		public final static int layout=0x7f0a008a;
		public final static int layout_1=0x7f0a005d;
		public final static int layout_2=0x7f0a0060;
		public final static int left=0x7f0a0035;
		public final static int left_layout=0x7f0a0082;
		public final static int left_msg_tv=0x7f0a0084;
		public final static int left_time_tv=0x7f0a0085;
		public final static int left_user_head_img=0x7f0a0083;
		public final static int light=0x7f0a0006;
		public final static int list_items=0x7f0a008d;
		public final static int listview=0x7f0a0069;
		public final static int login_account_select_layout=0x7f0a0059;
		public final static int login_button=0x7f0a004d;
		public final static int login_mode_btn_1=0x7f0a0054;
		public final static int login_mode_btn_2=0x7f0a0055;
		public final static int login_mode_btn_3=0x7f0a0056;
		public final static int login_mode_selected_layout=0x7f0a0052;
		public final static int logo_iv=0x7f0a008f;
		public final static int logo_layout=0x7f0a0051;
		public final static int logo_only=0x7f0a001e;
		public final static int match_parent=0x7f0a0016;
		public final static int messenger_send_button=0x7f0a009b;
		public final static int monochrome=0x7f0a0027;
		public final static int msg_tv=0x7f0a008c;
		public final static int negativeButton=0x7f0a007b;
		public final static int new_acount_button=0x7f0a0099;
		public final static int new_flag_iv=0x7f0a007e;
		public final static int new_question_layout=0x7f0a0063;
		public final static int none=0x7f0a0009;
		public final static int normal=0x7f0a000b;
		public final static int ok_button=0x7f0a0096;
		public final static int open_graph=0x7f0a002c;
		public final static int page=0x7f0a002d;
		public final static int password_input=0x7f0a0048;
		public final static int password_tv=0x7f0a009a;
		public final static int personal_protocol_web_view=0x7f0a0093;
		public final static int place_autocomplete_clear_button=0x7f0a009e;
		public final static int place_autocomplete_powered_by_google=0x7f0a00a0;
		public final static int place_autocomplete_prediction_primary_text=0x7f0a00a2;
		public final static int place_autocomplete_prediction_secondary_text=0x7f0a00a3;
		public final static int place_autocomplete_progress=0x7f0a00a1;
		public final static int place_autocomplete_search_button=0x7f0a009c;
		public final static int place_autocomplete_search_input=0x7f0a009d;
		public final static int place_autocomplete_separator=0x7f0a009f;
		public final static int positiveButton=0x7f0a007a;
		public final static int production=0x7f0a0010;
		public final static int progress_horizontal=0x7f0a008b;
		public final static int protocol_tv=0x7f0a0072;
		public final static int question_type_layout=0x7f0a0064;
		public final static int question_type_tv=0x7f0a0065;
		public final static int register_button=0x7f0a004c;
		public final static int relativeLayout1=0x7f0a0041;
		public final static int remember_layout=0x7f0a004a;
		public final static int right=0x7f0a0036;
		public final static int right_layout=0x7f0a0086;
		public final static int right_msg_tv=0x7f0a0088;
		public final static int right_time_tv=0x7f0a0089;
		public final static int right_user_head_img=0x7f0a0087;
		public final static int sandbox=0x7f0a0011;
		public final static int satellite=0x7f0a000c;
		public final static int select_mode_layout=0x7f0a0050;
		public final static int selected_line_1=0x7f0a005e;
		public final static int selected_line_2=0x7f0a0061;
		public final static int selectionDetails=0x7f0a0015;
		public final static int send_activation_email_button=0x7f0a0074;
		public final static int send_button=0x7f0a006d;
		public final static int slide=0x7f0a0029;
		public final static int small=0x7f0a002b;
		public final static int standard=0x7f0a0002;
		public final static int status_tv=0x7f0a007d;
		public final static int strict_sandbox=0x7f0a0012;
		public final static int submit_button=0x7f0a0068;
		public final static int tab_bar_view=0x7f0a005c;
		public final static int tab_title_view_1=0x7f0a005f;
		public final static int tab_title_view_2=0x7f0a0062;
		public final static int terrain=0x7f0a000d;
		public final static int test=0x7f0a0013;
		public final static int text=0x7f0a00a5;
		public final static int text_message=0x7f0a008e;
		public final static int time_tv=0x7f0a0080;
		public final static int tip_tv=0x7f0a0073;
		public final static int title=0x7f0a0075;
		public final static int title_layout=0x7f0a006a;
		public final static int title_view=0x7f0a0043;
		public final static int top=0x7f0a0033;
		public final static int unknown=0x7f0a002e;
		public final static int user_protocol_web_view=0x7f0a0090;
		public final static int username_input=0x7f0a0047;
		public final static int username_tv=0x7f0a005b;
		public final static int view_items=0x7f0a0078;
		public final static int view_message=0x7f0a0077;
		public final static int view_pwd_iv=0x7f0a0049;
		public final static int wide=0x7f0a0003;
		public final static int wrap_content=0x7f0a0017;
	}
	public static final class integer {
		public final static int google_play_services_version=0x7f0b0000;
	}
	public static final class layout {
		public final static int com_facebook_activity_layout=0x7f030000;
		public final static int com_facebook_login_fragment=0x7f030001;
		public final static int com_facebook_tooltip_bubble=0x7f030002;
		public final static int dhh_loading_dialog=0x7f030003;
		public final static int mapi_activity_find_password_layout=0x7f030004;
		public final static int mapi_activity_login_layout=0x7f030005;
		public final static int mapi_activity_login_mode_select_layout=0x7f030006;
		public final static int mapi_activity_question_layout=0x7f030007;
		public final static int mapi_activity_question_reply_layout=0x7f030008;
		public final static int mapi_activity_register_layout=0x7f030009;
		public final static int mapi_activity_send_active_email_layout=0x7f03000a;
		public final static int mapi_custom_dialog=0x7f03000b;
		public final static int mapi_item_question_list=0x7f03000c;
		public final static int mapi_item_question_replay_list=0x7f03000d;
		public final static int mapi_layout_loading_dialog=0x7f03000e;
		public final static int mapi_view_custom_dialog_items=0x7f03000f;
		public final static int mapi_view_custom_dialog_list_item=0x7f030010;
		public final static int mapi_view_custom_dialog_message=0x7f030011;
		public final static int mapi_view_head_question_reply_list=0x7f030012;
		public final static int mapi_view_protocol_landscape_layout=0x7f030013;
		public final static int mapi_view_protocol_layout=0x7f030014;
		public final static int mapi_view_protocol_portrait_layout=0x7f030015;
		public final static int mapi_view_select_bind_mode_layout=0x7f030016;
		public final static int mapi_view_username_password_layout=0x7f030017;
		public final static int messenger_button_send_blue_large=0x7f030018;
		public final static int messenger_button_send_blue_round=0x7f030019;
		public final static int messenger_button_send_blue_small=0x7f03001a;
		public final static int messenger_button_send_white_large=0x7f03001b;
		public final static int messenger_button_send_white_round=0x7f03001c;
		public final static int messenger_button_send_white_small=0x7f03001d;
		public final static int place_autocomplete_fragment=0x7f03001e;
		public final static int place_autocomplete_item_powered_by_google=0x7f03001f;
		public final static int place_autocomplete_item_prediction=0x7f030020;
		public final static int place_autocomplete_progress=0x7f030021;
		public final static int sb_notification=0x7f030022;
	}
	public static final class raw {
		public final static int gtm_analytics=0x7f050000;
	}
	public static final class string {
		public final static int accept=0x7f06001a;
		public final static int app_name=0x7f060001;
		public final static int auth_google_play_services_client_facebook_display_name=0x7f06001f;
		public final static int auth_google_play_services_client_google_display_name=0x7f06001e;
		public final static int cast_notification_connected_message=0x7f06003d;
		public final static int cast_notification_connecting_message=0x7f06003c;
		public final static int cast_notification_disconnect=0x7f06003e;
		public final static int com_facebook_image_download_unknown_error=0x7f060051;
		public final static int com_facebook_internet_permission_error_message=0x7f06004f;
		public final static int com_facebook_internet_permission_error_title=0x7f06004e;
		public final static int com_facebook_like_button_liked=0x7f060045;
		public final static int com_facebook_like_button_not_liked=0x7f060044;
		public final static int com_facebook_loading=0x7f06004d;
		public final static int com_facebook_loginview_cancel_action=0x7f06004c;
		public final static int com_facebook_loginview_log_in_button=0x7f060047;
		public final static int com_facebook_loginview_log_in_button_long=0x7f060048;
		public final static int com_facebook_loginview_log_out_action=0x7f06004b;
		public final static int com_facebook_loginview_log_out_button=0x7f060046;
		public final static int com_facebook_loginview_logged_in_as=0x7f060049;
		public final static int com_facebook_loginview_logged_in_using_facebook=0x7f06004a;
		public final static int com_facebook_send_button_text=0x7f060053;
		public final static int com_facebook_share_button_text=0x7f060052;
		public final static int com_facebook_tooltip_default=0x7f060050;
		public final static int common_google_play_services_unknown_issue=0x7f06003f;
		public final static int common_google_play_services_restricted_profile_text=0x7f060039;
		public final static int common_google_play_services_restricted_profile_title=0x7f060038;
		public final static int common_google_play_services_sign_in_failed_text=0x7f060037;
		public final static int common_google_play_services_sign_in_failed_title=0x7f060036;
		public final static int common_open_on_phone=0x7f060034;
		public final static int common_google_play_services_api_unavailable_text=0x7f060035;
		public final static int common_google_play_services_network_error_text=0x7f06002e;
		public final static int common_google_play_services_network_error_title=0x7f06002d;
		public final static int common_google_play_services_notification_ticker=0x7f060020;
		public final static int common_google_play_services_enable_text=0x7f060026;
		public final static int common_google_play_services_enable_title=0x7f060025;
		public final static int common_google_play_services_install_text_phone=0x7f060022;
		public final static int common_google_play_services_install_text_tablet=0x7f060023;
		public final static int common_google_play_services_enable_button=0x7f060027;
		public final static int common_google_play_services_install_button=0x7f060024;
		public final static int common_google_play_services_install_title=0x7f060021;
		public final static int common_google_play_services_invalid_account_text=0x7f060030;
		public final static int common_google_play_services_invalid_account_title=0x7f06002f;
		public final static int common_google_play_services_update_text=0x7f060029;
		public final static int common_google_play_services_update_title=0x7f060028;
		public final static int common_google_play_services_unsupported_text=0x7f060032;
		public final static int common_google_play_services_unsupported_title=0x7f060031;
		public final static int common_google_play_services_update_button=0x7f060033;
		public final static int common_google_play_services_updating_text=0x7f06002c;
		public final static int common_google_play_services_updating_title=0x7f06002b;
		public final static int common_google_play_services_wear_update_text=0x7f06002a;
		public final static int common_signin_button_text=0x7f06003a;
		public final static int common_signin_button_text_long=0x7f06003b;
		public final static int create_calendar_message=0x7f06001d;
		public final static int create_calendar_title=0x7f06001c;
		public final static int decline=0x7f06001b;
		public final static int facebook_app_id=0x7f060000;
		public final static int ol_cancel=0x7f060005;
		public final static int ol_exitgame=0x7f060003;
		public final static int ol_ok=0x7f060004;
		public final static int ol_tishi=0x7f060002;
		public final static int ol_speech_begin=0x7f060012;
		public final static int ol_speech_begin_error=0x7f060013;
		public final static int ol_translate_error=0x7f060014;
		public final static int ol_weixin_success=0x7f060015;
		public final static int ol_weixin_cancel=0x7f060016;
		public final static int ol_weixin_notinstall=0x7f060017;
		public final static int place_autocomplete_clear_button=0x7f060041;
		public final static int place_autocomplete_search_hint=0x7f060040;
		public final static int wallet_buy_button_place_holder=0x7f060042;
		public final static int mapi_active_email_btn=0x7f060054;
		public final static int mapi_active_email_content=0x7f060055;
		public final static int mapi_active_email_title=0x7f060056;
		public final static int mapi_auto_reply=0x7f060057;
		public final static int mapi_btn_bind_acount=0x7f060058;
		public final static int mapi_btn_bind_exist_acount=0x7f060059;
		public final static int mapi_btn_bind_new_acount=0x7f06005a;
		public final static int mapi_btn_cancel=0x7f06005b;
		public final static int mapi_btn_ok=0x7f06005c;
		public final static int mapi_btn_remember_user_and_login=0x7f06005d;
		public final static int mapi_error_agree_protocol=0x7f06005e;
		public final static int mapi_error_email_format_incorrect=0x7f06005f;
		public final static int mapi_error_password_empty=0x7f060060;
		public final static int mapi_error_password_not_equal_confim_password=0x7f060061;
		public final static int mapi_find_password_reset_btn=0x7f060062;
		public final static int mapi_find_password_title=0x7f060063;
		public final static int mapi_login_forget_password=0x7f060064;
		public final static int mapi_login_guest_login_btn=0x7f060065;
		public final static int mapi_login_hit_input_email=0x7f060066;
		public final static int mapi_login_hit_input_password=0x7f060067;
		public final static int mapi_login_login_btn=0x7f060068;
		public final static int mapi_login_mode_select=0x7f060069;
		public final static int mapi_login_one_click_login_btn=0x7f06006a;
		public final static int mapi_login_password=0x7f06006b;
		public final static int mapi_login_register_btn=0x7f06006c;
		public final static int mapi_login_remember_user=0x7f06006d;
		public final static int mapi_login_title=0x7f06006e;
		public final static int mapi_login_username=0x7f06006f;
		public final static int mapi_protocol_personal_info_agreement=0x7f060070;
		public final static int mapi_protocol_personal_info_agreement_tip=0x7f060071;
		public final static int mapi_protocol_personal_info_agreement_title=0x7f060072;
		public final static int mapi_protocol_user_agreement=0x7f060073;
		public final static int mapi_protocol_user_agreement_location_tip=0x7f060074;
		public final static int mapi_protocol_user_agreement_tip=0x7f060075;
		public final static int mapi_protocol_user_agreement_title=0x7f060076;
		public final static int mapi_question_choose_question_type=0x7f060077;
		public final static int mapi_question_close=0x7f060078;
		public final static int mapi_question_close_success=0x7f060079;
		public final static int mapi_question_close_tip=0x7f06007a;
		public final static int mapi_question_content_empty_tip=0x7f06007b;
		public final static int mapi_question_input_content=0x7f06007c;
		public final static int mapi_question_input_title=0x7f06007d;
		public final static int mapi_question_remove_success=0x7f06007e;
		public final static int mapi_question_remove_tip=0x7f06007f;
		public final static int mapi_question_reply_title=0x7f060080;
		public final static int mapi_question_send=0x7f060081;
		public final static int mapi_question_status_0=0x7f060082;
		public final static int mapi_question_status_1=0x7f060083;
		public final static int mapi_question_status_2=0x7f060084;
		public final static int mapi_question_submit=0x7f060085;
		public final static int mapi_question_submit_success=0x7f060086;
		public final static int mapi_question_tab_text_1=0x7f060087;
		public final static int mapi_question_tab_text_2=0x7f060088;
		public final static int mapi_question_title=0x7f060089;
		public final static int mapi_question_title_empty_tip=0x7f06008a;
		public final static int mapi_question_type=0x7f06008b;
		public final static int mapi_question_type_0=0x7f06008c;
		public final static int mapi_question_type_1=0x7f06008d;
		public final static int mapi_question_type_2=0x7f06008e;
		public final static int mapi_question_type_3=0x7f06008f;
		public final static int mapi_question_type_4=0x7f060090;
		public final static int mapi_question_type_5=0x7f060091;
		public final static int mapi_question_type_6=0x7f060092;
		public final static int mapi_register_hit_input_confirm_password=0x7f060093;
		public final static int mapi_register_protocol_text=0x7f060094;
		public final static int mapi_register_register_btn=0x7f060095;
		public final static int mapi_register_title=0x7f060096;
		public final static int mapi_ret_error_code_500=0x7f060097;
		public final static int mapi_ret_error_code_501=0x7f060098;
		public final static int mapi_ret_error_code_502=0x7f060099;
		public final static int mapi_ret_error_code_503=0x7f06009a;
		public final static int mapi_ret_error_code_504=0x7f06009b;
		public final static int mapi_ret_error_code_505=0x7f06009c;
		public final static int mapi_ret_error_code_506=0x7f06009d;
		public final static int mapi_ret_error_code_507=0x7f06009e;
		public final static int mapi_ret_error_code_508=0x7f06009f;
		public final static int mapi_ret_error_code_509=0x7f0600a0;
		public final static int mapi_ret_error_code_510=0x7f0600a1;
		public final static int mapi_ret_error_code_511=0x7f0600a2;
		public final static int mapi_ret_error_code_512=0x7f0600a3;
		public final static int mapi_ret_error_code_590=0x7f0600a4;
		public final static int mapi_ret_error_code_591=0x7f0600a5;
		public final static int mapi_ret_error_code_999=0x7f0600a6;
		public final static int mapi_tip_draviza=0x7f0600a7;
		public final static int mapi_tip_confirm_clear_text=0x7f0600a8;
		public final static int mapi_tip_confirm_email_text=0x7f0600a9;
		public final static int mapi_tip_confirm_email_title=0x7f0600aa;
		public final static int mapi_tip_confirm_guest_login_text=0x7f0600ab;
		public final static int mapi_tip_confirm_one_click_login_text=0x7f0600ac;
		public final static int mapi_tip_email_send_success=0x7f0600ad;
		public final static int mapi_tip_loading=0x7f0600ae;
		public final static int mapi_tip_password_reset=0x7f0600af;
		public final static int mapi_tip_protocol_title=0x7f0600b0;
		public final static int messenger_send_button_text=0x7f060043;
		public final static int sb_askupdatefullpkg=0x7f060011;
		public final static int sb_askupdatesmallpkg=0x7f060010;
		public final static int sb_checknet=0x7f06000e;
		public final static int sb_downloaddone=0x7f06000f;
		public final static int sb_downloaderror=0x7f06000d;
		public final static int sb_pleasewait=0x7f06000c;
		public final static int sb_touchonceagain=0x7f060006;
		public final static int sb_updateto=0x7f06000b;
		public final static int sb_updating=0x7f06000a;
		public final static int sb_gotosettings=0x7f060009;
		public final static int sb_nonetwork=0x7f060008;
		public final static int sd_notEnoughSpace=0x7f060007;
		public final static int server_client_id=0x7f0600b1;
		public final static int store_picture_message=0x7f060019;
		public final static int store_picture_title=0x7f060018;
	}
	public static final class style {
		public final static int AppBaseTheme=0x7f070000;
		public final static int AppTheme=0x7f070001;
		/**  弹出dialog 样式 
		*/
		public final static int MAPI_Dialog=0x7f07001f;
		public final static int MessengerButton=0x7f07000a;
		public final static int MessengerButtonText=0x7f070011;
		public final static int MessengerButtonText_Blue=0x7f070012;
		public final static int MessengerButtonText_Blue_Large=0x7f070013;
		public final static int MessengerButtonText_Blue_Small=0x7f070014;
		public final static int MessengerButtonText_White=0x7f070015;
		public final static int MessengerButtonText_White_Large=0x7f070016;
		public final static int MessengerButtonText_White_Small=0x7f070017;
		public final static int MessengerButton_Blue=0x7f07000b;
		public final static int MessengerButton_Blue_Large=0x7f07000c;
		public final static int MessengerButton_Blue_Small=0x7f07000d;
		public final static int MessengerButton_White=0x7f07000e;
		public final static int MessengerButton_White_Large=0x7f07000f;
		public final static int MessengerButton_White_Small=0x7f070010;
		public final static int Theme_AppInvite_Preview=0x7f070005;
		public final static int Theme_AppInvite_Preview_Base=0x7f070004;
		public final static int Theme_IAPTheme=0x7f070003;
		/**  加载框 
		*/
		public final static int dhh_loading_dialog=0x7f070002;
		/**  钱包样式 属性 
		*/
		public final static int WalletFragmentDefaultButtonTextAppearance=0x7f070008;
		/**  钱包样式 属性 
		*/
		public final static int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f070007;
		/**  钱包样式 属性 
		*/
		public final static int WalletFragmentDefaultDetailsTextAppearance=0x7f070006;
		/**  钱包样式 属性 
		*/
		public final static int WalletFragmentDefaultStyle=0x7f070009;
		/**  FaceBook有关属性 
		*/
		public final static int com_facebook_button=0x7f070019;
		/**  FaceBook有关属性 
		*/
		public final static int com_facebook_button_like=0x7f07001a;
		public final static int com_facebook_button_send=0x7f07001d;
		public final static int com_facebook_button_share=0x7f07001e;
		/**  FaceBook有关属性 
		*/
		public final static int com_facebook_loginview_default_style=0x7f07001b;
		/**  FaceBook有关属性 
		*/
		public final static int com_facebook_loginview_silver_style=0x7f07001c;
		public final static int tooltip_bubble_text=0x7f070018;
		public final static int mapi_input_label_text_tyle=0x7f070020;
		public final static int mapi_style_editText=0x7f070021;
		public final static int mapi_title_bar_text_tyle=0x7f070022;
		public final static int mydialog=0x7f070023;
	}
	public static final class styleable {
		public static final int[] AdsAttrs = {
			0x7f010000, 0x7f010001, 0x7f010002
		};
		public static final int AdsAttrs_adSize = 0;
		public static final int AdsAttrs_adSizes = 1;
		public static final int AdsAttrs_adUnitId = 2;
		public static final int[] CustomWalletTheme = {
			0x7f010029
		};
		public static final int CustomWalletTheme_windowTransitionStyle = 0;
		public static final int[] LoadingImageView = {
			0x7f010006, 0x7f010007, 0x7f010008
		};
		public static final int LoadingImageView_circleCrop = 2;
		public static final int LoadingImageView_imageAspectRatio = 1;
		public static final int LoadingImageView_imageAspectRatioAdjust = 0;
		public static final int[] MapAttrs = {
			0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c,
			0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010,
			0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
			0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
			0x7f010019
		};
		public static final int MapAttrs_mapType = 0;
		public static final int MapAttrs_cameraBearing = 1;
		public static final int MapAttrs_cameraTargetLat = 2;
		public static final int MapAttrs_cameraTargetLng = 3;
		public static final int MapAttrs_cameraTilt = 4;
		public static final int MapAttrs_cameraZoom = 5;
		public static final int MapAttrs_liteMode = 6;
		public static final int MapAttrs_uiCompass = 7;
		public static final int MapAttrs_uiRotateGestures = 8;
		public static final int MapAttrs_uiScrollGestures = 9;
		public static final int MapAttrs_uiTiltGestures = 10;
		public static final int MapAttrs_uiZoomControls = 11;
		public static final int MapAttrs_uiZoomGestures = 12;
		public static final int MapAttrs_useViewLifecycle = 13;
		public static final int MapAttrs_zOrderOnTop = 14;
		public static final int MapAttrs_uiMapToolbar = 15;
		public static final int MapAttrs_ambientEnabled = 16;
		public static final int[] SignInButton = {
			0x7f010003, 0x7f010004, 0x7f010005
		};
		public static final int SignInButton_buttonSize = 0;
		public static final int SignInButton_colorScheme = 1;
		public static final int SignInButton_scopeUris = 2;
		public static final int[] WalletFragmentOptions = {
			0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d
		};
		public static final int WalletFragmentOptions_appTheme = 0;
		public static final int WalletFragmentOptions_environment = 1;
		public static final int WalletFragmentOptions_fragmentStyle = 2;
		public static final int WalletFragmentOptions_fragmentMode = 3;
		public static final int[] WalletFragmentStyle = {
			0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021,
			0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
			0x7f010026, 0x7f010027, 0x7f010028
		};
		public static final int WalletFragmentStyle_buyButtonHeight = 0;
		public static final int WalletFragmentStyle_buyButtonWidth = 1;
		public static final int WalletFragmentStyle_buyButtonText = 2;
		public static final int WalletFragmentStyle_buyButtonAppearance = 3;
		public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
		public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
		public static final int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
		public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
		public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
		public static final int[] com_facebook_profile_picture_view = {
			0x7f01002d, 0x7f01002e
		};
		public static final int com_facebook_profile_picture_view_is_cropped = 1;
		public static final int com_facebook_profile_picture_view_preset_size = 0;
		public static final int[] com_facebook_login_view = {
			0x7f01002a, 0x7f01002b, 0x7f01002c
		};
		public static final int com_facebook_login_view_confirm_logout = 0;
		public static final int com_facebook_login_view_login_text = 1;
		public static final int com_facebook_login_view_logout_text = 2;
		public static final int[] com_facebook_like_view = {
			0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032,
			0x7f010033, 0x7f010034
		};
		public static final int com_facebook_like_view_auxiliary_view_position = 4;
		public static final int com_facebook_like_view_foreground_color = 0;
		public static final int com_facebook_like_view_horizontal_alignment = 5;
		public static final int com_facebook_like_view_object_id = 1;
		public static final int com_facebook_like_view_object_type = 2;
		public static final int com_facebook_like_view_style = 3;
	}
}
