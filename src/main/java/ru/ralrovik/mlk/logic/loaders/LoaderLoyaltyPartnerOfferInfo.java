/*
 * Loads the details of one partner offer, keyed by the offer id placed in the request arguments.
 * prepare then fills the response's display fields: a special flag, HTML spannables for partner
 * name and description, and formatted start and end dates.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.storage.common.formatters.FormatterDate;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyPartnerOfferDetailed;
import ru.ralrovik.mlk.storage.data.formatters.DataFormatterHtml;

public class LoaderLoyaltyPartnerOfferInfo extends BaseLoaderDataApiSingle<DataEntityLoyaltyPartnerOfferDetailed, DataEntityLoyaltyPartnerOfferDetailed> {

    public LoaderLoyaltyPartnerOfferInfo(String offerId) {
        // The id replaces the "{offerId}" placeholder among the request arguments.
        setArg("{offerId}", offerId);
    }

    @Override
    protected String dataType() {
        return "loyalty_partner_offer_info";
    }

    public boolean isWrongOffer() {
        // True only when the error code equals "error.00" exactly; any other code, or none, gives
        // false.
        return "error.00".equals(getErrorCode());
    }

    @Override
    protected DataEntityLoyaltyPartnerOfferDetailed prepare(DataEntityLoyaltyPartnerOfferDetailed data) {

        // The comparison ignores case, so "special" also sets the flag; a missing type leaves it
        // false.
        data.setSpecial(data.hasType() && data.getType().equalsIgnoreCase("SPECIAL"));

        DataFormatterHtml htmlF = new DataFormatterHtml();

        if (data.hasPartnerName()) {
            data.setPartnerNameSpannable(htmlF.format(data.getPartnerName()));
        }
        if (data.hasDescription()) {
            data.setDescriptionSpannable(htmlF.format(data.getDescription()));
        }

        // One formatter serves both dates, and each date is set only when its raw string is
        // present.
        FormatterDate dateF = new FormatterDate().setFormat("dd.MM.yyyy HH:mm:ss");

        if (data.hasStartDate()) {
            data.setStartDateFormatted(dateF.format(data.getStartDate()));
        }

        if (data.hasEndDate()) {
            data.setEndDateFormatted(dateF.format(data.getEndDate()));
        }

        return data;
    }
}
