/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). The raw fields found in a document and where each lies.
 */
package biz.smartengines.smartid.swig;

import java.util.LinkedHashMap;
import java.util.Map;

public class SegmentationResult {

    private final Map<String, Quadrangle> rawFields = new LinkedHashMap<>();

    public void SetRawFieldQuadrangle(String name, Quadrangle quadrangle) {
        rawFields.put(name, quadrangle);
    }

    public StringVector GetRawFieldsNames() {
        StringVector names = new StringVector();
        names.addAll(rawFields.keySet());
        return names;
    }

    public Quadrangle GetRawFieldQuadrangle(String name) {
        return rawFields.get(name);
    }
}
