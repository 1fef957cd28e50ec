package ru.quararo.components.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One field the server rejected: the parameter's name and why.
 */
public class DataEntityApiValidation extends BaseEntity {
    private String parameter;
    private String message;

    public String getParameter() {
        return parameter;
    }

    public String getMessage() {
        return message;
    }
}
