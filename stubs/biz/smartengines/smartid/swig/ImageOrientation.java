/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). The orientations a frame can be given in.
 */
package biz.smartengines.smartid.swig;

public enum ImageOrientation {
    Landscape, Portrait, InvertedLandscape, InvertedPortrait
}
