/*
 * Stores two long values, blocked and issuing, through Sp.profile() under separate keys, each with
 * its own set, get and remove; the getters return a boxed Long.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpVirtualCard {

    public static void setBlocked(long data) {

        Sp.profile().setLong("virtual_card_blocked", data);
    }

    public static Long getBlocked() {

        return Sp.profile().getLong("virtual_card_blocked");
    }

    public static void removeBlocked() {

        Sp.profile().remove("virtual_card_blocked");
    }

    public static void setIssuing(long data) {

        Sp.profile().setLong("virtual_card_issuing", data);
    }

    public static Long getIssuing() {

        return Sp.profile().getLong("virtual_card_issuing");
    }

    public static void removeIssuing() {

        Sp.profile().remove("virtual_card_issuing");
    }
}
