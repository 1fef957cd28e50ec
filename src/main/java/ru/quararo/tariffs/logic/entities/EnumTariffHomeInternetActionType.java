/*
 * Upper-case string constants for home internet actions, each value equal to its name; the
 * SOURCE-retained @StringDef gives lint checks only, with no validation at run time.
 */
package ru.quararo.tariffs.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({
        EnumTariffHomeInternetActionType.CALL,
        EnumTariffHomeInternetActionType.CHECK_ADDRESS,
        EnumTariffHomeInternetActionType.DELETE,
})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffHomeInternetActionType {

    String CALL = "CALL";
    String CHECK_ADDRESS = "CHECK_ADDRESS";
    String DELETE = "DELETE";
}
