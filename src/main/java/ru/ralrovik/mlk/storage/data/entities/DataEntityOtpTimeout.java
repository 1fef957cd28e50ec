/*
 * Response entity carrying an optional one-time-password timeout. The boxed field lets hasTimeout
 * tell whether a value was ever set.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityOtpTimeout extends DataEntityApiResponse {

    private Integer timeout;

    /**
     * Check hasTimeout first: unboxing a null timeout into the int return throws
     * NullPointerException.
     */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean hasTimeout() {
        return timeout != null;
    }
}
