/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). A list of strings (field or template names).
 */
package biz.smartengines.smartid.swig;

import java.util.ArrayList;

public class StringVector extends ArrayList<String> {
}
