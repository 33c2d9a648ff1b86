/*
 * Maps each name to a fixed int drawable identifier, held as static final constants with no
 * methods or instance state. About half the fields get their value right in the declaration. The
 * rest are declared blank and get their value in the static block below, which runs once when the
 * class is first initialized. Callers only read these values. Within each run, the numbers rise by
 * one in declaration order, so a new entry must take a value that no other field in the class
 * already uses.
 */
package app.res;

/**
 * The class is final and has no instance fields, so every value lives in the static fields and
 * nothing can subclass it to change them.
 */
public final class DrawableIds
{
    /**
     * This field is a blank final, so it is not a constant expression. Its value, 2131165200,
     * comes from the static block and is read when the program runs. Because of that it cannot be
     * used as a switch case label, and reading it first triggers class initialization.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    /**
     * An initializer here makes this a compile-time constant, which the compiler copies into every
     * class that reads it. If this number changes, those classes must be recompiled, or they keep
     * using the old value.
     */
    public static final int abc_action_bar_item_background_material = 2131165201;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Trace of the numbering: abc_ab_share_pack_mtrl_alpha is 2131165200, this line's neighbours
     * run 2131165201 through 2131165204, and this one is 2131165205. So declaration order matches
     * value order even where a value is set later in the static block.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165205;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165206;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165211;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165212;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165213;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165214;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131165218;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165222;
    public static final int abc_ic_clear_material = 2131165223;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131165225;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131165228;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131165232;
    public static final int abc_ic_star_black_16dp = 2131165233;
    public static final int abc_ic_star_black_36dp = 2131165234;
    public static final int abc_ic_star_black_48dp = 2131165235;
    public static final int abc_ic_star_half_black_16dp = 2131165236;
    public static final int abc_ic_star_half_black_36dp = 2131165237;
    public static final int abc_ic_star_half_black_48dp = 2131165238;
    public static final int abc_ic_voice_search_api_material = 2131165239;
    public static final int abc_item_background_holo_dark = 2131165240;
    public static final int abc_item_background_holo_light = 2131165241;
    public static final int abc_list_divider_material = 2131165242;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131165244;
    public static final int abc_list_longpressed_holo = 2131165245;
    public static final int abc_list_pressed_holo_dark = 2131165246;
    public static final int abc_list_pressed_holo_light = 2131165247;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165248;
    public static final int abc_list_selector_background_transition_holo_light = 2131165249;
    public static final int abc_list_selector_disabled_holo_dark = 2131165250;
    public static final int abc_list_selector_disabled_holo_light = 2131165251;
    public static final int abc_list_selector_holo_dark = 2131165252;
    public static final int abc_list_selector_holo_light = 2131165253;
    /**
     * The values for this line and the next four come from the static block, 2131165254 through
     * 2131165258, and fill the gap between 2131165253 above and 2131165259 below.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165259;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165260;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165261;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165262;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165263;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165272;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * The values jump here from 2131165285 to 2131165333 on the next line. The numbers are not
     * contiguous across the whole class, so nothing may compute one id from another by offset.
     */
    public static final int abc_vector_test = 2131165285;
    public static final int btn_checkbox_checked_mtrl = 2131165333;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165334;
    public static final int btn_checkbox_unchecked_mtrl = 2131165335;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165336;
    public static final int btn_radio_off_mtrl = 2131165337;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131165338;
    public static final int btn_radio_on_mtrl = 2131165339;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131165340;
    /**
     * The twelve notification entries take the consecutive values 2131165395 through 2131165406.
     */
    public static final int notification_action_background = 2131165395;
    public static final int notification_bg = 2131165396;
    public static final int notification_bg_low = 2131165397;
    public static final int notification_bg_low_normal = 2131165398;
    public static final int notification_bg_low_pressed = 2131165399;
    public static final int notification_bg_normal = 2131165400;
    public static final int notification_bg_normal_pressed = 2131165401;
    public static final int notification_icon_background = 2131165402;
    public static final int notification_template_icon_bg = 2131165403;
    public static final int notification_template_icon_low_bg = 2131165404;
    public static final int notification_tile_bg = 2131165405;
    public static final int notify_panel_notification_icon_bg = 2131165406;
    /**
     * There is another jump, from 2131165406 to 2131165414. The last two fields are consecutive
     * with each other.
     */
    public static final int tooltip_frame_dark = 2131165414;
    public static final int tooltip_frame_light = 2131165415;
    
