package ru.quararo.otp.storage.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
 * Response body of the timeout request, with an optional timeout value.
 */
public class DataEntityOtpTimeout extends DataEntityApiResponse {
    private Integer timeout;

    /**
     * Unboxing throws NullPointerException when timeout is absent, so check hasTimeout first.
     */
    public int getTimeout() {
        return timeout;
    }

    public boolean hasTimeout() {
        return timeout != null;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
