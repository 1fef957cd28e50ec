package ru.ralrovik.mlk.model.payment.unipay;

/**
 * What AddAutoPayment and RemoveAutoPayment send: the automatic top-up's name, target number, threshold,
 * amount and card (or its id when it is removed), with the payment PIN when the target is another number.
 * checkMode stays false: the request is carried out, not only checked.
 */
public class AutoPaymentRequestForm {

    private boolean checkMode;
    private String apsId;
    private String name;
    private String target;
    private String threshold;
    private String amount;
    private String cardId;
    private String payPin;

    public boolean getCheckMode() {
        return checkMode;
    }

    public String getApsId() {
        return apsId;
    }

    public void setApsId(String apsId) {
        this.apsId = apsId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPayPin() {
        return payPin;
    }

    public void setPayPin(String payPin) {
        this.payPin = payPin;
    }
}