    /**
     * The public no-argument constructor builds an object with no state. All useful access is
     * through the static fields.
     */
    public DrawableIds() {
    }
    
    static {
        // The order of these assignments does not affect the result, because none reads another
        // field. Each blank final above must be assigned exactly once, somewhere in this block.
        // The compiler rejects a field that is left unassigned or assigned twice.
        abc_ratingbar_material = 2131165257;
        abc_seekbar_thumb_material = 2131165264;
        abc_ratingbar_small_material = 2131165258;
        abc_textfield_search_activated_mtrl_alpha = 2131165282;
        abc_edit_text_material = 2131165220;
        abc_cab_background_top_mtrl_alpha = 2131165217;
        abc_text_select_handle_middle_mtrl_dark = 2131165276;
        abc_ic_ab_back_material = 2131165221;
        abc_textfield_default_mtrl_alpha = 2131165281;
        abc_text_cursor_material = 2131165273;
        abc_popup_background_mtrl_mult = 2131165255;
        abc_cab_background_internal_bg = 2131165215;
        abc_textfield_activated_mtrl_alpha = 2131165280;
        abc_textfield_search_default_mtrl_alpha = 2131165283;
        abc_dialog_material_background = 2131165219;
        abc_text_select_handle_middle_mtrl_light = 2131165277;
        abc_btn_default_mtrl_shape = 2131165208;
        // This is the smallest value in the class, 2131165200. It sits just below
        // abc_action_bar_item_background_material at 2131165201.
        abc_ab_share_pack_mtrl_alpha = 2131165200;
        abc_spinner_mtrl_am_alpha = 2131165267;
        abc_text_select_handle_left_mtrl_light = 2131165275;
        abc_ratingbar_indicator_material = 2131165256;
        abc_cab_background_top_material = 2131165216;
        abc_tab_indicator_material = 2131165271;
        abc_spinner_textfield_background_material = 2131165268;
        abc_text_select_handle_left_mtrl_dark = 2131165274;
        abc_btn_borderless_material = 2131165202;
        abc_seekbar_track_material = 2131165266;
        abc_btn_radio_material_anim = 2131165210;
        abc_btn_radio_material = 2131165209;
        abc_text_select_handle_right_mtrl_light = 2131165279;
        abc_menu_hardkey_panel_mtrl_mult = 2131165254;
        abc_btn_colored_material = 2131165207;
        abc_list_divider_mtrl_alpha = 2131165243;
        abc_ic_menu_copy_mtrl_am_alpha = 2131165226;
        abc_text_select_handle_right_mtrl_dark = 2131165278;
        abc_ic_menu_selectall_mtrl_alpha = 2131165230;
        abc_ic_commit_search_api_mtrl_alpha = 2131165224;
        abc_seekbar_tick_mark_material = 2131165265;
        abc_switch_thumb_material = 2131165269;
        abc_btn_check_material = 2131165203;
        abc_btn_check_material_anim = 2131165204;
        abc_ic_menu_cut_mtrl_alpha = 2131165227;
        abc_ic_menu_paste_mtrl_am_alpha = 2131165229;
        abc_ic_menu_share_mtrl_alpha = 2131165231;
        abc_switch_track_mtrl_alpha = 2131165270;
        // Once this last assignment has run, class initialization is done and every field holds
        // its final value. A new blank final added above needs its own line in this block.
        abc_textfield_search_material = 2131165284;
    }
}
