package com.t.book.features.reading;

public final class R {
  private R() {}

  public static final class id {
    public static int active_animator_tag = 2131361865;

    public static int autoCrossStartImageView = 2131361899;

    public static int autoStartContainer = 2131361900;

    public static int autoStartImageView = 2131361901;

    public static int backgroundHelperImageView = 2131361907;

    public static int closeButton = 2131361952;

    public static int collectiblesIcon = 2131361957;

    public static int collectiblesTextView = 2131361958;

    public static int collectiblesTitle = 2131361959;

    public static int collectiblesValue = 2131361960;

    public static int container = 2131361981;

    public static int contentContainer = 2131361983;

    public static int darkModeBackground = 2131361998;

    public static int imageView = 2131362130;

    public static int lightModeBackground = 2131362162;

    public static int lottieAnimationView = 2131362174;

    public static int musicButton = 2131362240;

    public static int musicButtonDisabled = 2131362241;

    public static int next = 2131362254;

    public static int nextButton = 2131362255;

    public static int nextButtonContainer = 2131362256;

    public static int page = 2131362297;

    public static int pageIcon = 2131362298;

    public static int pageSelectionButton = 2131362300;

    public static int pageTextView = 2131362301;

    public static int pageTitle = 2131362302;

    public static int pageValue = 2131362303;

    public static int pause = 2131362318;

    public static int pauseButtonContainer = 2131362320;

    public static int pauseIcon = 2131362321;

    public static int previous = 2131362333;

    public static int previousButtonContainer = 2131362335;

    public static int progressBar = 2131362338;

    public static int progressIcon = 2131362340;

    public static int progressTextView = 2131362342;

    public static int progressTitle = 2131362343;

    public static int progressValue = 2131362344;

    public static int readerBaseContainer = 2131362355;

    public static int readerDarkLightModeButton = 2131362356;

    public static int recyclerView = 2131362369;

    public static int refreshButton = 2131362372;

    public static int repeatButton = 2131362374;

    public static int storyMenuButton = 2131362469;

    public static int textContainer = 2131362499;

    public static int timeIcon = 2131362520;

    public static int timeTextView = 2131362522;

    public static int tutorialButton = 2131362546;

    public static int verticalGuidelineFirst = 2131362556;

    public static int verticalGuidelineSecond = 2131362558;

    public static int voiceContainer = 2131362569;

    public static int voiceCrossImageView = 2131362570;

    public static int voiceImageView = 2131362571;

    public static int wordsTitle = 2131362577;

    public static int wordsValue = 2131362578;

    private id() {}
  }

  public static final class layout {
    public static int empty_page_item = 2131558451;

    public static int fragment_reading = 2131558471;

    public static int fragment_reading_end = 2131558472;

    public static int fragment_reading_page_selection = 2131558473;

    public static int fragment_reading_pause = 2131558474;

    public static int page_item = 2131558543;

    private layout() {}
  }
}
