/*
 * Holds text and an optional click listener for the positive, negative and neutral dialog buttons;
 * each defaults to empty text and no listener.
 */
package com.bralatro.mcc.api

import android.content.DialogInterface

data class DialogButtons(
    val positiveButtonText: String = "",
    val positiveButtonAction: DialogInterface.OnClickListener? = null,
    val negativeButtonText: String = "",
    val negativeButtonAction: DialogInterface.OnClickListener? = null,
    val neutralButtonText: String = "",
    val neutralButtonAction: DialogInterface.OnClickListener? = null
)
