/*
 * Carries new bank card details as an external response entity: number, expiry month and year, CVV
 * and cardholder name, all as strings. The constructor fills every field at once, and the setters
 * replace them one by one.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

public class DataEntityCardNew extends DataEntityExternalResponse {

    /**
     * The field names keep snake_case while the accessors use camelCase, and this card number
     * field is exposed as getNumber/setNumber.
     */
    private String pan;
    private String expire_month;
    private String expire_year;
    private String cvv;
    private String cardholder_name;

    /**
     * Stores the arguments as given, with no validation or formatting; expiry month and year stay
     * separate strings.
     */
    public DataEntityCardNew(String pan, String expire_month, String expire_year, String cvv, String cardholder_name) {
        this.pan = pan;
        this.expire_month = expire_month;
        this.expire_year = expire_year;
        this.cvv = cvv;
        this.cardholder_name = cardholder_name;
    }

    public String getCardholderName() {
        return cardholder_name;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpireMonth() {
        return expire_month;
    }

    public String getExpireYear() {
        return expire_year;
    }

    public String getNumber() {
        return pan;
    }

    public void setCardholderName(String cardholder_name) {
        this.cardholder_name = cardholder_name;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public void setExpireMonth(String expire_month) {
        this.expire_month = expire_month;
    }

    public void setExpireYear(String expire_year) {
        this.expire_year = expire_year;
    }

    public void setNumber(String pan) {
        this.pan = pan;
    }
}
