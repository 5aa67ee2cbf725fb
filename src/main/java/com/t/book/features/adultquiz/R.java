package com.t.book.features.adultquiz;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int adultAnimationView = 2131361876;
        public static int backgroundHelperImageView = 2131361907;
        public static int closeButton = 2131361952;
        public static int firstButton = 2131362078;
        public static int firstButtonBackground = 2131362079;
        public static int firstButtonText = 2131362080;
        public static int quizContainer = 2131362350;
        public static int quizTextView = 2131362351;
        public static int secondButton = 2131362415;
        public static int secondButtonBackground = 2131362416;
        public static int secondButtonText = 2131362417;
        public static int thirdButton = 2131362516;
        public static int thirdButtonBackground = 2131362517;
        public static int thirdButtonText = 2131362518;
    }

    public static final class layout {
        private layout() {}

        public static int fragment_adult_quiz = 2131558454;
    }
}
