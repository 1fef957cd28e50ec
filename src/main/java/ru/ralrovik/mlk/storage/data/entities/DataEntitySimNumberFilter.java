/*
 * Holds the settings of a number search as four strings, each with a getter, a setter and a
 * has-check through the inherited hasStringValue. isTail reads the filter type to tell a tail
 * search from the other kinds.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * The filter of a number search: category, number type, filter type (ALL, TAIL...) and the filter text.
 */
public class DataEntitySimNumberFilter extends BaseEntity {

    private String category;
    private String numberType;
    private String filterType;
    private String filter;

    public String getCategory() {
        return category;
    }

    public boolean hasCategory() {
        return hasStringValue(category);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getNumberType() {
        return numberType;
    }

    public boolean hasNumberType() {
        return hasStringValue(numberType);
    }

    public void setNumberType(String numberType) {
        this.numberType = numberType;
    }

    public String getFilterType() {
        return filterType;
    }

    public boolean hasFilterType() {
        return hasStringValue(filterType);
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilter() {
        return filter;
    }

    public boolean hasFilter() {
        return hasStringValue(filter);
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Compares with the constant first, so a null filterType gives false rather than throwing. The
     * match is case-sensitive: "TAIL" gives true, while "tail" or "ALL" give false.
     */
    public boolean isTail() {
        return "TAIL".equals(filterType);
    }
}
