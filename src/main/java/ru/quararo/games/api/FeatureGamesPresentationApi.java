/*
 * Public contract of the games feature: the caller passes an activity, root view, screen group and
 * Boolean ready listener and gets back an offer-game block.
 */
package ru.quararo.games.api;

import android.app.Activity;
import android.view.ViewGroup;

import ru.quararo.games.api.ui.BlockOffersGame;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureGamesPresentationApi {
    BlockOffersGame getBlockOffersGame(Activity activity, ViewGroup rootView, Group screenGroup,
                                       KitValueListener<Boolean> blockReadyListener);
}
