/*
 * Wraps category data and carries a category's name, its numbers, a price and a plural-form type,
 * each set separately after construction. Any field may be null until its setter runs, so callers
 * use the has-methods before reading. EntitySimNumberInfo extends this class to add a phone, so
 * the same fields also describe a single chosen number.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.quararo.components.logic.entities.EntityWrapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySimNumberCategoryInfo;

public class EntitySimNumberCategoryInfo extends EntityWrapper<DataEntitySimNumberCategoryInfo> {

    private String categoryName;
    private List<EntitySimNumber> numberList;
    private EntityMoney priceMoney;
    private EntityStringPlurals typeEntity;

    public EntitySimNumberCategoryInfo(DataEntitySimNumberCategoryInfo dataEntity) {
        super(dataEntity);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<EntitySimNumber> getNumberList() {
        return numberList;
    }

    public EntityMoney getPriceMoney() {
        return priceMoney;
    }

    public EntityStringPlurals getTypeEntity() {
        return typeEntity;
    }

    /**
     * String and list presence go through inherited helpers rather than plain null checks.
     */
    public boolean hasCategoryName() {
        return hasStringValue(categoryName);
    }

    public boolean hasNumberList() {
        return hasListValue(numberList);
    }

    public boolean hasPriceMoney() {
        return priceMoney != null;
    }

    /**
     * Needs both a non-null object and its own hasData to report content, unlike hasPriceMoney,
     * which only checks for null.
     */
    public boolean hasTypeEntity() {
        return typeEntity != null && typeEntity.hasData();
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setNumberList(List<EntitySimNumber> numberList) {
        this.numberList = numberList;
    }

    public void setPriceMoney(EntityMoney priceMoney) {
        this.priceMoney = priceMoney;
    }

    public void setTypeEntity(EntityStringPlurals typeEntity) {
        this.typeEntity = typeEntity;
    }
}
