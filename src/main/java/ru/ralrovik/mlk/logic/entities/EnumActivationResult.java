/*
 * Lists the int result codes of an activation as constants of a source-only annotation. The values
 * are all distinct, but they are not listed in numeric order.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumActivationResult {
    int SUCCESS = 0;
    int SENT = 2;
    int PHOTO_ERROR = 3;
    int ACTIVATION_ERROR = 4;
    int ERROR = 5;
    int ANTI_THEFT = 7;
    int MNP_ERROR = 6;
    int DIGIT_SIGN_ERROR = 9;
    int DIGIT_SIGN_ERROR_UNKNOWN = 10;
    int DIGIT_SIGN_WAITING = 11;
    int SIM_GENERAL_MS_FAILED = 12;
    int INTERNAL_ERROR = 13;
    int DISABLED = 8;
}
