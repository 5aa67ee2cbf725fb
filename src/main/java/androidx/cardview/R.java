package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static int cardBackgroundColor = 2130772131;

        public static int cardCornerRadius = 2130772132;

        public static int cardElevation = 2130772133;

        public static int cardMaxElevation = 2130772135;

        public static int cardPreventCornerOverlap = 2130772136;

        public static int cardUseCompatPadding = 2130772137;

        public static int cardViewStyle = 2130772138;

        public static int contentPadding = 2130772301;

        public static int contentPaddingBottom = 2130772302;

        public static int contentPaddingLeft = 2130772304;

        public static int contentPaddingRight = 2130772305;

        public static int contentPaddingTop = 2130772307;

        private attr() {}
    }

    public static final class color {
        public static int cardview_dark_background = 2131099701;

        public static int cardview_light_background = 2131099702;

        public static int cardview_shadow_end_color = 2131099703;

        public static int cardview_shadow_start_color = 2131099704;

        private color() {}
    }

    public static final class dimen {
        public static int cardview_compat_inset_shadow = 2131166372;

        public static int cardview_default_elevation = 2131166373;

        public static int cardview_default_radius = 2131166374;

        private dimen() {}
    }

    public static final class style {
        public static int Base_CardView = 2131951632;

        public static int CardView = 2131951903;

        public static int CardView_Dark = 2131951904;

        public static int CardView_Light = 2131951905;

        private style() {}
    }

    public static final class styleable {
        public static int CardView_android_minHeight = 1;

        public static int CardView_android_minWidth = 0;

        public static int CardView_cardBackgroundColor = 2;

        public static int CardView_cardCornerRadius = 3;

        public static int CardView_cardElevation = 4;

        public static int CardView_cardMaxElevation = 5;

        public static int CardView_cardPreventCornerOverlap = 6;

        public static int CardView_cardUseCompatPadding = 7;

        public static int CardView_contentPadding = 8;

        public static int CardView_contentPaddingBottom = 9;

        public static int CardView_contentPaddingLeft = 10;

        public static int CardView_contentPaddingRight = 11;

        public static int CardView_contentPaddingTop = 12;

        public static int[] CardView = {16843071, 16843072, 2130772131,
                2130772132, 2130772133, 2130772135, 2130772136, 2130772137,
                2130772301, 2130772302, 2130772304, 2130772305, 2130772307};

        private styleable() {}
    }
}
