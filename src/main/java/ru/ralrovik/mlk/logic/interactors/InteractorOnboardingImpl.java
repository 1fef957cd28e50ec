/*
 * Loads onboarding entries through DataOnboarding and delivers the first one that matches the
 * screen set by a setScreenId method and has a listener registered for its onboarding id. Callers
 * set the screen, register listeners by id, then call load. A single listener gets the first
 * content step, and a multiple listener gets the whole step list paired with a balance-limit flag.
 * Callback.onEmpty fires when the profile is an active slave, when the data has no value or is
 * empty, or when no entry matches. close removes the onboarding last delivered by load from the
 * cache and closes it through DataOnboarding.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import ru.quararo.components.logic.entities.EntityOnboarding;
import ru.quararo.components.logic.entities.EntityOnboardingContent;
import ru.quararo.components.logic.interactors.InteractorOnboarding;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.onboarding.EntityOnboardingContentImpl;
import ru.ralrovik.mlk.logic.entities.onboarding.EntityOnboardingImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;

public class InteractorOnboardingImpl extends BaseInteractor implements InteractorOnboarding {

	/**
	 * Index of the step handed to single listeners.
	 */
	public static final int POSITION_CONTENT_MAIN = 0;
	public static final int MIN_CONTENT_SIZE = 1;
	/**
	 * For showTopupOnboarding, fewer steps than this sets the balance-limit flag.
	 */
	private static final int MIN_CONTENT_SIZE_BALANCE_LIMITS = 3;

	private Callback callback;

	private String screenId;

	/**
	 * Set by load to the delivered entry; close removes entries by this entry's id.
	 */
	private EntityOnboarding onboarding;
	/**
	 * Keyed by onboarding id, so adding again for the same id replaces both the listener and its
	 * single or multiple mode.
	 */
	private HashMap<String, EntityListener> listeners = new HashMap<>();
	/**
	 * Blocks overlapping loads; cleared on delivery or through onEmptyOnboaring.
	 */
	private volatile boolean loading = false;
	private TasksDisposer disposer;

	public InteractorOnboardingImpl(TasksDisposer disposer, Callback callback) {
		this.disposer = disposer;
		this.callback = callback;
	}

	private EntityOnboarding adapt(DataEntityOnboarding data) {
		EntityOnboardingImpl result = new EntityOnboardingImpl();
		result.setOnboardingId(data.getOnboardingId());
		result.setScreenId(data.getScreenId());

		// Content stays unset when the data has none, and getListener then rejects the entity.
		if (data.hasContent()) {
			result.setContent(adaptContent(data.getContent()));
		}

		return result;
	}

	private List<EntityOnboardingContent> adaptContent(List<DataEntityOnboardingContent> data) {
		List<EntityOnboardingContent> content = new ArrayList<>();

		EntityOnboardingContentImpl entity;
		for (DataEntityOnboardingContent step : data) {
			entity = new EntityOnboardingContentImpl();
			entity.setButtonText(step.getButtonText());
			entity.setTitle(step.getTitle());
			entity.setSubTitle(step.getSubTitle());
			content.add(entity);
		}

		return content;
	}

	private boolean correctStepsAmount(EntityOnboarding onboarding) {
		// With a minimum of 1 this rejects only empty content, which guarantees that index
		// POSITION_CONTENT_MAIN exists for single listeners.
		return onboarding.getContent().size() >= MIN_CONTENT_SIZE;
	}

	private Pair<List<EntityOnboardingContent>, Boolean> getContentMultiple(EntityOnboarding onboarding) {
		List<EntityOnboardingContent> content = onboarding.getContent();
		boolean balanceLimit = false;
		// For example, showTopupOnboarding with 2 steps yields (list, true), with 3 steps (list,
		// false), and any other id always yields false.
		if ("showTopupOnboarding".equals(onboarding.getOnboardingId()) && content.size() < MIN_CONTENT_SIZE_BALANCE_LIMITS) {
			balanceLimit = true;
		}

		return new Pair<>(content, balanceLimit);
	}

	private EntityListener getListener(EntityOnboarding result) {
		// Also false when screenId was never set, because equals(null) is false.
		boolean valid = result != null
				&& result.hasScreenId()
				&& result.hasOnboardingId()
				&& result.hasContent()
				&& result.getScreenId().equals(screenId)
				&& correctStepsAmount(result);

		// Null both for an invalid entity and for a valid one whose id has no registered listener.
		return valid ? listeners.get(result.getOnboardingId()) : null;
	}

	private void onEmptyOnboaring() {
		loading = false;
		if (callback != null) {
			callback.onEmpty();
		}
	}

	public InteractorOnboardingImpl addListenerMultiple(String onboarding, OnboardingListener<Pair<List<EntityOnboardingContent>, Boolean>> listener) {
		listeners.put(onboarding, new EntityListener(listener, false));
		return this;
	}

	public InteractorOnboardingImpl addListenerSingle(String onboarding, OnboardingListener<EntityOnboardingContent> listener) {
		listeners.put(onboarding, new EntityListener(listener, true));
		return this;
	}

	@Override
	public void close() {
		async(disposer, () -> {
		}, publish -> {
			DataResult<List<DataEntityOnboarding>> result = DataOnboarding.getCache();
			if (result != null && result.hasValue()) {
				// Removes every cached entry with the delivered id and writes the list back, so
				// later reads of the cache no longer return it.
				ListIterator<DataEntityOnboarding> iter = result.value.listIterator();
				while (iter.hasNext()) {
					if (iter.next().getOnboardingId().equals(onboarding.getOnboardingId())) {
						iter.remove();
					}
				}
				DataOnboarding.updateCache(result.value);
			}
			DataOnboarding.close(onboarding.getOnboardingId());
		});
	}

	public InteractorOnboardingImpl load() {
		boolean activeSlave = ControllerProfile.isActiveSlave();
		// An active slave gets onEmpty at once and the load below is skipped.
		if (activeSlave) {
			onEmptyOnboaring();
		}
		if (!loading && !activeSlave) {
			loading = true;
			DataOnboarding.load(disposer, result -> {
				if (!result.hasValue() || result.value.isEmpty()) {
					onEmptyOnboaring();
					return;
				}

				EntityOnboarding entity;
				EntityListener listener = null;
				// Entries are tried in result order, and the first with a listener wins; later
				// entries are not adapted.
				for (DataEntityOnboarding data : result.value) {
					entity = adapt(data);
					listener = getListener(entity);

					if (listener != null) {
						onboarding = entity;
						Object content = listener.singleContent
								? entity.getContent().get(POSITION_CONTENT_MAIN)
								: getContentMultiple(entity);
						// Cleared before the listener runs, so a load() called from inside the
						// listener is not skipped.
						loading = false;
						listener.listener.onOnboardingData(content);
						break;
					}
				}

				// listener stays null only when no entry of this load matched, which reports empty.
				if (listener == null) {
					onEmptyOnboaring();
				}
			});
		}
		return this;
	}

	public InteractorOnboardingImpl setScreenIdAgentEveCallHistory() {
		screenId = "CALL_HISTORY";
		return this;
	}

	public InteractorOnboardingImpl setScreenIdFinances() {
		screenId = "FINANCE";
		return this;
	}

	public InteractorOnboardingImpl setScreenIdMain() {
		screenId = "MAIN";
		return this;
	}

	public InteractorOnboardingImpl setScreenIdServices() {
		screenId = "SERVICES";
		return this;
	}

	public interface Callback extends InteractorBaseCallback {
		void onEmpty();
	}

	public interface OnboardingListener<T> {
		void onOnboardingData(T data);
	}

	private static class EntityListener {
		OnboardingListener listener;
		boolean singleContent;

		EntityListener(OnboardingListener listener, boolean singleContent) {
			this.listener = listener;
			this.singleContent = singleContent;
		}
	}

}
