package com.t.book.features.credits;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int backgroundHelperImageView = 2131361907;

    public static int buildVersionLabel = 2131361926;

    public static int buttonsContainer = 2131361928;

    public static int closeButton = 2131361952;

    public static int closeButtonContainer = 2131361953;

    public static int creditsContainer = 2131361992;

    public static int facebookButton = 2131362059;

    public static int followUsLabel = 2131362090;

    public static int innerCreditsContainer = 2131362136;

    public static int instagramButton = 2131362139;

    public static int scrollView = 2131362397;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_credits = 2131558462;
  }
}
