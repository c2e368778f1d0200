/*
 * Maps drawable names to fixed int resource ids so code can pass a name wherever the platform
 * expects a drawable id. Every field is a static final int with a constant value, which makes it a
 * compile-time constant: the compiler copies each value into every class that reads it. Editing a
 * value here therefore has no effect on those classes until they are rebuilt. The class holds no
 * state and no methods, and each number has to match the app's resource table.
 */
package app.pelvinia.ui;

/**
 * Drawable resource IDs in 0xPPTTEEEE form: package 0x7f, type 0x06, entry index in the low 16
 * bits. For example, pelvinia256 = 0x7f060057 is entry 0x57. Each value must equal the one in the
 * resource table packaged with the app; a value that differs resolves to another drawable or to
 * none.
 */
public final class DrawableRes {
  /**
   * The lowest index declared here is 0x01, so no constant in this class carries entry 0x00. All
   * values share the high half 0x7f06. The same low half under type 0x07 in IdRes, such as
   * 0x7f070029, is a different resource.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f060001;

  public static final int abc_action_bar_item_background_material = 0x7f060002;

  public static final int abc_btn_borderless_material = 0x7f060003;

  public static final int abc_btn_check_material = 0x7f060004;

  /**
   * Indexes are not contiguous: this jumps from 0x04 to 0x06, so an id can't be found by adding
   * one to its neighbour.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f060006;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f060007;

  public static final int abc_btn_colored_material = 0x7f060008;

  public static final int abc_btn_default_mtrl_shape = 0x7f060009;

  public static final int abc_btn_radio_material = 0x7f06000a;

  /**
   * Another jump, from 0x0a to 0x0c. The check and radio groups each skip one index after their
   * _material entry.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f06000c;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f06000d;

  /**
   * From here through pelvinia256, each constant is one more than the one before, 0x0e to 0x57.
   * Suffixes such as 00001 and 00012 differ by 11 but sit on adjacent ids 0x0e and 0x0f, so a
   * suffix is part of the name and not an offset.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f06000e;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f06000f;

  public static final int abc_cab_background_internal_bg = 0x7f060010;

  public static final int abc_cab_background_top_material = 0x7f060011;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f060012;

  public static final int abc_control_background_material = 0x7f060013;

  public static final int abc_dialog_material_background = 0x7f060014;

  public static final int abc_edit_text_material = 0x7f060015;

  public static final int abc_ic_ab_back_material = 0x7f060016;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f060017;

  public static final int abc_ic_clear_material = 0x7f060018;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f060019;

  public static final int abc_ic_go_search_api_material = 0x7f06001a;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f06001b;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f06001c;

  public static final int abc_ic_menu_overflow_material = 0x7f06001d;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f06001e;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f06001f;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f060020;

  public static final int abc_ic_search_api_material = 0x7f060021;

  public static final int abc_ic_star_black_16dp = 0x7f060022;

  public static final int abc_ic_star_black_36dp = 0x7f060023;

  public static final int abc_ic_star_black_48dp = 0x7f060024;

  public static final int abc_ic_star_half_black_16dp = 0x7f060025;

  public static final int abc_ic_star_half_black_36dp = 0x7f060026;

  public static final int abc_ic_star_half_black_48dp = 0x7f060027;

  public static final int abc_ic_voice_search_api_material = 0x7f060028;

  public static final int abc_item_background_holo_dark = 0x7f060029;

  public static final int abc_item_background_holo_light = 0x7f06002a;

  public static final int abc_list_divider_material = 0x7f06002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f06002c;

  public static final int abc_list_focused_holo = 0x7f06002d;

  public static final int abc_list_longpressed_holo = 0x7f06002e;

  public static final int abc_list_pressed_holo_dark = 0x7f06002f;

  public static final int abc_list_pressed_holo_light = 0x7f060030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f060031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f060032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f060033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f060034;

  public static final int abc_list_selector_holo_dark = 0x7f060035;

  public static final int abc_list_selector_holo_light = 0x7f060036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f060037;

  public static final int abc_popup_background_mtrl_mult = 0x7f060038;

  public static final int abc_ratingbar_indicator_material = 0x7f060039;

  public static final int abc_ratingbar_material = 0x7f06003a;

  public static final int abc_ratingbar_small_material = 0x7f06003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f06003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f06003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f06003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f06003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f060040;

  public static final int abc_seekbar_thumb_material = 0x7f060041;

  public static final int abc_seekbar_tick_mark_material = 0x7f060042;

  public static final int abc_seekbar_track_material = 0x7f060043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f060044;

  public static final int abc_spinner_textfield_background_material = 0x7f060045;

  public static final int abc_switch_thumb_material = 0x7f060046;

  public static final int abc_switch_track_mtrl_alpha = 0x7f060047;

  public static final int abc_tab_indicator_material = 0x7f060048;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f060049;

  public static final int abc_text_cursor_material = 0x7f06004a;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f06004b;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f06004c;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f06004d;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f06004e;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f06004f;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f060050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f060051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f060052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f060053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f060054;

  public static final int abc_textfield_search_material = 0x7f060055;

  /**
   * abc_vector_test at 0x56 is the last abc_ name, and pelvinia256 directly follows it at 0x57.
   */
  public static final int abc_vector_test = 0x7f060056;

