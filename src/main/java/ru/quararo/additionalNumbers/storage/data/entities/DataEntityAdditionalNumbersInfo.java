/*
 * Bundles the parameter block for additional numbers, a list of FAQ entries and a flag for whether
 * that FAQ is collapsed, on a DataEntityApiResponse. The block and the flag are tested against
 * null, the FAQ list through the inherited hasListValue.
 */
package ru.quararo.additionalNumbers.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityAdditionalNumbersInfo extends DataEntityApiResponse {

    private DataEntityAdditionalNumbersInfoParams additionalNumberInfo;
    private List<DataEntityAdditionalNumbersInfoFaq> faq;
    /**
     * Boxed so an unset value stays null rather than false; isFaqCollapsed returns the Boolean as
     * is, so unboxing it into a boolean without first checking hasFaqCollapsed throws
     * NullPointerException when unset.
     */
    private Boolean faqCollapsed;

    public DataEntityAdditionalNumbersInfoParams getAdditionalNumberInfo() {
        return additionalNumberInfo;
    }

    public List<DataEntityAdditionalNumbersInfoFaq> getFaq() {
        return faq;
    }

    public Boolean isFaqCollapsed() {
        return faqCollapsed;
    }

    public boolean hasAdditionalNumberInfo() {
        return additionalNumberInfo != null;
    }

    public boolean hasFaq() {
        return hasListValue(faq);
    }

    public boolean hasFaqCollapsed() {
        return faqCollapsed != null;
    }

    public void setAdditionalNumberInfo(DataEntityAdditionalNumbersInfoParams additionalNumberInfo) {
        this.additionalNumberInfo = additionalNumberInfo;
    }

    public void setFaq(List<DataEntityAdditionalNumbersInfoFaq> faq) {
        this.faq = faq;
    }

    public void setFaqCollapsed(Boolean faqCollapsed) {
        this.faqCollapsed = faqCollapsed;
    }
}
