package com.beldelin.sns;

public final class R {

	public static final class attr {

		public static final int KL_column = 2130771969;
		public static final int KL_divider = 2130771970;
		public static final int KL_dividerHeight = 2130771971;
		public static final int KL_horizontalSpacing = 2130771972;
		public static final int KL_imageSrc = 2130771968;
		public static final int KL_verticalSpacing = 2130771973;
	}

	public static final class id {
		public static final int action_settings = 2131165445;
		public static final int dragToReFresh_footView;
		public static final int dragToReFresh_headView;
		public static final int firstY;
		public static final int award_msg_img_ImageView = 2131165391;
		public static final int award_msg_text_TextView = 2131165392;
		public static final int inviteFriends_Button = 2131165390;
		public static final int kalends_line_clause_agree_button = 2131165399;
		public static final int kalends_line_clause_button_layout = 2131165397;
		public static final int kalends_line_clause_cancel_button = 2131165398;
		public static final int kalends_line_clause_content_webView = 2131165400;
		public static final int kalends_line_clause_title_textView = 2131165396;
		public static final int beldelin_fb_btn_request = 2131165368;
		public static final int beldelin_fb_content_Layout = 2131165367;
		public static final int beldelin_fb_float_content_layout = 2131165369;
		public static final int beldelin_fb_float_menu_layout = 2131165370;
		public static final int beldelin_fb_float_present_button = 2131165372;
		public static final int beldelin_fb_friend_circle_btn_present = 2131165379;
		public static final int beldelin_fb_friend_circle_footer = 2131165375;
		public static final int beldelin_fb_friend_circle_listview = 2131165376;
		public static final int beldelin_fb_friend_circle_present_tip = 2131165380;
		public static final int beldelin_fb_friend_circle_title_hint = 2131165374;
		public static final int beldelin_fb_friend_circle_usernickname = 2131165378;
		public static final int beldelin_fb_friend_circle_userprofile = 2131165377;
		public static final int beldelin_fb_friend_header = 2131165373;
		public static final int beldelin_fb_friend_request_hint_msg = 2131165381;
		public static final int beldelin_fb_friends_content_Layout = 2131165382;
		public static final int beldelin_fb_message_btn = 2131165389;
		public static final int beldelin_fb_message_center_hint = 2131165386;
		public static final int beldelin_fb_message_content = 2131165388;
		public static final int beldelin_fb_message_listview = 2131165387;
		public static final int beldelin_fb_name = 2131165385;
		public static final int beldelin_fb_picture = 2131165384;
		public static final int beldelin_fb_right_corner_block = 2131165371;
		public static final int beldelin_fb_select = 2131165383;
		public static final int beldelin_fb_title_backgame = 2131165395;
		public static final int beldelin_fb_title_content = 2131165394;
		public static final int beldelin_fb_title_logo = 2131165393;

		static {
			dragToReFresh_footView = 2131165185;
			dragToReFresh_headView = 2131165184;
			firstY = 2131165186;
		}
	}

	public static final class styleable {
		public static final int[] KL_BottomLayout = new int[] {
			2130771968
		};
		public static final int[] KL_DragToReFreshLayout;

		public static final int KL_BottomLayout_KL_imageSrc = 0;
		public static final int KL_DragToReFreshLayout_KL_column = 0;
		public static final int KL_DragToReFreshLayout_KL_divider = 1;
		public static final int KL_DragToReFreshLayout_KL_dividerHeight = 2;
		public static final int KL_DragToReFreshLayout_KL_horizontalSpacing = 3;
		public static final int KL_DragToReFreshLayout_KL_verticalSpacing = 4;

		static {
			KL_DragToReFreshLayout = new int[] {
				2130771969,
				2130771970,
				2130771971,
				2130771972,
				2130771973
			};
		}
	}

	public static final class style {
		public static final int bind_invite_dialog = 2131230720;
	}


	public static final class string {
		public static final int action_settings = 2131296258;
		public static final int hello_world = 2131296257;
		public static final int title_activity_fb_base = 2131296256;
	}

	public static final class raw {
		public static final int language;
		public static final int language_cn;
		public static final int language_de;
		public static final int language_en;
		public static final int language_fr;
		public static final int language_kr;
		public static final int language_ru;
		public static final int language_th;
		public static final int language_tr;
		public static final int language_tw;
		public static final int language_vn;

