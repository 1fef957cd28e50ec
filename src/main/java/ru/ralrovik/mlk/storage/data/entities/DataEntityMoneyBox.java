/*
 * Response for the money-box screen: a description link and a list of DataEntityMoneyBoxRemainder
 * entries, each of which holds its own offer groups. The class has no setters, so its fields can
 * only be read through this class.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityMoneyBox extends DataEntityApiResponse {

    private String descriptionLink;
    private List<DataEntityMoneyBoxRemainder> moneyboxRemainders;

    public String getDescriptionLink() {
        return descriptionLink;
    }

    public List<DataEntityMoneyBoxRemainder> getMoneyboxRemainders() {
        return moneyboxRemainders;
    }

    public boolean hasDescriptionLink() {
        return hasStringValue(descriptionLink);
    }

    public boolean hasMoneyboxRemainders() {
        return hasListValue(moneyboxRemainders);
    }
}
