/*
 * Describes one selectable period for autopayment limits: a title, a hint and its default name,
 * separate date and time titles, and an integer type. It has plain getters and setters only, with
 * no has-methods, so callers must handle null strings themselves.
 */
package ru.ralrovik.mlk.logic.entities.autopayments.limits;

import ru.quararo.components.logic.entities.Entity;

public class EntityAutopaymentsLimitsPeriod implements Entity {

    private String title;
    private String hint;
    private String hintNameDefault;
    private String titleDate;
    private String titleTime;
    /**
     * A primitive int, so an unset type reads as 0. Nothing here limits the values it can take.
     */
    private int type;

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getHintNameDefault() {
        return hintNameDefault;
    }

    public String getTitleDate() {
        return titleDate;
    }

    public String getTitleTime() {
        return titleTime;
    }

    public int getType() {
        return type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setHintNameDefault(String hintNameDefault) {
        this.hintNameDefault = hintNameDefault;
    }

    public void setTitleDate(String titleDate) {
        this.titleDate = titleDate;
    }

    public void setTitleTime(String titleTime) {
        this.titleTime = titleTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
