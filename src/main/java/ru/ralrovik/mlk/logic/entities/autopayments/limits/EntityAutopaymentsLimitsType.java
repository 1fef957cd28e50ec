/*
 * Describes one limit type option by its title and a type string, with a flag marking whether it
 * is the first option.
 */
package ru.ralrovik.mlk.logic.entities.autopayments.limits;

import ru.quararo.components.logic.entities.Entity;

public class EntityAutopaymentsLimitsType implements Entity {
    private String title;
    private String type;
    /**
     * A primitive boolean, so an option is not first (false) until setFirst(true) is called.
     */
    private boolean first;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isFirst() {
        return first;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
