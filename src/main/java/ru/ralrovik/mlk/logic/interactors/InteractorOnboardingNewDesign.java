/*
 * Picks one onboarding for a screen and hands out its content steps one by one. load resets the
 * current pick, then reports empty for an active slave, picks from mock data if any is set, or
 * loads DataOnboarding. From loaded data it takes the first valid entry for which
 * SelectorOnboarding.getOnboardingId returns non-null. postResult reports that id through
 * onDataLoaded, or reports onEmpty, and each later getContent call returns the next step. close
 * removes the current onboarding from the cache and closes it through DataOnboarding.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.List;
import java.util.ListIterator;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.selectors.SelectorOnboarding;
import ru.ralrovik.mlk.storage.data.adapters.DataOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;

public class InteractorOnboardingNewDesign extends BaseInteractor {

	private final TasksDisposer disposer;
	private final Callback callback;
	private String screenId;
	/**
	 * When non-empty, load picks from this list instead of DataOnboarding, and its entries skip
	 * isValidOnboarding.
	 */
	private List<DataEntityOnboarding> mockData;
	private DataEntityOnboarding currentOnboarding;
	/**
	 * Index of the step the next getContent call returns; load resets it to FIRST_STEP.
	 */
	private int currentOnboardingStep;
	private static final int FIRST_STEP = 0;
	private volatile boolean loading = false;

	public InteractorOnboardingNewDesign(TasksDisposer disposer, Callback callback) {
		this.disposer = disposer;
		this.callback = callback;
	}

	/**
	 * onboardingId stays null when no mock entry maps to an id, which postResult reports as empty.
	 */
	private void getMockData() {
		String onboardingId = null;

		for (DataEntityOnboarding onboarding : mockData) {
			onboardingId = SelectorOnboarding.getOnboardingId(onboarding.getOnboardingId());
			if (onboardingId != null) {
				currentOnboarding = onboarding;
				break;
			}
		}

		postResult(onboardingId);
	}

	private boolean isValidOnboarding(DataEntityOnboarding onboarding) {
		return onboarding != null
				&& onboarding.hasScreenId()
				&& onboarding.hasOnboardingId()
				&& onboarding.hasContent()
				&& onboarding.getScreenId().equals(screenId)
				&& SelectorOnboarding.getCorrectStepsAmount(onboarding.getOnboardingId())
				== onboarding.getContent().size();
	}

	private void postResult(String onboardingId) {
		// Cleared even when the disposer is disposed, so a later load is not blocked; only the
		// callbacks are suppressed.
		loading = false;
		if (callback != null && !disposer.isDisposed()) {
			if (onboardingId != null) {
				callback.onDataLoaded(onboardingId);
			} else {
				callback.onEmpty();
			}
		}
	}

	public void close() {
		async(disposer, () -> {
		}, publish -> {
			DataResult<List<DataEntityOnboarding>> result = DataOnboarding.getCache();
			if (result != null && result.hasValue()) {
				ListIterator<DataEntityOnboarding> iter = result.value.listIterator();
				while (iter.hasNext()) {
					if (iter.next().getOnboardingId().equals(currentOnboarding.getOnboardingId())) {
						iter.remove();
					}
				}
				DataOnboarding.updateCache(result.value);
			}
			DataOnboarding.close(currentOnboarding.getOnboardingId());
		});
	}

	public DataEntityOnboardingContent getContent() {
		DataEntityOnboardingContent content = null;
		if (currentOnboarding != null) {
			content = currentOnboarding.getContent().get(currentOnboardingStep);
		}
		// Advances even when nothing is current; after a pick, the first call returns step 0 and
		// the second returns step 1.
		currentOnboardingStep++;
		return content;
	}

	public void load() {
		if (loading) {
			return;
		}

		loading = true;
		// Cleared up front so getContent returns null until this load picks an entry.
		currentOnboarding = null;
		currentOnboardingStep = FIRST_STEP;

		if (ControllerProfile.isActiveSlave()) {
			postResult(null);
		} else if (!UtilCollections.isEmpty(mockData)) {
			getMockData();
		} else {
			DataOnboarding.load(disposer, result -> {
				String onboardingId = null;

				if (result.hasValue() && !result.value.isEmpty()) {
					for (DataEntityOnboarding onboarding : result.value) {
						if (!isValidOnboarding(onboarding)) {
							continue;
						}

						onboardingId = SelectorOnboarding.getOnboardingId(onboarding.getOnboardingId());
						if (onboardingId != null) {
							currentOnboarding = onboarding;
							break;
						}
					}
				}

				postResult(onboardingId);
			});
		}
	}

	public InteractorOnboardingNewDesign setMockData(List<DataEntityOnboarding> mockData) {
		this.mockData = mockData;
		return this;
	}

	public InteractorOnboardingNewDesign setScreenId(String screenId) {
		this.screenId = screenId;
		return this;
	}

	public interface Callback extends InteractorBaseCallback {
		void onDataLoaded(String onboardingId);

		void onEmpty();
	}
}
