package com.syvatix.aphone.hangonglianmeng;

public final class R {

	public static final class anim {
		public static final int dialog_bottom_in=0x7f040000;
		public static final int dialog_bottom_out=0x7f040001;
        public static final int fade_in=0x7f040002;
        public static final int fade_out=0x7f040003;
        public static final int head_in=0x7f040004;
        public static final int head_out=0x7f040005;
        public static final int hold=0x7f040006;
        public static final int push_bottom_in=0x7f040007;
        public static final int push_bottom_out=0x7f040008;
        public static final int push_left_in=0x7f040009;
        public static final int push_left_out=0x7f04000a;
        public static final int push_right_in=0x7f04000b;
        public static final int push_right_out=0x7f04000c;
        public static final int push_top_in=0x7f04000d;
        public static final int push_top_in2=0x7f04000e;
        public static final int push_top_out=0x7f04000f;
        public static final int push_top_out2=0x7f040010;
        public static final int slide_in_from_left=0x7f040011;
        public static final int slide_in_from_right=0x7f040012;
        public static final int slide_out_to_left=0x7f040013;
        public static final int slide_out_to_right=0x7f040014;
        public static final int umeng_socialize_fade_in=0x7f040015;
        public static final int umeng_socialize_fade_out=0x7f040016;

        public static final int umeng_socialize_shareboard_animation_in=0x7f040017;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040018;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040019;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f04001a;
        public static final int voice_from_icon=0x7f04001b;
        public static final int voice_to_icon=0x7f04001c;

	}
	
    public static final class attr {
    }

    public static final class color {
        public static final int actbgcolor=0x7f060048;
        public static final int all_black = 0x7f060002;
        public static final int all_gray = 0x7f060006;
        public static final int all_white = 0x7f060000;
        public static final int alpha_grey = 0x7f06002b;
        public static final int anhei = 0x7f060034;
        public static final int app_title_blue = 0x7f06000b;
        public static final int at_color = 0x7f060001;
        public static final int background_blue = 0x7f06000a;
        public static final int black = 0x7f060042;
        public static final int blue = 0x7f06002f;
        public static final int blue_a = 0x7f060039;
        public static final int blue_me = 0x7f06002c;
        public static final int bottom_bar_normal_bg=0x7f06007c;
        public static final int bottom_text_color_normal=0x7f06007d;
        public static final int btn_addbuycar=0x7f06008c;
        public static final int btn_blue_normal=0x7f060085;
        public static final int btn_blue_pressed=0x7f060086;
        public static final int btn_buy=0x7f06008d;
        public static final int btn_gray_normal=0x7f060082;
        public static final int btn_gray_pressed=0x7f060084;
        public static final int btn_gray_pressed_status=0x7f060083;
        public static final int btn_green_noraml=0x7f060080;
        public static final int btn_green_pressed=0x7f060081;
        public static final int btn_login_normal=0x7f06006e;
        public static final int btn_login_pressed=0x7f06006f;
        public static final int btn_logout_normal=0x7f060070;
        public static final int btn_logout_pressed=0x7f060071;
        public static final int btn_pressed_green_solid=0x7f060078;
        public static final int btn_register_normal=0x7f060072;
        public static final int btn_register_pressed=0x7f060073;
        public static final int btn_white_normal=0x7f06007e;
        public static final int btn_white_pressed=0x7f06007f;
        public static final int btn_yellow_enter = 0x7f06003b;

        public static final int circle_list_textcolor=0x7f06009d;

        public static final int circlelist_background=0x7f06005c;
        public static final int circlename_color=0x7f060064;
        public static final int commoditymanage=0x7f060065;
        public static final int commoditymanage_txtcolor=0x7f060066;
        public static final int common_bg = 0x7f060077;

        public static final int common_bottom_bar_normal_bg=0x7f060074;
        public static final int common_bottom_bar_selected_bg=0x7f060075;
        public static final int common_botton_bar_blue=0x7f060076;
        public static final int common_top_bar_blue=0x7f06006d;
        public static final int details_normal=0x7f060063;
        public static final int details_seleted=0x7f060062;
        public static final int dgrey_end = 0x7f060005;
        public static final int dialog_blue=0x7f060028;

        public static final int directory_forum_item_content_text_color = 0x7f060019;
        public static final int directory_forum_item_title_text_color = 0x7f060018;
        public static final int directory_grid_item_text_color = 0x7f060015;
        public static final int directory_list_item_text_color = 0x7f060017;
        public static final int divider_list=0x7f060079;
        public static final int dynamic_btn1=0x7f060061;
        public static final int dynamic_imgbackground=0x7f06005d;
        public static final int dynamic_text1=0x7f06005f;
        public static final int dynamic_text2=0x7f060060;
        public static final int dynamic_textcolor=0x7f06005e;
        public static final int entry_background_blue = 0x7f060010;
        public static final int entry_tab_text_color = 0x7f060014;
        public static final int entry_tab_text_shadow_color = 0x7f060012;
        public static final int entry_tab_text_shadow_highlight_color = 0x7f060013;
        public static final int error_item_color=0x7f06007b;
        public static final int fenhong=0x7f060035;
        public static final int freight_background=0x7f06006a;
        public static final int freight_citys=0x7f060069;
        public static final int freight_defaulttag=0x7f060067;
        public static final int freight_prompt=0x7f060068;
        public static final int gray_normal=0x7f060089;
        public static final int gray_pressed=0x7f060088;
        public static final int gray_text_color = 0x7f060016;
        public static final int green=0x7f060054;
        public static final int green_a=0x7f060055;
        public static final int green_e=0x7f060059;
        public static final int grid_state_focused=0x7f06008b;
        public static final int grid_state_pressed=0x7f06008a;
        public static final int guest_grey = 0x7f06000e;

        public static final int head_blue = 0x7f060008;
        public static final int header_tab_text_color = 0x7f06001a;
        public static final int header_tab_text_color_highlight = 0x7f06001b;
        public static final int home_data_content_background_color = 0x7f06001c;
        public static final int home_data_content_divider_color = 0x7f06001e;
        public static final int home_data_content_time_color = 0x7f06001d;
        public static final int huise=0x7f060046;
        public static final int huise_a = 0x7f060051;
        public static final int huise_a_e = 0x7f060056;
        public static final int huise_note = 0x7f06005a;
        public static final int image_full_background = 0x7f060020;
        public static final int input_background_color = 0x7f060027;
        public static final int lgrey_end = 0x7f060003;

        public static final int link_color = 0x7f060022;
        public static final int load_color = 0x7f060024;

        public static final int main_botton_text_color=0x7f06009e;

        public static final int menu_full_background = 0x7f06001f;
        public static final int menu_text_color = 0x7f060021;
        public static final int more_backound=0x7f06004c;
        public static final int more_oranange=0x7f06004e;
        public static final int more_text=0x7f06004d;
        public static final int more_text1=0x7f06004f;
        public static final int name_blue=0x7f060007;
        public static final int no_color=0x7f06002e;
        public static final int orange=0x7f060087;
        public static final int orangea=0x7f06008f;
        public static final int possible_result_points=0x7f060038;
        public static final int pull_refresh_header_color = 0x7f060029;
        public static final int qgreate=0x7f060032;
        public static final int qianlan=0x7f060052;
        public static final int qianlan_e=0x7f060057;
        public static final int quote_text_color_blue = 0x7f06000f;

        public static final int red = 0x7f060050;
        public static final int red_a=0x7f060031;
        public static final int register_btntext=0x7f060047;
        public static final int register_txtbackground=0x7f060040;
        public static final int register_txtcolor=0x7f060041;
        public static final int result_view=0x7f060036;
        public static final int section_blue = 0x7f060009;
        public static final int section_color = 0x7f060023;
        public static final int section_title_shadow_color = 0x7f060026;
        public static final int seller_apply_backgroug=0x7f06006b;
        public static final int seller_apply_explain=0x7f06006c;
        public static final int sex_normal_color=0x7f06004a;
        public static final int sex_select_color=0x7f060049;
        public static final int shenlan=0x7f060053;
        public static final int shenlan_e=0x7f060058;
        public static final int tab_notselect = 0x7f06008e;
        public static final int tab_unselect_blue=0x7f06000c;
        public static final int textgreate=0x7f060033;
        public static final int titletip=0x7f060044;
        public static final int top_bar_normal_bg=0x7f06007a;
        public static final int touming=0x7f06002d;
        public static final int transparent = 0x7f060011;

        public static final int txt_click_color=0x7f06003d;
        public static final int txt_default_color=0x7f06003c;
        public static final int txt_navigation_text=0x7f06009f;

        public static final int umeng_socialize_color_group=0x7f060091;
        public static final int umeng_socialize_comments_bg=0x7f060090;
        public static final int umeng_socialize_divider=0x7f060094;
        public static final int umeng_socialize_edit_bg=0x7f06009b;
        public static final int umeng_socialize_grid_divider_line=0x7f06009c;

        public static final int umeng_socialize_list_item_bgcolor=0x7f060093;
        public static final int umeng_socialize_list_item_textcolor=0x7f060092;
        public static final int umeng_socialize_text_friends_list=0x7f060097;
        public static final int umeng_socialize_text_share_content=0x7f060098;
        public static final int umeng_socialize_text_time=0x7f060095;
        public static final int umeng_socialize_text_title=0x7f060096;
        public static final int umeng_socialize_text_ucenter=0x7f06009a;
        public static final int umeng_socialize_ucenter_bg=0x7f060099;
        public static final int unread_green=0x7f06000d;
        public static final int verify_msg = 0x7f06005b;

        public static final int viewfinder_mask=0x7f060037;
        public static final int vlgrey = 0x7f060004;

        public static final int white = 0x7f060043;
        public static final int white_text_shadow = 0x7f060025;
        public static final int word_click_color=0x7f06003f;
        public static final int word_default_color=0x7f06003e;

        public static final int yellew_b=0x7f06003a;
        public static final int yellow_dark = 0x7f06002a;
        public static final int yellow_viewpage=0x7f060045;
        public static final int yzm=0x7f060030;
        public static final int yzm_gray = 0x7f06004b;
    }

    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_ico_01=0x7f020001;

        public static final int acc_ico_01=0x7f020002;
        public static final int acc_ico_02=0x7f020003;
        public static final int acc_ico_03=0x7f020004;
        public static final int acc_ico_04=0x7f020005;
        public static final int acc_ico_05=0x7f020006;
        public static final int acc_ico_06=0x7f020007;
        public static final int acc_ico_07=0x7f020008;
        public static final int acc_ico_08=0x7f020009;
        public static final int acc_ico_09=0x7f02000a;
        public static final int acc_ico_10=0x7f02000b;
        public static final int acc_ico_11=0x7f02000c;
        public static final int actionbar_camera_icon=0x7f02000d;
        public static final int add=0x7f02000e;
        public static final int add_btn_01=0x7f02000f;

        public static final int add_ico_01=0x7f020010;
        public static final int add_ico_02=0x7f020011;
        public static final int add_ico_03=0x7f020012;
        public static final int add_ico_04=0x7f020013;
        public static final int add_ico_05=0x7f020014;

        public static final int app_button=0x7f020015;
        public static final int app_panel_video_icon=0x7f020016;
        public static final int app_pref_bg=0x7f020017;
        public static final int appitem_del_btn=0x7f020018;
        public static final int appitem_del_btn_normal=0x7f020019;
        public static final int appitem_del_btn_pressed=0x7f02001a;
        public static final int applogo=0x7f02001b;

        public static final int aroow=0x7f02001c;
        public static final int arrow_down=0x7f02001d;
        public static final int auditing=0x7f02001e;
        public static final int back=0x7f02001f;
        public static final int bao=0x7f020020;
        public static final int bcdsj=0x7f020021;

        public static final int bg_btn_copy=0x7f020022;
        public static final int blue_add=0x7f020023;
        public static final int box_exit=0x7f020024;
        public static final int browse=0x7f020025;
        public static final int btn_blue=0x7f020026;
        public static final int btn_blue_normal_shape=0x7f020027;
        public static final int btn_blue_pressed_shape=0x7f020028;
        public static final int btn_blue_selector=0x7f020029;

        public static final int btn_bluexxwidth=0x7f02002a;
        public static final int btn_bottom_selector=0x7f02002b;

        public static final int btn_cancel_bj=0x7f02002c;
        public static final int btn_cancel_normal_shape=0x7f02002d;
        public static final int btn_cancel_pressed_shape=0x7f02002e;

        public static final int btn_common_crop_image_edit=0x7f02002f;
        public static final int btn_common_crop_image_ok=0x7f020030;

        public static final int btn_gray_normal_shape=0x7f020031;
        public static final int btn_gray_pressed_shape=0x7f020032;
        public static final int btn_gray_selector=0x7f020033;
        public static final int btn_green_normal_shape=0x7f020034;
        public static final int btn_green_pressed_shape=0x7f020035;
        public static final int btn_green_selector=0x7f020036;

        public static final int btn_greenxxwidth=0x7f020037;
        public static final int btn_huisexxwidth=0x7f020038;
        public static final int btn_logout_normal_shape=0x7f020039;
        public static final int btn_logout_pressed_shape=0x7f02003a;
        public static final int btn_qbluexxwidth=0x7f02003b;
        public static final int btn_sharess_bluee=0x7f02003c;
        public static final int btn_style_alert_dialog_background=0x7f02003d;
        public static final int btn_style_alert_dialog_special=0x7f02003e;
        public static final int btn_welcome_login=0x7f02003f;
        public static final int btn_welcome_reg=0x7f020040;

        public static final int btn_white_normal_shape=0x7f020041;
        public static final int btn_white_pressed_shape=0x7f020042;
        public static final int btn_white_selector=0x7f020043;

        public static final int btn_xxwidth=0x7f020044;

