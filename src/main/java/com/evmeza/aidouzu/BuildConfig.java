package com.evmeza.aidouzu;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evmeza.aidouzu";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_APP_KEY";
  public static final int VERSION_CODE = 1005;
  public static final String VERSION_NAME = "1.0.05";
  public static final String UTSVersion = "33393836374338";
}
