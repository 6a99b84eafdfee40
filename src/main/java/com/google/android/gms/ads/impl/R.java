package com.google.android.gms.ads.impl;

public final class R {
    public static final class attr {
        public static final int adSize = 2130771977;
        public static final int adSizes = 2130771978;
        public static final int adUnitId = 2130771979;
        public static final int font = 2130771975;
        public static final int fontProviderAuthority = 2130771968;
        public static final int fontProviderCerts = 2130771971;
        public static final int fontProviderFetchStrategy = 2130771972;
        public static final int fontProviderFetchTimeout = 2130771973;
        public static final int fontProviderPackage = 2130771969;
        public static final int fontProviderQuery = 2130771970;
        public static final int fontStyle = 2130771974;
        public static final int fontWeight = 2130771976;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131230720;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131361792;
        public static final int notification_icon_bg_color = 2131361793;
        public static final int ripple_material_light = 2131361794;
        public static final int secondary_text_default_material_light = 2131361795;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131296260;
        public static final int compat_button_inset_vertical_material = 2131296261;
        public static final int compat_button_padding_horizontal_material = 2131296262;
        public static final int compat_button_padding_vertical_material = 2131296263;
        public static final int compat_control_corner_material = 2131296264;
        public static final int notification_action_icon_size = 2131296265;
        public static final int notification_action_text_size = 2131296266;
        public static final int notification_big_circle_margin = 2131296267;
        public static final int notification_content_margin_start = 2131296257;
        public static final int notification_large_icon_height = 2131296268;
        public static final int notification_large_icon_width = 2131296269;
        public static final int notification_main_column_padding_top = 2131296258;
        public static final int notification_media_narrow_margin = 2131296259;
        public static final int notification_right_icon_size = 2131296270;
        public static final int notification_right_side_padding_top = 2131296256;
        public static final int notification_small_icon_background_padding = 2131296271;
        public static final int notification_small_icon_size_as_large = 2131296272;
        public static final int notification_subtext_size = 2131296273;
        public static final int notification_top_pad = 2131296274;
        public static final int notification_top_pad_large_text = 2131296275;
    }

    public static final class drawable {
        public static final int app_banner = 2130837504;
        public static final int baseline_delete_black_18dp = 2130837505;
        public static final int baseline_done_black_18dp = 2130837506;
        public static final int baseline_navigate_before_black_18dp = 2130837507;
        public static final int library_logo = 2130837508;
        public static final int lined = 2130837509;
        public static final int notification_action_background = 2130837510;
        public static final int notification_bg = 2130837511;
        public static final int notification_bg_low = 2130837512;
        public static final int notification_bg_low_normal = 2130837513;
        public static final int notification_bg_low_pressed = 2130837514;
        public static final int notification_bg_normal = 2130837515;
        public static final int notification_bg_normal_pressed = 2130837516;
        public static final int notification_icon_background = 2130837517;
        public static final int notification_template_icon_bg = 2130837522;
        public static final int notification_template_icon_low_bg = 2130837523;
        public static final int notification_tile_bg = 2130837518;
        public static final int notify_icon_small = 2130837519;
        public static final int notify_panel_notification_icon_bg = 2130837520;
        public static final int unity_static_splash = 2130837521;
    }

