/*
 * Navigation actions leading out of the remainders screens; packages is overloaded with a variant
 * that takes a String.
 */
package ru.quararo.remainders.ui.navigation;

public interface RemaindersOuterNavigation {

    void spending();

    void tariff();

    void packages();

    void packages(String paket);

    void moneyBox();
}
