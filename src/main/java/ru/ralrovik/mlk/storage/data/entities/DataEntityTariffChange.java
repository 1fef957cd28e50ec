package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffNoticeInfo;
import ru.quararo.components.storage.data.entities.DataEntityIdName;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeActivationCharge;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffChangeOption;
import ru.quararo.tariffs.storage.data.entities.DataEntityTariffControffer;

/**
 * Only textResult, offerLinkCard, textOfferLinkCard and info have setters. The other fields are
 * read-only here.
 */
public class DataEntityTariffChange extends DataEntityApiResponse {

    private String name;
    private String dateFrom;
    /**
     * Boxed so absence stays null. hasCharge is a null check, so a charge of 0 counts as present.
     */
    private Integer charge;
    private String textUpdate;

    private DataEntityTariffControffer contrOffer;

    private List<DataEntityIdName> optionList;
    private List<DataEntityIdName> disabledOptions;

    private String textResult;
    private Boolean offerLinkCard;
    private String textOfferLinkCard;

    private DataEntityTariffChangeActivationCharge activationCharge;

    /**
     * Enabled options and independently requested options are separate lists, each with its own
     * presence check.
     */
    private List<DataEntityTariffChangeOption> enableOptions;
    private List<DataEntityTariffChangeOption> independentlyRequestedOptions;

    private List<DataEntityTariffNoticeInfo> info;

    public DataEntityTariffControffer getControffer() {
        return contrOffer;
    }

    public boolean hasControffer() {
        return contrOffer != null;
    }

    public Integer getCharge() {
        return charge;
    }

    public boolean hasCharge() {
        return charge != null;
    }

    public String getDateFrom() {
        return dateFrom;
    }

    public boolean hasDateFrom() {
        return hasStringValue(dateFrom);
    }

    /**
     * Returns optionList. Its presence check is hasOptionList, not a method named after this
     * getter.
     */
    public List<DataEntityIdName> getOptions() {
        return optionList;
    }

    public boolean hasOptionList() {
        return hasListValue(optionList);
    }

    public List<DataEntityIdName> getDisabledOptions() {
        return disabledOptions;
    }

    public boolean hasDisabledOptions() {
        return hasListValue(disabledOptions);
    }

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public String getTextUpdate() {
        return textUpdate;
    }

    public boolean hasTextUpdate() {
        return hasStringValue(textUpdate);
    }

    public String getTextResult() {
        return textResult;
    }

    public void setTextResult(String textResult) {
        this.textResult = textResult;
    }

    public boolean hasTextResult() {
        return hasStringValue(textResult);
    }

    /**
     * Returns hasBooleanValue(offerLinkCard), not the field itself, so callers get that check's
     * result rather than the raw value.
     */
    public Boolean isOfferLinkCard() {
        return hasBooleanValue(offerLinkCard);
    }

    public void setOfferLinkCard(Boolean offerLinkCard) {
        this.offerLinkCard = offerLinkCard;
    }

    public String getTextOfferLinkCard() {
        return textOfferLinkCard;
    }

    public void setTextOfferLinkCard(String textOfferLinkCard) {
        this.textOfferLinkCard = textOfferLinkCard;
    }

    public boolean hasTextOfferLinkCard() {
        return hasStringValue(textOfferLinkCard);
    }

    public DataEntityTariffChangeActivationCharge getActivationCharge() {
        return activationCharge;
    }

    public boolean hasActivationCharge() {
        return activationCharge != null;
    }

    public List<DataEntityTariffChangeOption> getEnableOptions() {
        return enableOptions;
    }

    public boolean hasEnableOptions() {
        return hasListValue(enableOptions);
    }

    public List<DataEntityTariffChangeOption> getIndependentlyRequestedOptions() {
        return independentlyRequestedOptions;
    }

    public boolean hasIndependentlyRequestedOptions() {
        return hasListValue(independentlyRequestedOptions);
    }

    public List<DataEntityTariffNoticeInfo> getInfo() {
        return info;
    }

    public void setInfo(List<DataEntityTariffNoticeInfo> info) {
        this.info = info;
    }

    public boolean hasInfo() {
        return hasListValue(info);
    }
}