        public static final int button_bg=0x7f020045;
        public static final int button_login_bg=0x7f020046;
        public static final int button_myprofile_selector=0x7f020047;
        public static final int button_normal_shape=0x7f020048;
        public static final int button_register_bg=0x7f020049;
        public static final int button_selector_shape=0x7f02004a;
        public static final int buttonstyle=0x7f02004b;

        public static final int camera=0x7f02004c;
        public static final int camera_switch_normal=0x7f02004d;
        public static final int camera_switch_pressed=0x7f02004e;
        public static final int camera_switch_selector=0x7f02004f;
        public static final int cart_choice01=0x7f020050;
        public static final int cart_choice02=0x7f020051;
        public static final int cartcheckbox_style=0x7f020052;
        public static final int certification=0x7f020053;
        public static final int cft=0x7f020054;
        public static final int chat_edit=0x7f020055;
        public static final int chat_edit_normal=0x7f020056;
        public static final int chat_error_item_bg=0x7f020057;
        public static final int chat_face_normal=0x7f020058;
        public static final int chat_face_pressed=0x7f020059;
        public static final int chat_face_selector=0x7f02005a;
        public static final int chat_file_normal=0x7f02005b;
        public static final int chat_file_pressed=0x7f02005c;
        public static final int chat_file_selector=0x7f02005d;
        public static final int chat_image_normal=0x7f02005e;
        public static final int chat_image_pressed=0x7f02005f;
        public static final int chat_image_selector=0x7f020060;
        public static final int chat_item_file=0x7f020061;
        public static final int chat_location_noraml=0x7f020062;
        public static final int chat_location_pressed=0x7f020063;
        public static final int chat_location_selector=0x7f020064;

        public static final int chat_press_speak_btn=0x7f020065;
        public static final int chat_press_speak_btn_normal=0x7f020066;
        public static final int chat_press_speak_btn_pressed=0x7f020067;
        public static final int chat_send_btn_normal=0x7f020068;

        public static final int chat_send_btn_pressed=0x7f020069;
        public static final int chat_send_btn_selector=0x7f02006a;
        public static final int chat_takepic_normal=0x7f02006b;
        public static final int chat_takepic_pressed=0x7f02006c;
        public static final int chat_takepic_selector=0x7f02006d;
        public static final int chat_video_mask_to=0x7f02006e;

        public static final int chat_video_normal=0x7f02006f;
        public static final int chat_video_pressed=0x7f020070;
        public static final int chat_video_selector=0x7f020071;
        public static final int chatfrom_bg=0x7f020072;
        public static final int chatfrom_bg_focused=0x7f020073;
        public static final int chatfrom_bg_normal=0x7f020074;
        public static final int chatfrom_voice_playing=0x7f020075;
        public static final int chatfrom_voice_playing_f1=0x7f020076;
        public static final int chatfrom_voice_playing_f2=0x7f020077;
        public static final int chatfrom_voice_playing_f3=0x7f020078;
        public static final int chatting_biaoqing_btn_enable=0x7f020079;

        public static final int chatting_biaoqing_btn_normal=0x7f02007a;
        public static final int chatting_setmode_keyboard_btn=0x7f02007b;
        public static final int chatting_setmode_keyboard_btn_normal=0x7f02007c;
        public static final int chatting_setmode_keyboard_btn_pressed=0x7f02007d;
        public static final int chatting_setmode_voice_btn=0x7f02007e;

        public static final int chatting_setmode_voice_btn_normal=0x7f02007f;
        public static final int chatting_setmode_voice_btn_pressed=0x7f020080;
        public static final int chatto_bg=0x7f020081;
        public static final int chatto_bg_focused=0x7f020082;
        public static final int chatto_bg_normal=0x7f020083;
        public static final int chatto_voice_playing=0x7f020084;
        public static final int chatto_voice_playing_f1=0x7f020085;
        public static final int chatto_voice_playing_f2=0x7f020086;
        public static final int chatto_voice_playing_f3=0x7f020087;

        public static final int checkbox_bg_gray_selector=0x7f020088;
        public static final int checkbox_bg_selector=0x7f020089;
        public static final int ches=0x7f02008a;

        public static final int cir_ico_01=0x7f02008b;
        public static final int cir_ico_02=0x7f02008c;
        public static final int cir_ico_03=0x7f02008d;
        public static final int cir_ico_04=0x7f02008e;
        public static final int cir_ico_05=0x7f02008f;
        public static final int cir_ico_06=0x7f020090;
        public static final int cir_ico_07=0x7f020091;
        public static final int cir_ico_08=0x7f020092;
        public static final int cir_ico_09=0x7f020093;
        public static final int cir_ico_10=0x7f020094;
        public static final int cir_ico_11=0x7f020095;

        public static final int cir_ico_14=0x7f020096;
        public static final int cir_ico_15=0x7f020097;
        public static final int cir_ico_16=0x7f020098;
        public static final int cir_ico_17=0x7f020099;
        public static final int cir_ico_18=0x7f02009a;
        public static final int cir_ico_19=0x7f02009b;
        public static final int cir_ico_20=0x7f02009c;
        public static final int cir_ico_21=0x7f02009d;
        public static final int cir_ico_22=0x7f02009e;
        public static final int cir_ico_23=0x7f02009f;
        public static final int cir_ico_24=0x7f0200a0;
        public static final int cir_ico_25=0x7f0200a1;
        public static final int cir_ico_26=0x7f0200a2;
        public static final int cir_ico_27=0x7f0200a3;
        public static final int cir_ico_28=0x7f0200a4;
        public static final int cir_ico_29=0x7f0200a5;
        public static final int cir_ico_30=0x7f0200a6;
        public static final int circle_list_backgroud=0x7f0200a7;

        public static final int circlemarket=0x7f0200a8;

        public static final int cj=0x7f0200a9;
        public static final int cjtb=0x7f0200aa;
        public static final int cl=0x7f0200ab;
        public static final int close=0x7f0200ac;
        public static final int close_icon=0x7f0200ad;
        public static final int closee=0x7f0200ae;
        public static final int collection=0x7f0200af;
        public static final int com_bg_010=0x7f0200b0;

        public static final int com_bg_011=0x7f0200b1;

        public static final int com_bg_012=0x7f0200b2;
        public static final int com_bg_013=0x7f0200b3;

        public static final int com_bg_015=0x7f0200b4;
        public static final int com_bg_016=0x7f0200b5;
        public static final int com_bg_017=0x7f0200b6;
        public static final int com_bg_018=0x7f0200b7;

        public static final int com_btn_01=0x7f0200b8;
        public static final int com_btn_016=0x7f0200b9;
        public static final int com_btn_017=0x7f0200ba;
        public static final int com_btn_019_h=0x7f0200bb;

        public static final int com_btn_019_n=0x7f0200bc;
        public static final int com_btn_02=0x7f0200bd;
        public static final int com_btn_020_n=0x7f0200be;

        public static final int com_btn_024_h=0x7f0200bf;
        public static final int com_btn_024_n=0x7f0200c0;
        public static final int com_btn_025_h=0x7f0200c1;
        public static final int com_btn_025_n=0x7f0200c2;
        public static final int com_btn_026=0x7f0200c3;

        public static final int com_btn_03 = 2130837700;
        public static final int com_btn_44_n = 2130837701;
        public static final int com_btn_46_n = 2130837702;

        public static final int com_comment = 2130837703;

        public static final int com_ico_01=0x7f0200c8;
        public static final int com_ico_02=0x7f0200c9;
        public static final int com_ico_020=0x7f0200ca;
        public static final int com_ico_021=0x7f0200cb;

        public static final int com_ico_03 = 2130837708;
        public static final int com_ico_04 = 2130837709;

        public static final int com_ico_05=0x7f0200ce;
        public static final int com_ico_06=0x7f0200cf;
        public static final int com_ico_07=0x7f0200d0;
        public static final int com_ico_08=0x7f0200d1;
        public static final int com_ico_09=0x7f0200d2;
        public static final int com_ico_13=0x7f0200d3;
        public static final int com_ico_16=0x7f0200d4;
        public static final int com_ico_17=0x7f0200d5;
        public static final int com_ico_18=0x7f0200d6;
        public static final int com_ico_18_2=0x7f0200d7;
        public static final int com_ico_20=0x7f0200d8;
        public static final int com_ico_23=0x7f0200d9;
        public static final int com_ico_29=0x7f0200da;
        public static final int com_ico_33=0x7f0200db;
        public static final int com_ico_34=0x7f0200dc;
        public static final int com_ico_37=0x7f0200dd;
        public static final int com_ico_38=0x7f0200de;
        public static final int com_ico_38_1=0x7f0200df;
        public static final int com_ico_39=0x7f0200e0;
        public static final int com_ico_41=0x7f0200e1;
        public static final int com_ico_42=0x7f0200e2;
        public static final int com_ico_43=0x7f0200e3;
        public static final int com_ico_46=0x7f0200e4;
        public static final int com_ico_47=0x7f0200e5;
        public static final int com_ico_55=0x7f0200e6;
        public static final int com_ico_more=0x7f0200e7;

        public static final int com_icon_010 = 2130837736;
        public static final int com_icon_0100 = 2130837737;
        public static final int com_icon_011 = 2130837738;
        public static final int com_icon_014 = 2130837739;
        public static final int com_icon_016 = 2130837740;
        public static final int com_icon_017 = 2130837741;
        public static final int com_icon_018 = 2130837742;
        public static final int com_icon_019 = 2130837743;
        public static final int com_icon_020 = 2130837744;
        public static final int com_icon_021 = 2130837745;
        public static final int com_icon_022 = 2130837746;
        public static final int com_icon_023 = 2130837747;

        public static final int com_icon_404=0x7f0200f4;

        public static final int com_icon_im = 2130837749;

        public static final int com_img_001 = 2130837750;
        public static final int com_img_002 = 2130837751;
        public static final int com_img_003 = 2130837752;
        public static final int com_img_004 = 2130837753;

        public static final int com_img_008=0x7f0200fa;
        public static final int com_img_009=0x7f0200fb;
        public static final int com_img_17=0x7f0200fc;
        public static final int com_like = 2130837757;
        public static final int com_liked_bg = 2130837758;
        public static final int com_search_black = 2130837759;

        public static final int comment=0x7f020100;

        public static final int common_tab_bg=0x7f020101;

        public static final int confirm_dialog_bg2=0x7f020102;
        public static final int confirm_dialog_bottom_bg=0x7f020103;

        public static final int confirm_dialog_top_bg=0x7f020104;
        public static final int contact_list_normal=0x7f020105;
        public static final int contact_list_selected=0x7f020106;
        public static final int contact_list_togroup=0x7f020107;
        public static final int context_menu_item_bg=0x7f020108;
        public static final int conversation_normal=0x7f020109;
        public static final int conversation_selected=0x7f02010a;
        public static final int cornerer=0x7f02010b;

        public static final int corners=0x7f02010c;

        public static final int corners_10_button_bg=0x7f02010d;
        public static final int corners_10_input1=0x7f02010e;
        public static final int corners_10_inputtext=0x7f02010f;
        public static final int corners_10_inputtext2=0x7f020110;

        public static final int corners_2_stroke_1=0x7f020111;
        public static final int corners_2_stroke_2=0x7f020112;
        public static final int corners_2_stroke_3=0x7f020113;
        public static final int corners_2_stroke_4=0x7f020114;
        public static final int corners_2_stroke_5=0x7f020115;
        public static final int corners_2_stroke_cert=0x7f020116;

        public static final int corners_btn_blue=0x7f020117;
        public static final int corners_button=0x7f020118;
        public static final int corners_for_search=0x7f020119;
        public static final int corners_for_tag=0x7f02011a;
        public static final int corners_product_standard=0x7f02011b;
        public static final int corners_product_standard_disable=0x7f02011c;
        public static final int corners_product_standard_hignlight=0x7f02011d;
        public static final int corners_select_paytype=0x7f02011e;
        public static final int coupons=0x7f02011f;

        public static final int cus_001=0x7f020120;
        public static final int cus_002=0x7f020121;
        public static final int cus_all=0x7f020122;
        public static final int cus_cou=0x7f020123;
        public static final int cus_prv=0x7f020124;

        public static final int custom_orderconfir_help=0x7f020125;
        public static final int cxscewm=0x7f020126;
        public static final int cytb=0x7f020127;
        public static final int cyyj=0x7f020128;
        public static final int data=0x7f020129;
        public static final int default_avatar=0x7f02012a;
        public static final int default_image=0x7f02012b;
        public static final int delete=0x7f02012c;
        public static final int delete_expression=0x7f02012d;
        public static final int dian=0x7f02012e;
        public static final int dizhibg=0x7f02012f;

        public static final int dx_checkbox_gray_on=0x7f020130;
        public static final int dx_checkbox_off=0x7f020131;
        public static final int dx_checkbox_on=0x7f020132;
        public static final int dyn_ico_1=0x7f020133;
        public static final int dyn_ico_10=0x7f020134;
        public static final int dyn_ico_11=0x7f020135;

        public static final int dyn_ico_12=0x7f020136;
        public static final int dyn_ico_13=0x7f020137;
        public static final int dyn_ico_14=0x7f020138;
        public static final int dyn_ico_2=0x7f020139;
        public static final int dyn_ico_3=0x7f02013a;
        public static final int dyn_ico_4=0x7f02013b;

        public static final int dyn_ico_5=0x7f02013c;
        public static final int dyn_ico_6=0x7f02013d;
        public static final int dyn_ico_7=0x7f02013e;
        public static final int dyn_ico_8=0x7f02013f;
        public static final int dyn_ico_9=0x7f020140;

