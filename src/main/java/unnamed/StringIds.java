/*
 * Holds 112 int constants in the form of Android resource ids, all with the 0x7f08 prefix, whose
 * low halves cover 0x0000 through 0x006f with each value used once. The entries are declared
 * mostly by name, capitalised names first, not by value, so neighbouring lines are often far apart
 * numerically. For example, common_google_play_services_install_title, the smallest at 0x0000,
 * sits mid-list. To find a free or duplicate value, sort by value, not by line.
 */
package unnamed;

public final class StringIds {
	/**
	 * The three capitalised names lead the list but sit near the top of the value range: 0x0066,
	 * 0x0067 and 0x0068, with Json_name_in_assets jumping to 0x006a.
	 */
	public static final int Admob_Id_banner_WJ = 0x7f080066;
	public static final int Admob_Id_interstitial_WJ = 0x7f080067;
	public static final int Facebook_App_Id = 0x7f080068;
	public static final int Json_name_in_assets = 0x7f08006a;
	public static final int about__us = 0x7f080049;
	/**
	 * The 13 abs__ entries hold 0x0033 through 0x003f, but not in line order: the
	 * searchview_description_ names run 0x003d, 0x003c, 0x003b, 0x003e, 0x003f.
	 */
	public static final int abs__action_bar_home_description = 0x7f080033;
	public static final int abs__action_bar_up_description = 0x7f080034;
	public static final int abs__action_menu_overflow_description = 0x7f080035;
	public static final int abs__action_mode_done = 0x7f080036;
	public static final int abs__activity_chooser_view_see_all = 0x7f080037;
	public static final int abs__activitychooserview_choose_application = 0x7f080038;
	public static final int abs__searchview_description_clear = 0x7f08003d;
	public static final int abs__searchview_description_query = 0x7f08003c;
	public static final int abs__searchview_description_search = 0x7f08003b;
	public static final int abs__searchview_description_submit = 0x7f08003e;
	public static final int abs__searchview_description_voice = 0x7f08003f;
	public static final int abs__shareactionprovider_share_with = 0x7f080039;
	public static final int abs__shareactionprovider_share_with_application = 0x7f08003a;
	/**
	 * action_settings at 0x0048 and the names below it up to audio_rack fall in the 0x0040 to
	 * 0x0056 stretch that also holds app_name, facebook, twitter and settings.
	 */
	public static final int action_settings = 0x7f080048;
	public static final int already_registered = 0x7f080056;
	public static final int app_name = 0x7f080041;
	public static final int archives = 0x7f08004a;
	public static final int audio_rack = 0x7f08004b;
	/**
	 * The six auth_client_ names take 0x0014 through 0x0019; the last one declared,
	 * using_bad_version_title, has the smallest of them.
	 */
	public static final int auth_client_needs_enabling_title = 0x7f080015;
	public static final int auth_client_needs_installation_title = 0x7f080016;
	public static final int auth_client_needs_update_title = 0x7f080017;
	public static final int auth_client_play_services_err_notification_msg = 0x7f080018;
	public static final int auth_client_requested_by_msg = 0x7f080019;
	public static final int auth_client_using_bad_version_title = 0x7f080014;
	/**
	 * bitlyURL at 0x006e is the second highest value; only dir_name at 0x006f is higher.
	 */
	public static final int bitlyURL = 0x7f08006e;
	/**
	 * The 25 com_facebook_ entries fill 0x001a through 0x0032 in one unbroken block, directly
	 * after the auth_client_ block and before the abs__ block.
	 */
	public static final int com_facebook_choose_friends = 0x7f080029;
	public static final int com_facebook_dialogloginactivity_ok_button = 0x7f08001a;
	public static final int com_facebook_internet_permission_error_message = 0x7f08002d;
	public static final int com_facebook_internet_permission_error_title = 0x7f08002c;
	public static final int com_facebook_loading = 0x7f08002b;
	public static final int com_facebook_loginview_cancel_action = 0x7f080020;
	public static final int com_facebook_loginview_log_in_button = 0x7f08001c;
	public static final int com_facebook_loginview_log_out_action = 0x7f08001f;
	public static final int com_facebook_loginview_log_out_button = 0x7f08001b;
	public static final int com_facebook_loginview_logged_in_as = 0x7f08001d;
	public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f08001e;
	public static final int com_facebook_logo_content_description = 0x7f080021;
	public static final int com_facebook_nearby = 0x7f08002a;
	public static final int com_facebook_picker_done_button_text = 0x7f080028;
	public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f080026;
	public static final int com_facebook_placepicker_subtitle_format = 0x7f080025;
	public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f080027;
	public static final int com_facebook_requesterror_password_changed = 0x7f080030;
	public static final int com_facebook_requesterror_permissions = 0x7f080032;
	public static final int com_facebook_requesterror_reconnect = 0x7f080031;
	public static final int com_facebook_requesterror_relogin = 0x7f08002f;
	public static final int com_facebook_requesterror_web_login = 0x7f08002e;
	public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f080022;
	public static final int com_facebook_usersettingsfragment_logged_in = 0x7f080023;
	public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f080024;
	/**
	 * The 18 common_google_play_services_ entries hold the lowest values, 0x0000 through 0x0011,
	 * and the two common_signin_ entries follow at 0x0012 and 0x0013.
	 */
	public static final int common_google_play_services_enable_button = 0x7f080006;
	public static final int common_google_play_services_enable_text = 0x7f080005;
	public static final int common_google_play_services_enable_title = 0x7f080004;
	public static final int common_google_play_services_install_button = 0x7f080003;
	public static final int common_google_play_services_install_text_phone = 0x7f080001;
	public static final int common_google_play_services_install_text_tablet = 0x7f080002;
	public static final int common_google_play_services_install_title = 0x7f080000;
	public static final int common_google_play_services_invalid_account_text = 0x7f08000c;
	public static final int common_google_play_services_invalid_account_title = 0x7f08000b;
	public static final int common_google_play_services_network_error_text = 0x7f08000a;
	public static final int common_google_play_services_network_error_title = 0x7f080009;
	public static final int common_google_play_services_unknown_issue = 0x7f08000d;
	public static final int common_google_play_services_unsupported_date_text = 0x7f080010;
	public static final int common_google_play_services_unsupported_text = 0x7f08000f;
	public static final int common_google_play_services_unsupported_title = 0x7f08000e;
	public static final int common_google_play_services_update_button = 0x7f080011;
	public static final int common_google_play_services_update_text = 0x7f080008;
	public static final int common_google_play_services_update_title = 0x7f080007;
	public static final int common_signin_button_text = 0x7f080012;
	public static final int common_signin_button_text_long = 0x7f080013;
	public static final int dir_name = 0x7f08006f;
	public static final int email = 0x7f080045;
	public static final int facebook = 0x7f080043;
	/**
	 * ga_trackingId at 0x0040 opens a value block that continues with app_name 0x0041, hello_world
	 * 0x0042, then facebook, twitter, email, whatsapp and more at 0x0043 through 0x0047.
	 */
	public static final int ga_trackingId = 0x7f080040;
	/**
	 * The six gcm_ entries run 0x0057 through 0x005c. By value they are followed by the five
	 * server_ entries at 0x005d through 0x0061 and the three options_ entries at 0x0062 through
	 * 0x0064.
	 */
	public static final int gcm_deleted = 0x7f08005c;
	public static final int gcm_error = 0x7f08005a;
	public static final int gcm_message = 0x7f080059;
	public static final int gcm_recoverable_error = 0x7f08005b;
	public static final int gcm_registered = 0x7f080057;
	public static final int gcm_unregistered = 0x7f080058;
	public static final int hello_world = 0x7f080042;
	public static final int home = 0x7f08004e;
	public static final int more = 0x7f080047;
	public static final int notification_sound = 0x7f080054;
	public static final int options_clear = 0x7f080064;
	public static final int options_register = 0x7f080062;
	public static final int options_unregister = 0x7f080063;
	public static final int select_font = 0x7f08004d;
	public static final int server_register_error = 0x7f080060;
	public static final int server_registered = 0x7f08005e;
	public static final int server_registering = 0x7f08005d;
	public static final int server_unregister_error = 0x7f080061;
	public static final int server_unregistered = 0x7f08005f;
	public static final int settings = 0x7f080052;
	public static final int share_app = 0x7f08004c;
	public static final int str_version_xml_url = 0x7f08006d;
	public static final int str_xml_url = 0x7f08006c;
	/**
	 * The five title_activity_ values are scattered, 0x004f, 0x0051, 0x0050, 0x0069 and 0x0065, so
	 * they do not form a block.
	 */
	public static final int title_activity_aabout__us = 0x7f08004f;
	public static final int title_activity_aarchive = 0x7f080051;
	public static final int title_activity_aaudio_track = 0x7f080050;
	public static final int title_activity_abase = 0x7f080069;
	public static final int title_activity_asplash = 0x7f080065;
	public static final int twitter = 0x7f080044;
	public static final int user_registration = 0x7f080053;
	public static final int whatsapp = 0x7f080046;
	/**
	 * brabelorAbout (0x0055) falls outside the name order the other entries keep, placed between
	 * whatsapp and xml_version_in_assets.
	 */
	public static final int brabelorAbout = 0x7f080055;
	/**
	 * By value, xml_version_in_assets at 0x006b belongs to the last block, 0x006a to 0x006f, with
	 * Json_name_in_assets, str_xml_url, str_version_xml_url, bitlyURL and dir_name.
	 */
	public static final int xml_version_in_assets = 0x7f08006b;
}
