/*
 * Immutable holder of one date and its ready-made string renderings, all fixed by the constructor;
 * FormatterDate builds it from a parsed string or from a Date.
 */
package ru.ralrovik.mlk.storage.common.entities;

import java.util.Date;

public class EntityDate {
    /**
     * The input string as given; null when built by FormatterDate.convert(Date).
     */
    private String original;
    private Date date;
    private String ddMMyyyy;//dd.MM.yyyy
    private String ddMMyy;//dd.MM.yy
    private String dative;//01 июля 2007г
    private String dateTime;//dd.MM.yyyy HH:mm
    private String time;//HH:mm

    /**
     * Takes values as given without checking that they describe the same moment.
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

    public Date date() {
        return date;
    }

    public String dateTime() {
        return dateTime;
    }

    public String dative() {
        return dative;
    }

    public String ddMMyy() {
        return ddMMyy;
    }

    public String ddMMyyyy() {
        return ddMMyyyy;
    }

    public String original() {
        return original;
    }

    public String time() {
        return time;
    }
}
