/*
 * Selects which balance info an int refers to, MAIN as 0 and ROAMING as 1, with lint checking the
 * value.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumPersonalBalanceInfo.MAIN,
        EnumPersonalBalanceInfo.ROAMING
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalBalanceInfo {
    int MAIN = 0;
    int ROAMING = 1;
}