        public static final int dynamic_icon_003=0x7f020141;
        public static final int dz=0x7f020142;
        public static final int dzlc=0x7f020143;
        public static final int edit_password=0x7f020144;
        public static final int edit_text_bg=0x7f020145;
        public static final int ee_1=0x7f020146;
        public static final int ee_10=0x7f020147;
        public static final int ee_11=0x7f020148;
        public static final int ee_12=0x7f020149;
        public static final int ee_13=0x7f02014a;
        public static final int ee_14=0x7f02014b;
        public static final int ee_15=0x7f02014c;
        public static final int ee_16=0x7f02014d;
        public static final int ee_17=0x7f02014e;
        public static final int ee_18=0x7f02014f;
        public static final int ee_19=0x7f020150;
        public static final int ee_2=0x7f020151;
        public static final int ee_20=0x7f020152;
        public static final int ee_21=0x7f020153;
        public static final int ee_22=0x7f020154;
        public static final int ee_23=0x7f020155;
        public static final int ee_24=0x7f020156;
        public static final int ee_25=0x7f020157;
        public static final int ee_26=0x7f020158;
        public static final int ee_27=0x7f020159;

        public static final int ee_28=0x7f02015a;
        public static final int ee_29=0x7f02015b;
        public static final int ee_3=0x7f02015c;
        public static final int ee_30=0x7f02015d;
        public static final int ee_31=0x7f02015e;
        public static final int ee_32=0x7f02015f;
        public static final int ee_33=0x7f020160;
        public static final int ee_34=0x7f020161;
        public static final int ee_35=0x7f020162;
        public static final int ee_4=0x7f020163;

        public static final int ee_5=0x7f020164;
        public static final int ee_6=0x7f020165;
        public static final int ee_7=0x7f020166;
        public static final int ee_8=0x7f020167;

        public static final int ee_9=0x7f020168;
        public static final int empty_photo=0x7f020169;

        public static final int ewm=0x7f02016a;
        public static final int ewm2=0x7f02016b;
        public static final int fbpl_img=0x7f02016c;
        public static final int fh=0x7f02016d;
        public static final int fj=0x7f02016e;
        public static final int fx=0x7f02016f;
        public static final int gengduo=0x7f020170;
        public static final int goods_ico_01=0x7f020171;
        public static final int goods_ico_02=0x7f020172;
        public static final int goods_ico_03=0x7f020173;
        public static final int goods_ico_04=0x7f020174;
        public static final int goods_ico_05=0x7f020175;
        public static final int gou=0x7f020176;
        public static final int gwc_ico=0x7f020177;
        public static final int header_search_edtbg=0x7f020178;
        public static final int help=0x7f020179;
        public static final int helpedit=0x7f02017a;

        public static final int hfpl=0x7f02017b;
        public static final int hjtd=0x7f02017c;
        public static final int hjtd2=0x7f02017d;
        public static final int home=0x7f02017e;
        public static final int icon_addpic=0x7f02017f;
        public static final int icon_delete=0x7f020180;
        public static final int icon_feedback=0x7f020181;
        public static final int icon_marka=0x7f020182;

        public static final int icon_message=0x7f020183;
        public static final int idx_ico_act=0x7f020184;
        public static final int idx_ico_cmt=0x7f020185;
        public static final int idx_ico_hc=0x7f020186;
        public static final int idx_ico_hs=0x7f020187;
        public static final int idx_ico_hsell=0x7f020188;
        public static final int idx_ico_newest=0x7f020189;
        public static final int idx_ico_rmd=0x7f02018a;
        public static final int idx_ico_sale=0x7f02018b;
        public static final int idx_ico_share=0x7f02018c;

        public static final int im_ico_4=0x7f02018d;
        public static final int img_btn233=0x7f02018e;
        public static final int img_btn244=0x7f02018f;
        public static final int img_btn255=0x7f020190;
        public static final int img_custom=0x7f020191;
        public static final int img_custom_1=0x7f020192;

        public static final int img_seach=0x7f020193;
        public static final int img_send=0x7f020194;

        public static final int input_bar_bg_active=0x7f020195;
        public static final int input_bar_bg_normal=0x7f020196;
        public static final int integral=0x7f020197;
        public static final int involvement=0x7f020198;
        public static final int jfz=0x7f020199;

        public static final int jia=0x7f02019a;
        public static final int jian=0x7f02019b;

        public static final int jt=0x7f02019c;

        public static final int ll=0x7f02019d;

        public static final int location=0x7f02019e;
        public static final int location_msg=0x7f02019f;

        public static final int logi_bg_02=0x7f0201a0;
        public static final int logi_ico_01=0x7f0201a1;

        public static final int login_error_icon=0x7f0201a2;
        public static final int lt=0x7f0201a3;

        public static final int ltdz=0x7f0201a4;

        public static final int ltpl=0x7f0201a5;
        public static final int ltxz=0x7f0201a6;

        public static final int main_bottom_item_bg=0x7f0201a7;
        public static final int mall_noamal=0x7f0201a8;
        public static final int mall_select=0x7f0201a9;
        public static final int mima=0x7f0201aa;
        public static final int mine_noamal=0x7f0201ab;
        public static final int mine_select=0x7f0201ac;
        public static final int minexh=0x7f0201ad;
        public static final int mini_avatar_shadow=0x7f0201ae;
        public static final int minus=0x7f0201af;
        public static final int mm_listitem=0x7f0201b0;
        public static final int mm_listitem_disable=0x7f0201b1;
        public static final int mm_listitem_grey=0x7f0201b2;
        public static final int mm_listitem_grey_normal=0x7f0201b3;
        public static final int mm_listitem_pressed=0x7f0201b4;
        public static final int mm_listitem_simple=0x7f0201b5;
        public static final int mm_title_act_btn=0x7f0201b6;

        public static final int mm_title_act_btn_normal=0x7f0201b7;
        public static final int mm_title_act_btn_pressed=0x7f0201b8;
        public static final int mm_title_back=0x7f0201b9;
        public static final int mm_title_functionframe_line=0x7f0201ba;
        public static final int mm_title_remove=0x7f0201bb;
        public static final int more_btn_001_h = 2130837948;
        public static final int more_btn_001_n = 2130837949;

        public static final int more_icon_001 = 2130837950;

        public static final int msg_state_fail_resend=0x7f0201bf;
        public static final int msg_state_fail_resend_pressed = 2130837952;
        public static final int msg_state_failed_resend = 2130837953;

        public static final int navig_bg_00 = 2130837954;
        public static final int navig_ico_01 = 2130837955;
        public static final int navig_ico_02 = 2130837956;
        public static final int navig_ico_03 = 2130837957;
        public static final int navig_ico_04 = 2130837958;
        public static final int navig_ico_05 = 2130837959;
        public static final int navig_ico_06 = 2130837960;
        public static final int navig_ico_07 = 2130837961;
        public static final int navig_ico_08 = 2130837962;
        public static final int navig_ico_09 = 2130837963;

        public static final int nearby_bind_mobile_headerview_icon = 2130837964;
        public static final int new_friends_icon = 2130837965;
        public static final int new_ico_1 = 2130837966;
        public static final int new_ico_2 = 2130837967;
        public static final int new_ico_3 = 2130837968;
        public static final int new_ico_4 = 2130837969;
        public static final int new_ico_5 = 2130837970;
        public static final int new_ico_6 = 2130837971;
        public static final int no1=0x7f0201d4;
        public static final int no2=0x7f0201d5;
        public static final int no3=0x7f0201d6;

        public static final int none=0x7f0201d7;
        public static final int open_icon=0x7f0201d8;
        public static final int order_ico_01 = 2130837977;
        public static final int order_ico_02 = 2130837978;
        public static final int order_ico_03 = 2130837979;
        public static final int order_ico_04 = 2130837980;
        public static final int order_ico_05 = 2130837981;
        public static final int order_ico_06 = 2130837982;
        public static final int order_ico_07 = 2130837983;
        public static final int order_ico_08 = 2130837984;
        public static final int order_ico_09 = 2130837985;

        public static final int page_indicator_bg=0x7f0201e2;

        public static final int pd_more_share_n = 2130837987;
        public static final int per_ico_02 = 2130837988;

        public static final int personalcenter=0x7f0201e5;

        public static final int phb=0x7f0201e6;

        public static final int photogrid_list_selector=0x7f0201e7;
        public static final int pl=0x7f0201e8;

        public static final int pl_img=0x7f0201e9;

        public static final int plus=0x7f0201ea;
        public static final int plxq=0x7f0201eb;
        public static final int praise=0x7f0201ec;

        public static final int prelogin_button=0x7f0201ed;
        public static final int prelogin_regbutton=0x7f0201ee;
        public static final int prestige=0x7f0201ef;
        public static final int problem=0x7f0201f0;

        public static final int radiobutton_selector_mall=0x7f0201f1;
        public static final int radiobutton_selector_mine=0x7f0201f2;
        public static final int radiobutton_text_color=0x7f0201f3;
        public static final int record_animate_01=0x7f0201f4;
        public static final int record_animate_02=0x7f0201f5;
        public static final int record_animate_03=0x7f0201f6;
        public static final int record_animate_04=0x7f0201f7;
        public static final int record_animate_05=0x7f0201f8;
        public static final int record_animate_06=0x7f0201f9;
        public static final int record_animate_07=0x7f0201fa;
        public static final int record_animate_08=0x7f0201fb;
        public static final int record_animate_09=0x7f0201fc;
        public static final int record_animate_10=0x7f0201fd;

        public static final int record_animate_11=0x7f0201fe;
        public static final int record_animate_12=0x7f0201ff;
        public static final int record_animate_13=0x7f020200;
        public static final int record_animate_14=0x7f020201;
        public static final int recording_hint_bg=0x7f020202;
        public static final int recording_text_hint_bg=0x7f020203;

        public static final int red_circle=0x7f020204;
        public static final int refilsh=0x7f020205;

        public static final int regist_btn_06=0x7f020206;
        public static final int regist_btn_07 = 2130838023;
        public static final int regist_btn_08 = 2130838024;
        public static final int regist_btn_09 = 2130838025;

        public static final int regist_ico_04=0x7f02020a;
        public static final int regist_ico_05=0x7f02020b;

        public static final int regist_rad_man=0x7f02020c;
        public static final int regist_rad_woman=0x7f02020d;
        public static final int rev_ico_1=0x7f02020e;

        public static final int right_arrow_icon=0x7f02020f;
        public static final int roominfo_add_btn=0x7f020210;
        public static final int roominfo_add_btn_normal=0x7f020211;
        public static final int roominfo_add_btn_pressed=0x7f020212;
        public static final int sc_img=0x7f020213;
        public static final int sc_img1=0x7f020214;
        public static final int seabar_input=0x7f020215;

        public static final int searadd_icon=0x7f020216;
        public static final int search=0x7f020217;
        public static final int search_bar_icon_normal=0x7f020218;

        public static final int search_bj_01=0x7f020219;
        public static final int search_bj_03=0x7f02021a;
        public static final int search_clear=0x7f02021b;
        public static final int search_clear_normal=0x7f02021c;
        public static final int search_clear_pressed=0x7f02021d;
        public static final int shadow=0x7f02021e;
        public static final int shang=0x7f02021f;
        public static final int shape=0x7f020220;
        public static final int share=0x7f020221;
        public static final int share1=0x7f020222;
        public static final int shareed=0x7f020223;

        public static final int shareedit=0x7f020224;
        public static final int shop_all=0x7f020225;
        public static final int shop_all_h=0x7f020226;

        public static final int shop_app_index=0x7f020227;
        public static final int shop_collect=0x7f020228;
        public static final int shop_collected=0x7f020229;
        public static final int shop_connect=0x7f02022a;

        public static final int shop_details_tab_color=0x7f02022b;
        public static final int shop_details_taball_bg=0x7f02022c;
        public static final int shop_details_tabdynamic_bg=0x7f02022d;
        public static final int shop_details_tabindex_bg=0x7f02022e;
        public static final int shop_details_tabshare_bg=0x7f02022f;

        public static final int shop_dynamic=0x7f020230;
        public static final int shop_dynamic_h=0x7f020231;

        public static final int shop_index=0x7f020232;
        public static final int shop_index_h=0x7f020233;

        public static final int shop_notice=0x7f020234;
        public static final int shop_search=0x7f020235;
        public static final int shop_share=0x7f020236;
        public static final int shop_share_h=0x7f020237;

        public static final int show_head_toast_bg=0x7f020238;
        public static final int sidebar_background_pressed=0x7f020239;

        public static final int sign=0x7f02023a;
        public static final int signin_local_gallry=0x7f02023b;
        public static final int sj=0x7f02023c;

        public static final int sjyzm=0x7f02023d;
        public static final int slidetab_bg_press=0x7f02023e;
        public static final int smiley_add_btn=0x7f02023f;
        public static final int smiley_add_btn_nor=0x7f020240;
        public static final int smiley_add_btn_pressed=0x7f020241;
        public static final int smiley_minus_btn=0x7f020242;

        public static final int smiley_minus_btn_nor=0x7f020243;
        public static final int smiley_minus_btn_pressed=0x7f020244;
        public static final int spinner=0x7f020245;
        public static final int sse_ico_02 = 2130838086;
        public static final int sse_ico_03 = 2130838087;
        public static final int sse_ico_04 = 2130838088;
        public static final int sse_ico_05 = 2130838089;

        public static final int strategy=0x7f02024a;
        public static final int switchdown=0x7f02024b;

        public static final int switchup=0x7f02024c;
        public static final int sy=0x7f02024d;
        public static final int syxz=0x7f02024e;

        public static final int tab_chat_bg=0x7f02024f;
        public static final int tab_contact_list_bg=0x7f020250;

        public static final int tab_home_btn=0x7f020251;
        public static final int tab_m_btn=0x7f020252;
        public static final int tab_message_btn=0x7f020253;

