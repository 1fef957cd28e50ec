/*
 * Response holding an SBP payment QR code: its id, a QR URL and an image URL, all strings checked
 * through the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * The SBP payment QR code of a top-up: its id, address and image.
 */
public class DataEntityTopupSbpPaymentUrl extends DataEntityApiResponse {

    /**
     * The three values are independent, so an image URL may be present without an id.
     */
    private String qrId;
    private String qrUrl;
    private String qrImageUrl;

    public String getQrId() {
        return qrId;
    }

    public boolean hasQrId() {
        return hasStringValue(qrId);
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public boolean hasQrUrl() {
        return hasStringValue(qrUrl);
    }

    public String getQrImageUrl() {
        return qrImageUrl;
    }

    public boolean hasQrImageUrl() {
        return hasStringValue(qrImageUrl);
    }
}
