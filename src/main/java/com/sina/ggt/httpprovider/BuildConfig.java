package com.sina.ggt.httpprovider;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sina.ggt.httpprovider";
  public static final String BUILD_TYPE = "releasePro";
}
