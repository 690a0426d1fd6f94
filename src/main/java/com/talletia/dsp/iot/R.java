package com.talletia.dsp.iot;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 0x7f010000;

        private anim() {
        }
    }

    public static final class animator {
        public static int fragment_close_enter = 0x7f020000;
        public static int fragment_close_exit = 0x7f020001;
        public static int fragment_fade_enter = 0x7f020002;
        public static int fragment_fade_exit = 0x7f020003;
        public static int fragment_open_enter = 0x7f020004;
        public static int fragment_open_exit = 0x7f020005;

        private animator() {
        }
    }

    public static final class attr {
        public static int alpha = 0x7f030002;
        public static int font = 0x7f030009;
        public static int fontProviderAuthority = 0x7f03000a;
        public static int fontProviderCerts = 0x7f03000b;
        public static int fontProviderFetchStrategy = 0x7f03000c;
        public static int fontProviderFetchTimeout = 0x7f03000d;
        public static int fontProviderPackage = 0x7f03000e;
        public static int fontProviderQuery = 0x7f03000f;
        public static int fontProviderSystemFontFamily = 0x7f030010;
        public static int fontStyle = 0x7f030011;
        public static int fontVariationSettings = 0x7f030012;
        public static int fontWeight = 0x7f030013;
        public static int ttcIndex = 0x7f030025;

        private attr() {
        }
    }

    public static final class color {
        public static int androidx_core_ripple_material_light = 0x7f050000;
        public static int androidx_core_secondary_text_default_material_light = 0x7f050001;
        public static int notification_action_color_filter = 0x7f050008;
        public static int notification_icon_bg_color = 0x7f050009;

        private color() {
        }
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f060002;
        public static int compat_button_inset_vertical_material = 0x7f060003;
        public static int compat_button_padding_horizontal_material = 0x7f060004;
        public static int compat_button_padding_vertical_material = 0x7f060005;
        public static int compat_control_corner_material = 0x7f060006;
        public static int compat_notification_large_icon_max_height = 0x7f060007;
        public static int compat_notification_large_icon_max_width = 0x7f060008;
        public static int notification_action_icon_size = 0x7f060009;
        public static int notification_action_text_size = 0x7f06000a;
        public static int notification_big_circle_margin = 0x7f06000b;
        public static int notification_content_margin_start = 0x7f06000c;
        public static int notification_large_icon_height = 0x7f06000d;
        public static int notification_large_icon_width = 0x7f06000e;
        public static int notification_main_column_padding_top = 0x7f06000f;
        public static int notification_media_narrow_margin = 0x7f060010;
        public static int notification_right_icon_size = 0x7f060011;
        public static int notification_right_side_padding_top = 0x7f060012;
        public static int notification_small_icon_background_padding = 0x7f060013;
        public static int notification_small_icon_size_as_large = 0x7f060014;
        public static int notification_subtext_size = 0x7f060015;
        public static int notification_top_pad = 0x7f060016;
        public static int notification_top_pad_large_text = 0x7f060017;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f070008;
        public static int notification_bg = 0x7f070009;
        public static int notification_bg_low = 0x7f07000a;
        public static int notification_bg_low_normal = 0x7f07000b;
        public static int notification_bg_low_pressed = 0x7f07000c;
        public static int notification_bg_normal = 0x7f07000d;
        public static int notification_bg_normal_pressed = 0x7f07000e;
        public static int notification_icon_background = 0x7f07000f;
        public static int notification_template_icon_bg = 0x7f070011;
        public static int notification_template_icon_low_bg = 0x7f070012;
        public static int notification_tile_bg = 0x7f070013;
        public static int notify_panel_notification_icon_bg = 0x7f070014;

        private drawable() {
        }
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 0x7f080000;
        public static int accessibility_custom_action_0 = 0x7f080001;
        public static int accessibility_custom_action_1 = 0x7f080002;
        public static int accessibility_custom_action_10 = 0x7f080003;
        public static int accessibility_custom_action_11 = 0x7f080004;
        public static int accessibility_custom_action_12 = 0x7f080005;
        public static int accessibility_custom_action_13 = 0x7f080006;
        public static int accessibility_custom_action_14 = 0x7f080007;
        public static int accessibility_custom_action_15 = 0x7f080008;
        public static int accessibility_custom_action_16 = 0x7f080009;
        public static int accessibility_custom_action_17 = 0x7f08000a;
        public static int accessibility_custom_action_18 = 0x7f08000b;
        public static int accessibility_custom_action_19 = 0x7f08000c;
        public static int accessibility_custom_action_2 = 0x7f08000d;
        public static int accessibility_custom_action_20 = 0x7f08000e;
        public static int accessibility_custom_action_21 = 0x7f08000f;
        public static int accessibility_custom_action_22 = 0x7f080010;
        public static int accessibility_custom_action_23 = 0x7f080011;
        public static int accessibility_custom_action_24 = 0x7f080012;
        public static int accessibility_custom_action_25 = 0x7f080013;
        public static int accessibility_custom_action_26 = 0x7f080014;
        public static int accessibility_custom_action_27 = 0x7f080015;
        public static int accessibility_custom_action_28 = 0x7f080016;
        public static int accessibility_custom_action_29 = 0x7f080017;
        public static int accessibility_custom_action_3 = 0x7f080018;
        public static int accessibility_custom_action_30 = 0x7f080019;
        public static int accessibility_custom_action_31 = 0x7f08001a;
        public static int accessibility_custom_action_4 = 0x7f08001b;
        public static int accessibility_custom_action_5 = 0x7f08001c;
        public static int accessibility_custom_action_6 = 0x7f08001d;
        public static int accessibility_custom_action_7 = 0x7f08001e;
        public static int accessibility_custom_action_8 = 0x7f08001f;
        public static int accessibility_custom_action_9 = 0x7f080020;
        public static int action_container = 0x7f080021;
        public static int action_divider = 0x7f080022;
        public static int action_image = 0x7f080023;
        public static int action_text = 0x7f080024;
        public static int actions = 0x7f080025;
        public static int async = 0x7f08002b;
        public static int blocking = 0x7f08002c;
        public static int chronometer = 0x7f080033;
        public static int dialog_button = 0x7f080034;
        public static int forever = 0x7f080036;
        public static int fragment_container_view_tag = 0x7f080037;
        public static int icon = 0x7f080039;
        public static int icon_group = 0x7f08003a;
        public static int info = 0x7f08003b;
        public static int italic = 0x7f08003c;
        public static int line1 = 0x7f08003d;
        public static int line3 = 0x7f08003e;
        public static int normal = 0x7f080042;
        public static int notification_background = 0x7f080043;
        public static int notification_main_column = 0x7f080044;
        public static int notification_main_column_container = 0x7f080045;
        public static int right_icon = 0x7f080047;
        public static int right_side = 0x7f080048;
        public static int special_effects_controller_view_tag = 0x7f08004a;
        public static int tag_accessibility_actions = 0x7f08004b;
        public static int tag_accessibility_clickable_spans = 0x7f08004c;
        public static int tag_accessibility_heading = 0x7f08004d;
        public static int tag_accessibility_pane_title = 0x7f08004e;
        public static int tag_on_apply_window_listener = 0x7f08004f;
        public static int tag_on_receive_content_listener = 0x7f080050;
        public static int tag_on_receive_content_mime_types = 0x7f080051;
        public static int tag_screen_reader_focusable = 0x7f080052;
        public static int tag_state_description = 0x7f080053;
        public static int tag_transition_group = 0x7f080054;
        public static int tag_unhandled_key_event_manager = 0x7f080055;
        public static int tag_unhandled_key_listeners = 0x7f080056;
        public static int tag_window_insets_animation_callback = 0x7f080057;
        public static int text = 0x7f080058;
        public static int text2 = 0x7f080059;
        public static int time = 0x7f08005a;
        public static int title = 0x7f08005b;
        public static int view_tree_lifecycle_owner = 0x7f08005e;
        public static int view_tree_saved_state_registry_owner = 0x7f080060;
        public static int view_tree_view_model_store_owner = 0x7f080061;
        public static int visible_removing_fragment_view_tag = 0x7f080062;

        private id() {
        }
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f090001;

        private integer() {
        }
    }

    public static final class layout {
        public static int custom_dialog = 0x7f0a0002;
        public static int notification_action = 0x7f0a0005;
        public static int notification_action_tombstone = 0x7f0a0006;
        public static int notification_template_custom_big = 0x7f0a0007;
        public static int notification_template_icon_group = 0x7f0a0008;
        public static int notification_template_part_chronometer = 0x7f0a0009;
        public static int notification_template_part_time = 0x7f0a000a;

        private layout() {
        }
    }

    public static final class raw {
        public static int client_sbus = 0x7f0c0001;
        public static int output = 0x7f0c0003;
        public static int output2 = 0x7f0c0004;
        public static int output3 = 0x7f0c0005;
        public static int output4 = 0x7f0c0006;
        public static int server_sbus = 0x7f0c0007;
        public static int truststore_sbus = 0x7f0c0008;

        private raw() {
        }
    }

    public static final class string {
        public static int KEY_STORE_PART3 = 0x7f0d0000;
        public static int TRUST_STORE_PART3 = 0x7f0d0001;
        public static int status_bar_notification_info_overflow = 0x7f0d002f;

        private string() {
        }
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f0e0002;
        public static int TextAppearance_Compat_Notification_Info = 0x7f0e0003;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f0e0004;
        public static int TextAppearance_Compat_Notification_Time = 0x7f0e0005;
        public static int TextAppearance_Compat_Notification_Title = 0x7f0e0006;
        public static int Widget_Compat_NotificationActionContainer = 0x7f0e0007;
        public static int Widget_Compat_NotificationActionText = 0x7f0e0008;

        private style() {
        }
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static int FontFamily_fontProviderPackage = 0x00000004;
        public static int FontFamily_fontProviderQuery = 0x00000005;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000006;
        public static int FragmentContainerView_android_name = 0x00000000;
        public static int FragmentContainerView_android_tag = 0x00000001;
        public static int Fragment_android_id = 0x00000001;
        public static int Fragment_android_name = 0x00000000;
        public static int Fragment_android_tag = 0x00000002;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903042, 2130903060};
        public static int[] FontFamily = {2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903055, 2130903056};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903049, 2130903057, 2130903058, 2130903059, 2130903077};
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};

        private styleable() {
        }
    }
}
