/*
 * Holds an additional-number info response: a parameters object, an optional collapse flag for the
 * FAQ and the FAQ entries, with a getter, a setter and a presence check for each.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfoParams;
import ru.quararo.additionalNumbers.storage.data.entities.DataEntityAdditionalNumbersInfoFaq;

public class DataEntityAdditionalNumbersInfo extends DataEntityApiResponse {

    private DataEntityAdditionalNumbersInfoParams additionalNumberInfo;
    /**
     * Boxed Boolean, so it has three states; isFaqCollapsed can return null, so check
     * hasFaqCollapsed before unboxing, or a NullPointerException follows.
     */
    private Boolean faqCollapsed;
    private List<DataEntityAdditionalNumbersInfoFaq> faq;

    public DataEntityAdditionalNumbersInfoParams getAdditionalNumberInfo() { return additionalNumberInfo; }
    public void setAdditionalNumberInfo(DataEntityAdditionalNumbersInfoParams additionalNumberInfo) { this.additionalNumberInfo = additionalNumberInfo; }
    /**
     * Null check only, so an empty parameters object still counts as present.
     */
    public boolean hasAdditionalNumberInfo() { return additionalNumberInfo != null; }

    public Boolean isFaqCollapsed() { return faqCollapsed; }
    public void setFaqCollapsed(Boolean faqCollapsed) { this.faqCollapsed = faqCollapsed; }
    public boolean hasFaqCollapsed() { return faqCollapsed != null; }

    public List<DataEntityAdditionalNumbersInfoFaq> getFaq() { return faq; }
    public void setFaq(List<DataEntityAdditionalNumbersInfoFaq> faq) { this.faq = faq; }
    public boolean hasFaq() { return hasListValue(faq); }

}
