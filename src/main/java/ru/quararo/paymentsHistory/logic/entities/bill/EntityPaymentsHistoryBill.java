/*
 * Holds what is needed to offer a bill: a PDF link and the text for the button that opens it.
 * Instances are built through the nested Builder, which the adapter uses once it has checked that
 * both values are non-empty.
 */
package ru.quararo.paymentsHistory.logic.entities.bill;

public class EntityPaymentsHistoryBill {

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
     * A private constructor makes anEntityPaymentHistoryBill the only entry point. Its setters
     * return the builder itself, so calls can be chained.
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

        /**
         * Copies the values held at call time into a new instance, so the same builder can produce
         * several independent bills.
         */
        public EntityPaymentsHistoryBill build() {
            EntityPaymentsHistoryBill entityPaymentHistoryBill = new EntityPaymentsHistoryBill();
            entityPaymentHistoryBill.setPdfUrl(pdfUrl);
            entityPaymentHistoryBill.setButtonText(buttonText);
            return entityPaymentHistoryBill;
        }
    }
}
