package com.talletia.ztelink;

public final class R {
  private R() {}

  public static final class anim {
    public static int fragment_fast_out_extra_slow_in = 2130771968;

    private anim() {}
  }

  public static final class animator {
    public static int fragment_close_enter = 2130837504;

    public static int fragment_close_exit = 2130837505;

    public static int fragment_fade_enter = 2130837506;

    public static int fragment_fade_exit = 2130837507;

    public static int fragment_open_enter = 2130837508;

    public static int fragment_open_exit = 2130837509;

    private animator() {}
  }

  public static final class attr {
    public static int alpha = 2130903042;

    public static int font = 2130903049;

    public static int fontProviderAuthority = 2130903050;

    public static int fontProviderCerts = 2130903051;

    public static int fontProviderFetchStrategy = 2130903052;

    public static int fontProviderFetchTimeout = 2130903053;

    public static int fontProviderPackage = 2130903054;

    public static int fontProviderQuery = 2130903055;

    public static int fontProviderSystemFontFamily = 2130903056;

    public static int fontStyle = 2130903057;

    public static int fontVariationSettings = 2130903058;

    public static int fontWeight = 2130903059;

    public static int ttcIndex = 2130903077;

    private attr() {}
  }

  public static final class bool {
    public static int config_show_qrcode = 2130968576;

    public static int show_zte_store = 2130968577;

    private bool() {}
  }

  public static final class color {
    public static int androidx_core_ripple_material_light = 2131034112;

    public static int androidx_core_secondary_text_default_material_light = 2131034113;

    public static int notification_action_color_filter = 2131034120;

    public static int notification_icon_bg_color = 2131034121;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131099650;

    public static int compat_button_inset_vertical_material = 2131099651;

    public static int compat_button_padding_horizontal_material = 2131099652;

    public static int compat_button_padding_vertical_material = 2131099653;

    public static int compat_control_corner_material = 2131099654;

    public static int compat_notification_large_icon_max_height = 2131099655;

    public static int compat_notification_large_icon_max_width = 2131099656;

    public static int notification_action_icon_size = 2131099657;

    public static int notification_action_text_size = 2131099658;

    public static int notification_big_circle_margin = 2131099659;

    public static int notification_content_margin_start = 2131099660;

    public static int notification_large_icon_height = 2131099661;

    public static int notification_large_icon_width = 2131099662;

    public static int notification_main_column_padding_top = 2131099663;

    public static int notification_media_narrow_margin = 2131099664;

    public static int notification_right_icon_size = 2131099665;

    public static int notification_right_side_padding_top = 2131099666;

    public static int notification_small_icon_background_padding = 2131099667;

    public static int notification_small_icon_size_as_large = 2131099668;

    public static int notification_subtext_size = 2131099669;

    public static int notification_top_pad = 2131099670;

    public static int notification_top_pad_large_text = 2131099671;

    private dimen() {}
  }

  public static final class drawable {
    public static int loading = 2131165191;

    public static int notification_action_background = 2131165192;

    public static int notification_bg = 2131165193;

    public static int notification_bg_low = 2131165194;

    public static int notification_bg_low_normal = 2131165195;

    public static int notification_bg_low_pressed = 2131165196;

    public static int notification_bg_normal = 2131165197;

    public static int notification_bg_normal_pressed = 2131165198;

    public static int notification_icon_background = 2131165199;

    public static int notification_template_icon_bg = 2131165201;

    public static int notification_template_icon_low_bg = 2131165202;

    public static int notification_tile_bg = 2131165203;

    public static int notify_panel_notification_icon_bg = 2131165204;

    private drawable() {}
  }

  public static final class id {
    public static int accessibility_action_clickable_span = 2131230720;

    public static int accessibility_custom_action_0 = 2131230721;

    public static int accessibility_custom_action_1 = 2131230722;

    public static int accessibility_custom_action_10 = 2131230723;

    public static int accessibility_custom_action_11 = 2131230724;

    public static int accessibility_custom_action_12 = 2131230725;

    public static int accessibility_custom_action_13 = 2131230726;

    public static int accessibility_custom_action_14 = 2131230727;

    public static int accessibility_custom_action_15 = 2131230728;

    public static int accessibility_custom_action_16 = 2131230729;

    public static int accessibility_custom_action_17 = 2131230730;

    public static int accessibility_custom_action_18 = 2131230731;

    public static int accessibility_custom_action_19 = 2131230732;

    public static int accessibility_custom_action_2 = 2131230733;

    public static int accessibility_custom_action_20 = 2131230734;

