/*
 * Carries the result of a tariff change request from the API. It holds the target tariff's id,
 * name, type and charge, plus the activation charge, a counter-offer and the options to disable,
 * enable or keep. It also holds the effective date, the update and result texts, a link-card offer
 * and notice info. Most fields are read-only. Info, the link-card flag, its text and the result
 * text have setters, so code can adjust them after the response is parsed. Strings use
 * hasStringValue, lists use hasListValue, and objects and the charge use a null test.
 */
package ru.quararo.tariffs.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityTariffChange extends DataEntityApiResponse {

    private String id;
    private String name;
    /**
     * Boxed, so a missing charge stays null and hasCharge can tell it apart from zero.
     */
    private Integer charge;
    private String type;
    private DataEntityTariffChangeActivationCharge activationCharge;
    /**
     * Exposed through getControffer and hasControffer, whose spelling differs from the field name.
     */
    private DataEntityTariffControffer contrOffer;
    private List<DataEntityTariffIdName> disabledOptions;
    private List<DataEntityTariffChangeOption> independentlyRequestedOptions;
    /**
     * Read through getOptions and tested by hasOptionList; the names differ, but both use this
     * field.
     */
    private List<DataEntityTariffIdName> optionList;
    private List<DataEntityTariffChangeOption> enableOptions;
    private String dateFrom;
    private String textUpdate;
    private String textResult;
    /**
     * Boxed, so the flag can be absent as well as true or false.
     */
    private Boolean offerLinkCard;
    private String textOfferLinkCard;
    private List<DataEntityTariffNoticeInfo> info;

    public DataEntityTariffChangeActivationCharge getActivationCharge() {
        return activationCharge;
    }

    public Integer getCharge() {
        return charge;
    }

    public DataEntityTariffControffer getControffer() {
        return contrOffer;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public List<DataEntityTariffIdName> getDisabledOptions() {
        return disabledOptions;
    }

    public List<DataEntityTariffChangeOption> getEnableOptions() {
        return enableOptions;
    }

    public String getId() {
        return id;
    }

    public List<DataEntityTariffChangeOption> getIndependentlyRequestedOptions() {
        return independentlyRequestedOptions;
    }

    public List<DataEntityTariffNoticeInfo> getInfo() {
        return info;
    }

    public String getName() {
        return name;
    }

    public List<DataEntityTariffIdName> getOptions() {
        return optionList;
    }

    public String getTextOfferLinkCard() {
        return textOfferLinkCard;
    }

    public String getTextResult() {
        return textResult;
    }

    public String getTextUpdate() {
        return textUpdate;
    }

    public String getType() {
        return type;
    }

    public boolean hasActivationCharge() {
        return activationCharge != null;
    }

    public boolean hasCharge() {
        return charge != null;
    }

    public boolean hasControffer() {
        return contrOffer != null;
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    public boolean hasDisabledOptions() {
        return hasListValue(disabledOptions);
    }

    public boolean hasEnableOptions() {
        return hasListValue(enableOptions);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    public boolean hasIndependentlyRequestedOptions() {
        return hasListValue(independentlyRequestedOptions);
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean hasOptionList() {
        return hasListValue(optionList);
    }

    public boolean hasTextOfferLinkCard() {
        return hasStringValue(textOfferLinkCard);
    }

    public boolean hasTextResult() {
        return hasStringValue(textResult);
    }

    public boolean hasTextUpdate() {
        return hasStringValue(textUpdate);
    }

    public boolean hasType() {
        return hasStringValue(type);
    }

    /**
     * Returns the inherited hasBooleanValue result for the flag rather than the field itself, so a
     * null flag is reported however that helper treats it.
     */
    public Boolean isOfferLinkCard() {
        return hasBooleanValue(offerLinkCard);
    }

    public void setInfo(List<DataEntityTariffNoticeInfo> value) {
        info = value;
    }

    /**
     * Accepts null as well as true or false, since the field is boxed.
     */
    public void setOfferLinkCard(Boolean value) {
        offerLinkCard = value;
    }

    public void setTextOfferLinkCard(String value) {
        textOfferLinkCard = value;
    }

    public void setTextResult(String value) {
        textResult = value;
    }
}
