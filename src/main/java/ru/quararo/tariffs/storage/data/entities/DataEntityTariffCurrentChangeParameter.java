package ru.quararo.tariffs.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One option change sent for the current tariff: the option id and its operation (ADD or DELETE).
 */
public class DataEntityTariffCurrentChangeParameter extends BaseEntity {

    private String optionId;
    private String operationType;

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