  public static final int pelvinia256 = 0x7f060057;

  /**
   * After pelvinia256 at 0x57 the next index here is 0x6e, 23 higher, so the 22 indexes between
   * them carry no constant in this class.
   */
  public static final int firewind10 = 0x7f06006e;

  public static final int firewind11 = 0x7f06006f;

  public static final int firewind12 = 0x7f060070;

  public static final int firewind13 = 0x7f060071;

  public static final int firewind14 = 0x7f060072;

  public static final int firewind15 = 0x7f060073;

  public static final int firewind16 = 0x7f060074;

  /**
   * Within the firewind names, ids follow the names' character order, not their numbers:
   * firewind16 is 0x74 and firewind5 is 0x75, because "1" sorts before "5". Code that walks
   * firewind5 to firewind16 in number order can't step the id by one, since firewind9 (0x79) is
   * followed by firewind_show1, not by firewind10.
   */
  public static final int firewind5 = 0x7f060075;

  public static final int firewind6 = 0x7f060076;

  public static final int firewind7 = 0x7f060077;

  public static final int firewind8 = 0x7f060078;

  public static final int firewind9 = 0x7f060079;

  /**
   * firewind_show1 and firewind_show2 take the two indexes right after firewind9, 0x7a and 0x7b,
   * because "_" sorts after the digits.
   */
  public static final int firewind_show1 = 0x7f06007a;

  public static final int firewind_show2 = 0x7f06007b;

  /**
   * flow_guide is 0x7e, three above firewind_show2, so 0x7c and 0x7d are not named here.
   */
  public static final int flow_guide = 0x7f06007e;

  public static final int flowfire = 0x7f06007f;

  /**
   * The notification group starts at 0xa7, a jump of 0x28 (40) from flowfire at 0x7f. Within the
   * group the ids rise one by one up to 0xb2.
   */
  public static final int notification_action_background = 0x7f0600a7;

  public static final int notification_bg = 0x7f0600a8;

  public static final int notification_bg_low = 0x7f0600a9;

  public static final int notification_bg_low_normal = 0x7f0600aa;

  public static final int notification_bg_low_pressed = 0x7f0600ab;

  public static final int notification_bg_normal = 0x7f0600ac;

  public static final int notification_bg_normal_pressed = 0x7f0600ad;

  public static final int notification_icon_background = 0x7f0600ae;

  public static final int notification_template_icon_bg = 0x7f0600af;

  public static final int notification_template_icon_low_bg = 0x7f0600b0;

  public static final int notification_tile_bg = 0x7f0600b1;

  public static final int notify_panel_notification_icon_bg = 0x7f0600b2;

  /**
   * tooltip_frame_dark is 0xb4, skipping 0xb3.
   */
  public static final int tooltip_frame_dark = 0x7f0600b4;

  /**
   * This is the highest id here, 0x7f0600b5, so this class names entry indexes from 0x01 up to
   * 0xb5 only.
   */
  public static final int tooltip_frame_light = 0x7f0600b5;
}
