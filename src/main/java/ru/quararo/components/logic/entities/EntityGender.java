package ru.quararo.components.logic.entities;

public class EntityGender implements Entity {

    private String code;
    /**
     * The field called name holds the value exposed as getNameRes and setNameRes. hasName tests
     * this same Integer for null.
     */
    private Integer name;

    public EntityGender(String code, Integer nameRes) {
        setCode(code);
        setNameRes(nameRes);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean hasCode() {
        return hasStringValue(code);
    }

    public Integer getNameRes() {
        return name;
    }

    public void setNameRes(Integer name) {
        this.name = name;
    }

    public boolean hasName() {
        return name != null;
    }
}
