package com.torririo.energyapp;

public final class R {
  public static final class attr {
    public static final int adSize = 0x7f010009;
    public static final int adSizes = 0x7f01000a;
    public static final int adUnitId = 0x7f01000b;
    public static final int font = 0x7f010007;
    public static final int fontProviderAuthority = 0x7f010000;
    public static final int fontProviderCerts = 0x7f010003;
    public static final int fontProviderFetchStrategy = 0x7f010004;
    public static final int fontProviderFetchTimeout = 0x7f010005;
    public static final int fontProviderPackage = 0x7f010001;
    public static final int fontProviderQuery = 0x7f010002;
    public static final int fontStyle = 0x7f010006;
    public static final int fontWeight = 0x7f010008;
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 0x7f080000;
  }
  public static final class color {
    public static final int notification_action_color_filter = 0x7f0a0000;
    public static final int notification_icon_bg_color = 0x7f0a0001;
    public static final int ripple_material_light = 0x7f0a0002;
    public static final int secondary_text_default_material_light = 0x7f0a0003;
  }
  public static final class dimen {
    public static final int notification_content_margin_start = 0x7f090001;
    public static final int notification_main_column_padding_top = 0x7f090002;
    public static final int notification_media_narrow_margin = 0x7f090003;
    public static final int notification_right_icon_size = 0x7f09000e;
    public static final int notification_right_side_padding_top = 0x7f090000;
    public static final int compat_button_inset_horizontal_material = 0x7f090004;
    public static final int compat_button_inset_vertical_material = 0x7f090005;
    public static final int compat_button_padding_horizontal_material = 0x7f090006;
    public static final int compat_button_padding_vertical_material = 0x7f090007;
    public static final int compat_control_corner_material = 0x7f090008;
    public static final int notification_action_icon_size = 0x7f090009;
    public static final int notification_action_text_size = 0x7f09000a;
    public static final int notification_big_circle_margin = 0x7f09000b;
    public static final int notification_large_icon_height = 0x7f09000c;
    public static final int notification_large_icon_width = 0x7f09000d;
    public static final int notification_small_icon_background_padding = 0x7f09000f;
    public static final int notification_small_icon_size_as_large = 0x7f090010;
    public static final int notification_subtext_size = 0x7f090011;
    public static final int notification_top_pad = 0x7f090012;
    public static final int notification_top_pad_large_text = 0x7f090013;
  }
  public static final class drawable {
    public static final int app_banner = 0x7f020000;
    public static final int baseline_delete_black_18dp = 0x7f020001;
    public static final int baseline_done_black_18dp = 0x7f020002;
    public static final int baseline_navigate_before_black_18dp = 0x7f020003;
    public static final int library_logo = 0x7f020004;
    public static final int lined = 0x7f020005;
    public static final int notification_action_background = 0x7f020006;
    public static final int notification_bg = 0x7f020007;
    public static final int notification_bg_low = 0x7f020008;
    public static final int notification_bg_low_normal = 0x7f020009;
    public static final int notification_bg_low_pressed = 0x7f02000a;
    public static final int notification_bg_normal = 0x7f02000b;
    public static final int notification_bg_normal_pressed = 0x7f02000c;
    public static final int notification_icon_background = 0x7f02000d;
    public static final int notification_template_icon_bg = 0x7f020012;
    public static final int notification_template_icon_low_bg = 0x7f020013;
    public static final int notification_tile_bg = 0x7f02000e;
    public static final int notify_icon_small = 0x7f02000f;
    public static final int notify_panel_notification_icon_bg = 0x7f020010;
    public static final int unity_static_splash = 0x7f020011;
  }
  public static final class id {
    public static final int action_container = 0x7f0c0023;
    public static final int action_divider = 0x7f0c002f;
    public static final int action_image = 0x7f0c0024;
    public static final int action_text = 0x7f0c0025;
    public static final int actions = 0x7f0c0030;
    public static final int adAttribution = 0x7f0c000a;
    public static final int appinstall_app_icon = 0x7f0c0011;
    public static final int appinstall_body = 0x7f0c0014;
    public static final int appinstall_call_to_action = 0x7f0c0019;
    public static final int appinstall_headline = 0x7f0c0012;
    public static final int appinstall_image = 0x7f0c0015;
    public static final int appinstall_media = 0x7f0c0016;
    public static final int appinstall_price = 0x7f0c0017;
    public static final int appinstall_stars = 0x7f0c0013;
    public static final int appinstall_store = 0x7f0c0018;
    public static final int async = 0x7f0c0005;
    public static final int blocking = 0x7f0c0006;
    public static final int browser = 0x7f0c0033;
    public static final int btnBack = 0x7f0c001d;
    public static final int btnDelete = 0x7f0c0020;
    public static final int btnOK = 0x7f0c001f;
    public static final int canvas_view = 0x7f0c0022;
    public static final int chronometer = 0x7f0c002e;
    public static final int contentad_advertiser = 0x7f0c000f;
    public static final int contentad_body = 0x7f0c000e;
    public static final int contentad_call_to_action = 0x7f0c000d;
    public static final int contentad_headline = 0x7f0c000b;
    public static final int contentad_image = 0x7f0c000c;
    public static final int contentad_logo = 0x7f0c0010;
    public static final int forever = 0x7f0c0007;
    public static final int frameLayout = 0x7f0c001b;
    public static final int icon = 0x7f0c0027;
    public static final int icon_group = 0x7f0c0031;
    public static final int info = 0x7f0c002a;
    public static final int italic = 0x7f0c0008;
    public static final int layoutLeft = 0x7f0c001c;
    public static final int layoutRight = 0x7f0c001e;
    public static final int line1 = 0x7f0c0000;
    public static final int line3 = 0x7f0c0001;
    public static final int normal = 0x7f0c0009;
    public static final int notification_background = 0x7f0c002c;
    public static final int notification_main_column = 0x7f0c0028;
    public static final int notification_main_column_container = 0x7f0c0026;
    public static final int right_icon = 0x7f0c002b;
    public static final int right_side = 0x7f0c0029;
    public static final int text = 0x7f0c0002;
    public static final int text2 = 0x7f0c0003;
    public static final int textView2 = 0x7f0c0032;
    public static final int time = 0x7f0c002d;
    public static final int title = 0x7f0c0004;
    public static final int txtTitle = 0x7f0c0021;
    public static final int ui_layout = 0x7f0c001a;
  }
  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0d0000;
    public static final int google_play_services_version = 0x7f0d0001;
  }
  public static final class layout {
    public static final int admob_content_tpl = 0x7f040000;
    public static final int admob_content_tpl_small = 0x7f040001;
    public static final int admob_install_app_tpl = 0x7f040002;
    public static final int noticeview = 0x7f040003;
    public static final int notification_action = 0x7f040004;
    public static final int notification_action_tombstone = 0x7f040005;
    public static final int notification_template_custom_big = 0x7f040006;
    public static final int notification_template_icon_group = 0x7f040007;
    public static final int notification_template_part_chronometer = 0x7f040008;
    public static final int notification_template_part_time = 0x7f040009;
    public static final int signatureview = 0x7f04000a;
    public static final int webview = 0x7f04000b;
  }
  public static final class mipmap {
    public static final int app_icon = 0x7f030000;
    public static final int app_icon_round = 0x7f030001;
  }
  public static final class raw {
    public static final int boing = 0x7f060000;
  }
  public static final class string {
    public static final int app_name = 0x7f070009;
    public static final int common_google_play_services_unknown_issue = 0x7f070001;
    public static final int s1 = 0x7f070002;
    public static final int s2 = 0x7f070003;
    public static final int s3 = 0x7f070004;
    public static final int s4 = 0x7f070005;
    public static final int s5 = 0x7f070006;
    public static final int s6 = 0x7f070007;
    public static final int s7 = 0x7f070008;
    public static final int status_bar_notification_info_overflow = 0x7f070000;
  }
  public static final class style {
    public static final int BaseUnityTheme = 0x7f0b0009;
    public static final int TextAppearance_Compat_Notification = 0x7f0b0000;
    public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0001;
    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0006;
    public static final int TextAppearance_Compat_Notification_Time = 0x7f0b0002;
    public static final int TextAppearance_Compat_Notification_Title = 0x7f0b0003;
    public static final int Theme_IAPTheme = 0x7f0b0007;
    public static final int UnityThemeSelector = 0x7f0b0008;
    public static final int UnityThemeSelector_Translucent = 0x7f0b000a;
    public static final int Widget_Compat_NotificationActionContainer = 0x7f0b0004;
    public static final int Widget_Compat_NotificationActionText = 0x7f0b0005;
  }
  public static final class xml {
    public static final int provider_paths = 0x7f050000;
  }
  public static final class styleable {
    public static final int[] AdsAttrs = {
      0x7f010009, 0x7f01000a, 0x7f01000b
    };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] FontFamily = {
      0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
      0x7f010004, 0x7f010005
    };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int[] FontFamilyFont = {
      0x7f010006, 0x7f010007, 0x7f010008
    };
    public static final int FontFamilyFont_font = 1;
    public static final int FontFamilyFont_fontStyle = 0;
    public static final int FontFamilyFont_fontWeight = 2;
  }
}
