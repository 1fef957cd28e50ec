/*
 * Reports to the backend that a promo banner was opened or closed, then refreshes the banner
 * loader. Callers set the banner with setBannerId and the open/closed state with setAction before
 * the action runs. run builds a PromoBannerActionRequest from those fields and
 * profileDataApi.getMsisdn(), then subscribes to the repository call. Both the result path and the
 * error path end in loaderPromoBanners.refresh().
 */
package ru.quararo.promobanner.logic.actions;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.components.storage.repository.common.Resource;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.promobanner.logic.loaders.LoaderPromoBanners;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRepository;
import ru.quararo.promobanner.storage.repository.repositories.post.PromoBannerActionRequest;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.utils.logs.Log;

public class ActionPromoBanner extends Action<Boolean> {

	private final LoaderPromoBanners loaderPromoBanners;
	private final PromoBannerActionRepository repository;
	private final FeatureProfileDataApi profileDataApi;

	/**
	 * Holds "OPENED" or "CLOSED" as set by setAction. If setAction is never called it stays null,
	 * and the request then carries a null action.
	 */
	private String action; //OPENED, CLOSED
	private String bannerId;

	@Inject
	public ActionPromoBanner(PromoBannerActionRepository repository, LoaderPromoBanners loaderPromoBanners, FeatureProfileDataApi profileDataApi) {
		this.repository = repository;
		this.loaderPromoBanners = loaderPromoBanners;
		this.profileDataApi = profileDataApi;
	}

	@Override
	protected void run(ITaskResult<Boolean> result) {
		// With a null or empty banner id, nothing is sent and no refresh happens.
		if (!TextUtils.isEmpty(bannerId)) {
			PromoBannerActionRequest request = new PromoBannerActionRequest(profileDataApi.getMsisdn())
				.setBannerId(bannerId)
				.setAction(action);

			addDisposable(repository.promoBannerAction(request).subscribe(this::processResult, this::processError));
		}
	}

	private void processError(Throwable throwable) {
		Log.e(getClass().getSimpleName(), throwable);
		loaderPromoBanners.refresh();
	}

	private void processResult(Resource<Void> resource) {
		Resource.Status status = resource.getStatus();
		// NOT_MODIFIED, SUCCESS and ERROR all trigger the same refresh, so the banner list reloads
		// whatever the server answered. Any other status leaves the loader untouched.
		if (status == Resource.Status.NOT_MODIFIED || status == Resource.Status.SUCCESS || status == Resource.Status.ERROR) {
			loaderPromoBanners.refresh();
		}
	}

	public ActionPromoBanner setAction(boolean opened) {
		this.action = opened ? "OPENED" : "CLOSED";
		return this;
	}

	public ActionPromoBanner setBannerId(String bannerId) {
		this.bannerId = bannerId;
		return this;
	}
}
