package com.devs.acr;

public final class R {
  private R() {}
  
  public static final class drawable {
    public static final int ic_warning_black_36dp = 2131231289;
    
    public static final int ic_warning_black_48dp = 2131231290;
    
    private drawable() {}
  }
  
  public static final class id {
    public static final int ll_layout = 2131362905;
    
    public static final int tv_cancel = 2131363915;
    
    public static final int tv_message = 2131363937;
    
    public static final int tv_report = 2131363955;
    
    public static final int tv_title = 2131363963;
    
    private id() {}
  }
  
  public static final class layout {
    public static final int activity_erroe_reporter = 2131558456;
    
    private layout() {}
  }
  
  public static final class string {
    public static final int app_name = 2131886128;
    
    private string() {}
  }
}
