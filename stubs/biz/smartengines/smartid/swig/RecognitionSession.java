/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). Without the engine no document is ever found: each frame gives an empty result,
 * and once the session's "common.sessionTimeout" (seconds) has passed the result is terminal
 * with no document type.
 */
package biz.smartengines.smartid.swig;

public class RecognitionSession {

    private final SessionSettings settings;
    private long startedAt;

    public RecognitionSession(SessionSettings settings) {
        this.settings = settings;
    }

    public RecognitionResult ProcessYUVSnapshot(byte[] frame, int width, int height, ImageOrientation orientation) {
        long now = System.currentTimeMillis();
        if (startedAt == 0) {
            startedAt = now;
        }
        RecognitionResult result = new RecognitionResult();
        String timeout = settings.GetOption("common.sessionTimeout");
        if (timeout != null && now - startedAt >= (long) (Double.parseDouble(timeout) * 1000)) {
            result.SetIsTerminal(true);
        }
        return result;
    }

    public void delete() {
    }
}
