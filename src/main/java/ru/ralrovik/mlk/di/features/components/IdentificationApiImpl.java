/*
 * Turns the results of two loaders into identification entities for callers of IdentificationApi.
 * Each method starts a new loader under the caller's TasksDisposer. In the loader's callback it
 * hands the listener exactly one entity, and when the loader yields null that entity carries the
 * loader's error in place of data.
 */
package ru.ralrovik.mlk.di.features.components;

import javax.inject.Inject;

import ru.quararo.components.features.api.IdentificationApi;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.ralrovik.mlk.logic.entities.EntityIdentificationInfoImpl;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationGosuslugiUrl;
import ru.ralrovik.mlk.logic.loaders.LoaderIdentificationInfo;

public class IdentificationApiImpl implements IdentificationApi {

    @Inject
    public IdentificationApiImpl() {}

    @Override
    public void getGosUslugiUrlInfo(TasksDisposer tasksDisposer, KitValueListener<EntityIdentificationInfo> result) {
        LoaderIdentificationGosuslugiUrl loader = new LoaderIdentificationGosuslugiUrl();
        // The lambda captures loader, so getError is read after loading has ended; the URL is
        // stored as the entity's name even when it is null.
        loader.start(tasksDisposer, url -> {
            EntityIdentificationInfoImpl info = new EntityIdentificationInfoImpl();
            info.setName(url);
            if (url == null) {
                info.setError(loader.getError());
            }
            result.value(info);
        });
    }

    @Override
    public void getInfo(TasksDisposer tasksDisposer, IValueListener<EntityIdentificationInfo> result) {
        LoaderIdentificationInfo loader = new LoaderIdentificationInfo();
        loader.start(tasksDisposer, info -> {
            // A non-null result is passed on unchanged, and only the null case gets a new empty
            // entity carrying the error.
            if (info == null) {
                info = new EntityIdentificationInfoImpl();
                info.setError(loader.getError());
            }
            result.value(info);
        });
    }
}