        public static final int tab_selector=0x7f020254;
        public static final int tab_text=0x7f020255;

        public static final int tab_unread_bg=0x7f020256;
        public static final int tabstatus_selector=0x7f020257;

        public static final int tg=0x7f020258;
        public static final int timestampe_bg=0x7f020259;

        public static final int to_group_details_normal=0x7f02025a;
        public static final int transparent=0x7f020301;

        public static final int tuiguang=0x7f02025b;

        public static final int tw_img=0x7f02025c;

        public static final int txt_navigation_box=0x7f02025d;

        public static final int type_select_btn=0x7f02025e;
        public static final int type_select_btn_nor=0x7f02025f;
        public static final int type_select_btn_pressed=0x7f020260;
        public static final int umeng_socialize_action_back=0x7f020261;
        public static final int umeng_socialize_action_back_normal=0x7f020262;
        public static final int umeng_socialize_action_back_selected=0x7f020263;

        public static final int umeng_socialize_action_comment_normal=0x7f020264;
        public static final int umeng_socialize_action_comment_selected=0x7f020265;
        public static final int umeng_socialize_action_item_bg=0x7f020266;
        public static final int umeng_socialize_action_like=0x7f020267;

        public static final int umeng_socialize_action_personal_icon=0x7f020268;
        public static final int umeng_socialize_action_personal_normal=0x7f020269;
        public static final int umeng_socialize_action_personal_selected=0x7f02026a;

        public static final int umeng_socialize_action_share_icon=0x7f02026b;
        public static final int umeng_socialize_action_share_normal=0x7f02026c;
        public static final int umeng_socialize_action_share_selected=0x7f02026d;
        public static final int umeng_socialize_action_unlike=0x7f02026e;
        public static final int umeng_socialize_actionbar_bg=0x7f02026f;
        public static final int umeng_socialize_at_button=0x7f020270;
        public static final int umeng_socialize_at_label_bg=0x7f020271;
        public static final int umeng_socialize_at_normal=0x7f020272;
        public static final int umeng_socialize_at_search_bg=0x7f020273;
        public static final int umeng_socialize_at_selected=0x7f020274;
        public static final int umeng_socialize_bind_bg=0x7f020275;
        public static final int umeng_socialize_bind_bt=0x7f020276;
        public static final int umeng_socialize_bind_select_bg=0x7f020277;
        public static final int umeng_socialize_button_blue=0x7f020278;

        public static final int umeng_socialize_button_grey=0x7f020279;
        public static final int umeng_socialize_button_grey_blue=0x7f02027a;
        public static final int umeng_socialize_button_login=0x7f02027b;
        public static final int umeng_socialize_button_login_normal=0x7f02027c;
        public static final int umeng_socialize_button_login_pressed=0x7f02027d;
        public static final int umeng_socialize_button_red=0x7f02027e;
        public static final int umeng_socialize_button_red_blue=0x7f02027f;
        public static final int umeng_socialize_button_white=0x7f020280;
        public static final int umeng_socialize_button_white_blue=0x7f020281;
        public static final int umeng_socialize_checked=0x7f020282;

        public static final int umeng_socialize_comment_bg=0x7f020283;
        public static final int umeng_socialize_comment_icon=0x7f020284;
        public static final int umeng_socialize_comment_item_bg_shape=0x7f020285;
        public static final int umeng_socialize_comment_normal=0x7f020286;
        public static final int umeng_socialize_comment_selected=0x7f020287;
        public static final int umeng_socialize_commnet_header_bg=0x7f020288;
        public static final int umeng_socialize_default_avatar=0x7f020289;
        public static final int umeng_socialize_divider_line=0x7f02028a;
        public static final int umeng_socialize_douban_off=0x7f02028b;
        public static final int umeng_socialize_douban_on=0x7f02028c;

        public static final int umeng_socialize_facebook=0x7f02028d;
        public static final int umeng_socialize_facebook_close=0x7f02028e;
        public static final int umeng_socialize_facebook_off=0x7f02028f;
        public static final int umeng_socialize_fetch_image=0x7f020290;
        public static final int umeng_socialize_fetch_image_disabled=0x7f020291;
        public static final int umeng_socialize_fetch_location=0x7f020292;
        public static final int umeng_socialize_fetch_location_disabled=0x7f020293;
        public static final int umeng_socialize_follow_check=0x7f020294;
        public static final int umeng_socialize_follow_off=0x7f020295;
        public static final int umeng_socialize_follow_on=0x7f020296;
        public static final int umeng_socialize_gmail=0x7f020297;
        public static final int umeng_socialize_gmail_off=0x7f020298;
        public static final int umeng_socialize_google=0x7f020299;
        public static final int umeng_socialize_google_off=0x7f02029a;
        public static final int umeng_socialize_input_bar=0x7f02029b;
        public static final int umeng_socialize_light_bar_bg=0x7f02029c;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f02029d;

        public static final int umeng_socialize_location_grey=0x7f02029e;
        public static final int umeng_socialize_location_ic=0x7f02029f;
        public static final int umeng_socialize_location_mark=0x7f0202a0;
        public static final int umeng_socialize_location_off=0x7f0202a1;
        public static final int umeng_socialize_location_on=0x7f0202a2;
        public static final int umeng_socialize_nav_bar_bg=0x7f0202a3;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0202a4;
        public static final int umeng_socialize_oauth_check=0x7f0202a5;
        public static final int umeng_socialize_oauth_check_off=0x7f0202a6;
        public static final int umeng_socialize_oauth_check_on=0x7f0202a7;
        public static final int umeng_socialize_pulltorefresh_arrow=0x7f0202a8;

        public static final int umeng_socialize_pv=0x7f0202a9;
        public static final int umeng_socialize_qq_login=0x7f0202aa;
        public static final int umeng_socialize_qq_off=0x7f0202ab;
        public static final int umeng_socialize_qq_on=0x7f0202ac;
        public static final int umeng_socialize_qzone_off=0x7f0202ad;
        public static final int umeng_socialize_qzone_on=0x7f0202ae;

        public static final int umeng_socialize_refersh=0x7f0202af;
        public static final int umeng_socialize_renren_off=0x7f0202b0;

        public static final int umeng_socialize_renren_on=0x7f0202b1;
        public static final int umeng_socialize_search_icon=0x7f0202b2;

        public static final int umeng_socialize_shape_bt=0x7f0202b3;
        public static final int umeng_socialize_shape_cyan=0x7f0202b4;
        public static final int umeng_socialize_shape_hollow_grey=0x7f0202b5;
        public static final int umeng_socialize_shape_red=0x7f0202b6;
        public static final int umeng_socialize_shape_solid_black=0x7f0202b7;
        public static final int umeng_socialize_shape_solid_grey=0x7f0202b8;
        public static final int umeng_socialize_shape_yellow=0x7f0202b9;
        public static final int umeng_socialize_share_music=0x7f0202ba;
        public static final int umeng_socialize_share_pic=0x7f0202bb;
        public static final int umeng_socialize_share_to_button=0x7f0202bc;
        public static final int umeng_socialize_share_transparent_corner=0x7f0202bd;
        public static final int umeng_socialize_share_video=0x7f0202be;
        public static final int umeng_socialize_shareboard_item_background=0x7f0202bf;
        public static final int umeng_socialize_sidebar_normal=0x7f0202c0;
        public static final int umeng_socialize_sidebar_selected=0x7f0202c1;
        public static final int umeng_socialize_sidebar_selector=0x7f0202c2;
        public static final int umeng_socialize_sina_off=0x7f0202c3;
        public static final int umeng_socialize_sina_on=0x7f0202c4;
        public static final int umeng_socialize_slate_bg=0x7f0202c5;
        public static final int umeng_socialize_sms=0x7f0202c6;
        public static final int umeng_socialize_sms_off=0x7f0202c7;
        public static final int umeng_socialize_switchbutton_bottom=0x7f0202c8;
        public static final int umeng_socialize_switchbutton_btn_pressed=0x7f0202c9;
        public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f0202ca;
        public static final int umeng_socialize_switchbutton_frame=0x7f0202cb;
        public static final int umeng_socialize_switchbutton_mask=0x7f0202cc;
        public static final int umeng_socialize_switchimage_choose=0x7f0202cd;

        public static final int umeng_socialize_switchimage_unchoose=0x7f0202ce;
        public static final int umeng_socialize_title_back_bt=0x7f0202cf;
        public static final int umeng_socialize_title_back_bt_normal=0x7f0202d0;
        public static final int umeng_socialize_title_back_bt_selected=0x7f0202d1;

        public static final int umeng_socialize_title_right_bt=0x7f0202d2;
        public static final int umeng_socialize_title_right_bt_normal=0x7f0202d3;
        public static final int umeng_socialize_title_right_bt_selected=0x7f0202d4;
        public static final int umeng_socialize_title_tab_button_left=0x7f0202d5;

        public static final int umeng_socialize_title_tab_button_right=0x7f0202d6;
        public static final int umeng_socialize_title_tab_left_normal=0x7f0202d7;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f0202d8;
        public static final int umeng_socialize_title_tab_right_normal=0x7f0202d9;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f0202da;
        public static final int umeng_socialize_twitter=0x7f0202db;

        public static final int umeng_socialize_twitter_off=0x7f0202dc;

        public static final int umeng_socialize_tx_off=0x7f0202dd;
        public static final int umeng_socialize_tx_on=0x7f0202de;
        public static final int umeng_socialize_ucenter_hbg=0x7f0202df;
        public static final int umeng_socialize_wechat=0x7f0202e0;
        public static final int umeng_socialize_wechat_gray=0x7f0202e1;
        public static final int umeng_socialize_window_shadow_pad=0x7f0202e2;
        public static final int umeng_socialize_wxcircle=0x7f0202e3;

        public static final int umeng_socialize_wxcircle_gray=0x7f0202e4;
        public static final int umeng_socialize_x_button=0x7f0202e5;

        public static final int user_account_info_bg=0x7f0202e6;
        public static final int video_download_btn_nor=0x7f0202e7;
        public static final int video_play_btn_small_nor=0x7f0202e8;
        public static final int video_recorder_start_btn=0x7f0202e9;
        public static final int video_recorder_stop_btn=0x7f0202ea;
        public static final int voice_unread=0x7f0202eb;

        public static final int wd=0x7f0202ec;

        public static final int wdxz=0x7f0202ed;

        public static final int wheel_bg=0x7f0202ee;
        public static final int wheel_val=0x7f0202ef;
        public static final int wlxqbd=0x7f0202f0;
        public static final int wlxqhd=0x7f0202f1;
        public static final int wwz=0x7f0202f2;
        public static final int wxzf=0x7f0202f3;

        public static final int xia=0x7f0202f4;

        public static final int xj=0x7f0202f5;

        public static final int xqdj=0x7f0202f6;

        public static final int xqgd=0x7f0202f7;

        public static final int xxxx=0x7f0202f8;

        public static final int yjf=0x7f0202f9;

        public static final int yuanjiao=0x7f0202fa;
        public static final int yuanjiao1=0x7f0202fb;

