/*
 * Source-only annotation giving int codes 1 to 5 for tariff parameter kinds, two of them
 * main-group kinds.
 */
package ru.ralrovik.mlk.logic.entities.tariff;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumTariffParamType {
    int OPTION = 1;
    int ADDITIONAL = 2;
    int FEATURE = 3;
    int GROUP_MAIN_BASE = 4;
    int GROUP_MAIN_ADDITIONAL = 5;
}
