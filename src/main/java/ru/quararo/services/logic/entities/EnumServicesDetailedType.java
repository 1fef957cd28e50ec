/*
 * Source-only annotation holding string constants for the two detailed types: services and offers.
 */
package ru.quararo.services.logic.entities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EnumServicesDetailedType {
    String SERVICES = "services";
    String OFFERS = "offers";
}
