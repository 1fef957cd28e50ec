/*
 * Contract for a named item with a string, name resource and drawable.
 */
package ru.ralrovik.mlk.model.payment.unipay.properties;

public interface IColorable {
    String getName();
    int getNameRes();

    int getDrawableRes();
}
