/*
 * Maps a card's numeric status codes to three constants.
 */
package ru.ralrovik.mlk.model.payment.unipay.properties;

public enum BankCardStatus {

    ACTIVE {
        public int getStatusId() {
            return 0;
        }
    },
    /**
     * Its id is 2 although it is declared second, so ordinal() and getStatusId() differ.
     */
    ON_REGISTRATION() {
        public int getStatusId() {
            return 2;
        }
    },
    DELETED {
        @Override
        public int getStatusId() {
            return 1;
        }
    };

    public abstract int getStatusId();

    /**
     * The key must not be null, since a switch on null throws; an unknown code gives ACTIVE.
     */
    public static BankCardStatus fromKey(String key) {
        switch (key) {
            case "0":
                return ACTIVE;
            case "1":
                return DELETED;
            case "2":
                return ON_REGISTRATION;
        }
        return ACTIVE;
    }
}
