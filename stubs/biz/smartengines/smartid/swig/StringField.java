/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). A recognized text field and whether the engine accepted it.
 */
package biz.smartengines.smartid.swig;

public class StringField {

    private final String value;
    private final boolean accepted;

    public StringField(String value, boolean accepted) {
        this.value = value;
        this.accepted = accepted;
    }

    public String GetUtf8Value() {
        return value;
    }

    public boolean IsAccepted() {
        return accepted;
    }
}