    public static int accessibility_custom_action_21 = 2131230735;

    public static int accessibility_custom_action_22 = 2131230736;

    public static int accessibility_custom_action_23 = 2131230737;

    public static int accessibility_custom_action_24 = 2131230738;

    public static int accessibility_custom_action_25 = 2131230739;

    public static int accessibility_custom_action_26 = 2131230740;

    public static int accessibility_custom_action_27 = 2131230741;

    public static int accessibility_custom_action_28 = 2131230742;

    public static int accessibility_custom_action_29 = 2131230743;

    public static int accessibility_custom_action_3 = 2131230744;

    public static int accessibility_custom_action_30 = 2131230745;

    public static int accessibility_custom_action_31 = 2131230746;

    public static int accessibility_custom_action_4 = 2131230747;

    public static int accessibility_custom_action_5 = 2131230748;

    public static int accessibility_custom_action_6 = 2131230749;

    public static int accessibility_custom_action_7 = 2131230750;

    public static int accessibility_custom_action_8 = 2131230751;

    public static int accessibility_custom_action_9 = 2131230752;

    public static int action_container = 2131230753;

    public static int action_divider = 2131230754;

    public static int action_image = 2131230755;

    public static int action_text = 2131230756;

    public static int actions = 2131230757;

    public static int async = 2131230763;

    public static int blocking = 2131230764;

    public static int chronometer = 2131230771;

    public static int dialog_button = 2131230772;

    public static int forever = 2131230774;

    public static int fragment_container_view_tag = 2131230775;

    public static int icon = 2131230777;

    public static int icon_group = 2131230778;

    public static int info = 2131230779;

    public static int italic = 2131230780;

    public static int line1 = 2131230781;

    public static int line3 = 2131230782;

    public static int normal = 2131230786;

    public static int notification_background = 2131230787;

    public static int notification_main_column = 2131230788;

    public static int notification_main_column_container = 2131230789;

    public static int right_icon = 2131230791;

    public static int right_side = 2131230792;

    public static int special_effects_controller_view_tag = 2131230794;

    public static int tag_accessibility_actions = 2131230795;

    public static int tag_accessibility_clickable_spans = 2131230796;

    public static int tag_accessibility_heading = 2131230797;

    public static int tag_accessibility_pane_title = 2131230798;

    public static int tag_on_apply_window_listener = 2131230799;

    public static int tag_on_receive_content_listener = 2131230800;

    public static int tag_on_receive_content_mime_types = 2131230801;

    public static int tag_screen_reader_focusable = 2131230802;

    public static int tag_state_description = 2131230803;

    public static int tag_transition_group = 2131230804;

    public static int tag_unhandled_key_event_manager = 2131230805;

    public static int tag_unhandled_key_listeners = 2131230806;

    public static int tag_window_insets_animation_callback = 2131230807;

    public static int text = 2131230808;

    public static int text2 = 2131230809;

    public static int time = 2131230810;

    public static int title = 2131230811;

    public static int view_tree_lifecycle_owner = 2131230814;

    public static int view_tree_saved_state_registry_owner = 2131230816;

    public static int view_tree_view_model_store_owner = 2131230817;

    public static int visible_removing_fragment_view_tag = 2131230818;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131296257;

    private integer() {}
  }

  public static final class layout {
    public static int custom_dialog = 2131361794;

    public static int notification_action = 2131361797;

    public static int notification_action_tombstone = 2131361798;

    public static int notification_template_custom_big = 2131361799;

    public static int notification_template_icon_group = 2131361800;

    public static int notification_template_part_chronometer = 2131361801;

    public static int notification_template_part_time = 2131361802;

    private layout() {}
  }

  public static final class raw {
    public static int client_key = 2131492864;

    public static int client_sbus = 2131492865;

    public static int output = 2131492867;

    public static int output2 = 2131492868;

    public static int output3 = 2131492869;

    public static int output4 = 2131492870;

    public static int server_sbus = 2131492871;

    public static int truststore_sbus = 2131492872;

    private raw() {}
  }

  public static final class string {
    public static int KEY_STORE_PART3 = 2131558400;

    public static int TRUST_STORE_PART3 = 2131558401;

    public static int api_version_one_device_name = 2131558403;

    public static int data_plan_custom = 2131558414;

    public static int device_name_with_no_standard_coverage = 2131558416;

    public static int device_no_support_sleep_wakeup = 2131558417;

    public static int device_not_handle = 2131558418;

    public static int device_not_support_bridge = 2131558419;

    public static int device_not_support_light = 2131558420;

    public static int device_support_coverage_auto = 2131558421;

