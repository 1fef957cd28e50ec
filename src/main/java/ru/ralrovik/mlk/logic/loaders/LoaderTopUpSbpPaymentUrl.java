/*
 * Requests an SBP payment link as a single data call of type "top_up_sbp_payment_check". The
 * amount, msisdn and quickPay values are passed as named string arguments. prepare copies the
 * reply's QR url, id and image url into an EntityTopupSbpPaymentUrl through its builder.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityTopupSbpPaymentUrl;
import ru.ralrovik.mlk.storage.data.entities.DataEntityTopupSbpPaymentUrl;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderTopUpSbpPaymentUrl extends BaseLoaderDataApiSingle<DataEntityTopupSbpPaymentUrl, EntityTopupSbpPaymentUrl> {

    public LoaderTopUpSbpPaymentUrl() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * These setters store named arguments for the data call and return this, so they can be
     * chained before loading.
     */
    public LoaderTopUpSbpPaymentUrl setAmount(String amount) {
        setArg("amount", amount);
        return this;
    }

    public LoaderTopUpSbpPaymentUrl setMsisdn(String msisdn) {
        setArg("msisdn", msisdn);
        return this;
    }

    public LoaderTopUpSbpPaymentUrl setQuickPay(boolean quickPay) {
        // The boolean is sent as the text "true" or "false" because arguments are strings.
        setArg("quickPay", String.valueOf(quickPay));
        return this;
    }

    @Override
    protected String dataType() {
        return "top_up_sbp_payment_check";
    }

    @Override
    protected EntityTopupSbpPaymentUrl prepare(DataEntityTopupSbpPaymentUrl data) {
        // The three QR fields are copied without change.
        return EntityTopupSbpPaymentUrl.Builder.anEntityTopupSbpPaymentUrl()
                .qrUrl(data.getQrUrl())
                .qrId(data.getQrId())
                .qrImageUrl(data.getQrImageUrl())
                .build();
    }
}
