/*
 * Four int codes for a notice type, 1 to 4. Lint warns when an annotated int gets any other value,
 * including 0.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({EnumNoticeType.INFO, EnumNoticeType.WARNING, EnumNoticeType.PROBLEM, EnumNoticeType.SUCCESS})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumNoticeType {

    int INFO = 1;
    int WARNING = 2;
    int PROBLEM = 3;
    int SUCCESS = 4;
}
