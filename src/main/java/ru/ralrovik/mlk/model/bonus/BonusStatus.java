/*
 * Bonus-program state for a subscriber: the raw status code with its description, an inclusion
 * date and the bonus balance.
 */
package ru.ralrovik.mlk.model.bonus;

import android.support.annotation.Nullable;

import java.math.BigDecimal;

public class BonusStatus {

    public Integer statusCode;

    @Nullable
    public String statusDesc;

    @Nullable
    public String includeDate;

    @Nullable
    public BigDecimal bonusBalance;

    public enum Status {
        UNCONNECTED, CONNECTED, SUSPENDED, NOT_ACTIVE
    }

    /**
     * Maps the numeric code to Status in declaration order: 0 gives UNCONNECTED, 1 CONNECTED, 2
     * SUSPENDED and 3 NOT_ACTIVE. A null code or any other number, such as 4, returns null, so
     * callers must handle a null result.
     */
    public Status getStatus() {
        Status status = null;
        if (statusCode != null) {
            switch (statusCode) {
                case 0:
                    status = Status.UNCONNECTED;
                    break;
                case 1:
                    status = Status.CONNECTED;
                    break;
                case 2:
                    status = Status.SUSPENDED;
                    break;
                case 3:
                    status = Status.NOT_ACTIVE;
                    break;
            }
        }
        return status;
    }
}
