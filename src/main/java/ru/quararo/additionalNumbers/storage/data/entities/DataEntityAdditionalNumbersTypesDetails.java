package ru.quararo.additionalNumbers.storage.data.entities;

import java.util.List;

import ru.zenbeno.data.core.BaseEntity;

/**
 * A type of additional numbers that can be connected: its name, description, charges and type codes.
 */
public class DataEntityAdditionalNumbersTypesDetails extends BaseEntity {

    private String name;
    private String description;
    private String dailyCharge;
    private String oneTimeCharge;
    private List<String> types;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDailyCharge() {
        return dailyCharge;
    }

    public String getOneTimeCharge() {
        return oneTimeCharge;
    }

    public List<String> getTypes() {
        return types;
    }
}
