/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). The field segmentations found in a frame.
 */
package biz.smartengines.smartid.swig;

import java.util.ArrayList;

public class SegmentationResultVector extends ArrayList<SegmentationResult> {
}
