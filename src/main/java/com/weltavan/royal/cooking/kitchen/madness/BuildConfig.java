package com.weltavan.royal.cooking.kitchen.madness;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.weltavan.royal.cooking.kitchen.madness";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 113001009;
  public static final String VERSION_NAME = "1.13.1.9";
}
