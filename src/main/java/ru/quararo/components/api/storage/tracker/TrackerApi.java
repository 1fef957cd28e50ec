/*
 * Analytics tracking contract covering clicks by name, text view, progress button or
 * category/action/label/value, scroll tracking for nested scroll and recycler views, entity events
 * and conversions.
 */
package ru.quararo.components.api.storage.tracker;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.api.ui.customview.RecyclerViewBottomListenerApi;
import ru.zenbeno.uikit.common.ButtonProgress;

public interface TrackerApi {

    void trackClick(String name);
    void trackClick(TextView view);
    void trackClick(ButtonProgress buttonProgress);
    void trackClick(String category, String action, String label, String value);
    /**
     * Same as the four-argument form, with an extra isNotTrackector flag.
     */
    void trackClick(String category, String action, String label, String value, boolean isNotTrackector);
    void trackScroll(NestedScrollView nestedScrollView, String category, String label);
    /**
     * Unlike the NestedScrollView overload, this returns a RecyclerViewBottomListenerApi, which is
     * itself a RecyclerView scroll listener.
     */
    RecyclerViewBottomListenerApi trackScroll(RecyclerView recyclerView, String category, String label);
    void trackEntity(String category, String action, String label);
    void trackConversion(String category, String action, String label, String value);
}
