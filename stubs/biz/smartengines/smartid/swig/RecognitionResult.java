/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). What a session found so far: the matched templates, the segmented fields, the
 * recognized text and image fields, the document type and whether the session is over.
 */
package biz.smartengines.smartid.swig;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecognitionResult {

    private final MatchResultVector matches = new MatchResultVector();
    private final SegmentationResultVector segmentations = new SegmentationResultVector();
    private final Map<String, StringField> stringFields = new LinkedHashMap<>();
    private final Map<String, ImageField> imageFields = new LinkedHashMap<>();
    private String documentType = "";
    private boolean terminal;

    public MatchResultVector GetMatchResults() {
        return matches;
    }

    public SegmentationResultVector GetSegmentationResults() {
        return segmentations;
    }

    public StringVector GetStringFieldNames() {
        StringVector names = new StringVector();
        names.addAll(stringFields.keySet());
        return names;
    }

    public StringField GetStringField(String name) {
        return stringFields.get(name);
    }

    public void SetStringField(String name, StringField field) {
        stringFields.put(name, field);
    }

    public ImageField GetImageField(String name) {
        return imageFields.get(name);
    }

    public void SetImageField(String name, ImageField field) {
        imageFields.put(name, field);
    }

    public String GetDocumentType() {
        return documentType;
    }

    public void SetDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public boolean IsTerminal() {
        return terminal;
    }

    public void SetIsTerminal(boolean terminal) {
        this.terminal = terminal;
    }

    public void delete() {
    }
}
