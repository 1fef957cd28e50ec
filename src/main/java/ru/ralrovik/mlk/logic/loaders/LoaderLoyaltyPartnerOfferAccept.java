/*
 * Accepts a loyalty partner offer through DataLoyalty.partnerOfferAccept and delivers a URL to its
 * consumer. That URL is the personal URL from the response, or else a fallback set through
 * setDefaultUrl.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferAccept;

public class LoaderLoyaltyPartnerOfferAccept extends BaseLoaderData<String> {

    private String offerId;
    private String defaultUrl;

    public LoaderLoyaltyPartnerOfferAccept(String offerId) {
        this.offerId = offerId;
    }

    @Override
    protected String dataType() {
        return "loyalty_partner_offer_accept";
    }

    @Override
    protected void load() {
        DataLoyalty.partnerOfferAccept(offerId, disposer, result -> {
            // A result with no value or no personal URL falls back to defaultUrl, which stays null
            // unless setDefaultUrl ran before load.
            String url = result.hasValue() && ((DataEntityLoyaltyPartnerOfferAccept) result.value).hasPersonalUrl()
                    ? ((DataEntityLoyaltyPartnerOfferAccept) result.value).getPersonalUrl()
                    : defaultUrl;
            // Empty strings become null, so the consumer only has one "no URL" case to handle.
            data(TextUtils.isEmpty(url) ? null : url);
        });
    }

    public LoaderLoyaltyPartnerOfferAccept setDefaultUrl(String defaultUrl) {
        this.defaultUrl = defaultUrl;
        return this;
    }
}
