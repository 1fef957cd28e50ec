/*
 * Six int statuses for a personal account option, numbered 0 to 5.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumPersonalAccountOptionStatus.WAITING,
        EnumPersonalAccountOptionStatus.IN_PROGRESS,
        EnumPersonalAccountOptionStatus.SUCCESS,
        EnumPersonalAccountOptionStatus.ERROR,
        EnumPersonalAccountOptionStatus.IN_PROGRESS_ANIMATE,
        EnumPersonalAccountOptionStatus.SUCCESS_ANIMATE
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPersonalAccountOptionStatus {
    int WAITING = 0;
    int IN_PROGRESS = 1;
    int SUCCESS = 2;
    int ERROR = 3;
    // The _ANIMATE variants are separate values 4 and 5, not flags combined with IN_PROGRESS or
    // SUCCESS, so a check for SUCCESS (2) alone does not catch SUCCESS_ANIMATE (5).
    int IN_PROGRESS_ANIMATE = 4;
    int SUCCESS_ANIMATE = 5;
}
