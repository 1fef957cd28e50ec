/*
 * Entry point for getting the game centre block, built from an activity, container view, group and
 * a Boolean readiness listener.
 */
package ru.quararo.gamecenter.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.gamecenter.api.ui.BlockGameCenter;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureGameCenterPresentationApi {
    BlockGameCenter getBlockGameCenter(Activity activity, ViewGroup container, Group group, KitValueListener<Boolean> blockReadyListener);
}
