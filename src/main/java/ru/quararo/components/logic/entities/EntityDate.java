/*
 * Immutable holder of one date: the Date value plus its ready-made text forms, all set once by the
 * constructor and returned unchanged by same-named accessors.
 */
package ru.quararo.components.logic.entities;

import java.util.Date;

/**
 * One date in the forms FormatterDate prepares; original is null when it was built from a Date.
 */
public class EntityDate {
    private final String original;
    private final Date date;
    private final String ddMMyyyy;
    private final String ddMMyy;
    private final String dative;
    private final String dateTime;
    private final String time;

    /**
     * Stores each argument as given, with no checks or copies. Because java.util.Date is mutable
     * and the reference is kept, a caller that later changes that Date also changes what date()
     * returns.
     */
    public EntityDate(String original, Date date, String ddMMyyyy, String ddMMyy, String dative, String dateTime, String time) {
        this.original = original;
        this.date = date;
        this.ddMMyyyy = ddMMyyyy;
        this.ddMMyy = ddMMyy;
        this.dative = dative;
        this.dateTime = dateTime;
        this.time = time;
    }

    public String original() {
        return original;
    }

    public Date date() {
        return date;
    }

    public String ddMMyyyy() {
        return ddMMyyyy;
    }

    public String ddMMyy() {
        return ddMMyy;
    }

    public String dative() {
        return dative;
    }

    public String dateTime() {
        return dateTime;
    }

    public String time() {
        return time;
    }
}
