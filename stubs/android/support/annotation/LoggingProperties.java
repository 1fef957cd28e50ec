// Stand-in: the build tool's marker left where the release build stripped its log calls. The
// project's logging goes through it; it logs nothing, as in that build.
package android.support.annotation;

public final class LoggingProperties {

    private LoggingProperties() {
    }

    public static void DisableLogging() {
    }
}
