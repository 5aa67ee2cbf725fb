package com.t.book.features.actionpopup;

public final class R {
  private R() {}

  public static final class id {
    public static int backgroundHelperImageView = 2131361907;

    public static int guideline = 2131362107;

    public static int label = 2131362147;

    public static int noButton = 2131362257;

    public static int popUpContainer = 2131362328;

    public static int yesButton = 2131362585;

    private id() {}
  }

  public static final class layout {
    public static int fragment_action_pop_up = 2131558453;

    private layout() {}
  }
}
