/*
 * Describes an assent modal as returned by the API: whether it is available, its id, the nested
 * assent block, close-button and close-modal flags, and the title, hint and two button captions.
 * Every field has a plain getter and setter and no presence check. So the strings and assent may
 * be null, and the boolean flags default to false.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMfoAssentForm extends DataEntityApiResponse {

    private boolean availability;
    private String modalId;
    /**
     * Holds the nested consent content; getAssent returns it directly, possibly null, since no
     * has-method guards it.
     */
    private DataEntityMfoAssentFormAssent assent;
    private boolean closeButton;
    private boolean closeModal;
    private String title;
    private String hint;
    private String buttonText;
    private String altButtonText;

    public String getAltButtonText() {
        return altButtonText;
    }

    public DataEntityMfoAssentFormAssent getAssent() {
        return assent;
    }

    /**
     * Primitive boolean, so a form that was never given a value reads as unavailable.
     */
    public boolean getAvailability() {
        return availability;
    }

    public String getButtonText() {
        return buttonText;
    }

    public boolean getCloseButton() {
        return closeButton;
    }

    public boolean getCloseModal() {
        return closeModal;
    }

    public String getHint() {
        return hint;
    }

    public String getModalId() {
        return modalId;
    }

    public String getTitle() {
        return title;
    }

    public void setAltButtonText(String altButtonText) {
        this.altButtonText = altButtonText;
    }

    public void setAssent(DataEntityMfoAssentFormAssent assent) {
        this.assent = assent;
    }

    public void setAvailability(boolean availability) {
        this.availability = availability;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setCloseButton(boolean closeButton) {
        this.closeButton = closeButton;
    }

    public void setCloseModal(boolean closeModal) {
        this.closeModal = closeModal;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setModalId(String modalId) {
        this.modalId = modalId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
