/*
 * Region values parsed from strings, plus a membership test over arrays of them.
 */
package ru.ralrovik.mlk.utils;

/**
 * Регион клиента
 */
public enum Affiliate {

    CENTER,
    STF,
    SZF,
    KAVKAZ,
    VOLGA,
    URAL,
    SIB,
    DV,
    DEFAULT;

    /**
     * Matches names case-insensitively, so "ural" gives URAL. Null or an unknown name gives null,
     * not DEFAULT.
     */
    public static Affiliate parse(String value) {
        if (value != null) {
            for (Affiliate affiliate : values()) {
                if (affiliate.name().equalsIgnoreCase(value))
                    return affiliate;
            }
        }

        return null;
    }

    /**
     * Compares by identity. A null list throws, and a null value matches only a null entry.
     */
    public static boolean includes(Affiliate[] list, Affiliate value) {
        boolean found = false;
        for (Affiliate af : list) {
            if (af == value) {
                found = true;
                break;
            }
        }
        return found;
    }
}
