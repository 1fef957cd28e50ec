package ru.quararo.promobanner.api;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "ru.quararo.promobanner.api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "portalGoogle";
  public static final String FLAVOR_store = "portal";
  public static final String FLAVOR_version = "google";
  public static final String INSTALLATION_SUFFIX = "gms_";
  public static final String INSTALLATION_SOURCE = "portal";
}
