package com.t.book.features.story;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_coloring_container_border = 2131231000;
  }

  public static final class id {
    private id() {}

    public static int animatedImageView = 2131361888;

    public static int autoCrossStartImageView = 2131361899;

    public static int autoStartContainer = 2131361900;

    public static int autoStartImageView = 2131361901;

    public static int closeButton = 2131361952;

    public static int closeButtonContainer = 2131361953;

    public static int colorButton = 2131361961;

    public static int coloringAdditionalContainer = 2131361962;

    public static int coloringContainer = 2131361963;

    public static int coloringLinearLayout = 2131361964;

    public static int coloringMode = 2131361965;

    public static int coloringPageRecyclerView = 2131361966;

    public static int coloringPreview = 2131361967;

    public static int coloringPreviewContainer = 2131361968;

    public static int coloringProgressIcon = 2131361969;

    public static int coloringProgressTextView = 2131361970;

    public static int coloringTextPreview = 2131361971;

    public static int coloringTimeIcon = 2131361972;

    public static int coloringTimeTextView = 2131361973;

    public static int description = 2131362007;

    public static int descriptionLabel = 2131362008;

    public static int downloadButton = 2131362023;

    public static int downloadButtonBackground = 2131362024;

    public static int downloadProgressContainer = 2131362025;

    public static int flashView = 2131362087;

    public static int guideline = 2131362107;

    public static int horizontalGuidelineThird = 2131362120;

    public static int icon = 2131362122;

    public static int illustratorNarratorInfoLabel = 2131362128;

    public static int imageView = 2131362130;

    public static int label = 2131362147;

    public static int languageContainer = 2131362152;

    public static int languageLabel = 2131362153;

    public static int languageRecyclerView = 2131362154;

    public static int modeToggle = 2131362207;

    public static int preview = 2131362332;

    public static int progressBar = 2131362338;

    public static int progressTextView = 2131362342;

    public static int readButton = 2131362354;

    public static int readingAdditionalContainer = 2131362357;

    public static int readingCollectiblesIcon = 2131362358;

    public static int readingCollectiblesTextView = 2131362359;

    public static int readingContainer = 2131362360;

    public static int readingLinearLayout = 2131362361;

    public static int readingMode = 2131362362;

    public static int readingProgressIcon = 2131362363;

    public static int readingProgressTextView = 2131362364;

    public static int readingTimeIcon = 2131362365;

    public static int readingTimeTextView = 2131362366;

    public static int saveImageView = 2131362388;

    public static int selector = 2131362422;

    public static int shareImageView = 2131362423;

    public static int textPreview = 2131362502;

    public static int tutorialButton = 2131362546;

    public static int tutorialButtonContainer = 2131362547;

    public static int voiceContainer = 2131362569;

    public static int voiceCrossImageView = 2131362570;

    public static int voiceImageView = 2131362571;
  }

  public static final class layout {
    private layout() {}

    public static int ccoloring_page_item = 2131558431;

    public static int fragment_story = 2131558477;

    public static int language_item = 2131558485;
  }
}
