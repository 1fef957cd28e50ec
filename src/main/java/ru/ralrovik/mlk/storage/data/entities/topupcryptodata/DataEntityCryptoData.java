/*
 * Gson-mapped entity for crypto top-up data, built on the external-response entity. Callers set
 * the case, the nested params and recurrent objects, the pay type and the account type. The crypto
 * payload string goes in through setCryptoData, which nests it inside a pay-params object. Fields
 * with no annotation serialize under their own names, so the snake_case names are the JSON keys.
 */
package ru.ralrovik.mlk.storage.data.entities.topupcryptodata;

import com.google.gson.annotations.SerializedName;

import ru.ralrovik.mlk.storage.data.entities.externals.DataEntityExternalResponse;

public class DataEntityCryptoData extends DataEntityExternalResponse {

    /**
     * The JSON key is case, a reserved word in Java, so SerializedName maps it onto this field.
     */
    @SerializedName("case")
    private String caseParam;
    private DataEntityCryptoDataParams params;
    private DataEntityCryptoDataPayParams pay_params;
    private DataEntityCryptoDataRecurrentParams recurrent;
    private String pay_type;
    private String inplatAccountType;

    public String getCaseParam() {
        return caseParam;
    }

    public String getInplatAccountType() {
        return inplatAccountType;
    }

    public DataEntityCryptoDataParams getParams() {
        return params;
    }

    public DataEntityCryptoDataPayParams getPayParams() {
        return pay_params;
    }

    public String getPayType() {
        return pay_type;
    }

    public DataEntityCryptoDataRecurrentParams getRecurrent() {
        return recurrent;
    }

    public void setCaseParam(String caseParam) {
        this.caseParam = caseParam;
    }

    /**
     * The pay-params class and its constructor are package-private, so this is how code outside
     * the package supplies the crypto string. Each call replaces the previous pay-params object.
     */
    public void setCryptoData(String cryptoData) {
        setPayParams(new DataEntityCryptoDataPayParams(cryptoData));
    }

    public void setInplatAccountType(String inplatAccountType) {
        this.inplatAccountType = inplatAccountType;
    }

    public void setParams(DataEntityCryptoDataParams params) {
        this.params = params;
    }

    public void setPayParams(DataEntityCryptoDataPayParams pay_params) {
        this.pay_params = pay_params;
    }

    public void setPayType(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setRecurrent(DataEntityCryptoDataRecurrentParams recurrent) {
        this.recurrent = recurrent;
    }
}
