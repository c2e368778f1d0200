/*
 * View id constants, one per name. Each is a static final int with a constant initializer, so
 * javac copies the value into every class that reads it; a changed value reaches a caller only
 * once that caller is recompiled. Entries from action_bar through wrap_content are in strictly
 * ascending order. The seven entries after wrap_content are out of sequence, and each fills a gap
 * in that run, so no two constants here share a value. Keep any new entry distinct from all of
 * these.
 */
package app.velmenix;

/**
 * Resource id class
 *
 */
public final class ViewIds {
    /**
     * The action_ entries begin a dense block: action_bar through activity_chooser_view_content
     * take consecutive values with no gaps.
     */
    public static final int action_bar = 2131165225;

    public static final int action_bar_activity_content = 2131165226;

    public static final int action_bar_container = 2131165227;

    public static final int action_bar_root = 2131165228;

    public static final int action_bar_spinner = 2131165229;

    public static final int action_bar_subtitle = 2131165230;

    public static final int action_bar_title = 2131165231;

    public static final int action_container = 2131165232;

    public static final int action_context_bar = 2131165233;

    public static final int action_divider = 2131165234;

    public static final int action_image = 2131165235;

    public static final int action_menu_divider = 2131165236;

    public static final int action_menu_presenter = 2131165237;

    public static final int action_mode_bar = 2131165238;

    public static final int action_mode_bar_stub = 2131165239;

    public static final int action_mode_close_button = 2131165240;

    public static final int action_text = 2131165241;

    public static final int actions = 2131165242;

    public static final int activity_chooser_view_content = 2131165243;

    /**
     * From add onward, values leave gaps; the appended entries at the bottom of the class occupy
     * some of them.
     */
    public static final int add = 2131165245;

    public static final int alertTitle = 2131165246;

    public static final int async = 2131165249;

    public static final int blocking = 2131165252;

    public static final int bottom = 2131165255;

    public static final int buttonPanel = 2131165258;

    public static final int checkbox = 2131165265;

    public static final int chronometer = 2131165267;

    public static final int content = 2131165272;

    public static final int contentPanel = 2131165273;

    public static final int custom = 2131165274;

    public static final int customPanel = 2131165275;

    public static final int decor_content_parent = 2131165276;

    public static final int default_activity_button = 2131165277;

    public static final int edit_query = 2131165287;

    public static final int end = 2131165289;

    public static final int expand_activities_button = 2131165290;

    public static final int expanded_menu = 2131165291;

    public static final int forever = 2131165297;

    public static final int group_divider = 2131165300;

    public static final int home = 2131165303;

    public static final int icon = 2131165306;

    public static final int icon_group = 2131165307;

    /**
     * id_dialog_cb_container and id_dialog_iv_bg are two apart; the appended id_dialog_cb_remove
     * takes the value between them.
     */
    public static final int id_dialog_cb_container = 2131165308;

    public static final int id_dialog_iv_bg = 2131165310;

    /**
     * The two id_home_ll_type_container_ entries are consecutive and sit just above the four
     * id_home_iv_broken_type_ values appended at the end.
     */
    public static final int id_home_ll_type_container_1 = 2131165315;

    public static final int id_home_ll_type_container_2 = 2131165316;

    public static final int image = 2131165321;

    public static final int info = 2131165322;

    public static final int italic = 2131165324;

    public static final int left = 2131165326;

    public static final int line1 = 2131165328;

    public static final int line3 = 2131165329;

    public static final int listMode = 2131165330;

    public static final int list_item = 2131165331;

    public static final int message = 2131165333;

    public static final int multiply = 2131165335;

    public static final int none = 2131165337;

    public static final int normal = 2131165338;

    /**
     * The notification_ entries take three consecutive values.
     */
    public static final int notification_background = 2131165339;

    public static final int notification_main_column = 2131165340;

    public static final int notification_main_column_container = 2131165341;

    public static final int parentPanel = 2131165347;

    public static final int progress_circular = 2131165350;

    public static final int progress_horizontal = 2131165351;

    public static final int radio = 2131165353;

    public static final int remove_tip = 2131165356;

    public static final int right = 2131165357;

    public static final int right_icon = 2131165358;

    public static final int right_side = 2131165359;

    /**
     * screen through split_action_bar form an unbroken run of consecutive values.
     */
    public static final int screen = 2131165360;

    public static final int scrollIndicatorDown = 2131165361;

    public static final int scrollIndicatorUp = 2131165362;

    public static final int scrollView = 2131165363;

    public static final int search_badge = 2131165364;

    public static final int search_bar = 2131165365;

    public static final int search_button = 2131165366;

    public static final int search_close_btn = 2131165367;

    public static final int search_edit_frame = 2131165368;

    public static final int search_go_btn = 2131165369;

    public static final int search_mag_icon = 2131165370;

    public static final int search_plate = 2131165371;

    public static final int search_src_text = 2131165372;

    public static final int search_voice_btn = 2131165373;

    public static final int select_dialog_listview = 2131165374;

    public static final int shortcut = 2131165375;

    public static final int spacer = 2131165379;

    public static final int split_action_bar = 2131165380;

    public static final int src_atop = 2131165383;

    public static final int src_in = 2131165384;

    public static final int src_over = 2131165385;

    /**
     * start through tabMode are consecutive; tag_ entries follow after a gap.
     */
    public static final int start = 2131165387;

    public static final int submenuarrow = 2131165388;

    public static final int submit_area = 2131165389;

    public static final int tabMode = 2131165390;

    public static final int tag_transition_group = 2131165396;

    public static final int tag_unhandled_key_event_manager = 2131165397;

    public static final int tag_unhandled_key_listeners = 2131165398;

    public static final int text = 2131165401;

    public static final int text2 = 2131165402;

    public static final int textSpacerNoButtons = 2131165403;

    public static final int textSpacerNoTitle = 2131165404;

    public static final int time = 2131165405;

    public static final int title = 2131165406;

    public static final int titleDividerNoCustom = 2131165407;

    public static final int title_template = 2131165408;

    public static final int top = 2131165409;

    public static final int topPanel = 2131165410;

    public static final int uniform = 2131165412;

    public static final int up = 2131165413;

    /**
     * Last entry of the ascending run; anything added here must keep the strict ordering that
     * precedes it.
     */
    public static final int wrap_content = 2131165417;

    /**
     * main_view fills the single gap between list_item and message in the run above.
     */
    public static final int main_view =	2131165332;
    public static final int id_dialog_cb_remove = 2131165309;
    /**
     * Takes the gap between id_home_ll_type_container_2 and image in the ordered run.
     */
    public static final int id_tips_dialog_tv_remove_ok = 2131165319;
    /**
     * The four id_home_iv_broken_type_ constants are consecutive and fill the gap between
     * id_dialog_iv_bg and id_home_ll_type_container_1.
     */
    public static final int id_home_iv_broken_type_1=2131165311;
    public static final int id_home_iv_broken_type_2=2131165312;
    public static final int id_home_iv_broken_type_3=2131165313;
    public static final int id_home_iv_broken_type_4=2131165314;

}
