/*
 * Short string codes for the report formats. Each code equals its constant name and pairs by name
 * with an entry in the report name annotation.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumSpendingReportType.HTML, EnumSpendingReportType.XLS, EnumSpendingReportType.PDF})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingReportType {

    String HTML = "HTML";
    String XLS = "XLS";
    String PDF = "PDF";
}