    public static final class id {
        public static final int action_container = 2131492899;
        public static final int action_divider = 2131492911;
        public static final int action_image = 2131492900;
        public static final int action_text = 2131492901;
        public static final int actions = 2131492912;
        public static final int adAttribution = 2131492874;
        public static final int appinstall_app_icon = 2131492881;
        public static final int appinstall_body = 2131492884;
        public static final int appinstall_call_to_action = 2131492889;
        public static final int appinstall_headline = 2131492882;
        public static final int appinstall_image = 2131492885;
        public static final int appinstall_media = 2131492886;
        public static final int appinstall_price = 2131492887;
        public static final int appinstall_stars = 2131492883;
        public static final int appinstall_store = 2131492888;
        public static final int async = 2131492869;
        public static final int blocking = 2131492870;
        public static final int browser = 2131492915;
        public static final int btnBack = 2131492893;
        public static final int btnDelete = 2131492896;
        public static final int btnOK = 2131492895;
        public static final int canvas_view = 2131492898;
        public static final int chronometer = 2131492910;
        public static final int contentad_advertiser = 2131492879;
        public static final int contentad_body = 2131492878;
        public static final int contentad_call_to_action = 2131492877;
        public static final int contentad_headline = 2131492875;
        public static final int contentad_image = 2131492876;
        public static final int contentad_logo = 2131492880;
        public static final int forever = 2131492871;
        public static final int frameLayout = 2131492891;
        public static final int icon = 2131492903;
        public static final int icon_group = 2131492913;
        public static final int info = 2131492906;
        public static final int italic = 2131492872;
        public static final int layoutLeft = 2131492892;
        public static final int layoutRight = 2131492894;
        public static final int line1 = 2131492864;
        public static final int line3 = 2131492865;
        public static final int normal = 2131492873;
        public static final int notification_background = 2131492908;
        public static final int notification_main_column = 2131492904;
        public static final int notification_main_column_container = 2131492902;
        public static final int right_icon = 2131492907;
        public static final int right_side = 2131492905;
        public static final int text = 2131492866;
        public static final int text2 = 2131492867;
        public static final int textView2 = 2131492914;
        public static final int time = 2131492909;
        public static final int title = 2131492868;
        public static final int txtTitle = 2131492897;
        public static final int ui_layout = 2131492890;
    }

    public static final class integer {
        public static final int google_play_services_version = 2131558401;
        public static final int status_bar_notification_info_maxnum = 2131558400;
    }

    public static final class layout {
        public static final int admob_content_tpl = 2130968576;
        public static final int admob_content_tpl_small = 2130968577;
        public static final int admob_install_app_tpl = 2130968578;
        public static final int noticeview = 2130968579;
        public static final int notification_action = 2130968580;
        public static final int notification_action_tombstone = 2130968581;
        public static final int notification_template_custom_big = 2130968582;
        public static final int notification_template_icon_group = 2130968583;
        public static final int notification_template_part_chronometer = 2130968584;
        public static final int notification_template_part_time = 2130968585;
        public static final int signatureview = 2130968586;
        public static final int webview = 2130968587;
    }

    public static final class mipmap {
        public static final int app_icon = 2130903040;
        public static final int app_icon_round = 2130903041;
    }

    public static final class raw {
        public static final int boing = 2131099648;
    }

    public static final class string {
        public static final int app_name = 2131165193;
        public static final int common_google_play_services_unknown_issue = 2131165185;
        public static final int s1;
        public static final int s2;
        public static final int s3;
        public static final int s4;
        public static final int s5;
        public static final int s6;
        public static final int s7;
        public static final int status_bar_notification_info_overflow = 2131165184;

        // Assigned at class init so these ids are not compile-time constants
        static {
            s1 = 2131165186;
            s2 = 2131165187;
            s3 = 2131165188;
            s4 = 2131165189;
            s5 = 2131165190;
            s6 = 2131165191;
            s7 = 2131165192;
        }
    }

    public static final class style {
        public static final int BaseUnityTheme = 2131427337;
        public static final int TextAppearance_Compat_Notification = 2131427328;
        public static final int TextAppearance_Compat_Notification_Info = 2131427329;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131427334;
        public static final int TextAppearance_Compat_Notification_Time = 2131427330;
        public static final int TextAppearance_Compat_Notification_Title = 2131427331;
        public static final int Theme_IAPTheme = 2131427335;
        public static final int UnityThemeSelector = 2131427336;
        public static final int UnityThemeSelector_Translucent = 2131427338;
        public static final int Widget_Compat_NotificationActionContainer = 2131427332;
        public static final int Widget_Compat_NotificationActionText = 2131427333;
    }

    public static final class styleable {
        public static final int[] AdsAttrs = {2130771977, 2130771978, 2130771979};
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] FontFamily = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973};
        public static final int[] FontFamilyFont = {2130771974, 2130771975, 2130771976};
        public static final int FontFamilyFont_font = 1;
        public static final int FontFamilyFont_fontStyle = 0;
        public static final int FontFamilyFont_fontWeight = 2;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 3;
        public static final int FontFamily_fontProviderFetchStrategy = 4;
        public static final int FontFamily_fontProviderFetchTimeout = 5;
        public static final int FontFamily_fontProviderPackage = 1;
        public static final int FontFamily_fontProviderQuery = 2;
    }

    public static final class xml {
        public static final int provider_paths = 2131034112;
    }

}
