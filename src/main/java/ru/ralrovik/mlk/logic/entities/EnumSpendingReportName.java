/*
 * Russian display names for the three report formats, under the same constant names HTML, XLS and
 * PDF as the report type codes.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumSpendingReportName.HTML, EnumSpendingReportName.XLS, EnumSpendingReportName.PDF})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumSpendingReportName {

    String HTML = "HTML-страница";
    String XLS = "Документ MS Office Excel (XLS)";
    String PDF = "PDF-документ";
}
