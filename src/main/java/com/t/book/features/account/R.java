package com.t.book.features.account;

public final class R {
    private R() {}

    public static final class drawable {
        private drawable() {}

        public static int ic_apple = 0x7f0800f4;
    }

    public static final class id {
        private id() {}

        public static int accountInfoContainer = 0x7f0a0031;
        public static int accountInfoLabel = 0x7f0a0032;
        public static int accountInfoName = 0x7f0a0033;
        public static int closeButton = 0x7f0a00a0;
        public static int closeButtonContainer = 0x7f0a00a1;
        public static int contentContainer = 0x7f0a00bf;
        public static int deleteAccount = 0x7f0a00d4;
        public static int failedToConnectContainer = 0x7f0a010d;
        public static int failedToConnectLabel = 0x7f0a010e;
        public static int imageView = 0x7f0a0152;
        public static int input = 0x7f0a0159;
        public static int linkedAccountContainer = 0x7f0a0176;
        public static int linkedAccountInfo = 0x7f0a0177;
        public static int linkedAccountLabel = 0x7f0a0178;
        public static int menuContainer = 0x7f0a019b;
        public static int mySubscriptions = 0x7f0a01c2;
        public static int noLinkedAccountContainer = 0x7f0a01d2;
        public static int noLinkedAccountLabel = 0x7f0a01d3;
        public static int noSubscriptionsContainer = 0x7f0a01d6;
        public static int noSubscriptionsLabel = 0x7f0a01d7;
        public static int noSubscriptionsPromoCode = 0x7f0a01d8;
        public static int noSubscriptionsPromoCodeIcon = 0x7f0a01d9;
        public static int outlinedTextField = 0x7f0a01f5;
        public static int parentsCornerLabel = 0x7f0a020a;
        public static int profile = 0x7f0a0221;
        public static int progressBar = 0x7f0a0222;
        public static int progressBarContainer = 0x7f0a0223;
        public static int sharedProfile = 0x7f0a0278;
        public static int signInWithApple = 0x7f0a0280;
        public static int signInWithAppleButtonText = 0x7f0a0281;
        public static int signOut = 0x7f0a0283;
        public static int subscriptionContainer = 0x7f0a02aa;
        public static int subscriptionExpiredAt = 0x7f0a02ab;
        public static int subscriptionLabel = 0x7f0a02ac;
        public static int subscriptionManage = 0x7f0a02ad;
        public static int subscriptionPromoCode = 0x7f0a02ae;
        public static int subscriptionPromoCodeIcon = 0x7f0a02af;
        public static int subscriptionStatus = 0x7f0a02b0;
        public static int unlink = 0x7f0a02f8;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_account_new = 0x7f0d0034;
        public static int promo_code_item = 0x7f0d0091;
    }

    public static final class style {
        private style() {}

        public static int sign_in_with_apple_button_DialogTheme = 0x7f1304bc;
    }
}
