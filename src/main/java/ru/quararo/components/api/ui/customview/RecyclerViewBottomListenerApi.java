/*
 * Abstract RecyclerView scroll listener type with no members of its own; TrackerApi returns it
 * from trackScroll for recycler views.
 */
package ru.quararo.components.api.ui.customview;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBottomListenerApi extends RecyclerView.OnScrollListener {

}
