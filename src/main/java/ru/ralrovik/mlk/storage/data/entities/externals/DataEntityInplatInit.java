/*
 * A Gson-mapped payload for an Inplat init call. It carries the method, the pay type and a "case"
 * value, plus nested params, pay_params and recurrent objects, each of which becomes a nested JSON
 * object. Because it extends DataEntityExternalResponse, it also carries whatever fields that base
 * class holds.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

import com.google.gson.annotations.SerializedName;

public class DataEntityInplatInit extends DataEntityExternalResponse {

    private String method;
    private String pay_type;
    /**
     * The SerializedName annotation maps the JSON key "case" to this field, since case is a
     * reserved word in Java and cannot be a field name.
     */
    @SerializedName("case") private String caseParam;
    private DataEntityInplatInitParams params;
    private DataEntityInplatInitPayParams pay_params;
    private DataEntityInplatRecurrentParams recurrent;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getPayType() {
        return pay_type;
    }

    public void setPayType(String payType) {
        this.pay_type = payType;
    }

    public String getCaseParam() {
        return caseParam;
    }

    public void setCaseParam(String caseParam) {
        this.caseParam = caseParam;
    }

    public DataEntityInplatInitPayParams getPayParams() {
        return pay_params;
    }

    public void setPayParams(DataEntityInplatInitPayParams payParams) {
        this.pay_params = payParams;
    }

    /**
     * This replaces the whole pay_params object with a new one that holds only cryptoData. Code
     * outside this package must use this method, because the pay params constructor is
     * package-private.
     */
    public void setCryptoData(String cryptoData) {
        this.setPayParams(new DataEntityInplatInitPayParams(cryptoData));
    }

    public DataEntityInplatInitParams getParams() {
        return params;
    }

    public void setParams(DataEntityInplatInitParams params) {
        this.params = params;
    }

    public DataEntityInplatRecurrentParams getRecurrent() {
        return recurrent;
    }

    public void setRecurrent(DataEntityInplatRecurrentParams recurrent) {
        this.recurrent = recurrent;
    }
}
