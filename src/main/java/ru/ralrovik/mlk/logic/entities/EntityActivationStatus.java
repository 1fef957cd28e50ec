/*
 * Holds the SIM activation state as plain mutable fields. The String fields each have a getter, a
 * setter and a has check that goes through the base type's hasStringValue. The four boolean flags
 * stay false until a setter runs. Nothing is computed here: callers fill the object and the
 * screens read it back.
 */
package ru.ralrovik.mlk.logic.entities;

/**
 * The SIM activation state as LoaderActivationStatus maps it: the status (a process value, a step
 * name or one of the error states), its text, and what the next steps may offer.
 */
public class EntityActivationStatus extends Entity {

    private String status;
    private String text;
    private String url;
    /**
     * Kept apart from url, with its own getter and has check, so either one may be present without
     * the other.
     */
    private String urlForSigning;
    /**
     * This flag and the three below are primitives, so an instance nobody configured reports every
     * option as off rather than unknown.
     */
    private boolean addressOneLine;
    private boolean esiaAvailable;
    private boolean unepAvailable;
    private boolean showEmailInfo;

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlForSigning() {
        return urlForSigning;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public boolean hasText() {
        return hasStringValue(text);
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public boolean hasUrlForSigning() {
        return hasStringValue(urlForSigning);
    }

    public boolean isAddressOneLine() {
        return addressOneLine;
    }

    public boolean isEsiaAvailable() {
        return esiaAvailable;
    }

    public boolean isShowEmailInfo() {
        return showEmailInfo;
    }

    public boolean isUnepAvailable() {
        return unepAvailable;
    }

    public void setAddressOneLine(boolean addressOneLine) {
        this.addressOneLine = addressOneLine;
    }

    public void setEsiaAvailable(boolean esiaAvailable) {
        this.esiaAvailable = esiaAvailable;
    }

    public void setShowEmailInfo(boolean showEmailInfo) {
        this.showEmailInfo = showEmailInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUnepAvailable(boolean unepAvailable) {
        this.unepAvailable = unepAvailable;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlForSigning(String urlForSigning) {
        this.urlForSigning = urlForSigning;
    }
}