		static {
			language = 2130968581;
			language_cn = 2130968582;
			language_de = 2130968583;
			language_en = 2130968584;
			language_fr = 2130968585;
			language_kr = 2130968586;
			language_ru = 2130968587;
			language_th = 2130968588;
			language_tr = 2130968589;
			language_tw = 2130968590;
			language_vn = 2130968591;
		}
	}

	public static final class menu {
		public static final int fb_base = 2131427328;
	}

	public static final class layout {
		public static final int beldelin_fb_bottom_layout = 2130903058;
		public static final int beldelin_fb_float_button_layout = 2130903059;
		public static final int beldelin_fb_float_button_menu_item;
		public static final int beldelin_fb_friend_circle = 2130903061;
		public static final int beldelin_fb_friend_circle_item = 2130903062;
		public static final int beldelin_fb_friends = 2130903063;
		public static final int beldelin_fb_friends_item = 2130903064;
		public static final int beldelin_fb_message_center;
		public static final int beldelin_fb_message_item = 2130903066;
		public static final int beldelin_fb_present_toast = 2130903067;
		public static final int beldelin_fb_title = 2130903068;
		public static final int beldelin_widget_dialog_clause_layout = 2130903069;

		static {
			beldelin_fb_float_button_menu_item = 2130903060;
			beldelin_fb_message_center = 2130903065;
		}
	}

	public static final class drawable {
		public static final int kalends_bg_line_clause_agree_button = 2130837611;
		public static final int kalends_bg_line_clause_button_layout = 2130837612;
		public static final int kalends_bg_line_clause_cancel_button = 2130837613;
		public static final int kalends_bg_line_clause_title_textview = 2130837614;
		public static final int beldelin_fb_btn = 2130837615;
		public static final int beldelin_fb_btn_disable = 2130837616;
		public static final int beldelin_fb_checkbox_bg = 2130837617;
		public static final int beldelin_fb_checkbox_selected = 2130837618;
		public static final int beldelin_fb_checkbox_selected_press = 2130837619;
		public static final int beldelin_fb_checkbox_unselect = 2130837620;
		public static final int beldelin_fb_checkbox_unselect_press = 2130837621;
		public static final int beldelin_fb_float_default = 2130837622;
		public static final int beldelin_fb_float_fans_page = 2130837623;
		public static final int beldelin_fb_float_friend_circle = 2130837624;
		public static final int beldelin_fb_float_friend_request = 2130837625;
		public static final int beldelin_fb_float_hide_button = 2130837626;
		public static final int beldelin_fb_float_layout_bg = 2130837627;
		public static final int beldelin_fb_float_left = 2130837628;
		public static final int beldelin_fb_float_message_center = 2130837629;
		public static final int beldelin_fb_float_message_center_new = 2130837630;
		public static final int beldelin_fb_float_moving = 2130837631;
		public static final int beldelin_fb_float_new_message = 2130837632;
		public static final int beldelin_fb_float_operation = 2130837633;
		public static final int beldelin_fb_float_player_center = 2130837634;
		public static final int beldelin_fb_float_right = 2130837635;
		public static final int beldelin_fb_float_share = 2130837636;
		public static final int beldelin_fb_float_spread_page = 2130837637;
		public static final int beldelin_fb_friend_circle_userprofile = 2130837638;
		public static final int beldelin_fb_listview_line = 2130837639;
		public static final int beldelin_fb_message_request_btn = 2130837640;
		public static final int beldelin_fb_right_block_bg = 2130837641;
		public static final int beldelin_fb_selector_back_game = 2130837642;
		public static final int beldelin_fb_selector_btn = 2130837643;
		public static final int beldelin_fb_sendmessage = 2130837644;
		public static final int beldelin_fb_title_backgame = 2130837645;
		public static final int beldelin_fb_toast_background = 2130837646;
		public static final int listview_line = 2130837647;
	}
	
	public static final class color {
		public static final int beldelin_toast_text_color = 2131099648;
		public static final int beldelin_add_friend_rank_text_color = 2131099652;
		public static final int beldelin_dialog_beldelin_sns_user_text_color = 2131099653;
		public static final int beldelin_list_item_text_color = 2131099649;
		public static final int beldelin_user_info_task_title_text_color = 2131099651;
		public static final int beldelin_user_info_text_color = 2131099650;
	}

	public static final class dimen {
		public static final int activity_horizontal_margin = 2131034112;
		public static final int activity_vertical_margin = 2131034113;
		public static final int beldelin_float_button_size = 2131034114;
		public static final int beldelin_float_image_height = 2131034116;
		public static final int beldelin_float_image_width = 2131034115;
	}

}
