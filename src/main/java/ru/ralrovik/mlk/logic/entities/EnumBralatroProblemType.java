/*
 * String constants for problem types, declared on an annotation with SOURCE retention, so the
 * annotation is discarded after compilation and only the constant values remain.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumBralatroProblemType {

    String BAD_QUALITY = "PROBLEM_TYPE_BAD_QUALITY";
    String CALL_SETUP_FAILURE = "PROBLEM_TYPE_CALL_SETUP_FAILURE";
    String SLOW_DATA = "PROBLEM_TYPE_SLOW_DATA";
    String ANOTHER_PROBLEM = "PROBLEM_TYPE_ANOTHER_PROBLEM";
    String NO_DATA = "PROBLEM_TYPE_NO_DATA";
    String EXISTS = "PROBLEM_EXISTS";
}
