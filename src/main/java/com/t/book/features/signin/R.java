package com.t.book.features.signin;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_google = 2131231013;

    private drawable() {}
  }

  public static final class id {
    public static int closeButton = 2131361952;

    public static int closeButtonContainer = 2131361953;

    public static int container = 2131361981;

    public static int familyAnimation = 2131362063;

    public static int familyAnimationContainer = 2131362064;

    public static int googleButtonLabel = 2131362101;

    public static int imageView = 2131362130;

    public static int privacyPolicyLabel = 2131362336;

    public static int progressBar = 2131362338;

    public static int progressBarContainer = 2131362339;

    public static int signInToSingleAccountLabel = 2131362431;

    public static int signInWithGoogle = 2131362434;

    private id() {}
  }

  public static final class layout {
    public static int fragment_sign_in = 2131558475;

    private layout() {}
  }

  public static final class style {
    public static int sign_in_with_apple_button_DialogTheme = 2131952828;

    private style() {}
  }
}
