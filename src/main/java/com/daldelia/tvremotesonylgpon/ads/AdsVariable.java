package com.daldelia.tvremotesonylgpon.ads;

/**
 * The ad settings the app reads, filled by AdsSplashUtils from preferences and the config server.
 * An ad unit or flag of "11" means off.
 */
public class AdsVariable {
    /**
     * Every unit and flag starts as "11", so all ads are off until AdsSplashUtils sets them.
     */
    public static String ads_loading_flg = "11";
    public static String ads_loading_flg_all = "11";
    public static String appOpen = "11";
    public static String appOpen_on_splash = "11";
    public static String fullscreen_preload_high = "11";
    public static String fullscreen_preload_normal = "11";
    public static String banner_speed_test = "11";
    public static String native_launguage_high = "11";
    public static String native_launguage_normal = "11";
    public static String fullscreen_Splash_Activity_high = "11";
    public static String fullscreen_Splash_Activity_normal = "11";
    public static String native_guide_high = "11";
    public static String native_guide_normal = "11";
    public static String native_main_high = "11";
    public static String native_main_normal = "11";
    public static String isappopenWifiSetting = "11";
    public static String fullscreen_dns_option = "11";
    public static String fullscreen_wifi_setting = "11";
    public static String fullscreen_router_setting = "11";
    public static String pubId = "11";

    /**
     * Parsed with Color.parseColor where used, so each value must stay a valid "#RRGGBB" or
     * "#AARRGGBB" string.
     */
    public static String native_bg_color = "#e6fefb";
    public static String native_text_color_title = "#168DFB";
    public static String native_text_color_body = "#787676";
    public static String native_text_color_app_name = "#ACACAC";
    public static String native_text_color_sp_con = "#ACACAC";
    public static String native_button_color = "#1199E5";
    public static String native_button_text_color = "#ffffff";
    public static String native_ad_tag_bg = "#7E88FB";
    public static String native_ad_tag_text = "#E6FEFB";

    /** How long the splash waits for the app-open ad, in seconds. */
    public static long appOpenSplashTime = 5;

    /** Native ads preloaded by the splash for the language screen and for the option screen. */
    public static AdsPreloadUtils adsPreloadUtilsLanguage;
    /**
     * Both stay null until set. callAdMobNativeDouble accepts null and then loads a fresh ad.
     */
    public static AdsPreloadUtils adsPreloadUtilsmain;
}
