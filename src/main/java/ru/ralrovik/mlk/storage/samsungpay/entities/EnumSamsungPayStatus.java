/*
 * Declares the three status values that SamsungPayGateway.getStatus gives to listeners; the
 * source-retained IntDef lets lint check that an int argument is one of them.
 */
package ru.ralrovik.mlk.storage.samsungpay.entities;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef(value = {
        EnumSamsungPayStatus.AVAILABLE,
        EnumSamsungPayStatus.NOT_CONFIGURED,
        EnumSamsungPayStatus.NOT_AVAILABLE
})
public @interface EnumSamsungPayStatus {

    int AVAILABLE = 0;
    int NOT_CONFIGURED = 1;
    int NOT_AVAILABLE = 2;
}
