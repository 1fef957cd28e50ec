/*
 * Holds the nested params object of an Inplat init payload as plain fields with getters and
 * setters. Gson uses the snake_case field names as the JSON keys, while the accessors use
 * camelCase names. Renaming a field therefore changes the wire format even though no accessor
 * changes.
 */
package ru.ralrovik.mlk.storage.data.entities.externals;

public class DataEntityInplatInitParams {

    private String from;
    private String phone;
    private String account;
    private String client_id;
    private String form_request_id;
    /**
     * refill_id is a boxed Long, so it can stay null. With Gson's default settings a null field is
     * left out of the JSON, while the primitive int fields below are always written, as 0 when
     * unset.
     */
    private Long refill_id;
    /**
     * scenario_type and sum are primitives and default to 0. A payload that never sets them still
     * sends "scenario_type":0 and "sum":0.
     */
    private int scenario_type;
    private int sum;
    private String account_number;
    private String email;
    /**
     * oper_region_id is a boxed Integer, so it is left out when null, unlike the int fields above.
     */
    private Integer oper_region_id;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public int getScenarioType() {
        return scenario_type;
    }

    public void setScenarioType(int scenarioType) {
        this.scenario_type = scenarioType;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Long getRefillId() {
        return refill_id;
    }

    public void setRefillId(Long refillId) {
        this.refill_id = refillId;
    }

    public String getClientId() {
        return client_id;
    }

    public void setClientId(String clientId) {
        this.client_id = clientId;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public String getFormRequestId() {
        return form_request_id;
    }

    public void setFormRequestId(String formRequestId) {
        this.form_request_id = formRequestId;
    }

    public String getAccountNumber() {
        return account_number;
    }

    public void setAccountNumber(String accountNumber) {
        this.account_number = accountNumber;
    }

    public Integer getOperRegionId() {
        return oper_region_id;
    }

    public void setOperRegionId(Integer operRegionId) {
        this.oper_region_id = operRegionId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

}
