/*
 * Model of a number's lock state: a Status, parameters for locking and unlocking, and optional
 * start and end dates of a lock order. The nested classes group the lock and unlock parameters,
 * and the Type enum turns a status code string into one of six states. The fields are public and
 * filled from outside.
 */
package ru.ralrovik.mlk.model;

import android.support.annotation.Nullable;

import java.math.BigDecimal;
import java.util.Date;

public class LockNumberStatus {

    public Status status;
    public LockNumberInfoLockParams lockNumberInfoLockParams;
    public LockNumberInfoUnlockParams lockNumberInfoUnlockParams;
    @Nullable public Date lockOrderEndDate;
    @Nullable public Date lockOrderStartDate;

    @Override
    public String toString() {
        return "LockNumberStatus{" +
                "lockNumberInfoUnlockParams=" + lockNumberInfoUnlockParams +
                ", status=" + status +
                ", lockNumberInfoLockParams=" + lockNumberInfoLockParams +
                ", lockOrderEndDate='" + lockOrderEndDate + '\'' +
                ", lockOrderStartDate='" + lockOrderStartDate + '\'' +
                '}';
    }

    /**
     * Amount and date for unlocking, plus whether the date may be edited.
     */
    public static class LockNumberInfoUnlockParams {

        @Nullable public BigDecimal amount;
        @Nullable public Date unlockDate;
        public boolean unlockDateEditable;

        @Override
        public String toString() {
            return "LockNumberInfoUnlockParams{" +
                    "amount=" + amount +
                    ", unlockDate='" + unlockDate + '\'' +
                    ", unlockDateEditable=" + unlockDateEditable +
                    '}';
        }
    }

    /**
     * Limits and charges for setting a lock. maxDuration and maxDaysDelta are primitive ints, so
     * they are 0 rather than null when never set.
     */
    public static class LockNumberInfoLockParams {

        @Nullable public BigDecimal amount;
        public boolean dateToDisabled;
        public boolean dateFromDisabled;

        @Nullable public Date dateTo;
        public int maxDuration;
        public int maxDaysDelta;
        @Nullable public Date dateFrom;
        @Nullable public BigDecimal monthlyCharge;
        @Nullable public Integer daylyMonthRate;

        @Override
        public String toString() {
            return "LockNumberInfoLockParams{" +
                    "amount=" + amount +
                    ", dateToDisabled=" + dateToDisabled +
                    ", dateFromDisabled=" + dateFromDisabled +
                    ", dateTo='" + dateTo + '\'' +
                    ", maxDuration='" + maxDuration + '\'' +
                    ", maxDaysDelta='" + maxDaysDelta + '\'' +
                    ", dateFrom='" + dateFrom + '\'' +
                    ", monthlyCharge=" + monthlyCharge +
                    '}';
        }
    }

    public static class Status {

        @Nullable public String id;
        @Nullable public String text;
        /**
         * The field is a primitive boolean, so its value is never null and defaults to false.
         */
        @Nullable public boolean voluntaryLock;

        @Override
        public String toString() {
            return "Status{" +
                    "id='" + id + '\'' +
                    ", text='" + text + '\'' +
                    '}';
        }
    }

    /**
     * Each constant is bound to a numeric string code, such as "10" for ACTIVE and "301" for
     * BLOCK_FUTURE_BLOCK.
     */
    public enum Type {
        ACTIVE("10"), BLOCK_VOLUNTARY("20"), BLOCK("30"), ACTIVE_FUTURE_BLOCK("101"), BLOCK_FUTURE_ACTIVE("202"), BLOCK_FUTURE_BLOCK("301");

        private String type;

        Type(String type) {
            this.type = type;
        }

        /**
         * Searches the constants in declaration order and compares the codes exactly. An unknown
         * code, or a null one, since equals(null) is false, yields ACTIVE instead of an exception.
         * So "20" gives BLOCK_VOLUNTARY, while "99" gives ACTIVE.
         */
        public static Type fromCode(String code) {
            Type[] types = Type.values();
            for (Type type : types) {
                if (type.type.equals(code)) {
                    return type;
                }
            }
            return Type.ACTIVE;
        }
    }
}
