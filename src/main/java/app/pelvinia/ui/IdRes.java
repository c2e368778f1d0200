/*
 * Fixed int id resources in the same 0xPPTTEEEE form as the drawable ids, but with type byte 0x07.
 * For example, action_bar = 0x7f070029 is package 0x7f, type 0x07, entry 0x29. The fields are
 * static final compile-time constants, so every class that reads one has the value copied in at
 * build time and must be rebuilt when it changes. Each value has to equal the id in the resource
 * table built into the app; a value that differs finds another view or none.
 */
package app.pelvinia.ui;

public final class IdRes {
  /**
   * This is the lowest value here, so entries 0x00 to 0x28 carry no constant in this class. From
   * action_bar up to activity_chooser_view_content the run is unbroken, 0x29 to 0x3b.
   */
  public static final int action_bar = 0x7f070029;

  public static final int action_bar_activity_content = 0x7f07002a;

  public static final int action_bar_container = 0x7f07002b;

  public static final int action_bar_root = 0x7f07002c;

  public static final int action_bar_spinner = 0x7f07002d;

  public static final int action_bar_subtitle = 0x7f07002e;

  public static final int action_bar_title = 0x7f07002f;

  public static final int action_container = 0x7f070030;

  public static final int action_context_bar = 0x7f070031;

  public static final int action_divider = 0x7f070032;

  public static final int action_image = 0x7f070033;

  public static final int action_menu_divider = 0x7f070034;

  public static final int action_menu_presenter = 0x7f070035;

  public static final int action_mode_bar = 0x7f070036;

  public static final int action_mode_bar_stub = 0x7f070037;

  public static final int action_mode_close_button = 0x7f070038;

  public static final int action_text = 0x7f070039;

  /**
   * actions (0x3a) follows action_text (0x39) because "_" (0x5f) sorts before "s" (0x73).
   */
  public static final int actions = 0x7f07003a;

  public static final int activity_chooser_view_content = 0x7f07003b;

  /**
   * Throughout this class, values rise with the names' character order, apart from gaps:
   * activity_chooser_view_content is 0x3b and add is 0x3d, leaving 0x3c unnamed.
   */
  public static final int add = 0x7f07003d;

  public static final int alertTitle = 0x7f07003e;

  public static final int always = 0x7f070040;

  public static final int async = 0x7f070041;

  public static final int beginning = 0x7f070043;

  public static final int blocking = 0x7f070044;

  public static final int bottom = 0x7f070047;

  public static final int buttonPanel = 0x7f07004a;

  public static final int checkbox = 0x7f070051;

  public static final int chronometer = 0x7f070053;

  public static final int collapseActionView = 0x7f070056;

  public static final int content = 0x7f070058;

  public static final int contentPanel = 0x7f070059;

  public static final int custom = 0x7f07005a;

  public static final int customPanel = 0x7f07005b;

  public static final int decor_content_parent = 0x7f07005c;

  public static final int default_activity_button = 0x7f07005d;

  /**
   * disableHome jumps from 0x5d to 0x66, nine indexes above default_activity_button.
   */
  public static final int disableHome = 0x7f070066;

  public static final int edit_query = 0x7f070067;

  public static final int end = 0x7f070069;

  public static final int expand_activities_button = 0x7f07006a;

  public static final int expanded_menu = 0x7f07006b;

  public static final int forever = 0x7f070071;

  public static final int group_divider = 0x7f070074;

  public static final int home = 0x7f070077;

  public static final int homeAsUp = 0x7f070078;

  public static final int icon = 0x7f07007a;

  public static final int icon_group = 0x7f07007b;

  /**
   * id_main_fire and id_main_iv_guide hold adjacent ids 0x85 and 0x86. They sit between icon_group
   * and ifRoom because "d" sorts before "f".
   */
  public static final int id_main_fire = 0x7f070085;

  public static final int id_main_iv_guide = 0x7f070086;

  public static final int ifRoom = 0x7f070088;

  public static final int image = 0x7f070089;

  public static final int info = 0x7f07008a;

  public static final int italic = 0x7f07008c;

  public static final int left = 0x7f07008e;

  public static final int line1 = 0x7f070090;

  /**
   * line1 and line3 are adjacent at 0x90 and 0x91, so no constant here lies between them.
   */
  public static final int line3 = 0x7f070091;

