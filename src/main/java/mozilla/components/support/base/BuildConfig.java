package mozilla.components.support.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "mozilla.components.support.base";

  public static final String BUILD_TYPE = "release";

  public static final String LIBRARY_VERSION = "91.0.6";

  public static final String GIT_HASH = "36fa7f5331";

  public static final String GLEAN_SDK_VERSION = "39.0.3";

  public static final String APPLICATION_SERVICES_VERSION = "79.0.0";

  public static final String VERSION_NAME = "";

  public static final int VERSION_CODE = -1;
}
