package com.t.book.skrynia;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_bird_color = 2131230969;

    public static int ic_bird_failed = 2131230970;

    public static int ic_bird_palletes = 2131230971;

    public static int ic_bird_pause = 2131230972;

    public static int ic_bird_progress = 2131230973;

    public static int ic_bird_read = 2131230974;

    public static int ic_bird_red_pause = 2131230975;

    public static int ic_bird_success = 2131230976;

    public static int ic_bird_time = 2131230977;

    public static int ic_bird_ua = 2131230978;

    public static int ic_bird_us = 2131230979;

    public static int ic_flag_ua = 2131231011;

    public static int ic_flag_us = 2131231012;

    public static int ic_push = 2131231042;

    public static int ic_rudolph_app = 2131231049;

    public static int ic_vase = 2131231061;

    private drawable() {
    }
  }

  public static final class id {
    public static int additionalBackground = 2131361868;

    public static int background = 2131361905;

    public static int fragmentContainer = 2131362092;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_main = 2131558428;

    private layout() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131689472;

    public static int ic_launcher_foreground = 2131689473;

    public static int ic_launcher_monochrome = 2131689474;

    private mipmap() {
    }
  }

  public static final class raw {
    public static int a_en = 2131820544;

    public static int a_uk = 2131820545;

    public static int adult = 2131820546;

    public static int blue_talk = 2131820547;

    public static int champion = 2131820548;

    public static int colorer_teacher = 2131820549;

    public static int colorer_tutorial = 2131820550;

    public static int family = 2131820553;

    public static int main = 2131820554;

    public static int nest = 2131820555;

    public static int pause = 2131820556;

    public static int pause_2 = 2131820557;

    public static int reader_teacher = 2131820558;

    public static int reading_book = 2131820559;

    public static int red_talk = 2131820560;

    public static int success = 2131820561;

    public static int time = 2131820562;

    public static int trouble = 2131820563;

    private raw() {
    }
  }

  public static final class string {
    public static int app_name = 2131886111;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131886134;

    public static int gcm_defaultSenderId = 2131886168;

    public static int google_api_key = 2131886169;

    public static int google_app_id = 2131886170;

    public static int google_crash_reporting_api_key = 2131886171;

    public static int google_storage_bucket = 2131886172;

    public static int new_version_of_the_app_was_downloaded = 2131886338;

    public static int new_version_update_now = 2131886339;

    public static int project_id = 2131886350;

    public static int reminders_notification_channel = 2131886354;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_TSApplication = 2131952336;

    private style() {
    }
  }

  public static final class xml {
    public static int file_paths = 2132082689;

    private xml() {
    }
  }
}
