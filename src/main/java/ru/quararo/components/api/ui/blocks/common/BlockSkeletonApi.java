/*
 * Skeleton placeholder block that exposes its View and a fade-out call.
 */
package ru.quararo.components.api.ui.blocks.common;

import android.view.View;

public interface BlockSkeletonApi {

    View getView();
    void fadeOut();
}
