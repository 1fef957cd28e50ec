/*
 * Carries one offered period as read-only values; the three flags are primitive booleans, so
 * absent flags read as false.
 */
package ru.quararo.spending.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

/**
 * One period offered for a report, with its dates ("dd.MM.yyyy") and how it is shown.
 */
public class DataEntitySpendingPeriod extends BaseEntity {

    private String name;
    private String periodFrom;
    private String periodTo;
    private boolean showArrow;
    private boolean showCalendar;
    private boolean showPeriod;

    public String getName() {
        return name;
    }

    public String getPeriodFrom() {
        return periodFrom;
    }

    public String getPeriodTo() {
        return periodTo;
    }

    /**
     * True only when both dates pass hasStringValue; a period with a from date but no to date
     * gives false.
     */
    public boolean hasDates() {
        return hasStringValue(periodFrom) && hasStringValue(periodTo);
    }

    public boolean showArrow() {
        return showArrow;
    }

    public boolean showCalendar() {
        return showCalendar;
    }

    public boolean showPeriod() {
        return showPeriod;
    }
}
