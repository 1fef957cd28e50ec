/*
 * Two int error kinds, SCAN_ERROR 0 and ACTIVATION_ERROR 1, the only values lint accepts where the
 * annotation is applied.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef({
        EnumTeleportIu441u441ErrorType.SCAN_ERROR,
        EnumTeleportIu441u441ErrorType.ACTIVATION_ERROR
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTeleportIu441u441ErrorType {
    int SCAN_ERROR = 0;
    int ACTIVATION_ERROR = 1;
}
