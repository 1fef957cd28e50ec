/*
 * Reports whether cashback is on. A null info object or a missing status both count as off.
 */
package ru.ralrovik.mlk.logic.helpers;

import ru.ralrovik.mlk.storage.data.entities.DataEntityCashbackInfo;

public class HelperCashback {

    public static boolean isCashbackEnabled(DataEntityCashbackInfo cashback) {
        return cashback != null
                && cashback.hasStatus()
                && cashback.getStatus().isEnabled();
    }
}
