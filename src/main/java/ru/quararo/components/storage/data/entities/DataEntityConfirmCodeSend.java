/*
 * Response to a confirmation-code send request, carrying the code length, a timeout and an ok
 * flag.
 */
package ru.quararo.components.storage.data.entities;

public class DataEntityConfirmCodeSend extends DataEntityApiResponse {
    private Integer codeLength;
    private Integer timeout;
    private Boolean ok;

    public Integer getCodeLength() {
        return codeLength;
    }

    public Integer getTimeout() {
        return timeout;
    }

    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    /**
     * Both has-checks test only for null, so a value of 0 still counts as present.
     */
    public boolean hasCodeLength() {
        return codeLength != null;
    }

    public boolean hasTimeout() {
        return timeout != null;
    }

    /**
     * A missing ok flag counts as failure, just like an explicit false.
     */
    public boolean isOk() {
        return ok != null && ok;
    }
}
