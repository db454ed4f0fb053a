/*
 * Holds 54 int constants in the form of Android resource ids, all with the 0x7f03 prefix. The low
 * half rises by exactly one per entry in declaration order, from 0x0000 for the first to 0x0035
 * for the last, so no two names share a value. A value is only meaningful while it equals the id
 * the app's packaged layouts assign to that name.
 */
package unnamed;

public final class LayoutIds {
	/**
	 * The 21 abs__ entries come first, taking 0x0000 through 0x0014.
	 */
	public static final int abs__action_bar_home = 0x7f030000;
	public static final int abs__action_bar_tab = 0x7f030001;
	public static final int abs__action_bar_tab_bar_view = 0x7f030002;
	public static final int abs__action_bar_title_item = 0x7f030003;
	public static final int abs__action_menu_item_layout = 0x7f030004;
	public static final int abs__action_menu_layout = 0x7f030005;
	public static final int abs__action_mode_bar = 0x7f030006;
	public static final int abs__action_mode_close_item = 0x7f030007;
	public static final int abs__activity_chooser_view = 0x7f030008;
	public static final int abs__activity_chooser_view_list_item = 0x7f030009;
	public static final int abs__list_menu_item_checkbox = 0x7f03000a;
	public static final int abs__list_menu_item_icon = 0x7f03000b;
	public static final int abs__list_menu_item_radio = 0x7f03000c;
	public static final int abs__popup_menu_item_layout = 0x7f03000d;
	public static final int abs__screen_action_bar = 0x7f03000e;
	public static final int abs__screen_action_bar_overlay = 0x7f03000f;
	public static final int abs__screen_simple = 0x7f030010;
	public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
	public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
	public static final int abs__search_view = 0x7f030013;
	public static final int abs__simple_dropdown_hint = 0x7f030014;
	/**
	 * The six activity_ entries continue the run at 0x0015 through 0x001a, followed by
	 * archives_item at 0x001b and audiotrack_item at 0x001c.
	 */
	public static final int activity_aabout__us = 0x7f030015;
	public static final int activity_aarchive = 0x7f030016;
	public static final int activity_aaudio_track = 0x7f030017;
	public static final int activity_abase = 0x7f030018;
	public static final int activity_ahome = 0x7f030019;
	public static final int activity_asplash = 0x7f03001a;
	public static final int archives_item = 0x7f03001b;
	public static final int audiotrack_item = 0x7f03001c;
	/**
	 * The 14 com_facebook_ entries occupy 0x001d through 0x002a.
	 */
	public static final int com_facebook_friendpickerfragment = 0x7f03001d;
	public static final int com_facebook_login_activity_layout = 0x7f03001e;
	public static final int com_facebook_picker_activity_circle_row = 0x7f03001f;
	public static final int com_facebook_picker_checkbox = 0x7f030020;
	public static final int com_facebook_picker_image = 0x7f030021;
	public static final int com_facebook_picker_list_row = 0x7f030022;
	public static final int com_facebook_picker_list_section_header = 0x7f030023;
	public static final int com_facebook_picker_search_box = 0x7f030024;
	public static final int com_facebook_picker_title_bar = 0x7f030025;
	public static final int com_facebook_picker_title_bar_stub = 0x7f030026;
	public static final int com_facebook_placepickerfragment = 0x7f030027;
	public static final int com_facebook_placepickerfragment_list_row = 0x7f030028;
	public static final int com_facebook_search_bar_layout = 0x7f030029;
	public static final int com_facebook_usersettingsfragment = 0x7f03002a;
	/**
	 * The remaining 11 names, custom_notification through xshareus, take 0x002b through 0x0035.
	 */
	public static final int custom_notification = 0x7f03002b;
	public static final int headerbar_view = 0x7f03002c;
	public static final int listview_item = 0x7f03002d;
	public static final int notification_popup_dialog = 0x7f03002e;
	public static final int notification_popup_dialog_item = 0x7f03002f;
	public static final int pushnotification_loginform = 0x7f030030;
	public static final int settings_screen = 0x7f030031;
	public static final int sherlock_spinner_dropdown_item = 0x7f030032;
	public static final int sherlock_spinner_item = 0x7f030033;
	public static final int sliding_layout = 0x7f030034;
	/**
	 * Highest value in the class: 0x35 is 53, and counting from 0x0000 makes this the 54th entry,
	 * which matches the number of names declared.
	 */
	public static final int xshareus = 0x7f030035;
}
