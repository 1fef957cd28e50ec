/*
 * Describes one remainder line in a category response: available, total and interest values,
 * unlimited and endless flags, text such as pack name and end date, and a list of child details of
 * the same type, so entries can nest to any depth. The presence checks for value objects test only
 * for null, while string and list presence goes through the base-class helpers. The Boolean flags
 * are read null-safely.
 */
package ru.quararo.remainders.storage.data.entities.category;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;
import ru.quararo.remainders.storage.data.entities.DataEntityRemaindersValue;

public class DataEntityRemaindersCategoryDetails extends DataEntityApiResponse {

    private DataEntityRemaindersValue availableValue;
    private DataEntityRemaindersValue totalValue;
    private DataEntityRemaindersValue interestValue;
    /**
     * Count of children, kept as its own value object separate from the subRemainders list rather
     * than worked out from that list's size.
     */
    private DataEntityRemaindersValue subRemaindersCount;
    private Boolean isUnlim;
    private Boolean isEndless;
    private String packName;
    private String dateTo;
    private String subCategoryRemainder;
    private String discountName;
    private String discountDirection;
    /**
     * Children of the same type; each child may carry its own subRemainders, so code walking this
     * list has to recurse to reach every level.
     */
    private List<DataEntityRemaindersCategoryDetails> subRemainders;

    private Boolean scaleColouring;

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public String getDateTo() {
        return dateTo;
    }

    public String getDiscountDirection() {
        return discountDirection;
    }

    public String getDiscountName() {
        return discountName;
    }

    public DataEntityRemaindersValue getInterestValue() {
        return interestValue;
    }

    public String getPackName() {
        return packName;
    }

    /**
     * Returns the base helper's verdict on the field rather than the raw Boolean, unlike
     * hasScaleColouring, which is true for any non-null value, even false.
     */
    public boolean getScaleColouring() {
        return hasBooleanValue(scaleColouring);
    }

    public String getSubCategoryRemainder() {
        return subCategoryRemainder;
    }

    public List<DataEntityRemaindersCategoryDetails> getSubRemainders() {
        return subRemainders;
    }

    public DataEntityRemaindersValue getSubRemaindersCount() {
        return subRemaindersCount;
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }

    public boolean hasDiscountDirection() {
        return hasStringValue(discountDirection);
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public boolean hasPackName() {
        return hasStringValue(packName);
    }

    public boolean hasScaleColouring() {
        return scaleColouring != null;
    }

    public boolean hasSubCategoryRemainder() {
        return hasStringValue(subCategoryRemainder);
    }

    public boolean hasSubRemainders() {
        return hasListValue(subRemainders);
    }

    public boolean hasSubremaindersCount() {
        return subRemaindersCount != null;
    }

    public boolean hasTotalValue() {
        return totalValue != null;
    }

    /**
     * A null flag reads as false, so the returned Boolean is never null although its type allows
     * it, and it is true only when the field holds true.
     */
    public Boolean isEndless() {
        return isEndless != null && isEndless;
    }

    /**
     * Same null-as-false rule as isEndless, applied to the isUnlim field.
     */
    public Boolean isUnlim() {
        return isUnlim != null && isUnlim;
    }

    public void setAvailableValue(DataEntityRemaindersValue availableValue) {
        this.availableValue = availableValue;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setDiscountDirection(String discountDirection) {
        this.discountDirection = discountDirection;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    /**
     * Writes the isEndless field; because isEndless() checks for null, a null stored here reads
     * back as false.
     */
    public void setEndless(Boolean endless) {
        isEndless = endless;
    }

    public void setInterestValue(DataEntityRemaindersValue interestValue) {
        this.interestValue = interestValue;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setScaleColouring(Boolean scaleColouring) {
        this.scaleColouring = scaleColouring;
    }

    public void setSubCategoryRemainder(String subCategoryRemainder) {
        this.subCategoryRemainder = subCategoryRemainder;
    }

    public void setSubRemainders(List<DataEntityRemaindersCategoryDetails> subRemainders) {
        this.subRemainders = subRemainders;
    }

    public void setSubRemaindersCount(DataEntityRemaindersValue subRemaindersCount) {
        this.subRemaindersCount = subRemaindersCount;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }

    public void setUnlim(Boolean unlim) {
        isUnlim = unlim;
    }
}
