/*
 * Source-only annotation holding the two permissions scheme string constants, VA and ZKZ.
 */
package ru.quararo.services.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumServicesPermissionsScheme {
    String VA = "VA";
    String ZKZ = "ZKZ";
}
