/*
 * Most overloads take a screen level string. The click and conversion overloads add a click name,
 * an fV value and then flags or event names, each overload more detailed than the one before.
 */
package ru.quararo.components.features.internal;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.ui.customview.RecyclerViewBottomListener;

/**
 * The tracking contract the features and blocks are handed: clicks, conversions, entities,
 * scrolls and screen levels. The storage contract extends it, so either can be handed on.
 */
public interface TrackerApi {
    void trackScreenLevel(String screenLevel);

    void trackEntity(String prefix, String entity, String screenLevel);

    /**
     * trackEntityImmediately takes the same parameters as this four-argument trackEntity.
     */
    void trackEntity(String prefix, String entity, String screenLevel, boolean onSuccess);

    void trackEntityImmediately(String prefix, String entity, String screenLevel, boolean onSuccess);

    /**
     * The RecyclerView variant returns a RecyclerViewBottomListener, while the NestedScrollView
     * variant returns nothing.
     */
    RecyclerViewBottomListener trackScroll(RecyclerView recyclerView, String name, String screenLevel);

    void trackScroll(NestedScrollView scrollView, String name, String screenLevel);

    void trackClick(String button, String clickName, String screenLevel, String fV);

    /**
     * Adds the flags trackEvent_RAWC and addOnlyNormalSegmentL2 to the four-string click.
     */
    void trackClick(String button, String clickName, String screenLevel, String fV, boolean trackEvent_RAWC, boolean addOnlyNormalSegmentL2);

    void trackClick(String button, String screenLevel);

    /**
     * Takes the TextView itself rather than a button name.
     */
    void trackClick(TextView button);

    void trackClick(String button);

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV);

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV, boolean trackEvent_RAWC);

    /**
     * The two event-name overloads differ only by forceScreen, which sits between fV and
     * eventName.
     */
    void trackConversion(String conversionType, String clickName, String screenLevel, String fV, String eventName);

    void trackConversion(String conversionType, String clickName, String screenLevel, String fV, String forceScreen, String eventName);
}
