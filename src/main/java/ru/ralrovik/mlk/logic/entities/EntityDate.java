/*
 * Bundles one date as the source text, the parsed Date and several ready-made string forms.
 * Nothing is formatted here; the caller supplies all seven values. Unlike the sibling entities it
 * does not implement Entity and has no setters or has-checks.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.Date;

public class EntityDate {
    private String original;
    private Date date;
    private String ddMMyyyy;
    private String ddMMyy;
    private String dative;
    private String dateTime;
    private String time;

    /**
     * Arguments are stored as given, in this order. No null checks are made, and nothing checks
     * that the strings agree with date.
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
