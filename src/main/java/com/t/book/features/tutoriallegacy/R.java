package com.t.book.features.tutoriallegacy;

public final class R {
    private R() {
    }

    public static final class id {
        public static int closeButton    = 2131361952;
        public static int closeButtonContainer = 2131361953;
        public static int container      = 2131361981;
        public static int description    = 2131362007;
        public static int icon           = 2131362122;
        public static int imageView      = 2131362130;
        public static int label          = 2131362147;
        public static int recyclerView   = 2131362369;
        public static int selectButton   = 2131362418;

        private id() {
        }
    }

    public static final class layout {
        public static int fragment_tutorial_legacy = 2131558482;
        public static int tutorial_legacy_item     = 2131558551;

        private layout() {
        }
    }
}
