/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). A recognized image field (the holder's photo).
 */
package biz.smartengines.smartid.swig;

public class ImageField {

    private final Image value;

    public ImageField(Image value) {
        this.value = value;
    }

    public Image GetValue() {
        return value;
    }
}
