/*
 * Popup contract whose listener setters return the popup itself, so calls can be chained before
 * show.
 */
package ru.quararo.multiacc.api.ui.popups

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener

interface PopupMultiacc {

    fun setNumberChangeBeforeListener(listener: KitEventListener): PopupMultiacc

    fun setNumberChangeAfterListener(listener: KitEventListener): PopupMultiacc

    fun show(offset: Int?, showMultiaccount: Boolean, granted: Boolean)

}
