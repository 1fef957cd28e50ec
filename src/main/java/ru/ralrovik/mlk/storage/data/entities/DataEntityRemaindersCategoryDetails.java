/*
 * Describes one remainder entry, which can nest further entries of the same type in subRemainders
 * to form a tree. Strings and value objects each have a getter, a setter and a presence check. The
 * two Boolean flags are stored nullable, and their getters turn null into false, so callers never
 * get null from isUnlim or isEndless. scaleColouring keeps unset apart from false through
 * hasScaleColouring, while getScaleColouring reads through the inherited boolean helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityRemaindersCategoryDetails extends DataEntityApiResponse {

    private String packName;
    private String discountName;
    private String discountDirection;
    private String subCategoryRemainder;
    /**
     * Stored as a nullable Boolean, so an unset flag differs from an explicit false in storage;
     * the getter hides that difference.
     */
    private Boolean isUnlim;
    private Boolean isEndless;
    private String dateTo;
    private DataEntityRemaindersValue totalValue;
    private DataEntityRemaindersValue availableValue;
    private DataEntityRemaindersValue interestValue;
    private DataEntityRemaindersValue subRemaindersCount;
    /**
     * Each element can hold its own subRemainders, so code that walks them recurses until
     * hasSubRemainders is false.
     */
    private List<DataEntityRemaindersCategoryDetails> subRemainders;
    private Boolean scaleColouring;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public boolean hasPackName() {
        return hasStringValue(packName);
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public String getDiscountDirection() {
        return discountDirection;
    }

    public void setDiscountDirection(String discountDirection) {
        this.discountDirection = discountDirection;
    }

    public boolean hasDiscountDirection() {
        return hasStringValue(discountDirection);
    }

    public String getSubCategoryRemainder() {
        return subCategoryRemainder;
    }

    public void setSubCategoryRemainder(String subCategoryRemainder) {
        this.subCategoryRemainder = subCategoryRemainder;
    }

    public boolean hasSubCategoryRemainder() {
        return hasStringValue(subCategoryRemainder);
    }

    /**
     * Returns true only for a stored TRUE. Null gives false because the null test short-circuits
     * before unboxing, and FALSE gives false, so the Boolean result is never null.
     */
    public Boolean isUnlim() {
        return isUnlim != null && isUnlim;
    }

    public void setUnlim(Boolean isUnlim) {
        this.isUnlim = isUnlim;
    }

    /**
     * Folds null the same way as isUnlim: after setEndless(null), isEndless() yields false with no
     * NullPointerException, because the null test runs first.
     */
    public Boolean isEndless() {
        return isEndless != null && isEndless;
    }

    public void setEndless(Boolean isEndless) {
        this.isEndless = isEndless;
    }

    public String getDateTo() {
        return dateTo;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public boolean hasDateTo() {
        return hasStringValue(dateTo);
    }

    public DataEntityRemaindersValue getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(DataEntityRemaindersValue totalValue) {
        this.totalValue = totalValue;
    }

    /**
     * Value objects use a null test; their contents are not inspected.
     */
    public boolean hasTotalValue() {
        return totalValue != null;
    }

    public DataEntityRemaindersValue getAvailableValue() {
        return availableValue;
    }

    public void setAvailableValue(DataEntityRemaindersValue availableValue) {
        this.availableValue = availableValue;
    }

    public boolean hasAvailableValue() {
        return availableValue != null;
    }

    public DataEntityRemaindersValue getInterestValue() {
        return interestValue;
    }

    public void setInterestValue(DataEntityRemaindersValue interestValue) {
        this.interestValue = interestValue;
    }

    public boolean hasInterestValue() {
        return interestValue != null;
    }

    public List<DataEntityRemaindersCategoryDetails> getSubRemainders() {
        return subRemainders;
    }

    public void setSubRemainders(List<DataEntityRemaindersCategoryDetails> subRemainders) {
        this.subRemainders = subRemainders;
    }

    public boolean hasSubRemainders() {
        return hasListValue(subRemainders);
    }

    /**
     * A count wrapped in the same value type as the amounts, not an int, and never computed from
     * the size of subRemainders.
     */
    public DataEntityRemaindersValue getSubRemaindersCount() {
        return subRemaindersCount;
    }

    public void setSubRemaindersCount(DataEntityRemaindersValue subRemaindersCount) {
        this.subRemaindersCount = subRemaindersCount;
    }

    public boolean hasSubremaindersCount() {
        return subRemaindersCount != null;
    }

    public void setScaleColouring(Boolean scaleColouring) {
        this.scaleColouring = scaleColouring;
    }

    /**
     * Reads through the inherited boolean helper and returns a primitive even when scaleColouring
     * is null; use hasScaleColouring to tell unset from set.
     */
    public boolean getScaleColouring() {
        return hasBooleanValue(scaleColouring);
    }

    public boolean hasScaleColouring() {
        return scaleColouring != null;
    }
}
