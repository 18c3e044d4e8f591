/*
 * Gives each bindable variable name a fixed integer id, 0 through 16, which data binding code uses
 * in place of the name.
 */
package com.zalvolia;

public class BR {
  /**
   * Id 0 stands for all properties at once rather than for one variable.
   */
  public static final int _all = 0;
  
  public static final int clickHandler = 1;
  
  public static final int fragmentName = 2;
  
  public static final int imageUrl = 3;
  
  public static final int isRecent = 4;
  
  public static final int mall = 5;
  
  public static final int obj = 6;
  
  public static final int presenter = 7;
  
  public static final int profileImage = 8;
  
  public static final int recent = 9;
  
  public static final int recentItem = 10;
  
  public static final int searchText = 11;
  
  public static final int selectedCount = 12;
  
  public static final int showProgress = 13;
  
  public static final int tabName = 14;
  
  public static final int type = 15;
  
  public static final int user = 16;
}
