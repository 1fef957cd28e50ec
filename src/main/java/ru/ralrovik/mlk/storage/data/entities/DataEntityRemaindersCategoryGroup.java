/*
 * Groups remainder entries under a subcategory name. The list field is remainderDetails, but its
 * accessors are named getRemainders and setRemainders. Entries use the imported details type from
 * the remainders category package, which takes precedence over the same-named class in this
 * package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategory;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategoryDetails;

public class DataEntityRemaindersCategoryGroup extends DataEntityApiResponse {

    private String subCategory;
    private List<DataEntityRemaindersCategoryDetails> remainderDetails;

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public boolean hasSubCategory() {
        return hasStringValue(subCategory);
    }

    public List<DataEntityRemaindersCategoryDetails> getRemainders() {
        return remainderDetails;
    }

    public void setRemainders(List<DataEntityRemaindersCategoryDetails> remainderDetails) {
        this.remainderDetails = remainderDetails;
    }

    /**
     * Delegates to the inherited list helper on remainderDetails.
     */
    public boolean hasRemainders() {
        return hasListValue(remainderDetails);
    }
}
