/*
 * Declares the screen, entity, scroll, click and conversion tracking calls, on top of the internal
 * TrackerApi that it extends. The blocks in this document depend only on that internal type. The
 * overloads differ in how much context they take, from a full set of click name, screen level and
 * extra value down to a bare button label or a TextView.
 */
package ru.quararo.components.storage.tracker;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.customview.RecyclerViewBottomListener;

public interface TrackerApi extends ru.quararo.components.features.internal.TrackerApi {
    void trackScreenLevel(String screenLevel);

    void trackEntity(String prefix, String entity, String screenLevel);

    void trackEntity(String prefix, String entity, String screenLevel, boolean onSuccess);

    void trackEntityImmediately(String prefix, String entity, String screenLevel, boolean onSuccess);

    /**
     * Unlike the NestedScrollView overload, this one returns a RecyclerViewBottomListener to the
     * caller.
     */
    RecyclerViewBottomListener trackScroll(RecyclerView recyclerView, String name, String screenLevel);

    void trackScroll(NestedScrollView scrollView, String name, String screenLevel);

    void trackClick(String button, String clickName, String screenLevel, String fV);

    void trackClick(String button, String clickName, String screenLevel, String fV, boolean trackEvent_RAWC, boolean addOnlyNormalSegmentL2);

    void trackClick(String button, String screenLevel);

    void trackClick(TextView button);

    void trackClick(String button);

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV);

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV, boolean trackEvent_RAWC);

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV, String eventName);
}
