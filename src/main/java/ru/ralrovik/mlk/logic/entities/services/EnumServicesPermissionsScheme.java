/*
 * Groups two string constants for service permission schemes, and the annotation is retained only
 * in source.
 */
package ru.ralrovik.mlk.logic.entities.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumServicesPermissionsScheme {
    String ZKZ = "ZKZ";
    String VA = "VA";
}
