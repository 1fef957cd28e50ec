/*
 * Requests an SBP payment link of type "top_up_sbp_payment_url" for a payment that starts from a
 * notification. Amount, msisdn, notification id and tracking signature are passed as named string
 * arguments. prepare moves the reply's QR fields into an EntityTopupSbpPushPaymentUrl.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpPushPaymentUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpPushPaymentUrl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTopUpSbpPushPaymentUrl extends BaseLoaderDataApiSingle<DataEntityTopupSbpPushPaymentUrl, EntityTopupSbpPushPaymentUrl> {

    public LoaderTopUpSbpPushPaymentUrl() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Each setter stores one named argument and returns this, so all four can be chained before
     * loading.
     */
    public LoaderTopUpSbpPushPaymentUrl setAmount(String amount) {
        setArg("amount", amount);
        return this;
    }

    public LoaderTopUpSbpPushPaymentUrl setMsisdn(String msisdn) {
        setArg("msisdn", msisdn);
        return this;
    }

    public LoaderTopUpSbpPushPaymentUrl setNotificationId(String notificationId) {
        setArg("notificationId", notificationId);
        return this;
    }

    public LoaderTopUpSbpPushPaymentUrl setTrackSignature(String trackSignature) {
        setArg("trackSignature", trackSignature);
        return this;
    }

    @Override
    protected String dataType() {
        return "top_up_sbp_payment_url";
    }

    @Override
    protected EntityTopupSbpPushPaymentUrl prepare(DataEntityTopupSbpPushPaymentUrl data) {
        // The QR fields are renamed here: qrUrl becomes the payment url, qrImageUrl the payment
        // image url and qrId the payment id.
        EntityTopupSbpPushPaymentUrl entity = new EntityTopupSbpPushPaymentUrl();
        entity.setPaymentUrl(data.getQrUrl());
        entity.setPaymentImageUrl(data.getQrImageUrl());
        entity.setPaymentId(data.getQrId());
        return entity;
    }
}
