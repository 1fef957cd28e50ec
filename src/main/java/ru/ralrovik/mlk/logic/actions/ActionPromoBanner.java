/*
 * run builds a PromoBannerActionRequest from the profile's msisdn and the values set through
 * setBannerId and setAction, then subscribes to the repository call. Both the result path and the
 * error path ask LoaderPromoBanners to refresh, so the banners are reloaded whatever the server
 * answered.
 */
package ru.ralrovik.mlk.logic.actions;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.logs.Log;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.loaders.LoaderPromoBanners;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRepository;
import ru.ralrovik.mlk.storage.repository.promobanners.post.PromoBannerActionRequest;

/**
 * Sends an OPENED or CLOSED event for one of the app's banners, then reloads the banner list.
 */
public class ActionPromoBanner extends Action<Boolean> {

    private final LoaderPromoBanners loaderPromoBanners;
    private final PromoBannerActionRepository repository;

    private String action; //OPENED, CLOSED
    private String bannerId;

    @Inject
    public ActionPromoBanner(PromoBannerActionRepository repository, LoaderPromoBanners loaderPromoBanners) {
        this.repository = repository;
        this.loaderPromoBanners = loaderPromoBanners;
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        // With a null or empty bannerId nothing is sent, nothing is reloaded and the result is not
        // called.
        if (!TextUtils.isEmpty(bannerId)) {
            PromoBannerActionRequest request = new PromoBannerActionRequest(ControllerProfile.getMsisdn())
                    .setBannerId(bannerId)
                    .setAction(action);

            addDisposable(repository.promoBannerAction(request).subscribe(this::processResult, this::processError));
        }
    }

    /**
     * A failed send is only logged; the banner list is still refreshed.
     */
    private void processError(Throwable throwable) {
        Log.e(getClass().getSimpleName(), throwable);
        loaderPromoBanners.refresh();
    }

    private void processResult(Resource<Void> resource) {
        Resource.Status status = resource.getStatus();
        // Only these three statuses trigger a refresh and any other status is ignored, so a stream
        // emitting several statuses refreshes once for each listed one it emits.
        if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
            loaderPromoBanners.refresh();
        }
    }

    /**
     * true is sent as "OPENED", false as "CLOSED".
     */
    public ActionPromoBanner setAction(boolean opened) {
        this.action = opened ? "OPENED" : "CLOSED";
        return this;
    }

    public ActionPromoBanner setBannerId(String bannerId) {
        this.bannerId = bannerId;
        return this;
    }
}
