/*
 * Declares int constants under size-like names, in one final class with no methods or state, so
 * other code can use each number by name.
 */
package unnamed;

/**
 * The 55 values are all distinct and fill one consecutive run from 2131361792 to 2131361846, with
 * no overlap with the colour constants. They are ordered by name in ASCII order, not by value.
 */
public final class DimenRes {
    /**
     * Uppercase X sorts before lowercase in ASCII, so XXlarge_text and Xlarge_text lead the list.
     * XXlarge_text comes first yet holds 2131361836, one above Xlarge_text.
     */
    public static final int XXlarge_text = 2131361836;
    public static final int Xlarge_text = 2131361835;
    /**
     * Declaration order says nothing about value order within a prefix group. For example,
     * abs__action_bar_default_height holds 2131361806 while abs__config_prefDialogWidth, declared
     * later, holds 2131361805.
     */
    public static final int abs__action_bar_default_height = 2131361806;
    public static final int abs__action_bar_icon_vertical_padding = 2131361807;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131361811;
    public static final int abs__action_bar_subtitle_text_size = 2131361809;
    public static final int abs__action_bar_subtitle_top_margin = 2131361810;
    public static final int abs__action_bar_title_text_size = 2131361808;
    public static final int abs__action_button_min_width = 2131361812;
    public static final int abs__config_prefDialogWidth = 2131361805;
    public static final int abs__dialog_min_width_major = 2131361818;
    public static final int abs__dialog_min_width_minor = 2131361819;
    public static final int abs__dropdownitem_icon_width = 2131361815;
    public static final int abs__dropdownitem_text_padding_left = 2131361813;
    public static final int abs__dropdownitem_text_padding_right = 2131361814;
    public static final int abs__search_view_preferred_width = 2131361817;
    public static final int abs__search_view_text_min_width = 2131361816;
    public static final int activity_horizontal_margin = 2131361820;
    public static final int activity_vertical_margin = 2131361821;
    public static final int com_facebook_loginview_compound_drawable_padding = 2131361800;
    public static final int com_facebook_loginview_padding_bottom = 2131361799;
    /**
     * In the loginview padding group, padding_left holds the lowest value, 2131361796, although it
     * is declared third after the compound-drawable and bottom entries.
     */
    public static final int com_facebook_loginview_padding_left = 2131361796;
    public static final int com_facebook_loginview_padding_right = 2131361797;
    public static final int com_facebook_loginview_padding_top = 2131361798;
    public static final int com_facebook_loginview_text_size = 2131361801;
    public static final int com_facebook_picker_divider_width = 2131361793;
    /**
     * The smallest value in the class, 2131361792, is on this line in the middle of the list.
     */
    public static final int com_facebook_picker_place_image_size = 2131361792;
    public static final int com_facebook_profilepictureview_preset_size_large = 2131361804;
    public static final int com_facebook_profilepictureview_preset_size_normal = 2131361803;
    public static final int com_facebook_profilepictureview_preset_size_small = 2131361802;
    public static final int com_facebook_usersettingsfragment_profile_picture_height = 2131361795;
    public static final int com_facebook_usersettingsfragment_profile_picture_width = 2131361794;
    public static final int coverflow_title_size = 2131361827;
    /**
     * The four grid_ constants hold the four highest values, 2131361843 to 2131361846, in
     * declaration order.
     */
    public static final int grid_img_ht = 2131361843;
    public static final int grid_img_wt = 2131361844;
    public static final int grid_item_ht = 2131361845;
    public static final int grid_item_wt = 2131361846;
    public static final int header_bar_category_size = 2131361828;
    public static final int header_bar_title_size = 2131361826;
    public static final int home_text = 2131361842;
    public static final int img_height = 2131361838;
    public static final int img_width = 2131361837;
    public static final int large_text = 2131361834;
    public static final int marginleft_right = 2131361840;
    public static final int medium_text = 2131361833;
    public static final int menulist_text = 2131361829;
    public static final int news_list_date_name_size = 2131361825;
    public static final int news_list_title_name_size = 2131361824;
    public static final int notification_pager_height = 2131361830;
    public static final int padding = 2131361839;
    public static final int slide_list_child_name_size = 2131361823;
    public static final int slide_list_group_name_size = 2131361822;
    public static final int small_text = 2131361832;
    public static final int text_size = 2131361831;
    /**
     * Like every constant here, this is a compile-time constant, so callers keep the copied number
     * until they are recompiled.
     */
    public static final int title_text = 2131361841;
}
