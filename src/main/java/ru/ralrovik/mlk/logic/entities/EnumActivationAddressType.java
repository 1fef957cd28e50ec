/*
 * Declares a source-only annotation that serves as a typedef for int address-type codes. It holds
 * one constant, COUNTRY.
 */
package ru.ralrovik.mlk.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumActivationAddressType {
    int COUNTRY = 42201;
}
