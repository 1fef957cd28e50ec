/*
 * Holds a bill's PDF URL and its button caption. They are set either through the setters or
 * through the nested Builder. The Builder collects both values and copies them into a new instance
 * in build(), so each build() call yields a separate object. Later builder changes don't affect
 * bills already built.
 */
package ru.ralrovik.mlk.logic.entities.payment_history;

public class EntityPaymentHistoryBill {

    private String pdfUrl;
    private String buttonText;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * The Builder may be reused: its values stay set between build() calls.
     */
    public static final class Builder {

        private String pdfUrl;
        private String buttonText;

        private Builder() {
        }

        public static Builder anEntityPaymentHistoryBill() {
            return new Builder();
        }

        public Builder pdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
            return this;
        }

        public Builder buttonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public EntityPaymentHistoryBill build() {
            EntityPaymentHistoryBill entityPaymentHistoryBill = new EntityPaymentHistoryBill();
            entityPaymentHistoryBill.setPdfUrl(pdfUrl);
            entityPaymentHistoryBill.setButtonText(buttonText);
            return entityPaymentHistoryBill;
        }
    }
}
