/*
 * OnceMonthReportRequestForm holds a request for one month's report: a document type, an e-mail
 * and a report date. validate checks all three at once. getValidationError reports the first
 * failing field in the order doc type, e-mail, date.
 */
package ru.ralrovik.mlk.model.reports;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.Date;

import ru.ralrovik.mlk.utils.text.Formatter;
import ru.ralrovik.mlk.utils.text.Validator;

public class OnceMonthReportRequestForm {

    public static final int DOC_TYPE_ERROR = 0;
    public static final int EMAIL_ERROR = 1;
    public static final int DATE_ERROR = 2;

    private String docType;
    private String email;
    private Date reportDate;

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Formats the date with Formatter.REPORT_FORMAT, so call it only after setReportDate with a
     * non-null date. The assert is checked only when assertions are on; otherwise format receives
     * null.
     */
    public String getReportDate() {
        assert reportDate != null;
        return Formatter.REPORT_FORMAT.format(reportDate);
    }

    public Date getDate() {
        assert reportDate != null;
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public boolean validate() {
        return !TextUtils.isEmpty(docType) && !TextUtils.isEmpty(email)
                && Validator.EMAIL_ADDRESS_WITH_CYRILLIC.matcher(email).matches() && reportDate != null;
    }

    /**
     * Returns the code of the first failing field, or -1 when none fails. The e-mail check here
     * uses the platform pattern.
     */
    public int getValidationError() {
        return TextUtils.isEmpty(docType) ? DOC_TYPE_ERROR
                : (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) ? EMAIL_ERROR
                : reportDate == null ? DATE_ERROR : -1;
    }

}
