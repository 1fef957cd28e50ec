/*
 * One sub-category within a category response, holding its label and a list of detail entries.
 * getRemainders, setRemainders and hasRemainders all work on the remainderDetails field, so the
 * accessor names differ from the field. The presence checks use the base-class helpers.
 */
package ru.quararo.remainders.storage.data.entities.category;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRemaindersCategoryGroup extends DataEntityApiResponse {

    private String subCategory;
    private List<DataEntityRemaindersCategoryDetails> remainderDetails;

    public List<DataEntityRemaindersCategoryDetails> getRemainders() {
        return remainderDetails;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public boolean hasRemainders() {
        return hasListValue(remainderDetails);
    }

    public boolean hasSubCategory() {
        return hasStringValue(subCategory);
    }

    public void setRemainders(List<DataEntityRemaindersCategoryDetails> remainders) {
        this.remainderDetails = remainders;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}
