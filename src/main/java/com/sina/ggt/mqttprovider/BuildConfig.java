package com.sina.ggt.mqttprovider;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sina.ggt.mqttprovider";
  public static final String BUILD_TYPE = "releasePro";
}
