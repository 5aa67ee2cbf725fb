package com.t.book.features.main;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static int fragment_c_selector = 2131558455;
        public static int fragment_choose_language = 2131558456;
        public static int fragment_main = 2131558466;
    }

    public static final class id {
        private id() {}

        public static int accountButton = 2131361840;
        public static int additionalNameLabel = 2131361870;
        public static int backgroundHelper = 2131361906;
        public static int backgroundHelperImageView = 2131361907;
        public static int closeButton = 2131361952;
        public static int creditsButton = 2131361991;
        public static int goButton = 2131362099;
        public static int horizontalGuidelineFirst = 2131362118;
        public static int horizontalGuidelineSecond = 2131362119;
        public static int horizontalGuidelineThird = 2131362120;
        public static int imageView = 2131362130;
        public static int label = 2131362147;
        public static int labelsContainer = 2131362149;
        public static int languageButton = 2131362151;
        public static int musicButtonDisabled = 2131362241;
        public static int personages = 2131362324;
        public static int personagesContainer = 2131362325;
        public static int progressIcon = 2131362340;
        public static int progressTextView = 2131362342;
        public static int promoButton = 2131362347;
        public static int promoButtonAttention = 2131362348;
        public static int promoButtonContainer = 2131362349;
        public static int recyclerView = 2131362369;
        public static int soundButton = 2131362445;
        public static int tempViewForCalculateRecyclerView = 2131362496;
        public static int timeIcon = 2131362520;
        public static int timeTextView = 2131362522;
        public static int tutorialButton = 2131362546;
        public static int verticalGuidelineFirst = 2131362556;
        public static int verticalGuidelineSecond = 2131362558;
    }
}
