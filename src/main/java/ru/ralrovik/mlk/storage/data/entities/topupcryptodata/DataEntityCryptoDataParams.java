/*
 * Plain holder for the nested params object of the crypto top-up data: account, client and contact
 * strings, a scenario type, a sum, a form request id, a refill id and an operator region id. Gson
 * uses the snake_case field names as the JSON keys, and the getters and setters expose them under
 * camelCase names.
 */
package ru.ralrovik.mlk.storage.data.entities.topupcryptodata;

public class DataEntityCryptoDataParams {

    private String account;
    private String account_number;
    /**
     * scenario_type and sum are primitive ints, so when never set they read as 0 and cannot be
     * told apart from an explicit zero.
     */
    private int scenario_type;
    private String client_id;
    private String from;
    private String phone;
    private int sum;
    private String form_request_id;
    /**
     * refill_id and oper_region_id are boxed, so they stay null until set.
     */
    private Long refill_id;
    private String email;
    private Integer oper_region_id;

    public String getAccount() {
        return account;
    }

    public String getAccountNumber() {
        return account_number;
    }

    public String getClientId() {
        return client_id;
    }

    public String getEmail() {
        return email;
    }

    public String getFormRequestId() {
        return form_request_id;
    }

    public String getFrom() {
        return from;
    }

    public Integer getOperRegionId() {
        return oper_region_id;
    }

    public String getPhone() {
        return phone;
    }

    public Long getRefillId() {
        return refill_id;
    }

    public int getScenarioType() {
        return scenario_type;
    }

    public int getSum() {
        return sum;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountNumber(String account_number) {
        this.account_number = account_number;
    }

    public void setClientId(String client_id) {
        this.client_id = client_id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFormRequestId(String form_request_id) {
        this.form_request_id = form_request_id;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOperRegionId(Integer oper_region_id) {
        this.oper_region_id = oper_region_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRefillId(Long refill_id) {
        this.refill_id = refill_id;
    }

    public void setScenarioType(int scenario_type) {
        this.scenario_type = scenario_type;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }
}