        public static final int zfb=0x7f0202fc;
        public static final int zgyl=0x7f0202fd;
        public static final int zjsy=0x7f0202fe;
        public static final int zjsy1=0x7f0202ff;
        public static final int zltxq=0x7f020300;
    }

	public static final class style {
		
		
        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int AppTheme = 0x7f0b0001;
        
        public static final int Animation_Activity_Anim =0x7f0b0002;
        public static final int MMListCatalog =0x7f0b000b;

        public static final int box_warp=0x7f0b0003;
        public static final int box_header=0x7f0b0004;
        public static final int box_header_withpadding=0x7f0b0005;
        public static final int box_empty=0x7f0b0006;
        public static final int box_left=0x7f0b0007;
        public static final int box_center=0x7f0b0008;
        public static final int box_right=0x7f0b0009;
        public static final int center_box=0x7f0b000a;
        public static final int txt_header_title=0x7f0b000c;
        public static final int txt_header_button=0x7f0b000d;
        public static final int corners_box=0x7f0b000e;
        public static final int edttxt_dynamic=0x7f0b0011;
        public static final int edttxt_xxwidth=0x7f0b000f;
        public static final int smalleditext_style=0x7f0b0010;
        public static final int edttxt_cert=0x7f0b0012;
        public static final int editext_style=0x7f0b0013;
        public static final int spline_horizontal3=0x7f0b0014;
        public static final int btn_xxwidth=0x7f0b0015;
        public static final int btn_bluexxwidth=0x7f0b0016;
        public static final int btn_greenxxwidth=0x7f0b0017;
        public static final int btn_qbluexxwidth=0x7f0b0018;
        public static final int btn_huisexxwidth=0x7f0b0019;
        public static final int corners_btnbox=0x7f0b001a;
        public static final int btn_return=0x7f0b001b;
        public static final int btn_gopay_return=0x7f0b001c;
        public static final int btn_header_left=0x7f0b001d;
        public static final int btn_header_right=0x7f0b001e;
        public static final int txt_header_right=0x7f0b001f;
        public static final int corners_box1 = 0x7f0b0020;
        public static final int btn_welcome_login=0x7f0b0021;
        public static final int btn_welcome_register=0x7f0b0022;
        public static final int btn_common_crop_image_edit=0x7f0b0023;
        public static final int btn_common_crop_image_ok=0x7f0b0024;
        public static final int prelogin_regbutton=0x7f0b0025;
        public static final int prelogin_logbutton=0x7f0b0026;
        public static final int menu_spline_horizontal=0x7f0b0027;
        public static final int circlelist_spline_horizontal=0x7f0b0028;
        public static final int spline_vertical2=0x7f0b0029;
        public static final int spline_horizontal=0x7f0b002c;
        public static final int spline_vertiical=0x7f0b002e;
        public static final int spline_horizontal_1=0x7f0b002d;
        public static final int circledetaile_spline_horizontal=0x7f0b002a;
        public static final int circlelistitem_spline_horizontal=0x7f0b002b;
        public static final int spline_horizontal2=0x7f0b002f;
        public static final int box_form_warp_no=0x7f0b0030;
        public static final int box_form_warp_bottom=0x7f0b0031;
        public static final int box_form_warp_top=0x7f0b0032;
        public static final int box_form_warp_top_noside=0x7f0b0033;
        public static final int box_form_warp_bottom_noside=0x7f0b0034;
        public static final int txt_form_title = 0x7f0b0035;
        public static final int edt_form_content = 0x7f0b0036;
        public static final int recharge_dots=0x7f0b0038;
        public static final int recharge_note_black=0x7f0b0039;
        public static final int recharge_note_red=0x7f0b003a;
        public static final int imageupload_image=0x7f0b003b;
        public static final int chat_text_name_style=0x7f0b003d;
        public static final int chat_text_date_style=0x7f0b003e;
        public static final int chat_content_date_style=0x7f0b003c;
        public static final int Transparent=0x7f0b0037;
        public static final int AnimFade=0x7f0b003f;
        public static final int AnimFade2=0x7f0b0040;
        public static final int AnimBottom=0x7f0b0041;
        public static final int AnimTop=0x7f0b0042;
        public static final int AnimTop2=0x7f0b0043;
        public static final int AnimHead=0x7f0b0044;
        public static final int Anim_style=0x7f0b0045;
        public static final int Anim_style2=0x7f0b0046;
        public static final int horizontal_slide=0x7f0b0047;
        public static final int MyDialogStyle = 0x7f0b0048;
        public static final int MyAlertDialog = 0x7f0b0049;
        public static final int MyDialogStyleBottom = 0x7f0b004a;
        public static final int MyDialogStyleTop = 0x7f0b004b;
        public static final int bottom_line_edit_text_style = 0x7f0b004e;
        public static final int HeadScale=0x7f0b004c;
        public static final int devide_line_eee=0x7f0b004d;
        public static final int CustomCheckboxTheme=0x7f0b004f;

        public static final int MyDialogTheme=0x7f0b0050;
        public static final int Dialog_Base = 0x7f0b0051;
        public static final int Dialog_Fullscreen = 0x7f0b0052;
        public static final int Dialog_TransparentFullscreen = 0x7f0b0053;
        public static final int Dialog_Animation = 0x7f0b0054;
        public static final int Dialog_Comment = 0x7f0b0055;

        public static final int umeng_socialize_action_bar_itemlayout = 0x7f0b0056;
        public static final int umeng_socialize_action_bar_item_im = 0x7f0b0057;
        public static final int umeng_socialize_action_bar_item_tv = 0x7f0b0058;
        public static final int umeng_socialize_popup_dialog_anim = 0x7f0b0059;
        public static final int umeng_socialize_popup_dialog = 0x7f0b005a;
        public static final int umeng_socialize_dialog_animations = 0x7f0b005b;
        public static final int umeng_socialize_dialog_anim_fade = 0x7f0b005c;
        public static final int umeng_socialize_shareboard_animation = 0x7f0b005d;
        public static final int Theme_UMDialog = 0x7f0b005e;
        public static final int Theme_UMDefault = 0x7f0b005f;
        public static final int umeng_socialize_divider = 0x7f0b0060;
        public static final int umeng_socialize_list_item = 0x7f0b0061;
        public static final int umeng_socialize_edit_padding = 0x7f0b0062;
	}

    public static final class layout {
        public static final int about_app=0x7f030000;
        public static final int acquire_details_item=0x7f030001;
        public static final int activity_baidumap=0x7f030002;
        public static final int activity_capture=0x7f030003;
        public static final int activity_chat=0x7f030004;
        public static final int activity_show_big_image=0x7f030005;
        public static final int activity_show_file=0x7f030006;
        public static final int activity_title=0x7f030007;
        public static final int alert_dialog=0x7f030008;
        public static final int app_dialog=0x7f030009;
        public static final int app_dialog_forseller=0x7f03000a;
        public static final int app_introduction=0x7f03000b;
        public static final int app_share_dialog=0x7f03000c;
        public static final int braze_details=0x7f03000d;
        public static final int braze_list_item=0x7f03000e;
        public static final int chat_neterror_item=0x7f03000f;
        public static final int check_indexitem_pageview=0x7f030010;
        public static final int choose_griditem=0x7f030011;
        public static final int collectshopitem=0x7f030012;
        public static final int commentitem=0x7f030013;
        public static final int commentlist=0x7f030014;
        public static final int commoditymanage_index_list=0x7f030015;
        public static final int commom_back_btn=0x7f030016;
        public static final int common_consignee_selectitem=0x7f030017;
        public static final int common_image_crop=0x7f030018;
        public static final int common_location_pop_lay=0x7f030019;
        public static final int common_location_type_layout=0x7f03001a;
        public static final int common_region_select=0x7f03001b;
        public static final int common_region_select_listview=0x7f03001c;
        public static final int content_frame=0x7f03001d;
        public static final int context_menu_for_image=0x7f03001e;
        public static final int context_menu_for_location=0x7f03001f;
        public static final int context_menu_for_text=0x7f030020;
        public static final int context_menu_for_voice=0x7f030021;
        public static final int  couponsitem= 0x7f030022;
        public static final int couponspopupwindow = 0x7f030023;
        public static final int  deatails_index_dialog_list= 0x7f030024;
        public static final int  deliverymode_dialog= 0x7f030025;
        public static final int details_addmemment_dialog = 0x7f030026;
        public static final int dialogactivity = 0x7f030027;

        public static final int dialogview = 0x7f030028;

        public static final int edit_to_publish = 0x7f030029;
        public static final int expression_gridview = 0x7f03002a;
        public static final int failureproducts_item=0x7f03002b;
        public static final int failureproducts_list=0x7f03002c;
        public static final int feed_back=0x7f03002d;
        public static final int find_details_diologcomment = 0x7f03002e;
        public static final int find_popupwindow = 0x7f03002f;
        public static final int find_search_list=0x7f030030;
        public static final int find_userdetails_gridview_item = 0x7f030031;
        public static final int findsearchlist=0x7f030032;
        public static final int forum_fragment=0x7f030033;
        public static final int forum_item=0x7f030034;
        public static final int forumlist_gridview_dialog = 0x7f030035;
        public static final int forumlist_gridview_item = 0x7f030036;
        public static final int forumlist_gridviewitem_pageview = 0x7f030037;
        public static final int forumpostdetails = 0x7f030038;

        public static final int fragment_conversation_history = 0x7f030039;
        public static final int fragment_entry=0x7f03003a;
        public static final int fragment_groups=0x7f03003b;
        public static final int grid=0x7f03003c;

        public static final int guarantee_item=0x7f03003d;
        public static final int guid=0x7f03003e;
        public static final int image_grid_fragment=0x7f03003f;
        public static final int image_showdialog=0x7f030040;
        public static final int imagetext_item=0x7f030041;
        public static final int index_recommend_seller=0x7f030042;
        public static final int index_recommend_seller_childitem=0x7f030043;
        public static final int index_recommend_seller_groupitem=0x7f030044;
        public static final int introduce_item=0x7f030045;
        public static final int item_pager_image=0x7f030046;
        public static final int iwangweav_dialog = 0x7f030047;
        public static final int iwangweaving_dialog=0x7f030048;

        public static final int login=0x7f030049;
        public static final int main_tab_layout=0x7f03004a;
        public static final int mine_braze=0x7f03004b;
        public static final int mine_fragment=0x7f03004c;
        public static final int modity_password = 0x7f03004d;

        public static final int my_involvement=0x7f03004e;
        public static final int mycode=0x7f03004f;
        public static final int personal_center=0x7f030050;
        public static final int personal_info_dialog = 0x7f030051;
        public static final int popup_window=0x7f030052;

        public static final int pulldown_footer=0x7f030053;
        public static final int pulldown_header=0x7f030054;
        public static final int recorder_activity=0x7f030055;
        public static final int refresh_top_item=0x7f030056;

        public static final int riversandlakeslist_item=0x7f030058;
        public static final int riversandlakeslist = 0x7f030057;
        public static final int row_chat_history=0x7f030059;
        public static final int row_contact=0x7f03005a;
        public static final int row_contact_with_checkbox=0x7f03005b;

        public static final int row_expression = 0x7f03005c;
        public static final int row_received_file = 0x7f03005d;
        public static final int row_received_location = 0x7f03005e;
        public static final int row_received_message=0x7f03005f;
        public static final int row_received_picture=0x7f030060;
        public static final int row_received_video=0x7f030061;
        public static final int row_received_voice=0x7f030062;
        public static final int row_sent_file = 0x7f030063;
        public static final int row_sent_location = 0x7f030064;
        public static final int row_sent_message=0x7f030065;
        public static final int row_sent_picture=0x7f030066;
        public static final int row_sent_video=0x7f030067;
        public static final int row_sent_voice = 0x7f030068;

        public static final int safty_index_dialog = 0x7f030069;
        public static final int safty_index_item_dialog = 0x7f03006a;


        public static final int service_agreement=0x7f03006b;
        public static final int showvideo_activity = 0x7f03006c;
        public static final int softupdate_progress=0x7f03006d;
        public static final int tab_item_view=0x7f03006e;
        public static final int tab_list_item=0x7f03006f;
        public static final int umeng_socialize_actionbar=0x7f030070;

        public static final int umeng_socialize_at_item=0x7f030071;
        public static final int umeng_socialize_at_overlay=0x7f030072;
        public static final int umeng_socialize_at_view=0x7f030073;
        public static final int umeng_socialize_base_alert_dialog=0x7f030074;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030075;
        public static final int umeng_socialize_bind_select_dialog=0x7f030076;
        public static final int umeng_socialize_comment_content=0x7f030077;
        public static final int umeng_socialize_comment_detail=0x7f030078;
        public static final int umeng_socialize_comment_detail_nomap=0x7f030079;
        public static final int umeng_socialize_comment_item=0x7f03007a;
        public static final int umeng_socialize_comment_more=0x7f03007b;

        public static final int umeng_socialize_comment_view=0x7f03007c;
        public static final int umeng_socialize_composer_header=0x7f03007d;
        public static final int umeng_socialize_failed_load_page=0x7f03007e;
        public static final int umeng_socialize_full_alert_dialog=0x7f03007f;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030080;
        public static final int umeng_socialize_full_curtain=0x7f030081;
        public static final int umeng_socialize_oauth_dialog=0x7f030082;
        public static final int umeng_socialize_post_comment=0x7f030083;
        public static final int umeng_socialize_post_comment_platform=0x7f030084;
        public static final int umeng_socialize_post_share=0x7f030085;
        public static final int umeng_socialize_pull_to_refresh_header=0x7f030086;
        public static final int umeng_socialize_shareboard_item=0x7f030087;
        public static final int umeng_socialize_simple_spinner_item=0x7f030088;

        public static final int umeng_socialize_titile_bar=0x7f030089;
        public static final int umeng_socialize_titile_bar_comment=0x7f03008a;
        public static final int umeng_socialize_ucenter=0x7f03008b;
        public static final int umeng_socialize_ucenter_platform_item=0x7f03008c;
        public static final int update_dialogview = 0x7f03008d;
        public static final int user_register_checkvalidatecode=0x7f03008e;

        public static final int user_register_forget_pwd = 0x7f03008f;
        public static final int user_register_servicecontract=0x7f030090;
        public static final int userpostdetail=0x7f030091;
        public static final int weixin_pay_result=0x7f030092;

        public static final int wekder_detailed_item=0x7f030093;
        public static final int wekder_post_item=0x7f030094;
        public static final int welcome=0x7f030095;
        public static final int welder_detailed=0x7f030096;

        public static final int welder_gridview_item=0x7f030097;
        public static final int welderindex=0x7f030098;
        public static final int welderindex_group=0x7f030099;
        public static final int welderindex_item_group=0x7f03009a;
        public static final int welderindex_item_item=0x7f03009b;
        public static final int welderindex_more=0x7f03009c;
        public static final int welderindexheader=0x7f03009d;
        public static final int winning_item=0x7f03009e;
        public static final int xyshq_entrance=0x7f03009f;

    }

    public static final class integer {
        public static final int num_cols=0x7f070001;
        public static final int push_duration=0x7f070000;
    }

    public static final class raw {
        public static final int beep = 0x7f050000;
        public static final int com_ico_43 = 0x7f050001;
        public static final int db_clean=0x7f050002;
        public static final int db_create=0x7f050003;
        public static final int db_init=0x7f050004;
        public static final int db_upgrade=0x7f050005;
        public static final int keep=0x7f050006;
        public static final int realm_properties=0x7f050007;

    }

    public static final class menu {
        public static final int context_contact_list=0x7f0c0000;
        public static final int delete_contact=0x7f0c0001;
        public static final int delete_message=0x7f0c0002;
        public static final int remove_from_blacklist=0x7f0c0003;
    }



    public static final class string {
        public static final int action_settings=0x7f0a0046;
        public static final int app_key=0x7f0a0004;
        public static final int app_name=0x7f0a0003;
        public static final int app_type=0x7f0a0007;
        public static final int attach_file=0x7f0a001b;
        public static final int attach_location=0x7f0a001a;
        public static final int attach_picture=0x7f0a0018;
        public static final int attach_smile=0x7f0a0017;
        public static final int attach_take_pic=0x7f0a0019;
        public static final int back = 0x7f0a0013;
        public static final int button_add=0x7f0a0038;
        public static final int button_cancel=0x7f0a0035;
        public static final int button_logout=0x7f0a0029;
        public static final int button_pushtotalk=0x7f0a0015;
        public static final int button_save=0x7f0a0036;
        public static final int button_search=0x7f0a0037;

        public static final int button_send=0x7f0a0016;
        public static final int cancel=0x7f0a002b;
        public static final int clear_all_records=0x7f0a002e;
        public static final int clear_records=0x7f0a002d;
        public static final int com_facebook_loading=0x7f0a0085;
        public static final int comment_tips=0x7f0a0001;

        public static final int confirm_resend=0x7f0a0025;
        public static final int connect_conflict=0x7f0a0040;
        public static final int connect_failuer_toast=0x7f0a0026;
        public static final int copy=0x7f0a0028;
        public static final int copy_message=0x7f0a0021;
        public static final int delete=0x7f0a0023;
        public static final int delete_message=0x7f0a0020;
        public static final int delete_voice=0x7f0a0022;
        public static final int dynamic_name=0x7f0a004a;
        public static final int exit_group=0x7f0a003f;
        public static final int generalizemarker=0x7f0a0043;
        public static final int generalizenncome=0x7f0a0041;

        public static final int hello_world=0x7f0a0047;
        public static final int istest=0x7f0a0006;
        public static final int iwangmweaing=0x7f0a0042;
        public static final int location_message=0x7f0a0030;
        public static final int location_prefix=0x7f0a0031;
        public static final int location_recv=0x7f0a002f;

        public static final int logout=0x7f0a003d;
        public static final int logout_hint=0x7f0a003e;
        public static final int market_name=0x7f0a0048;
        public static final int market_name_shoop=0x7f0a0049;
        public static final int move_up_to_cancel=0x7f0a001d;
        public static final int network_isnot_available=0x7f0a003a;

        public static final int network_unavailable=0x7f0a0027;
        public static final int ok=0x7f0a002a;
        public static final int order_list_waitdelivery_message=0x7f0a0002;
        public static final int packagename=0x7f0a0005;

        public static final int picture=0x7f0a0033;
        public static final int prompt=0x7f0a002c;
        public static final int pull_to_refresh_pull_label=0x7f0a004b;
        public static final int pull_to_refresh_refreshing_label=0x7f0a004d;
        public static final int pull_to_refresh_release_label=0x7f0a004c;
        public static final int pull_to_refresh_tap_label=0x7f0a004e;


        public static final int receiving_tips=0x7f0a0000;
        public static final int recoding_fail=0x7f0a003b;
        public static final int release_to_cancel=0x7f0a001e;
        public static final int resend=0x7f0a0024;
        public static final int reward_remark=0x7f0a0044;

        public static final int save = 0x7f0a0014;
        public static final int scan_text=0x7f0a0011;
        public static final int search_header=0x7f0a0039;
        public static final int select_contacts=0x7f0a003c;
        public static final int send_fail=0x7f0a001f;
        public static final int servicephone=0x7f0a000a;

        public static final int share_qq_appid=0x7f0a0010;
        public static final int share_qq_appkey=0x7f0a000f;

        public static final int share_website=0x7f0a000d;
        public static final int share_website_beta=0x7f0a000c;
        public static final int share_weixin_appid=0x7f0a000e;
        public static final int text_ack_msg=0x7f0a0012;
        public static final int title_activity_order__comment=0x7f0a0045;
        public static final int umeng_example_home_btn_plus=0x7f0a007e;
        public static final int umeng_socialize_back = 0x7f0a0052;
        public static final int umeng_socialize_cancel_btn_str=0x7f0a0081;
        public static final int umeng_socialize_comment = 0x7f0a0050;
        public static final int umeng_socialize_comment_detail = 0x7f0a0051;

        public static final int umeng_socialize_content_hint=0x7f0a0080;
        public static final int umeng_socialize_friends=0x7f0a0054;

        public static final int umeng_socialize_img_des=0x7f0a0083;
        public static final int umeng_socialize_login=0x7f0a005f;
        public static final int umeng_socialize_login_qq=0x7f0a005e;
        public static final int umeng_socialize_msg_hor=0x7f0a005a;
        public static final int umeng_socialize_msg_min=0x7f0a0059;
        public static final int umeng_socialize_msg_sec=0x7f0a0058;
        public static final int umeng_socialize_near_At=0x7f0a0053;
        public static final int umeng_socialize_network_break_alert=0x7f0a004f;
        public static final int umeng_socialize_send=0x7f0a0055;

        public static final int umeng_socialize_send_btn_str=0x7f0a0082;
        public static final int umeng_socialize_share=0x7f0a0084;
        public static final int umeng_socialize_share_content=0x7f0a005d;
        public static final int umeng_socialize_text_add_custom_platform=0x7f0a007d;
        public static final int umeng_socialize_text_authorize=0x7f0a0061;
        public static final int umeng_socialize_text_choose_account=0x7f0a0060;
        public static final int umeng_socialize_text_comment_hint=0x7f0a0065;
        public static final int umeng_socialize_text_douban_key=0x7f0a007a;
        public static final int umeng_socialize_text_friend_list=0x7f0a0066;
        public static final int umeng_socialize_text_loading_message=0x7f0a0074;
        public static final int umeng_socialize_text_login_fail=0x7f0a0064;
        public static final int umeng_socialize_text_qq_key=0x7f0a0077;
        public static final int umeng_socialize_text_qq_zone_key=0x7f0a0078;
        public static final int umeng_socialize_text_renren_key=0x7f0a0079;
        public static final int umeng_socialize_text_sina_key=0x7f0a0076;
        public static final int umeng_socialize_text_tencent_key=0x7f0a0075;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f0a0068;
        public static final int umeng_socialize_text_tencent_no_install=0x7f0a006b;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f0a0069;

        public static final int umeng_socialize_text_tencent_version_no_match=0x7f0a006a;
        public static final int umeng_socialize_text_ucenter=0x7f0a0063;
        public static final int umeng_socialize_text_unauthorize=0x7f0a0062;
        public static final int umeng_socialize_text_visitor=0x7f0a0067;
        public static final int umeng_socialize_text_waitting=0x7f0a006c;
        public static final int umeng_socialize_text_waitting_message=0x7f0a0073;
        public static final int umeng_socialize_text_waitting_qq=0x7f0a0071;
        public static final int umeng_socialize_text_waitting_redirect=0x7f0a0072;
        public static final int umeng_socialize_text_waitting_share=0x7f0a007f;

        public static final int umeng_socialize_text_waitting_weixin=0x7f0a006d;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f0a006e;
        public static final int umeng_socialize_text_waitting_yixin=0x7f0a006f;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f0a0070;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f0a007c;
        public static final int umeng_socialize_text_weixin_key=0x7f0a007b;
        public static final int umeng_socialize_tip_blacklist=0x7f0a0056;


        public static final int umeng_socialize_tip_loginfailed=0x7f0a0057;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f0a005b;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f0a005c;
        public static final int url_apk_download=0x7f0a0009;


        public static final int url_freight_help=0x7f0a000b;

        public static final int url_web_servivecontract=0x7f0a0008;


        public static final int user_card=0x7f0a001c;
        public static final int video=0x7f0a0034;
        public static final int voice=0x7f0a0032;

    }



    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f08003c;
        public static final int activity_vertical_margin=0x7f08003d;
        public static final int alphabet_size=0x7f080040;
        public static final int call_button_padding_left=0x7f080039;
        public static final int call_button_padding_right=0x7f08003a;
        public static final int call_button_padding_vertical=0x7f080038;
        public static final int field_margin_right=0x7f080037;

        public static final int field_textsize=0x7f080036;
        public static final int height_row_weixin=0x7f080033;
        public static final int height_top_bar=0x7f080031;
        public static final int image_thumbnail_size=0x7f08003e;
        public static final int image_thumbnail_spacing=0x7f08003f;
        
        public static final int item_height=0x7f08001f;
        public static final int list_padding=0x7f08002d;
        public static final int listview_item_height=0x7f08002f;
        public static final int listview_item_padding=0x7f080030;
        
        public static final int padding_search_bar=0x7f080032;
        public static final int padding_top=0x7f08001e;
        
        public static final int pic_height_l=0x7f080029;
        public static final int pic_height_s=0x7f08002b;
        public static final int pic_height_xl=0x7f080027;
        public static final int pic_height_xxl=0x7f080025;
        public static final int pic_width_l=0x7f080028;
        public static final int pic_width_s=0x7f08002a;
        public static final int pic_width_xl=0x7f080026;
        public static final int pulldown_auto_incremental=0x7f08001d;
        public static final int pulldown_headerview_height=0x7f08001b;
        public static final int pulldown_move_deviation=0x7f08001c;
        public static final int shadow_width=0x7f08002e;
        public static final int sidebar_text_size=0x7f08003b;
        public static final int size10=0x7f080000;
        public static final int size12=0x7f080001;
        public static final int size14=0x7f080002;
        public static final int size16=0x7f080003;
        public static final int size17=0x7f080004;
        public static final int size18=0x7f080005;
        public static final int size19=0x7f080006;
        public static final int size20=0x7f080007;
        public static final int size21=0x7f080008;

        public static final int size22=0x7f080009;
        public static final int size_avatar=0x7f080034;

        public static final int size_body=0x7f080015;
        public static final int size_body_dp=0x7f080016;

        public static final int size_body_s=0x7f080017;
        public static final int size_body_sdp=0x7f080018;
        public static final int size_img_l=0x7f080021;

        public static final int size_img_m=0x7f080022;
        public static final int size_img_s=0x7f080023;
        public static final int size_img_xl=0x7f080024;
        public static final int size_img_xxl=0x7f080020;

        public static final int size_note=0x7f080019;
        public static final int size_note_dp=0x7f08001a;
        public static final int size_sp_20=0x7f080013;

        public static final int size_title=0x7f080014;
        public static final int slidingmenu_offset=0x7f08002c;

        public static final int umeng_socialize_pad_window_height=0x7f080041;
        public static final int umeng_socialize_pad_window_width=0x7f080042;


        public static final int margin10 = 2131230730;
        public static final int margin12 = 2131230731;
        public static final int margin16 = 2131230732;
        public static final int margin17 = 2131230733;
        public static final int margin18 = 2131230734;
        public static final int margin19 = 2131230735;
        public static final int margin20 = 2131230736;
        public static final int margin21 = 2131230737;
        public static final int margin22 = 2131230738;
        public static final int margin_chat_activity = 2131230773;
    }

    public static final class id {
        public static final int MainBox=0x7f09007d;
        public static final int aa=0x7f090074;
        public static final int abScrollView=0x7f0900d3;
        public static final int about_version_code=0x7f09000f;
        public static final int add_to_blacklist=0x7f09023e;
        public static final int alert_message=0x7f09004b;
        public static final int auto_focus=0x7f090000;
        public static final int avatar=0x7f090159;
        public static final int avatar_container=0x7f090158;
        public static final int badge_delete=0x7f0900e9;
        public static final int bar_bottom=0x7f09002d;
        public static final int bb=0x7f0900c9;
        public static final int bmapView=0x7f090025;
        public static final int box_1=0x7f090226;
        public static final int box_about=0x7f09011f;
        public static final int box_addcomment=0x7f090218;
        public static final int box_agreement=0x7f090019;
        public static final int box_appkefu=0x7f09001b;
        public static final int box_blcakemptyyy=0x7f0900e5;
        public static final int box_button=0x7f09007e;
        public static final int box_caina=0x7f090222;
        public static final int box_call=0x7f09001d;
        public static final int box_center=0x7f09011e;
        public static final int box_certification=0x7f090133;
        public static final int box_change=0x7f09017e;
        public static final int box_comment=0x7f09022b;
        public static final int box_commenthide=0x7f0900db;
        public static final int box_coupons=0x7f090096;
        public static final int box_delect=0x7f090224;
        public static final int box_delelt=0x7f09021a;
        public static final int box_download=0x7f090128;
        public static final int box_empty=0x7f0900ba;
        public static final int box_ewmcode=0x7f090233;
        public static final int box_feedback=0x7f090120;
        public static final int box_getcode=0x7f090129;
        public static final int box_gone=0x7f0900b6;
        public static final int box_good=0x7f090229;
        public static final int box_goodhide=0x7f0900e1;
        public static final int box_goodsinfo=0x7f090077;
        public static final int box_header=0x7f09004a;
        public static final int box_hide=0x7f0900e2;
        public static final int box_hide2=0x7f090153;
        public static final int box_hide3=0x7f0900d0;
        public static final int box_hotnews=0x7f090239;
        public static final int box_huifu=0x7f090217;
        public static final int box_huifuz=0x7f090220;
        public static final int box_image=0x7f090082;
        public static final int box_indexnew=0x7f090238;
        public static final int box_integral=0x7f09009c;
        public static final int box_introduction=0x7f09001a;
        public static final int box_involvement=0x7f09011c;
        public static final int box_islogin=0x7f090150;
        public static final int box_islogio=0x7f090236;
        public static final int box_mine=0x7f090119;
        public static final int box_modifypassword=0x7f090132;
        public static final int box_mycode=0x7f090131;
        public static final int box_newbieguide=0x7f0900ed;
        public static final int box_notice=0x7f090108;
        public static final int box_prestige=0x7f090113;
        public static final int box_ranking=0x7f090234;
        public static final int box_school=0x7f090137;
        public static final int box_score=0x7f09011b;
        public static final int box_sevices=0x7f090210;
        public static final int box_share=0x7f0900b7;
        public static final int box_shop=0x7f09008f;
        public static final int box_showandhide=0x7f090212;
        public static final int box_showis=0x7f090214;
        public static final int box_strategy=0x7f09011d;
        public static final int box_update=0x7f09013c;
        public static final int box_userinfo=0x7f090115;
        public static final int box_value=0x7f09011a;
        public static final int box_version=0x7f090016;
        public static final int box_welcomeload=0x7f090225;
        public static final int box_xx=0x7f09021b;
        public static final int braze_imgsearch=0x7f09010b;
        public static final int braze_pulllist=0x7f09010e;
        public static final int braze_txtbegintime=0x7f090109;
        public static final int braze_txtendtime=0x7f09010a;
        public static final int braze_txtintegral=0x7f09010d;
        public static final int braze_txtname=0x7f09010c;
        public static final int btnCopy=0x7f09013e;
        public static final int btnGo=0x7f09023c;
        public static final int btn_Clip=0x7f09007f;
        public static final int btn_OK=0x7f090080;
        public static final int btn_Rotation=0x7f090081;
        public static final int btn_btnagree=0x7f0900ff;
        public static final int btn_btnignore=0x7f090100;
        public static final int btn_btnrefuse=0x7f090101;
        public static final int btn_cancel=0x7f09004d;
        public static final int btn_delete=0x7f0900af;
        public static final int btn_exit=0x7f090121;
        public static final int btn_getcode=0x7f090124;
        public static final int btn_location=0x7f09003e;
        public static final int btn_location_send=0x7f090024;
        public static final int btn_login=0x7f0900e6;
        public static final int btn_more=0x7f090036;
        public static final int btn_notice=0x7f09010f;
        public static final int btn_picture=0x7f09003d;
        public static final int btn_press_to_speak=0x7f090031;
        public static final int btn_problem=0x7f09005b;
        public static final int btn_reset=0x7f09020c;
        public static final int btn_return=0x7f090013;
        public static final int btn_save=0x7f09013b;
        public static final int btn_send=0x7f090037;
        public static final int btn_set_mode_keyboard=0x7f090030;
        public static final int btn_set_mode_voice=0x7f09002f;
        public static final int btn_share=0x7f090182;
        public static final int btn_take_picture=0x7f09003c;
        public static final int btn_video=0x7f09003f;
        public static final int button_avatar=0x7f0900e8;
        public static final int chatting_click_area=0x7f090172;
        public static final int chatting_content_iv=0x7f090173;
        public static final int chatting_length_iv=0x7f090071;
        public static final int chatting_size_iv=0x7f090070;
        public static final int chatting_status_btn=0x7f090176;
        public static final int chatting_video_data_area=0x7f090174;
        public static final int check_indexitem_imgone=0x7f0900d1;
        public static final int checkbox=0x7f090160;
        public static final int chronometer=0x7f090147;
        public static final int circle=0x7f09004e;
        public static final int citywheel=0x7f090085;
        public static final int com_consignee_selectitem_imgdefault=0x7f09007c;
        public static final int com_consignee_selectitem_txtaddress=0x7f09007b;
        public static final int com_consignee_selectitem_txtname=0x7f09007a;
        public static final int comment_listview=0x7f090076;
        public static final int common_region_select_btnreturn=0x7f09008a;
        public static final int common_region_select_listview=0x7f09008b;
        public static final int common_region_select_listview_boxselect=0x7f09008c;
        public static final int common_region_select_listview_lblregion=0x7f09008d;
        public static final int container_remove=0x7f09002c;
        public static final int container_status_btn=0x7f090175;
        public static final int content_frame=0x7f09008e;
        public static final int decode=0x7f090001;
        public static final int decode_failed=0x7f090002;
        public static final int decode_succeeded=0x7f090003;
        public static final int delete_contact=0x7f09023d;
        public static final int delete_message=0x7f09023f;
        public static final int dialog_txtview=0x7f090099;
        public static final int distance_pop_lay_cancel=0x7f090088;
        public static final int distance_pop_lay_confirm=0x7f090087;
        public static final int edit=0x7f09004c;
        public static final int edit_key=0x7f0900b8;
        public static final int edittext_layout=0x7f090032;
        public static final int edt_code=0x7f09020e;
        public static final int edt_comment=0x7f090098;
        public static final int edt_content=0x7f0900a0;
        public static final int edt_email=0x7f090139;
        public static final int edt_integral=0x7f09009d;
        public static final int edt_loginmobile=0x7f09020d;
        public static final int edt_loginmobiles=0x7f090103;
        public static final int edt_loginpwd=0x7f090104;
        public static final int edt_name=0x7f090130;
        public static final int edt_phonen=0x7f090122;
        public static final int edt_phoneno=0x7f0900ae;
        public static final int edt_pw=0x7f090126;
        public static final int edt_resetcode=0x7f09020a;
        public static final int edt_setpwd=0x7f09020f;
        public static final int edt_sign=0x7f09013a;
        public static final int edt_title=0x7f09009b;
        public static final int edt_verification_code=0x7f090123;
        public static final int emial=0x7f090056;
        public static final int encode_failed=0x7f090004;
        public static final int encode_succeeded=0x7f090005;
        public static final int et_sendmessage=0x7f090033;
        public static final int failureproducts_img_product=0x7f0900a2;
        public static final int failureproducts_list_btnclear=0x7f0900a8;
        public static final int failureproducts_list_btnreturn=0x7f0900a7;
        public static final int failureproducts_list_txttitle=0x7f0900a6;
        public static final int failureproducts_txt_productname=0x7f0900a3;
        public static final int failureproducts_txt_productprice=0x7f0900a4;
        public static final int failureproducts_txt_productquantity=0x7f0900a5;
        public static final int forum_pulllist=0x7f0900c6;
        public static final int gridView=0x7f0900ef;
        public static final int gridview=0x7f09000d;
        public static final int guidePages2 = 0x7f09006b;
        public static final int guide_container=0x7f09000c;
        public static final int header=0x7f09015e;
        public static final int image=0x7f090045;
        public static final int image1=0x7f090097;
        public static final int imageView = 0x7f09006d;
        public static final int imageview=0x7f090184;
        public static final int imgSelect=0x7f090083;
        public static final int img_1=0x7f090228;
        public static final int img_2=0x7f09022a;
        public static final int img_3=0x7f09022c;
        public static final int img_add=0x7f0900ad;
        public static final int img_avatar=0x7f090112;
        public static final int img_cl=0x7f09021c;
        public static final int img_comment=0x7f0900dc;
        public static final int img_edit=0x7f0900c7;
        public static final int img_goodhide=0x7f0900e0;
        public static final int img_goods=0x7f090078;
        public static final int img_goodspic=0x7f0900f0;
        public static final int img_hfpl=0x7f09021f;
        public static final int img_icon=0x7f090014;
        public static final int img_more=0x7f0900d2;
        public static final int img_mycode=0x7f090127;
        public static final int img_newsimg=0x7f09022f;
        public static final int img_one=0x7f0900aa;
        public static final int img_photo=0x7f090072;
        public static final int img_pmtb=0x7f090155;
        public static final int img_search=0x7f0900b9;
        public static final int img_service=0x7f09001c;
        public static final int img_shopavatar=0x7f090090;
        public static final int img_show=0x7f0900bd;
        public static final int img_status=0x7f090095;
        public static final int img_three=0x7f0900ac;
        public static final int img_title=0x7f0900ca;
        public static final int img_tubiao=0x7f0900ea;
        public static final int img_two=0x7f0900ab;
        public static final int img_zbhf=0x7f090216;
        public static final int imggridview=0x7f090213;
        public static final int include1=0x7f090028;
        public static final int index_playview=0x7f090237;
        public static final int index_recommend_seller_btnreturn=0x7f0900f1;
        public static final int index_recommend_seller_childitem_imgcenter=0x7f0900f4;
        public static final int index_recommend_seller_childitem_imgleft=0x7f0900f3;
        public static final int index_recommend_seller_childitem_imgright=0x7f0900f5;
        public static final int index_recommend_seller_elvseller=0x7f0900f2;
        public static final int index_recommend_seller_groupitem_imgarrow=0x7f0900f7;
        public static final int index_recommend_seller_groupitem_imgavatar=0x7f0900f6;
        public static final int index_recommend_seller_groupitem_imgcert=0x7f0900fb;
        public static final int index_recommend_seller_groupitem_imgtype=0x7f0900f9;
        public static final int index_recommend_seller_groupitem_txtcert=0x7f0900fc;
        public static final int index_recommend_seller_groupitem_txtname=0x7f0900f8;
        public static final int index_recommend_seller_groupitem_txttype=0x7f0900fa;
        public static final int indicator=0x7f09014a;
        public static final int iv_emoticons_checked=0x7f090035;
        public static final int iv_emoticons_normal=0x7f090034;
        public static final int iv_expression=0x7f090161;
        public static final int iv_neterror = 0x7f090069;
        public static final int iv_new_contact=0x7f0900e7;
        public static final int iv_sendPicture=0x7f09016e;
        public static final int iv_unread_voice=0x7f090179;
        public static final int iv_userhead=0x7f090163;
        public static final int iv_voice=0x7f090177;
        public static final int launch_product_query=0x7f090006;
        public static final int list=0x7f090041;
        public static final int listView=0x7f0901a3;
        public static final int list_comment=0x7f090227;
        public static final int list_item_layout=0x7f090157;
        public static final int listview=0x7f0900bb;
        public static final int listview1=0x7f0900bc;
        public static final int ll_btn_container=0x7f09003b;
        public static final int ll_click_area=0x7f090171;
        public static final int ll_face_container=0x7f090039;
        public static final int ll_file_container=0x7f090165;
        public static final int ll_loading=0x7f09016f;
        public static final int ll_location=0x7f09017c;
        public static final int loading_layout=0x7f090047;
        public static final int lv_failureproducts=0x7f0900a9;
        public static final int mVideoView=0x7f090145;
        public static final int message=0x7f09015d;
        public static final int message_title=0x7f0900e3;
        public static final int miaosu=0x7f0900ec;
        public static final int mic_image=0x7f090043;
        public static final int mine_txtscore=0x7f090114;
        public static final int mine_txtvalue=0x7f090111;
        public static final int more=0x7f090038;
        public static final int morelistview=0x7f090232;
        public static final int msg_state=0x7f09015c;
        public static final int msg_status=0x7f09017a;
        public static final int name=0x7f09002b;
        public static final int pb_load_local=0x7f090046;
        public static final int pb_load_more=0x7f090040;
        public static final int pb_sending=0x7f090166;
        public static final int percentage=0x7f090170;
        public static final int preview_view=0x7f090026;
        public static final int progress=0x7f09014b;
        public static final int progressBar=0x7f090048;
        public static final int progress_bar_parent=0x7f0901d0;
        public static final int pull_to_refresh_image=0x7f0901e9;
        public static final int pull_to_refresh_progress=0x7f0901e8;
        public static final int pull_to_refresh_text=0x7f0901ea;
        public static final int pull_to_refresh_updated_at=0x7f0901eb;
        public static final int pulldown_footer_loading=0x7f090140;
        public static final int pulldown_footer_text=0x7f09013f;
        public static final int pulldown_header_arrow=0x7f090141;
        public static final int pulldown_header_date=0x7f090143;
        public static final int pulldown_header_loading=0x7f090144;
        public static final int pulldown_header_text=0x7f090142;
        public static final int qqhy=0x7f090051;
        public static final int qqzone=0x7f090052;
        public static final int quit=0x7f090007;
        public static final int rad_man=0x7f09012d;
        public static final int rad_woman=0x7f09012e;
        public static final int rb_essence=0x7f0900c1;
        public static final int rb_help=0x7f0900c0;
        public static final int rb_share=0x7f0900bf;
        public static final int realtabcontent=0x7f090107;
        public static final int recorder_start=0x7f090148;
        public static final int recorder_stop=0x7f090149;
        public static final int recording_container=0x7f090042;
        public static final int recording_hint=0x7f090044;
        public static final int refresh_hint=0x7f09014c;
        public static final int refresh_time=0x7f09014f;
        public static final int refresh_time_layout=0x7f09014d;
        public static final int regionwheel=0x7f090086;
        public static final int remove=0x7f090240;
        public static final int restart_preview=0x7f090008;
        public static final int return_scan_result=0x7f090009;
        public static final int rg=0x7f0900be;
        public static final int rl_bottom=0x7f09002e;
        public static final int rl_error_item=0x7f0900e4;
        public static final int rl_picture=0x7f09017d;
        public static final int root_layout=0x7f090029;
        public static final int row_rec_location=0x7f09016a;
        public static final int row_recv_pic=0x7f09016d;
        public static final int scroll_view_root=0x7f0900c5;
        public static final int search_book_contents_failed=0x7f09000a;
        public static final int search_book_contents_succeeded=0x7f09000b;
        public static final int search_text=0x7f0901a2;
        public static final int section=0x7f09019e;
        public static final int signature=0x7f09015f;
        public static final int sina=0x7f090053;
        public static final int slideBar=0x7f0901a4;
        public static final int sms=0x7f090055;
        public static final int spline_vertical=0x7f090057;
        public static final int split=0x7f090010;
        public static final int statewheel=0x7f090084;
        public static final int switch_btn=0x7f090146;
        public static final int tag_child=0x7f090012;
        public static final int tag_group=0x7f090011;
        public static final int textView=0x7f090049;
        public static final int textView1=0x7f09014e;
        public static final int textview=0x7f090185;
        public static final int time=0x7f09015b;
        public static final int timestamp=0x7f090162;
        public static final int title=0x7f090023;
        public static final int top_bar=0x7f09002a;
        public static final int tv_ack=0x7f09017b;
        public static final int tv_chatcontent=0x7f09016c;
        public static final int tv_connect_errormsg=0x7f09006a;
        public static final int tv_file_name=0x7f090167;
        public static final int tv_file_size=0x7f090168;
        public static final int tv_file_state=0x7f090169;
        public static final int tv_length=0x7f090178;
        public static final int tv_location=0x7f09016b;
        public static final int tv_userid=0x7f090164;
        public static final int txt_2=0x7f090235;
        public static final int txt_acquiretype=0x7f090022;
        public static final int txt_adopt=0x7f0900b1;
        public static final int txt_appname=0x7f090015;
        public static final int txt_author=0x7f0900d9;
        public static final int txt_bigpackageweight=0x7f090065;
        public static final int txt_birth=0x7f090135;
        public static final int txt_caina=0x7f090075;
        public static final int txt_cash=0x7f090110;
        public static final int txt_certificationstatus=0x7f090134;
        public static final int txt_coment=0x7f09021e;
        public static final int txt_commentCount=0x7f0900cd;
        public static final int txt_commente=0x7f0900df;
        public static final int txt_content=0x7f090067;
        public static final int txt_couponscount=0x7f090092;
        public static final int txt_createtime=0x7f090068;
        public static final int txt_date=0x7f090020;
        public static final int txt_delect=0x7f090215;
        public static final int txt_delects=0x7f0900b5;
        public static final int txt_describe=0x7f090093;
        public static final int txt_details=0x7f090094;
        public static final int txt_dingzhi=0x7f0900fe;
        public static final int txt_dz=0x7f0900d6;
        public static final int txt_edit=0x7f09013d;
        public static final int txt_essencestatus=0x7f0900c4;
        public static final int txt_exit=0x7f09012b;
        public static final int txt_fenshu=0x7f09021d;
        public static final int txt_frogetpwd=0x7f090106;
        public static final int txt_furnacenumber=0x7f09005f;
        public static final int txt_fwm=0x7f0900eb;
        public static final int txt_getmobile=0x7f09020b;
        public static final int txt_good=0x7f0900dd;
        public static final int txt_goodsname=0x7f090079;
        public static final int txt_helpstatus=0x7f0900c3;
        public static final int txt_hint=0x7f09009e;
        public static final int txt_integral=0x7f09005c;
        public static final int txt_jifen=0x7f090156;
        public static final int txt_likeCount=0x7f0900ce;
        public static final int txt_ll=0x7f0900d7;
        public static final int txt_login=0x7f090105;
        public static final int txt_man=0x7f09012c;
        public static final int txt_materielcode=0x7f09005e;
        public static final int txt_name=0x7f090073;
        public static final int txt_newest=0x7f090018;
        public static final int txt_newscontent=0x7f090230;
        public static final int txt_newstime=0x7f09022e;
        public static final int txt_newstitle=0x7f09022d;
        public static final int txt_newstype=0x7f090231;
        public static final int txt_next=0x7f09012a;
        public static final int txt_ordernumber=0x7f090064;
        public static final int txt_packagenumber=0x7f090062;
        public static final int txt_packdate=0x7f090060;
        public static final int txt_packtime=0x7f090061;
        public static final int txt_paiming=0x7f090151;
        public static final int txt_phone=0x7f09023b;
        public static final int txt_phonenum=0x7f09001e;
        public static final int txt_pl=0x7f0900d5;
        public static final int txt_prestige=0x7f09005d;
        public static final int txt_publish=0x7f09009a;
        public static final int txt_region=0x7f090136;
        public static final int txt_register=0x7f090102;
        public static final int txt_remark=0x7f090066;
        public static final int txt_reply=0x7f0900b3;
        public static final int txt_rule=0x7f09009f;
        public static final int txt_school=0x7f090138;
        public static final int txt_sevicves=0x7f090211;
        public static final int txt_sharestatus=0x7f0900c2;
        public static final int txt_shopname=0x7f090091;
        public static final int txt_standard=0x7f090063;
        public static final int txt_submit=0x7f0900b0;
        public static final int txt_tablistauthorname=0x7f090186;
        public static final int txt_tablistbrowsecount=0x7f09018c;
        public static final int txt_tablistcommentcount=0x7f09018a;
        public static final int txt_tablistdetails=0x7f090188;
        public static final int txt_tablistname=0x7f090187;
        public static final int txt_tablistpraisecount=0x7f09018b;
        public static final int txt_tablisttime=0x7f090189;
        public static final int txt_time=0x7f09001f;
        public static final int txt_timeleft=0x7f090125;
        public static final int txt_tishi=0x7f0900fd;
        public static final int txt_title=0x7f09005a;
        public static final int txt_topic=0x7f0900cb;
        public static final int txt_type=0x7f0900cc;
        public static final int txt_userlevel=0x7f090117;
        public static final int txt_username=0x7f090116;
        public static final int txt_userranking=0x7f090118;
        public static final int txt_value=0x7f090021;
        public static final int txt_version=0x7f090017;
        public static final int txt_visitCount=0x7f0900cf;
        public static final int txt_weldertitle=0x7f0900d4;
        public static final int txt_woman=0x7f09012f;
        public static final int txt_wwz=0x7f090152;
        public static final int txt_xsfs=0x7f0900d8;
        public static final int txt_zjnumber=0x7f09023a;
        public static final int txwb=0x7f090054;
        public static final int type_name=0x7f090089;
        public static final int umeng_socialize_action_comment_im=0x7f09018f;
        public static final int umeng_socialize_action_comment_tv=0x7f090190;
        public static final int umeng_socialize_action_like_tv=0x7f090194;
        public static final int umeng_socialize_action_pv_im=0x7f09019c;
        public static final int umeng_socialize_action_pv_tv=0x7f09019d;
        public static final int umeng_socialize_action_share_im=0x7f090197;
        public static final int umeng_socialize_action_share_tv=0x7f090198;
        public static final int umeng_socialize_action_user_center_im=0x7f09019a;
        public static final int umeng_socialize_action_user_center_tv=0x7f09019b;
        public static final int umeng_socialize_alert_body=0x7f0901a7;
        public static final int umeng_socialize_alert_button=0x7f0901a9;
        public static final int umeng_socialize_alert_footer=0x7f0901a8;
        public static final int umeng_socialize_avatar_imv=0x7f09019f;
        public static final int umeng_socialize_bind_cancel=0x7f0901b0;
        public static final int umeng_socialize_bind_douban=0x7f0901ae;
        public static final int umeng_socialize_bind_no_tip=0x7f0901af;
        public static final int umeng_socialize_bind_qzone=0x7f0901aa;
        public static final int umeng_socialize_bind_renren=0x7f0901ad;
        public static final int umeng_socialize_bind_sina=0x7f0901ac;
        public static final int umeng_socialize_bind_tel=0x7f0901ab;
        public static final int umeng_socialize_comment_avatar=0x7f0901b3;
        public static final int umeng_socialize_comment_bt=0x7f09018e;
        public static final int umeng_socialize_comment_item=0x7f0901b1;
        public static final int umeng_socialize_comment_item_content=0x7f0901b5;
        public static final int umeng_socialize_comment_item_has_location=0x7f0901b7;
        public static final int umeng_socialize_comment_item_name=0x7f0901b4;
        public static final int umeng_socialize_comment_item_profile_gp=0x7f0901b2;
        public static final int umeng_socialize_comment_item_time=0x7f0901b6;
        public static final int umeng_socialize_comment_list=0x7f0901c1;
        public static final int umeng_socialize_comment_list_progress=0x7f0901c2;
        public static final int umeng_socialize_comment_more_root=0x7f0901bb;
        public static final int umeng_socialize_comment_write=0x7f0901c0;
        public static final int umeng_socialize_content=0x7f0901bc;
        public static final int umeng_socialize_divider=0x7f090205;
        public static final int umeng_socialize_first_area=0x7f0901c6;
        public static final int umeng_socialize_first_area_title=0x7f0901c5;
        public static final int umeng_socialize_follow=0x7f0901ce;
        public static final int umeng_socialize_follow_check=0x7f0901cf;
        public static final int umeng_socialize_follow_layout=0x7f0901e0;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f0901cc;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f0901c9;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f0901cb;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f0901ca;
        public static final int umeng_socialize_funcation_area=0x7f09018d;
        public static final int umeng_socialize_ic=0x7f0901f9;
        public static final int umeng_socialize_icon=0x7f090202;
        public static final int umeng_socialize_info=0x7f0901ba;
        public static final int umeng_socialize_like_bt=0x7f090191;
        public static final int umeng_socialize_like_bt_progress=0x7f090195;
        public static final int umeng_socialize_like_bt_show=0x7f090192;
        public static final int umeng_socialize_like_icon=0x7f090193;
        public static final int umeng_socialize_line_edit=0x7f0901bf;
        public static final int umeng_socialize_line_serach=0x7f0901a1;
        public static final int umeng_socialize_load_error=0x7f0901f7;
        public static final int umeng_socialize_location_ic=0x7f0901d6;
        public static final int umeng_socialize_location_progressbar=0x7f0901d7;
        public static final int umeng_socialize_loginAddr=0x7f0901fe;
        public static final int umeng_socialize_loginButton=0x7f0901fd;
        public static final int umeng_socialize_loginNm=0x7f0901fb;
        public static final int umeng_socialize_login_switch=0x7f0901fc;
        public static final int umeng_socialize_map=0x7f0901b8;
        public static final int umeng_socialize_map_invisable=0x7f0901b9;
        public static final int umeng_socialize_msg=0x7f090203;
        public static final int umeng_socialize_pb=0x7f0901be;
        public static final int umeng_socialize_post_comment_bottom_area=0x7f0901d2;
        public static final int umeng_socialize_post_comment_edittext=0x7f0901d9;
        public static final int umeng_socialize_post_comment_fetch_img=0x7f0901d3;
        public static final int umeng_socialize_post_comment_location=0x7f0901d4;
        public static final int umeng_socialize_post_comment_previewImg=0x7f0901d5;
        public static final int umeng_socialize_post_comment_titlebar=0x7f0901d1;
        public static final int umeng_socialize_post_cws_ic=0x7f0901da;
        public static final int umeng_socialize_post_cws_selected=0x7f0901db;
        public static final int umeng_socialize_post_fetch_image=0x7f0901df;
        public static final int umeng_socialize_post_ws_area=0x7f0901d8;
        public static final int umeng_socialize_progress=0x7f0901a5;
        public static final int umeng_socialize_second_area=0x7f0901c8;
        public static final int umeng_socialize_second_area_title=0x7f0901c7;
        public static final int umeng_socialize_share_area=0x7f0901ff;
        public static final int umeng_socialize_share_at=0x7f0901e2;
        public static final int umeng_socialize_share_bottom_area=0x7f0901de;
        public static final int umeng_socialize_share_bt=0x7f090196;
        public static final int umeng_socialize_share_config_area=0x7f090201;
        public static final int umeng_socialize_share_edittext=0x7f0901e6;
        public static final int umeng_socialize_share_location=0x7f0901e1;
        public static final int umeng_socialize_share_previewImg=0x7f0901e3;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f0901e5;
        public static final int umeng_socialize_share_previewImg_remove=0x7f0901e4;
        public static final int umeng_socialize_share_root=0x7f0901dc;
        public static final int umeng_socialize_share_titlebar=0x7f0901dd;
        public static final int umeng_socialize_share_tv=0x7f090200;
        public static final int umeng_socialize_share_word_num=0x7f0901e7;
        public static final int umeng_socialize_shareboard_image=0x7f0901ec;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f0901ed;
        public static final int umeng_socialize_spinner_img=0x7f0901ee;
        public static final int umeng_socialize_spinner_txt=0x7f0901ef;
        public static final int umeng_socialize_text=0x7f0901bd;
        public static final int umeng_socialize_text_view=0x7f0901a0;
        public static final int umeng_socialize_tipinfo=0x7f0901a6;
        public static final int umeng_socialize_title=0x7f0901c3;
        public static final int umeng_socialize_title_bar_leftBt=0x7f0901f0;
        public static final int umeng_socialize_title_bar_middleTv=0x7f0901f1;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f0901f2;
        public static final int umeng_socialize_title_bar_rightBt=0x7f0901f5;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f0901f6;
        public static final int umeng_socialize_title_middle_left=0x7f0901f3;
        public static final int umeng_socialize_title_middle_right=0x7f0901f4;
        public static final int umeng_socialize_title_tv=0x7f0901fa;
        public static final int umeng_socialize_titlebar=0x7f0901cd;
        public static final int umeng_socialize_toggle=0x7f090204;
        public static final int umeng_socialize_ucenter_info=0x7f0901f8;
        public static final int umeng_socialize_user_center_bt=0x7f090199;
        public static final int umeng_xp_ScrollView=0x7f0901c4;
        public static final int unread_msg_number=0x7f09015a;
        public static final int update_dialog_btncancel=0x7f090208;
        public static final int update_dialog_btnsubmit=0x7f090209;
        public static final int update_dialog_lblhint=0x7f090207;
        public static final int update_dialog_lbltitle=0x7f090206;
        public static final int update_progress=0x7f090183;
        public static final int vPager=0x7f09003a;
        public static final int video_data_area=0x7f09006f;
        public static final int video_icon=0x7f09006e;
        public static final int viewGroup=0x7f09006c;
        public static final int viewGroup_point1=0x7f09017f;
        public static final int viewGroup_point2=0x7f090180;
        public static final int viewGroup_point3=0x7f090181;
        public static final int view_1=0x7f0900b2;
        public static final int view_2=0x7f0900b4;
        public static final int view_hide=0x7f0900de;
        public static final int view_islogin=0x7f090154;
        public static final int view_line1=0x7f090221;
        public static final int view_line2=0x7f090223;
        public static final int view_scrollLayout=0x7f090058;
        public static final int view_spline=0x7f0900c8;
        public static final int viewfinder_view=0x7f090027;
        public static final int viewline=0x7f090219;
        public static final int vp_scrollLayout=0x7f0900ee;
        public static final int webView=0x7f0900da;
        public static final int webview=0x7f09000e;
        public static final int welcome_llayout=0x7f090059;
        public static final int wxhy=0x7f09004f;
        public static final int wxqz=0x7f090050;
    }



}
