/*
 * Declares a fixed set of int constants under colour-like names, with no methods or state, so
 * other code can refer to each number by name.
 */
package unnamed;

/**
 * The 52 values are all distinct and together fill one unbroken run from 2131165184 to 2131165235.
 * The declarations follow ASCII name order, not value order, so finding the highest value takes a
 * scan rather than a look at the last line.
 */
public final class ColorRes {
    /**
     * Constants sharing a prefix, such as abs__ or common_signin_btn_, sit together only through
     * name sorting, and their values interleave. For example,
     * abs__bright_foreground_disabled_holo_dark is declared before
     * abs__bright_foreground_holo_dark yet holds 2131165205 against 2131165203.
     */
    public static final int abs__background_holo_dark = 2131165201;
    public static final int abs__background_holo_light = 2131165202;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131165205;
    public static final int abs__bright_foreground_disabled_holo_light = 2131165206;
    public static final int abs__bright_foreground_holo_dark = 2131165203;
    public static final int abs__bright_foreground_holo_light = 2131165204;
    public static final int abs__primary_text_disable_only_holo_dark = 2131165230;
    public static final int abs__primary_text_disable_only_holo_light = 2131165231;
    public static final int abs__primary_text_holo_dark = 2131165232;
    public static final int abs__primary_text_holo_light = 2131165233;
    /**
     * As static final ints with constant initializers these are compile-time constants, so code
     * compiled against them copies the number in; after a value changes here, those callers need
     * recompiling.
     */
    public static final int black = 2131165214;
    public static final int black_lite = 2131165215;
    public static final int com_facebook_blue = 2131165196;
    public static final int com_facebook_loginview_text_color = 2131165200;
    public static final int com_facebook_picker_search_bar_background = 2131165194;
    public static final int com_facebook_picker_search_bar_text = 2131165195;
    public static final int com_facebook_usersettingsfragment_connected_shadow_color = 2131165198;
    public static final int com_facebook_usersettingsfragment_connected_text_color = 2131165197;
    public static final int com_facebook_usersettingsfragment_not_connected_text_color = 2131165199;
    public static final int common_action_bar_splitter = 2131165193;
    /**
     * The lowest value of the run, 2131165184, sits here mid-list, so no position in the file
     * marks where the run starts.
     */
    public static final int common_signin_btn_dark_text_default = 2131165184;
    public static final int common_signin_btn_dark_text_disabled = 2131165186;
    public static final int common_signin_btn_dark_text_focused = 2131165187;
    public static final int common_signin_btn_dark_text_pressed = 2131165185;
    public static final int common_signin_btn_default_background = 2131165192;
    public static final int common_signin_btn_light_text_default = 2131165188;
    public static final int common_signin_btn_light_text_disabled = 2131165190;
    public static final int common_signin_btn_light_text_focused = 2131165191;
    public static final int common_signin_btn_light_text_pressed = 2131165189;
    public static final int common_signin_btn_text_dark = 2131165234;
    public static final int common_signin_btn_text_light = 2131165235;
    /**
     * The plain lowercase names keep ASCII order as well. For example, red (2131165217) comes
     * after menubarcolor (2131165210) but before seperatorcolor (2131165211).
     */
    public static final int divider_color = 2131165219;
    public static final int explistbg = 2131165218;
    public static final int feed_bg = 2131165224;
    public static final int feed_item_bg = 2131165225;
    public static final int feed_item_border = 2131165226;
    public static final int feed_item_border_theme = 2131165227;
    public static final int gray_1 = 2131165213;
    public static final int gray_2 = 2131165212;
    public static final int grey = 2131165209;
    public static final int grid_state_focused = 2131165222;
    public static final int grid_state_pressed = 2131165221;
    public static final int link = 2131165228;
    public static final int menubarcolor = 2131165210;
    public static final int red = 2131165217;
    public static final int seperatorcolor = 2131165211;
    public static final int sliderbg = 2131165208;
    public static final int timestamp = 2131165229;
    public static final int topbar = 2131165207;
    public static final int transblack = 2131165216;
    public static final int transparent = 2131165223;
    public static final int white = 2131165220;
}
