package com.t.book.features.splash;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int horizontalGuidelineThird = 2131362120;

    public static int logo = 2131362172;

    public static int logoContainer = 2131362173;

    public static int nameLabel = 2131362243;

    public static int rightLabel = 2131362381;
  }

  public static final class layout {
    private layout() {}

    public static int fragment_splash = 2131558476;
  }

  public static final class raw {
    private raw() {}

    public static int twobirdstalk = 2131820564;
  }
}
