/*
 * Holds the settings of an assent dialog: its id, texts, the nested assent block and three display
 * flags. Instances are made through the nested Builder. Its public fields collect the values, and
 * build copies each one through the setters into a fresh entity. The entity stays mutable through
 * its setters afterwards.
 */
package ru.ralrovik.mlk.logic.entities.mfo.assent;

import ru.quararo.components.logic.entities.Entity;

public class EntityMfoAssentForm implements Entity {

    private String modalId;
    private String title;
    private String hint;
    /**
     * The nested assent block, which stays null unless the builder was given one.
     */
    private EntityMfoAssentFormAssent assent;
    private String buttonText;
    private String altButtonText;
    /**
     * The three flags are primitives, so a form built without setting them reports false.
     */
    private boolean closeButton;
    private boolean availability;
    private boolean closeModal;

    public String getAltButtonText() {
        return altButtonText;
    }

    public EntityMfoAssentFormAssent getAssent() {
        return assent;
    }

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

    public void setAssent(EntityMfoAssentFormAssent assent) {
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

    /**
     * The fields are public, so code can set them directly instead of through the chained methods.
     * Strings and assent left unset stay null in the built form.
     */
    public static class Builder {
        public String modalId;
        public String title;
        public String hint;
        public EntityMfoAssentFormAssent assent;
        public String buttonText;
        public String altButtonText;
        public boolean closeButton;
        public boolean availability;
        public boolean closeModal;

        /**
         * Private, so the static factory below is the only way to get a builder.
         */
        private Builder() {
        }

        public static Builder anEntityMfoAssentForm() {
            return new Builder();
        }

        public Builder altButtonText(String altButtonText) {
            this.altButtonText = altButtonText;
            return this;
        }

        public Builder assent(EntityMfoAssentFormAssent assent) {
            this.assent = assent;
            return this;
        }

        public Builder availability(boolean availability) {
            this.availability = availability;
            return this;
        }

        /**
         * Copies all nine values into a new form on each call, and the builder is not reset.
         * Changing a builder field later does not change a form already built. The assent object,
         * however, is shared by reference.
         */
        public EntityMfoAssentForm build() {
            EntityMfoAssentForm entityMfoAssentForm = new EntityMfoAssentForm();
            entityMfoAssentForm.setModalId(modalId);
            entityMfoAssentForm.setTitle(title);
            entityMfoAssentForm.setHint(hint);
            entityMfoAssentForm.setAssent(assent);
            entityMfoAssentForm.setButtonText(buttonText);
            entityMfoAssentForm.setAltButtonText(altButtonText);
            entityMfoAssentForm.setCloseButton(closeButton);
            entityMfoAssentForm.setAvailability(availability);
            entityMfoAssentForm.setCloseModal(closeModal);
            return entityMfoAssentForm;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder closeButton(boolean closeButton) {
            this.closeButton = closeButton;
            return this;
        }

        public Builder closeModal(boolean closeModal) {
            this.closeModal = closeModal;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder modalId(String modalId) {
            this.modalId = modalId;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }
    }
}
