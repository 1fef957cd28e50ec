/*
 * Stand-in for the Smart ID recognition engine (native code that can't be had here; its library
 * jniSmartIdEngine is not loaded). A document template matched in a frame and where it lies.
 */
package biz.smartengines.smartid.swig;

public class MatchResult {

    private final String templateType;
    private final Quadrangle quadrangle;

    public MatchResult(String templateType, Quadrangle quadrangle) {
        this.templateType = templateType;
        this.quadrangle = quadrangle;
    }

    public String GetTemplateType() {
        return templateType;
    }

    public Quadrangle GetQuadrangle() {
        return quadrangle;
    }
}
