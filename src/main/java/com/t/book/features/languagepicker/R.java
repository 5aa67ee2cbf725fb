package com.t.book.features.languagepicker;

public final class R {
  private R() {}

  public static final class attr {
    public static int scrollingPagerIndicatorStyle = 2130772947;

    public static int spi_dotColor = 2130772998;

    public static int spi_dotMinimumSize = 2130772999;

    public static int spi_dotSelectedColor = 2130773000;

    public static int spi_dotSelectedSize = 2130773001;

    public static int spi_dotSize = 2130773002;

    public static int spi_dotSpacing = 2130773003;

    public static int spi_firstDotDrawable = 2130773004;

    public static int spi_lastDotDrawable = 2130773005;

    public static int spi_looped = 2130773006;

    public static int spi_orientation = 2130773007;

    public static int spi_visibleDotCount = 2130773008;

    public static int spi_visibleDotThreshold = 2130773009;

    private attr() {}
  }

  public static final class id {
    public static int container = 2131361981;

    public static int horizontal = 2131362117;

    public static int label = 2131362147;

    public static int languageAnimation = 2131362150;

    public static int languageLabel = 2131362153;

    public static int nextButton = 2131362255;

    public static int nextButtonContainer = 2131362256;

    public static int okButton = 2131362273;

    public static int pageIndicator = 2131362299;

    public static int previousButton = 2131362334;

    public static int previousButtonContainer = 2131362335;

    public static int vertical = 2131362555;

    public static int verticalGuidelineThird = 2131362559;

    private id() {}
  }

  public static final class layout {
    public static int fragment_language_picker = 2131558465;

    private layout() {}
  }

  public static final class styleable {
    public static int[] ScrollingPagerIndicator = {
      2130772998, 2130772999, 2130773000, 2130773001,
      2130773002, 2130773003, 2130773004, 2130773005,
      2130773006, 2130773007, 2130773008, 2130773009
    };

    public static int ScrollingPagerIndicator_spi_dotColor = 0;

    public static int ScrollingPagerIndicator_spi_dotMinimumSize = 1;

    public static int ScrollingPagerIndicator_spi_dotSelectedColor = 2;

    public static int ScrollingPagerIndicator_spi_dotSelectedSize = 3;

    public static int ScrollingPagerIndicator_spi_dotSize = 4;

    public static int ScrollingPagerIndicator_spi_dotSpacing = 5;

    public static int ScrollingPagerIndicator_spi_firstDotDrawable = 6;

    public static int ScrollingPagerIndicator_spi_lastDotDrawable = 7;

    public static int ScrollingPagerIndicator_spi_looped = 8;

    public static int ScrollingPagerIndicator_spi_orientation = 9;

    public static int ScrollingPagerIndicator_spi_visibleDotCount = 10;

    public static int ScrollingPagerIndicator_spi_visibleDotThreshold = 11;

    private styleable() {}
  }
}
