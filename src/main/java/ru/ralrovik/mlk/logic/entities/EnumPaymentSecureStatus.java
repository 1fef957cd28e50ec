/*
 * Three int payment statuses, WAITING 0, SUCCESS 1 and FAIL 2; lint checks annotated ints against
 * these.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumPaymentSecureStatus.WAITING,
        EnumPaymentSecureStatus.SUCCESS,
        EnumPaymentSecureStatus.FAIL
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumPaymentSecureStatus {
    int WAITING = 0;
    int SUCCESS = 1;
    int FAIL = 2;
}
