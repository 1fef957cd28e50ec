/*
 * A mutable holder for one threshold field of the autopayment limits, with a title, a hint, a
 * default-name hint and a numeric type, exposed through plain getters and setters so it can travel
 * as an Entity.
 */
package ru.ralrovik.mlk.logic.entities.autopayments.limits;

import ru.quararo.components.logic.entities.Entity;

public class EntityAutopaymentsLimitsThresholdField implements Entity {

    private String titleThreshold;
    private String hintThreshold;
    private String hintNameDefault;
    /**
     * Boxed Integer, so the type stays null until a setter assigns it.
     */
    private Integer type;

    public String getTitleThreshold() {
        return titleThreshold;
    }

    public void setTitleThreshold(String titleThreshold) {
        this.titleThreshold = titleThreshold;
    }

    public String getHintThreshold() {
        return hintThreshold;
    }

    public void setHintThreshold(String hintThreshold) {
        this.hintThreshold = hintThreshold;
    }

    public String getHintNameDefault() {
        return hintNameDefault;
    }

    public void setHintNameDefault(String hintNameDefault) {
        this.hintNameDefault = hintNameDefault;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
