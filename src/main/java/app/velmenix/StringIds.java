/*
 * Holds int constants for string resources, grouped by name prefix; declaration order is not
 * numeric order, but no two values repeat.
 */
package app.velmenix;

/**
 * String id class
 *
 */
public final class StringIds {
    /**
     * The abc_ entries run from here through abc_toolbar_collapse_description as 27 consecutive
     * values, one apart each.
     */
    public static final int abc_action_bar_home_description = 2131558400;

    public static final int abc_action_bar_up_description = 2131558401;

    public static final int abc_action_menu_overflow_description = 2131558402;

    public static final int abc_action_mode_done = 2131558403;

    public static final int abc_activity_chooser_view_see_all = 2131558404;

    public static final int abc_activitychooserview_choose_application = 2131558405;

    public static final int abc_capital_off = 2131558406;

    public static final int abc_capital_on = 2131558407;

    public static final int abc_menu_alt_shortcut_label = 2131558408;

    public static final int abc_menu_ctrl_shortcut_label = 2131558409;

    public static final int abc_menu_delete_shortcut_label = 2131558410;

    public static final int abc_menu_enter_shortcut_label = 2131558411;

    public static final int abc_menu_function_shortcut_label = 2131558412;

    public static final int abc_menu_meta_shortcut_label = 2131558413;

    public static final int abc_menu_shift_shortcut_label = 2131558414;

    public static final int abc_menu_space_shortcut_label = 2131558415;

    public static final int abc_menu_sym_shortcut_label = 2131558416;

    public static final int abc_prepend_shortcut_label = 2131558417;

    public static final int abc_search_hint = 2131558418;

    public static final int abc_searchview_description_clear = 2131558419;

    public static final int abc_searchview_description_query = 2131558420;

    public static final int abc_searchview_description_search = 2131558421;

    public static final int abc_searchview_description_submit = 2131558422;

    public static final int abc_searchview_description_voice = 2131558423;

    public static final int abc_shareactionprovider_share_with = 2131558424;

    public static final int abc_shareactionprovider_share_with_application = 2131558425;

    public static final int abc_toolbar_collapse_description = 2131558426;

    /**
     * From here on, entries are listed out of numeric order, so a new constant cannot be slotted
     * in by value sequence.
     */
    public static final int float_name = 2131558448;

    /**
     * dialog_dontshow, dialog_goit and dialog_remove_tip take three consecutive values.
     */
    public static final int dialog_dontshow = 2131558445;
    public static final int dialog_goit = 2131558446;

    public static final int dialog_remove_tip = 2131558447;

    /**
     * req_draw_permission2 is numbered one above req_draw_permission1, although it is declared
     * first.
     */
    public static final int req_draw_permission2 = 2131558463;

    /**
     * notification_title is one above notification_content.
     */
    public static final int notification_title = 2131558454;

    public static final int notification_content = 2131558453;

    public static final int req_draw_permission1 = 2131558462;

    public static final int search_menu_title = 2131558464;

    public static final int status_bar_notification_info_overflow = 2131558465;

    /**
     * The four string_dialog_ entries are consecutive and, with search_menu_title and
     * status_bar_notification_info_overflow, form the highest values in this class.
     */
    public static final int string_dialog_cancle_button = 2131558466;

    public static final int string_dialog_message = 2131558467;

    public static final int string_dialog_setting_button = 2131558468;

    public static final int string_dialog_title = 2131558469;

}
