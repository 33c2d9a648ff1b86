/*
 * Maps each name to a fixed int layout identifier, held as static final constants with no methods
 * or instance state. Some values are set in the declaration, which makes them compile-time
 * constants that are inlined into callers. The rest are blank finals that get their value once, in
 * the static block at class initialization. Within each run, the values rise by one in declaration
 * order.
 */
package app.res;

public final class LayoutIds {
    /**
     * This is a blank final, set to 2131427328 in the static block, the lowest value here. The
     * literal on the next line is 2131427329, so declaration order matches value order.
     */
    public static final int abc_action_bar_title_item;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = 2131427348;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = 2131427354;
    public static final int abc_tooltip;
    /**
     * The values jump from 2131427355 to 2131427368 here, and again to 2131427445 on the next
     * line. The ids are not one contiguous range.
     */
    public static final int custom_dialog = 2131427368;
    public static final int notification_action = 2131427445;
    public static final int notification_action_tombstone = 2131427446;
    public static final int notification_template_custom_big = 2131427453;
    public static final int notification_template_icon_group = 2131427454;
    public static final int notification_template_part_chronometer = 2131427458;
    public static final int notification_template_part_time = 2131427459;
    public static final int select_dialog_item_material = 2131427460;
    public static final int select_dialog_multichoice_material = 2131427461;
    public static final int select_dialog_singlechoice_material = 2131427462;
    /**
     * This value, 2131427464, is assigned in the static block. It is not a constant expression, so
     * it cannot appear as a switch case label.
     */
    public static final int support_simple_spinner_dropdown_item;
    
    /**
     * The constructor builds an empty object, since everything is static.
     */
    public LayoutIds() {
    }
    
    static {
        // Assignment order here is free because no line reads another field. The compiler requires
        // each blank final to receive exactly one assignment.
        abc_action_menu_item_layout = 2131427330;
        abc_action_bar_title_item = 2131427328;
        abc_activity_chooser_view = 2131427334;
        abc_dialog_title_material = 2131427340;
        abc_tooltip = 2131427355;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_search_view = 2131427353;
        abc_activity_chooser_view_list_item = 2131427335;
        abc_expanded_menu_layout = 2131427341;
        abc_screen_toolbar = 2131427351;
        abc_cascading_menu_item_layout = 2131427339;
        abc_list_menu_item_layout = 2131427344;
        abc_action_menu_layout = 2131427331;
        support_simple_spinner_dropdown_item = 2131427464;
        abc_action_mode_close_item_material = 2131427333;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_item_layout = 2131427347;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_list_menu_item_checkbox = 2131427342;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_simple = 2131427349;
    }
}
