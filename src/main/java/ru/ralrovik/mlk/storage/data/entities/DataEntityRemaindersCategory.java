/*
 * Remainders category response: an aggregate name plus groups of remainder entries, with the
 * groups typed from the imported remainders category package.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.remainders.storage.data.entities.category.DataEntityRemaindersCategoryGroup;

public class DataEntityRemaindersCategory extends DataEntityApiResponse {

    /**
     * Exposed through getName, setName and hasName, so code reading the name never refers to
     * aggregateName.
     */
    private String aggregateName;
    private List<DataEntityRemaindersCategoryGroup> remainders;

    public String getName() {
        return aggregateName;
    }

    public void setName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public boolean hasName() {
        return hasStringValue(aggregateName);
    }

    public List<DataEntityRemaindersCategoryGroup> getRemainders() {
        return remainders;
    }

    public void setRemainders(List<DataEntityRemaindersCategoryGroup> remainders) {
        this.remainders = remainders;
    }

    /**
     * Uses the inherited list helper on the groups, not a null test.
     */
    public boolean hasRemainders() {
        return hasListValue(remainders);
    }
}
