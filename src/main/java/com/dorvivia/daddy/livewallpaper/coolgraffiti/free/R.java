package com.dorvivia.daddy.livewallpaper.coolgraffiti.free;

public final class R {
    public static final class array {
        public static final int lwp_bg_array=0x7f050002;
        public static final int lwp_bg_values=0x7f050003;
        public static final int lwp_dimension_array=0x7f050006;
        public static final int lwp_dimension_values=0x7f050007;
        public static final int lwp_fps_array=0x7f050000;
        public static final int lwp_fps_values=0x7f050001;
        public static final int lwp_speed_array=0x7f050004;
        public static final int lwp_speed_values=0x7f050005;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int bg1=0x7f020000;
        public static final int bg2=0x7f020001;
        public static final int bg3=0x7f020002;
        public static final int bg4=0x7f020003;
        public static final int bg5=0x7f020004;
        public static final int bg6=0x7f020005;
        public static final int ic_launcher=0x7f020006;
        public static final int promotion_icon=0x7f020007;
    }
    public static final class id {
        public static final int btnMoreLiveWlp=0x7f080003;
        public static final int btnRateApp=0x7f080001;
        public static final int btnSelectWallpaper=0x7f080006;
        public static final int btnSettings=0x7f080005;
        public static final int btnShareWithFrends=0x7f080004;
        public static final int iconImage=0x7f080000;
        public static final int txtTitle=0x7f080002;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
    }
    public static final class string {
        public static final int ChoseMyWallpaper=0x7f060008;
        public static final int LOADING=0x7f060025;
        public static final int NONETWORK=0x7f060026;
        public static final int app_name=0x7f060000;
        public static final int btnMoreFreeApps=0x7f060003;
        public static final int btnMoreLiveWlp=0x7f060004;
        public static final int btnSelectWallpaper=0x7f060007;
        public static final int btnSettings=0x7f060006;
        public static final int btnShareWithFrends=0x7f060005;
        public static final int description=0x7f060002;
        public static final int get_more_apps=0x7f060020;
        public static final int lwp_about=0x7f06001d;
        public static final int lwp_ads=0x7f060010;
        public static final int lwp_background=0x7f060019;
        public static final int lwp_battery=0x7f060013;
        public static final int lwp_bg_summary=0x7f060018;
        public static final int lwp_bg_title=0x7f060017;
        public static final int lwp_dimension=0x7f06001c;
        public static final int lwp_dimension_summary=0x7f06001b;
        public static final int lwp_dimension_title=0x7f06001a;
        public static final int lwp_fps_summary=0x7f060012;
        public static final int lwp_fps_title=0x7f060011;
        public static final int lwp_moreapps_summary=0x7f06001f;
        public static final int lwp_moreapps_title=0x7f06001e;
        public static final int lwp_rating_summary=0x7f060022;
        public static final int lwp_rating_title=0x7f060021;
        public static final int lwp_settings=0x7f06000f;
        public static final int lwp_share_summary=0x7f060024;
        public static final int lwp_share_title=0x7f060023;
        public static final int lwp_speed=0x7f060016;
        public static final int lwp_speed_summary=0x7f060015;
        public static final int lwp_speed_title=0x7f060014;
        public static final int promotionAppLink=0x7f06000e;
        public static final int promotionAppTitle=0x7f06000d;
        public static final int publisherLink=0x7f06000b;
        public static final int publisherWebSite=0x7f06000c;
        public static final int shareAppLink=0x7f06000a;
        public static final int shareMsgSubject=0x7f060009;
        public static final int title=0x7f060001;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
    public static final class xml {
        public static final int lwp=0x7f040000;
        public static final int lwp_settings=0x7f040001;
    }
}
