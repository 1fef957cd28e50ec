/*
 * Loads menu badges through an injected LoaderMenuBadges and converts each result with
 * EntityMenuBadgesAdapter before passing it to the caller's listener.
 */
package ru.ralrovik.mlk.di.features.components;

import javax.inject.Inject;

import ru.quararo.components.features.api.MenuBadgesApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.entities.menuBadge.adapters.EntityMenuBadgesAdapter;
import ru.ralrovik.mlk.logic.loaders.LoaderMenuBadges;

public class MenuBadgesApiImpl implements MenuBadgesApi {

    private final LoaderMenuBadges loaderMenuBadges;

    @Inject
    public MenuBadgesApiImpl(LoaderMenuBadges loaderMenuBadges) {
        this.loaderMenuBadges = loaderMenuBadges;
    }

    @Override
    public void loadData(TasksDisposer tasksDisposer, KitValueListener<EntityMenuBadges> result) {
        // The same loader instance serves every loadData call, while a new adapter is made for
        // each result.
        loaderMenuBadges.start(tasksDisposer, menuBadges -> result.value(new EntityMenuBadgesAdapter().adapt(menuBadges)));
    }
}
