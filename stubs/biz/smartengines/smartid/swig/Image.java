/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). An image held as its pixels' size and the Base64 of its encoded bytes; resizing
 * keeps the bytes and records the new size.
 */
package biz.smartengines.smartid.swig;

public class Image {

    private int width;
    private int height;
    private final String base64;

    public Image(int width, int height, String base64) {
        this.width = width;
        this.height = height;
        this.base64 = base64;
    }

    public int GetWidth() {
        return width;
    }

    public int GetHeight() {
        return height;
    }

    public void Resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public String GetBase64String() {
        return base64;
    }
}
