/*
 * Entry points the host app uses for stories UI: BlockStories blocks attached to a container, the
 * debug screen, onboarding flows for named sections, a single story by id, and a stories refresh.
 * Every call except getScreenDebug takes the hosting Activity and a Group.
 */
package ru.quararo.stories.api;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.stories.api.ui.BlockStories;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeatureStoriesPresentationApi {

    /**
     * This is the only block getter that also receives a KitValueListener over RecyclerView, on
     * top of the arguments getBlockStories takes.
     */
    BlockStories getBlockConnectedStories(Activity activity, ViewGroup container, Group group, KitValueListener<RecyclerView> kitValueListener);

    BlockStories getBlockStories(Activity activity, ViewGroup container, Group group);

    BaseScreen<?> getScreenDebug();

    void showOnboardingMainFinances(Activity activity, Group group);

    void showOnboardingMainLoyalty(Activity activity, Group group);

    void showOnboardingMainMobile(Activity activity, Group group);

    void showOnboardingMainServices(Activity activity, Group group);

    void showOnboardingMainSettings(Activity activity, Group group);

    void showOnboardingMegaFamily(Activity activity, Group group);

    void showOnboardingRefill(Activity activity, Group group);

    void showOnboardingTariffChange(Activity activity, Group group);

    void showStory(Activity activity, Group group, String id);

    void updateStories(Activity activity, Group group);
}
