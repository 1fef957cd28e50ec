/*
 * Carries one error code string to the failover callback; MegadiskApi creates it with a
 * MegadiskApiConfig.Error constant.
 */
package ru.ralrovik.mlk.network.megadisk;

public class MegadiskError {

    private final String errorCode;

    public MegadiskError(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
