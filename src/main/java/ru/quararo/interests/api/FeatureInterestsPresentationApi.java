/*
 * Public entry point of the interests feature: from an activity, a container view, a group and a
 * Boolean change listener, it returns a BlockInterests block.
 */
package ru.quararo.interests.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.interests.api.ui.blocks.BlockInterests;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureInterestsPresentationApi {

    BlockInterests getBlockInterests(Activity activity, ViewGroup container, Group group, KitValueListener<Boolean> onChanged);
}
