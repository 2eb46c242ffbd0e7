package com.sina.ggt.sensorsdata;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "releasePro";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sina.ggt.sensorsdata";
}
