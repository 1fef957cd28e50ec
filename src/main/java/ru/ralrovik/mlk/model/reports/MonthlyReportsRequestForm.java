/*
 * MonthlyReportsRequestForm collects a document type, an e-mail and a disabling flag for a monthly
 * report request. validate gives a yes-or-no answer. getValidationError names the first failing
 * field for display. copy and equals let a caller compare an edited form with the one it started
 * from.
 */
package ru.ralrovik.mlk.model.reports;

import android.text.TextUtils;
import android.util.Patterns;

import ru.ralrovik.mlk.utils.text.Validator;

public class MonthlyReportsRequestForm {

    public static final int DOC_TYPE_ERROR = 0;
    public static final int EMAIL_ERROR = 1;

    private String docType;
    private String email;

    private boolean isDisabling;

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
     * Because && binds tighter than ||, a disabling request passes whatever the fields hold.
     * Otherwise both fields must be non-empty and the e-mail must match
     * Validator.EMAIL_ADDRESS_WITH_CYRILLIC.
     */
    public boolean validate() {
        return isDisabling || !TextUtils.isEmpty(docType) && !TextUtils.isEmpty(email)
                && Validator.EMAIL_ADDRESS_WITH_CYRILLIC.matcher(email).matches();
    }

    /**
     * Checks docType first, then the e-mail against the platform pattern. It returns -1 when
     * neither fails. The disabling flag is not consulted here.
     */
    public int getValidationError() {
        return TextUtils.isEmpty(docType) ? DOC_TYPE_ERROR :
                (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) ? EMAIL_ERROR : -1;
    }

    public boolean isDisabling() {
        return isDisabling;
    }

    public void setIsDisabling(boolean isDisabling) {
        this.isDisabling = isDisabling;
    }

    public MonthlyReportsRequestForm copy() {
        MonthlyReportsRequestForm newReportsRequestForm = new MonthlyReportsRequestForm();
        newReportsRequestForm.setEmail(getEmail());
        newReportsRequestForm.setDocType(getDocType());
        newReportsRequestForm.setIsDisabling(isDisabling);
        return newReportsRequestForm;
    }

    /**
     * isDisabling is left out, so forms that differ only in that flag are equal. copy does carry
     * the flag. hashCode uses the same two fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MonthlyReportsRequestForm that = (MonthlyReportsRequestForm) o;

        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        return docType != null ? docType.equals(that.docType) : that.docType == null;
    }

    @Override
    public int hashCode() {
        int result = email != null ? email.hashCode() : 0;
        result = 31 * result + (docType != null ? docType.hashCode() : 0);
        return result;
    }
}
