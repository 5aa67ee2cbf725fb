package com.t.book.features.time;

public final class R {
  private R() {
  }

  public static final class id {
    public static int averagePageTitle = 0x7f0a006f;

    public static int averagePageValue = 0x7f0a0070;

    public static int backgroundHelperImageView = 0x7f0a0073;

    public static int lastRunTitle = 0x7f0a016b;

    public static int lastRunValue = 0x7f0a016c;

    public static int okButton = 0x7f0a01e1;

    public static int revertButton = 0x7f0a024b;

    public static int textContainer = 0x7f0a02c3;

    public static int timeIcon = 0x7f0a02d8;

    public static int timeIconContainer = 0x7f0a02d9;

    public static int title = 0x7f0a02dd;

    public static int totalTitle = 0x7f0a02e4;

    public static int totalValue = 0x7f0a02e5;

    public static int verticalGuidelineHalf = 0x7f0a02fd;

    public static int verticalGuidelineThird = 0x7f0a02ff;

    private id() {
    }
  }

  public static final class layout {
    public static int fragment_time = 0x7f0d0050;

    private layout() {
    }
  }
}
