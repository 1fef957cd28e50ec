/*
 * Top-level entity for the category response, the value type RemaindersDataConfig registers for
 * REMAINDERS_CATEGORY: an aggregate name plus a list of category groups. getName and setName work
 * on aggregateName, so the accessor names differ from the field, and the presence checks defer to
 * base-class helpers.
 */
package ru.quararo.remainders.storage.data.entities.category;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRemaindersCategory extends DataEntityApiResponse {

    private String aggregateName;
    private List<DataEntityRemaindersCategoryGroup> remainders;

    public String getName() {
        return aggregateName;
    }

    public List<DataEntityRemaindersCategoryGroup> getRemainders() {
        return remainders;
    }

    public boolean hasName() {
        return hasStringValue(aggregateName);
    }

    public boolean hasRemainders() {
        return hasListValue(remainders);
    }

    public void setName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public void setRemainders(List<DataEntityRemaindersCategoryGroup> remainders) {
        this.remainders = remainders;
    }
}
