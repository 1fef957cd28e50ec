/*
 * Holds the additional number items along with a count and two flags, exposed through getters
 * only.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityWidgetShelfAppAdditionalNumbers extends BaseEntity {

    private List<DataEntityWidgetShelfAppAdditionalNumberItem> additionalNumbersList;
    private int countAdditionalNumbers;
    /**
     * This flag is separate from the wrapper's hasAdditionalNumbers, which only checks that this
     * object exists, so a non-null block can still carry false here.
     */
    private boolean hasAdditionalNumbers;
    /**
     * Defaults to true, so an instance whose data never sets it reports that the maximum has been
     * reached.
     */
    private boolean maxNumbers = true;

    public List<DataEntityWidgetShelfAppAdditionalNumberItem> getAdditionalNumbersList() {
        return additionalNumbersList;
    }

    public int getCountAdditionalNumbers() {
        return countAdditionalNumbers;
    }

    public boolean hasAdditionalNumbers() {
        return hasAdditionalNumbers;
    }

    public boolean hasAdditionalNumbersList() {
        return hasListValue(additionalNumbersList);
    }

    public boolean isMaxNumbers() {
        return maxNumbers;
    }
}
