/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). It keeps the configuration bundle it is given and hands out settings and sessions.
 */
package biz.smartengines.smartid.swig;

public class RecognitionEngine {

    private byte[] config;

    public RecognitionEngine(byte[] config) {
        this.config = config;
    }

    public SessionSettings CreateSessionSettings() {
        return new SessionSettings();
    }

    public RecognitionSession SpawnSession(SessionSettings settings) {
        return new RecognitionSession(settings);
    }

    public void delete() {
        config = null;
    }
}
