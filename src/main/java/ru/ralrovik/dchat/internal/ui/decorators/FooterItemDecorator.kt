/*
 * An item decoration with no overrides, adding no offsets or drawing.
 */
package ru.ralrovik.dchat.internal.ui.decorators

import androidx.recyclerview.widget.RecyclerView

class FooterItemDecorator : RecyclerView.ItemDecoration() {}
