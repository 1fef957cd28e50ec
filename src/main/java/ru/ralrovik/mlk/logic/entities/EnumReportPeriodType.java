package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention drops this at compile time, so only the two string constants remain.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EnumReportPeriodType {
    String STANDARD = "STANDARD";
    String CUSTOM = "CUSTOM";
}
