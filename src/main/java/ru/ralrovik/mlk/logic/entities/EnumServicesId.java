/*
 * String ids for service sections. Most values are the lowercase constant name, but CALL_MANAGER
 * is manage and ROAMING_RU is russia, so look values up by constant.
 */
package ru.ralrovik.mlk.logic.entities;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EnumServicesId.USEFUL, EnumServicesId.SECURITY, EnumServicesId.CALL_MANAGER, EnumServicesId.ROAMING,
        EnumServicesId.MESSAGE, EnumServicesId.INTERNET, EnumServicesId.INTERESTING, EnumServicesId.VOICE,
        EnumServicesId.ROAMING_RU})
@Retention(RetentionPolicy.SOURCE)
public @interface EnumServicesId {

    String USEFUL = "useful";
    String SECURITY = "security";
    String CALL_MANAGER = "manage";
    // Shares its value with the roaming group annotation, so the same string passes either check.
    String ROAMING = "roaming";
    String MESSAGE = "message";
    String INTERNET = "internet";
    String INTERESTING = "interesting";
    String VOICE = "voice";
    String ROAMING_RU = "russia";
}
