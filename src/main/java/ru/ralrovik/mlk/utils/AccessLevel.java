package ru.ralrovik.mlk.utils;

/**
 * Права подвязанных пользователей
 * <p/>
 * {@link #ACCOUNT_OWNER} - собственник аккаунта
 * {@link #NUMBER_OWNER} - собственник номера
 * {@link #READ_ONLY} - пользователь с правом на чтение
 * {@link #ANONYMOUS} - анонимный доступ
 */
public enum AccessLevel {

    ACCOUNT_OWNER,
    NUMBER_OWNER,
    READ_ONLY,
    ANONYMOUS;

    public static AccessLevel parse(String value) {
        if (value != null) {
            for (AccessLevel affiliate : values()) {
                if (affiliate.name().equalsIgnoreCase(value))
                    return affiliate;
            }
        }

        return null;
    }
}
