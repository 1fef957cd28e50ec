/*
 * Declares the data-side contract for promo banners: five load calls, each for a different screen
 * context, hand their result list to a KitValueListener and take a TasksDisposer for the work they
 * start, plus two refresh calls.
 */
package ru.quararo.promobanner.api;

import java.util.List;

import ru.quararo.promobanner.api.logic.entities.EntityPromoBanner;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public interface FeaturePromoBannerDataApi {
    void loadPromoBannersForMain(boolean leadOnboarding, String trackName, TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> onLoadListener);
    void loadPromoBannersForFamilyGroup(TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> onLoadListener);
    void loadPromoBannersForFamily(TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> onLoadListener);
    void loadPromoBannersForRefill(TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> onLoadListener);
    void loadPromoBannersForFinances(String trackName, TasksDisposer tasksDisposer, KitValueListener<List<EntityPromoBanner>> onLoadListener);

    void refreshPromoBanners();
    /**
     * Takes a boxed Boolean, so callers may pass null as well as true or false.
     */
    void refreshPromoBanners(Boolean allowScheduling);
}
