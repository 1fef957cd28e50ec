/*
 * Reads and writes two display toggles through Sp.profile(): whether payment templates are shown
 * and whether transfer history is shown. Both getters pass false as the default.
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpPaymentInfo {

    public static boolean isShowPaymentTemplates() {

        return Sp.profile().getBool("payment_show_templates", false);
    }

    public static void setShowPaymentTemplates(boolean showPaymentTemplates) {

        Sp.profile().setBoolean("payment_show_templates", showPaymentTemplates);
    }

    public static boolean isShowPaymentTransferHistory() {

        return Sp.profile().getBool("payment_show_transfers_history", false);
    }

    public static void setShowPaymentTransferHistory(boolean showPaymentTransferHistory) {

        Sp.profile().setBoolean("payment_show_transfers_history", showPaymentTransferHistory);
    }
}
