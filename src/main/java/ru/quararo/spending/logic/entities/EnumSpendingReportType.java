/*
 * Report format codes whose constant names equal their values, unlike EnumSpendingReportName.
 */
package ru.quararo.spending.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingReportType {

    String PDF = "PDF";
    String XLS = "XLS";
    String HTML = "HTML";

}
