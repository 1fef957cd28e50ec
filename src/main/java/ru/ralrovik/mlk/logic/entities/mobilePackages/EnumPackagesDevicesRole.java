/*
 * Holds the device role string constants MASTER and MEMBER; the annotation itself is kept only in
 * source.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumPackagesDevicesRole {
    String MASTER = "MASTER";
    String MEMBER = "MEMBER";
}
