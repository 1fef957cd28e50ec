/*
 * Names the three kinds of bonus operation used for filtering, and places a history record into
 * exactly one of them.
 */
package ru.ralrovik.mlk.screen.bonus.history;

import android.text.TextUtils;

import ru.ralrovik.mlk.model.bonus.HistoryBonus;

public enum Filter {
    ACTIVATIONS, ACCRUALS, WRITTEN_OFF_POINTS;

    /**
     * Positive change means ACCRUALS; otherwise an empty def means WRITTEN_OFF_POINTS, else
     * ACTIVATIONS. The result is true only when filter equals that kind, so a null filter never
     * matches.
     */
    public static boolean isMatches(HistoryBonus hb, Filter filter) {
        boolean result = true;
        if (hb.bonChange != null && hb.bonChange.signum() > 0) {
            if (ACCRUALS != filter) {
                result = false;
            }
        } else if (TextUtils.isEmpty(hb.def)) {
            if (WRITTEN_OFF_POINTS != filter) {
                result = false;
            }
        } else {
            if (ACTIVATIONS != filter) {
                result = false;
            }
        }
        return result;
    }
}
