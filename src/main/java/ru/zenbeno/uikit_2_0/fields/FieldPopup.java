/*
 * Popup that FieldPhone opens from its icon; it reports String values to a listener.
 */
package ru.zenbeno.uikit_2_0.fields;

import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FieldPopup {

    void setResultListener(KitValueListener<String> listener);
    void open();
}
