/*
 * The answer to a payment, holding an id, a status and a URL as read-only strings. Each has its
 * own hasStringValue check, so a caller can react to any subset. The status is not mapped to a
 * fixed set of values here.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Answer to a Google Pay payment.
 */
public class DataEntityGooglePayPaymentResult extends DataEntityApiResponse {

    private String paymentId;
    private String status;
    private String url;

    public String getPaymentId() {
        return paymentId;
    }

    public boolean hasPaymentId() {
        return hasStringValue(paymentId);
    }

    public String getStatus() {
        return status;
    }

    public boolean hasStatus() {
        return hasStringValue(status);
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }
}
