package com.t.book.features.languagepicker;

public final class R {
  private R() {}

  public static final class attr {
    public static int scrollingPagerIndicatorStyle = 2130969555;

    public static int spi_dotColor = 2130969606;

    public static int spi_dotMinimumSize = 2130969607;

    public static int spi_dotSelectedColor = 2130969608;

    public static int spi_dotSelectedSize = 2130969609;

    public static int spi_dotSize = 2130969610;

    public static int spi_dotSpacing = 2130969611;

    public static int spi_firstDotDrawable = 2130969612;

    public static int spi_lastDotDrawable = 2130969613;

    public static int spi_looped = 2130969614;

    public static int spi_orientation = 2130969615;

    public static int spi_visibleDotCount = 2130969616;

    public static int spi_visibleDotThreshold = 2130969617;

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
      2130969606, 2130969607, 2130969608, 2130969609,
      2130969610, 2130969611, 2130969612, 2130969613,
      2130969614, 2130969615, 2130969616, 2130969617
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
