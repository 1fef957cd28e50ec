/*
 * Holds two String codes for an improvement problem type, checked by lint only; EXIST shares its
 * text with EnumMeasureProblemType.EXISTS, so the two compare equal.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumImprovementProblemType.EXIST,
        EnumImprovementProblemType.COMMENT
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumImprovementProblemType {
    String EXIST = "PROBLEM_EXISTS";
    String COMMENT = "COMMENT";
}
