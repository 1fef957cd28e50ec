/*
 * Lists six measurement problem codes for lint-checked String use.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumMeasureProblemType.EXISTS,
        EnumMeasureProblemType.SLOW_DATA,
        EnumMeasureProblemType.NO_DATA,
        EnumMeasureProblemType.BAD_QUALITY,
        EnumMeasureProblemType.CALL_SETUP_FAILURE,
        EnumMeasureProblemType.ANOTHER_PROBLEM
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumMeasureProblemType {
    // Shares the text "PROBLEM_EXISTS" with EnumImprovementProblemType.EXIST, so a string compare
    // cannot tell which set a value came from; the other five share the PROBLEM_TYPE_ prefix.
    String EXISTS = "PROBLEM_EXISTS";
    String SLOW_DATA = "PROBLEM_TYPE_SLOW_DATA";
    String NO_DATA = "PROBLEM_TYPE_NO_DATA";
    String BAD_QUALITY = "PROBLEM_TYPE_BAD_QUALITY";
    String CALL_SETUP_FAILURE = "PROBLEM_TYPE_CALL_SETUP_FAILURE";
    String ANOTHER_PROBLEM = "PROBLEM_TYPE_ANOTHER_PROBLEM";
}
