package com.t.book.features.coloringcomingsoon;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int fragment_coloring_coming_soon = 2131558459;
    }

    public static final class id {
        private id() {}

        public static int animationView = 2131361889;
        public static int backgroundHelperImageView = 2131361907;
        public static int buttonsContainer = 2131361928;
        public static int closeButton = 2131361952;
        public static int container = 2131361981;
        public static int label = 2131362147;
        public static int okButton = 2131362273;
        public static int okButtonBackground = 2131362274;
        public static int okButtonText = 2131362275;
        public static int turnOnNotificationButton = 2131362543;
        public static int turnOnNotificationButtonBackground = 2131362544;
        public static int turnOnNotificationButtonText = 2131362545;
    }
}
