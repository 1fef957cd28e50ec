/*
 * Loads loyalty subscriptions and flattens them into one list of display rows. load asks
 * DataLoyalty for the subscriptions and hands the result to prepare, or reports the error message.
 * prepare makes one row per offer, and only the first row of each subscription carries the
 * formatted subscription info as a header. formatSubscriptionInfo builds the link, the dated label
 * and the price from whichever info fields are present.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltySubscriptionInfo;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltySubscriptionOffer;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySubscription;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltySubscriptionInfo;

public class LoaderLoyaltySubscriptionOffers extends LoaderLoyaltyOffersListBase<List<EntityLoyaltySubscriptionOffer>> {

    /**
     * Example: a subscription with three offers gives three rows, the first with the header and
     * all three with their offers. A subscription with info but no offers gives one header-only
     * row.
     */
    private List<EntityLoyaltySubscriptionOffer> prepare(List<DataEntityLoyaltySubscription> dataSubscriptions) {
        List<EntityLoyaltySubscriptionOffer> entitySubscriptions = new ArrayList<>();

        for (DataEntityLoyaltySubscription dataSubscription : dataSubscriptions) {
            // Subscriptions without info add no rows at all, even when they have offers.
            if (dataSubscription.hasSubscriptionInfo()) {
                if (dataSubscription.hasOffers()) {
                    for (int i = 0; i < dataSubscription.getOffers().size(); i++) {

                        // i == 0 marks the first row, so the header appears once above that
                        // subscription's offers.
                        EntityLoyaltySubscriptionOffer offer = prepareSubscription(dataSubscription, i == 0);
                        DataEntityLoyaltyOffer dataOffer = dataSubscription.getOffers().get(i);
                        // A null entry in the offers list still yields a row, just without an
                        // offer entity.
                        if (dataOffer != null) {
                            offer.setEntityOffer(prepareOffer(dataOffer));
                        }

                        entitySubscriptions.add(offer);
                    }
                } else {
                    entitySubscriptions.add(prepareSubscription(dataSubscription, true));
                }
            }
        }

        return entitySubscriptions;
    }

    private EntityLoyaltySubscriptionOffer prepareSubscription(DataEntityLoyaltySubscription dataSubscription, boolean isHeader) {
        EntityLoyaltySubscriptionOffer entityOffer = new EntityLoyaltySubscriptionOffer();
        if (isHeader) {
            DataEntityLoyaltySubscriptionInfo dataInfo = dataSubscription.getSubscriptionInfo();
            EntityLoyaltySubscriptionInfo entityInfo = formatSubscriptionInfo(dataInfo);
            // Comparing from the literal side keeps a null status from throwing; any status other
            // than "1" counts as not subscribed.
            entityInfo.setSubscribed("1".equals(dataInfo.getAdvancedStatus()));
            // The title is copied as it is, even when it is null or empty, unlike the fields
            // handled in formatSubscriptionInfo.
            entityInfo.setTitle(dataInfo.getOptionName());
            entityOffer.setSubscriptionInfo(entityInfo);
        }

        return entityOffer;
    }

    @Override
    protected String dataType() {
        return "loyalty_subscription_offers";
    }

    public EntityLoyaltySubscriptionInfo formatSubscriptionInfo(DataEntityLoyaltySubscriptionInfo info) {
        EntityLoyaltySubscriptionInfo formatted = new EntityLoyaltySubscriptionInfo();

        // Each output field is set only when its source has content, so the others stay at their
        // defaults.
        if (info.hasOptionId()) {
            formatted.setUrl(formatter().formatUrl(info.getOptionId()));
        }
        if (info.hasOperDate()) {
            // Wraps the formatted date in a string resource so the caption and the date are
            // combined when the text is resolved.
            formatted.setDateFormatted(new EntityString(
                    R.string.loyalty_subscription_offers_date,
                    formatter().formatOperDate(info.getOperDate()))
            );
        }
        if (info.hasFees()) {
            formatted.setPrice(formatter().formatFees(info.getFees()));
        }

        return formatted;
    }

    @Override
    protected void load() {
        // The disposer is handed to the request with the callback. Exactly one of data or error is
        // called for each result.
        DataLoyalty.subscriptionOffers(disposer, result -> {
            if (result.hasValue()) {
                data(prepare(result.value));
            } else {
                error(result.getErrorMessage());
            }
        });
    }
}