  public static final int listMode = 0x7f070092;

  public static final int list_item = 0x7f070093;

  public static final int message = 0x7f070095;

  public static final int middle = 0x7f070096;

  public static final int multiply = 0x7f070097;

  public static final int never = 0x7f070098;

  public static final int none = 0x7f070099;

  public static final int normal = 0x7f07009a;

  public static final int notification_background = 0x7f07009b;

  public static final int notification_main_column = 0x7f07009c;

  public static final int notification_main_column_container = 0x7f07009d;

  public static final int parentPanel = 0x7f0700a3;

  public static final int progress_circular = 0x7f0700a6;

  public static final int progress_horizontal = 0x7f0700a7;

  public static final int radio = 0x7f0700a9;

  public static final int right = 0x7f0700ad;

  public static final int right_icon = 0x7f0700ae;

  public static final int right_side = 0x7f0700af;

  public static final int screen = 0x7f0700b0;

  /**
   * scrollIndicatorDown (0xb1) and scrollIndicatorUp (0xb2) come before scrollView (0xb3), because
   * "I" sorts before "V".
   */
  public static final int scrollIndicatorDown = 0x7f0700b1;

  public static final int scrollIndicatorUp = 0x7f0700b2;

  public static final int scrollView = 0x7f0700b3;

  public static final int search_badge = 0x7f0700b4;

  public static final int search_bar = 0x7f0700b5;

  public static final int search_button = 0x7f0700b6;

  public static final int search_close_btn = 0x7f0700b7;

  public static final int search_edit_frame = 0x7f0700b8;

  public static final int search_go_btn = 0x7f0700b9;

  public static final int search_mag_icon = 0x7f0700ba;

  public static final int search_plate = 0x7f0700bb;

  public static final int search_src_text = 0x7f0700bc;

  public static final int search_voice_btn = 0x7f0700bd;

  public static final int select_dialog_listview = 0x7f0700be;

  /**
   * shortcut (0xbf) comes before showCustom (0xc0) because "r" sorts before "w".
   */
  public static final int shortcut = 0x7f0700bf;

  public static final int showCustom = 0x7f0700c0;

  public static final int showHome = 0x7f0700c1;

  public static final int showTitle = 0x7f0700c2;

  public static final int spacer = 0x7f0700c3;

  public static final int split_action_bar = 0x7f0700c4;

  public static final int src_atop = 0x7f0700c7;

  public static final int src_in = 0x7f0700c8;

  public static final int src_over = 0x7f0700c9;

  public static final int start = 0x7f0700cb;

  public static final int submenuarrow = 0x7f0700cc;

  public static final int submit_area = 0x7f0700cd;

  public static final int tabMode = 0x7f0700ce;

  /**
   * This jumps from tabMode at 0xce to 0xd4, leaving 0xcf to 0xd3 unnamed here.
   */
  public static final int tag_transition_group = 0x7f0700d4;

  public static final int tag_unhandled_key_event_manager = 0x7f0700d5;

  public static final int tag_unhandled_key_listeners = 0x7f0700d6;

  public static final int text = 0x7f0700d9;

  /**
   * text2 (0xda) sorts before textSpacerNoButtons (0xdb) because the digit "2" is below "S".
   */
  public static final int text2 = 0x7f0700da;

  public static final int textSpacerNoButtons = 0x7f0700db;

  public static final int textSpacerNoTitle = 0x7f0700dc;

  public static final int time = 0x7f0700dd;

  public static final int title = 0x7f0700de;

  /**
   * Upper-case letters sort before "_", so titleDividerNoCustom (0xdf) comes ahead of
   * title_template (0xe0): "D" is 0x44 and "_" is 0x5f.
   */
  public static final int titleDividerNoCustom = 0x7f0700df;

  public static final int title_template = 0x7f0700e0;

  public static final int top = 0x7f0700e1;

  public static final int topPanel = 0x7f0700e2;

  public static final int uniform = 0x7f0700e4;

  public static final int up = 0x7f0700e5;

  public static final int useLogo = 0x7f0700e6;

  public static final int withText = 0x7f0700e7;

  /**
   * This is the highest value here, 0x7f0700e9. The index 0xe8, between withText and wrap_content,
   * is not named.
   */
  public static final int wrap_content = 0x7f0700e9;
}
