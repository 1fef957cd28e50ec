/*
 * Exposes three int values, one for each numbered alert button.
 */
package ru.quararo.components.di.ui.dialogs;

public interface DialogMessageLocatorsProvider {

    int alertButton1();

    int alertButton2();

    int alertButton3();
}
