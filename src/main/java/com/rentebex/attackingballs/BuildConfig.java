package com.rentebex.attackingballs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rentebex.attackingballs";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.1.2";
  public static final int VERSION_CODE = 12;
}