    public static int device_support_network_search = 2131558422;

    public static int device_support_wiredless_bridge = 2131558423;

    public static int device_ztelink_not_support = 2131558424;

    public static int device_ztelink_phase_2 = 2131558425;

    public static int device_ztelink_sha256_only = 2131558426;

    public static int guest_no_support_24g_5g_setting = 2131558435;

    public static int guest_time_limite_no_support = 2131558436;

    public static int light_custom_setting = 2131558437;

    public static int main_no_support_24g_5g_setting = 2131558438;

    public static int no_alg_control_setting = 2131558439;

    public static int no_auto_restart_setting = 2131558440;

    public static int no_parent_control_setting = 2131558441;

    public static int no_support_device_shutdown = 2131558442;

    public static int open_guest_wifi_chip_num_24g_5g = 2131558443;

    public static int position_not_support = 2131558444;

    public static int sleep_wake_custom_setting = 2131558446;

    public static int status_bar_notification_info_overflow = 2131558447;

    public static int support_wakeup_alstria = 2131558448;

    public static int support_wifi_band_steering = 2131558449;

    public static int wifi_max_24g_5g_different_but_main_guest_bind = 2131558450;

    public static int wifi_max_24g_5g_different_setting = 2131558451;

    public static int wired_connectioin_not_support = 2131558452;

    public static int work10_device_name = 2131558453;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2131623938;

    public static int TextAppearance_Compat_Notification_Info = 2131623939;

    public static int TextAppearance_Compat_Notification_Line2 = 2131623940;

    public static int TextAppearance_Compat_Notification_Time = 2131623941;

    public static int TextAppearance_Compat_Notification_Title = 2131623942;

    public static int Widget_Compat_NotificationActionContainer = 2131623943;

    public static int Widget_Compat_NotificationActionText = 2131623944;

    private style() {}
  }

  public static final class styleable {
    public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903042, 2130903060};

    public static int ColorStateListItem_alpha = 3;

    public static int ColorStateListItem_android_alpha = 1;

    public static int ColorStateListItem_android_color;

    public static int ColorStateListItem_android_lStar = 2;

    public static int ColorStateListItem_lStar = 4;

    public static int[] FontFamily = {2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055,
        2130903056};

    public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903049, 2130903057,
        2130903058, 2130903059, 2130903077};

    public static int FontFamilyFont_android_font;

    public static int FontFamilyFont_android_fontStyle = 2;

    public static int FontFamilyFont_android_fontVariationSettings = 4;

    public static int FontFamilyFont_android_fontWeight = 1;

    public static int FontFamilyFont_android_ttcIndex = 3;

    public static int FontFamilyFont_font = 5;

    public static int FontFamilyFont_fontStyle = 6;

    public static int FontFamilyFont_fontVariationSettings = 7;

    public static int FontFamilyFont_fontWeight = 8;

    public static int FontFamilyFont_ttcIndex = 9;

    public static int FontFamily_fontProviderAuthority;

    public static int FontFamily_fontProviderCerts = 1;

    public static int FontFamily_fontProviderFetchStrategy = 2;

    public static int FontFamily_fontProviderFetchTimeout = 3;

    public static int FontFamily_fontProviderPackage = 4;

    public static int FontFamily_fontProviderQuery = 5;

    public static int FontFamily_fontProviderSystemFontFamily = 6;

    public static int[] Fragment = {16842755, 16842960, 16842961};

    public static int[] FragmentContainerView = {16842755, 16842961};

    public static int FragmentContainerView_android_name;

    public static int FragmentContainerView_android_tag = 1;

    public static int Fragment_android_id = 1;

    public static int Fragment_android_name;

    public static int Fragment_android_tag = 2;

    public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
        16843275, 16844048, 16844049, 16844050, 16844051};

    public static int GradientColorItem_android_color;

    public static int GradientColorItem_android_offset = 1;

    public static int[] GradientColorItem = {16843173, 16844052};

    public static int GradientColor_android_centerColor = 7;

    public static int GradientColor_android_centerX = 3;

    public static int GradientColor_android_centerY = 4;

    public static int GradientColor_android_endColor = 1;

    public static int GradientColor_android_endX = 10;

    public static int GradientColor_android_endY = 11;

    public static int GradientColor_android_gradientRadius = 5;

    public static int GradientColor_android_startColor;

    public static int GradientColor_android_startX = 8;

    public static int GradientColor_android_startY = 9;

    public static int GradientColor_android_tileMode = 6;

    public static int GradientColor_android_type = 2;

    private styleable() {}
  }
}
