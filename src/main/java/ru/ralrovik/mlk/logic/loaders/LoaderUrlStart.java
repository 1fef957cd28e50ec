/*
 * Produces the start URL entity for a widget shelf app from the configured url and type. For every
 * type except NOT_SIGNED_UP, it loads a start token for the current profile's msisdn from the
 * repository and adapts it together with the url and the type. For NOT_SIGNED_UP it adapts without
 * a token and does not touch the repository. setUrl and setType must be called before load.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.Resource;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.token.EntityWidgetShelfAppStartUrl;
import ru.ralrovik.mlk.logic.entities.widgetshelf.start.token.adapters.EntityWidgetShelfAppStartUrlAdapter;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.start.token.WidgetShelfStartTokenRepository;

public class LoaderUrlStart extends BaseLoader<EntityWidgetShelfAppStartUrl> {

	private String url;
	private String type;
	private final WidgetShelfStartTokenRepository repository;

	@Inject
	public LoaderUrlStart(WidgetShelfStartTokenRepository repository) {
		super(new ProfileApiImpl());
		this.repository = repository;
	}

	private void handleResult(Resource<IWidgetShelfStartTokenPersistenceEntity> resource) {
		Resource.Status status = resource.getStatus();

		// Cached data that arrives while the status is still LOADING is emitted early, and each
		// matching emission yields a result; LOADING without data is ignored.
		if (status == Resource.Status.SUCCESS || status == Resource.Status.LOADING && resource.getData() != null) {
			result(new EntityWidgetShelfAppStartUrlAdapter(url, type).adapt(resource.getData()));
		} else if (status == Resource.Status.ERROR) {
			// Errors yield a null entity together with the message and the error code.
			result(null, resource.getMessage(), resource.getErrorCode());
		}
	}

	@Override
	protected void load() {
		if (!"NOT_SIGNED_UP".equals(type)) {
			long msisdn = ControllerProfile.getMsisdn();
			// The refresh flag of this load is passed on with the msisdn.
			LoadDataRequest loadDataRequest = new LoadDataRequest(msisdn, isRefresh());

			// The subscription is registered through addDisposable, and stream errors go to the
			// base error handler.
			addDisposable(repository.loadStartToken(loadDataRequest)
					.subscribe(this::handleResult, this::defaultObservableErrorHandler));
		} else {
			result(new EntityWidgetShelfAppStartUrlAdapter(url, type).adapt(null));
		}
	}

	public LoaderUrlStart setUrl(String url) {
		this.url = url;
		return this;
	}

	public LoaderUrlStart setType(String type) {
		this.type = type;
		return this;
	}
}
