package com.pelbera.payapp;

public final class R {
    private R() {}

    public static final class attr {
        public static int appWidgetInnerRadius = 2130968639;
        public static int appWidgetPadding = 2130968640;
        public static int appWidgetRadius = 2130968641;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099682;
        public static int black_two = 2131099684;
        public static int brown_grey = 2131099691;
        public static int brownish_grey = 2131099692;
        public static int clear_blue = 2131099705;
        public static int faded_red = 2131099761;
        public static int gray = 2131099764;
        public static int greyish_brown = 2131099766;
        public static int light_blue_200 = 2131099769;
        public static int light_blue_50 = 2131099770;
        public static int light_blue_600 = 2131099771;
        public static int light_blue_900 = 2131099772;
        public static int price_color = 2131100430;
        public static int strawberry = 2131100445;
        public static int strawberryAlpha = 2131100446;
        public static int tealish = 2131100453;
        public static int very_light_pink = 2131100456;
        public static int very_light_pink_five = 2131100457;
        public static int white = 2131100458;

        private color() {}
    }

    public static final class dimen {
        public static int widget_margin = 2131165999;

        private dimen() {}
    }

    public static final class drawable {
        public static int android12splash = 2131230839;
        public static int background = 2131230846;
        public static int ic_noti = 2131230911;
        public static int launch_background = 2131230916;
        public static int logo_payapp = 2131230917;
        public static int refresh = 2131230999;
        public static int splash = 2131231006;
        public static int widget_background = 2131231013;

        private drawable() {}
    }

    public static final class id {
        public static int adjustStateTv = 2131296330;
        public static int cameraViewRect = 2131296381;
        public static int cashReceiptTv = 2131296386;
        public static int loadLl = 2131296647;
        public static int monthCntTv = 2131296682;
        public static int monthPriceTv = 2131296683;
        public static int needLoginLl = 2131296722;
        public static int ocrModuleVG = 2131296734;
        public static int payapp2x2_widget_root = 2131296764;
        public static int payapp4x2_widget_root = 2131296765;
        public static int payappMenu = 2131296766;
        public static int paymentStateTv = 2131296767;
        public static int reloadLl = 2131296784;
        public static int todayCntTv = 2131296902;
        public static int todayPriceTv = 2131296903;

        private id() {}
    }

    public static final class layout {
        public static int ocr_module_view_group = 2131492980;
        public static int ocr_platform_view = 2131492981;
        public static int payapp2x2_widget = 2131492982;
        public static int payapp4x2_widget = 2131492983;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {}
    }

    public static final class raw {
        public static int globalsign_root_r6 = 2131755010;

        private raw() {}
    }

    public static final class string {
        public static int add_widget = 2131820571;
        public static int app_name = 2131820573;
        public static int app_widget_description = 2131820574;
        public static int appwidget_text = 2131820576;
        public static int default_web_client_id = 2131820616;
        public static int facebook_app_key = 2131820623;
        public static int firebase_database_url = 2131820635;
        public static int gcm_defaultSenderId = 2131820636;
        public static int google_api_key = 2131820640;
        public static int google_app_id = 2131820641;
        public static int google_crash_reporting_api_key = 2131820642;
        public static int google_storage_bucket = 2131820643;
        public static int isDebug = 2131820646;
        public static int project_id = 2131820755;

        private string() {}
    }

    public static final class style {
        public static int LaunchTheme = 2131886374;
        public static int NormalTheme = 2131886395;
        public static int Theme_Android_AppWidgetContainer = 2131886640;
        public static int Theme_Android_AppWidgetContainerParent = 2131886641;

        private style() {}
    }

    public static final class styleable {
        public static int[] AppWidgetAttrs = {2130968639, 2130968640, 2130968641};
        public static int AppWidgetAttrs_appWidgetInnerRadius = 0;
        public static int AppWidgetAttrs_appWidgetPadding = 1;
        public static int AppWidgetAttrs_appWidgetRadius = 2;

        private styleable() {}
    }

    public static final class xml {
        public static int file_paths = 2132017152;
        public static int network_security_config = 2132017155;
        public static int payapp2x2_widget_info = 2132017156;
        public static int payapp4x2_widget_info = 2132017157;

        private xml() {}
    }
}
