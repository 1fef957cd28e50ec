/*
 * Describes one counter-offer as a tariff showcase, built wholly by the parent constructor,
 * extended with a title, button text, counter-offer id, a list of additional options and the
 * product offerings it covers. The counter-offer id and the offerings list have the same types as
 * the two values a DataEntityTariffCounterOfferActivationRequest is built from.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcase;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffConfig;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanCharges;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffRatePlanParamGroup;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffShowcaseGroup;

public class DataEntityTariffCounterOffer extends DataEntityTariffShowcase {

    private List<DataEntityTariffAdditionalOption> additionalOptionGroup;

    private String buttonText;

    private String counterOfferId;

    private List<DataEntityTariffProductOffersId> productOfferings;

    private String title;

    /**
     * Forwards only the showcase data to the parent; every counter-offer field starts as null, and
     * of these only productOfferings and title can be assigned afterwards through this class.
     */
    public DataEntityTariffCounterOffer(String id,
                                        String name,
                                        List<DataEntityTariffRatePlanParamGroup> paramsGroups,
                                        DataEntityTariffShowcaseGroup purchaseInfoGroup,
                                        DataEntityTariffShowcaseGroup showcaseGroup,
                                        DataEntityTariffConfig showcaseTariffConfig,
                                        DataEntityTariffRatePlanCharges showcaseCharges) {
        super(id, name, paramsGroups, purchaseInfoGroup, showcaseGroup, showcaseTariffConfig, showcaseCharges);
    }

    public List<DataEntityTariffAdditionalOption> getAdditionalOptionGroup() {
        return additionalOptionGroup;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getCounterOfferId() {
        return counterOfferId;
    }

    public List<DataEntityTariffProductOffersId> getProductOfferings() {
        return productOfferings;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Goes through the inherited hasListValue check, so callers can test the options list here
     * instead of reading a getter that may return null.
     */
    public boolean hasAdditionalOptionGroup() {
        return hasListValue(additionalOptionGroup);
    }

    public void setProductOfferings(List<DataEntityTariffProductOffersId> productOfferings) {
        this.productOfferings = productOfferings;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
