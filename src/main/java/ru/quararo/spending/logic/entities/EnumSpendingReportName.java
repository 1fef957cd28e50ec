/*
 * Display names for report formats, under the same constant names as EnumSpendingReportType.
 */
package ru.quararo.spending.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingReportName {

    String PDF = "PDF";
    String XLS = "Документ Excel";
    String HTML = "Веб-страница";

}
