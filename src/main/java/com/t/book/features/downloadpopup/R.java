package com.t.book.features.downloadpopup;

public final class R {
  private R() {
  }

  public static final class id {
    private id() {
    }

    public static int backgroundHelperImageView = 2131361907;

    public static int label = 2131362147;

    public static int popUpContainer = 2131362328;

    public static int progressBar = 2131362338;
  }

  public static final class layout {
    private layout() {
    }

    public static int fragment_download_pop_up = 2131558463;
  }
}
