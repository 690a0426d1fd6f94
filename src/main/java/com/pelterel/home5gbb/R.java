package com.pelterel.home5gbb;

public final class R {
  private R() {}

  public static final class drawable {
    public static int launch_background = 2131165190;
    private drawable() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 2131427328;
    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131558404;
    public static int default_web_client_id = 2131558415;
    public static int gcm_defaultSenderId = 2131558430;
    public static int google_api_key = 2131558431;
    public static int google_app_id = 2131558432;
    public static int google_crash_reporting_api_key = 2131558433;
    public static int google_storage_bucket = 2131558434;
    public static int project_id = 2131558445;
    private string() {}
  }

  public static final class style {
    public static int LaunchTheme = 2131623936;
    public static int NormalTheme = 2131623937;
    private style() {}
  }

  public static final class xml {
    public static int network_security_config = 2131755011;
    private xml() {}
  }
}
