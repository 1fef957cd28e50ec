/*
 * Loads the user's interests, tracks which ones are chosen up to a limit of five, and sends the
 * choice for saving. One init overload must be called first: the Callback one for start, item
 * updates and saving, and the VisitedStateCallback one for isInterestsVisited. chosenInterests is
 * filled from preselected items on load, changed by onItemUpdated and clearChosenInterests, and
 * read by saveInterests. Each change reports whether any interests are chosen and whether the
 * limit is reached.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.actions.ActionLoyaltyInterestsSave;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterest;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterests;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyInterests;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterestSave;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyInterestsSave;
import ru.ralrovik.mlk.storage.sp.adapters.SpLoyalty;

public class InteractorLoyaltyInterests extends BaseInteractor {

	private static final int INTERESTS_LIMIT = 5;

	@Inject
	protected LoaderLoyaltyInterests loaderInterests;

	private TasksDisposer disposer;
	private Callback callback;
	private VisitedStateCallback visitedStateCallback;

	/**
	 * Keyed by id, so loading or selecting the same interest again replaces the entry rather than
	 * duplicating it.
	 */
	private final HashMap<Integer, EntityLoyaltyInterest> chosenInterests = new HashMap<>();

	private final Lazy<ActionLoyaltyInterestsSave> actionInterestsSave;

	@Inject
	public InteractorLoyaltyInterests(Lazy<ActionLoyaltyInterestsSave> actionInterestsSave) {
		this.actionInterestsSave = actionInterestsSave;
	}

	public void isInterestsVisited() {
		async(disposer, visitedStateCallback, publish -> {
			// Read on the worker and posted back, so onResult runs through publish.
			boolean visited = SpLoyalty.visitedInterests();
			publish.post(() -> visitedStateCallback.onResult(visited));
		});
	}

	public void start() {
		async(disposer, callback, publish -> {

			// Marked as visited before loading, so the flag is set even if loading fails.
			SpLoyalty.setInterestsVisited(true);

			loaderInterests.start(disposer, entity -> {
				if (entity != null) {

					// firstShow is true only the first time data arrives. The flag is set at once,
					// so later loads pass false.
					boolean firstShow = !SpLoyalty.shownInterests();
					if (firstShow) {
						SpLoyalty.setInterestsShown(true);
					}

					for (EntityLoyaltyInterest interest : entity.getInterests()) {
						if (interest.isSelected()) {
							chosenInterests.put(interest.getId(), interest);
						}
					}

					publish.post(() -> {
						callback.onDataLoaded(entity, firstShow);
						onChosenInterestsUpdated();
					});
				} else {
					publish.post(callback::onDataError);
				}
			});
		});
	}

	public void clearChosenInterests() {
		for (EntityLoyaltyInterest interest : chosenInterests.values()) {
			interest.setSelected(false);
		}
		chosenInterests.clear();
		onChosenInterestsUpdated();
	}

	public void onItemUpdated(EntityLoyaltyInterest interest, boolean selected) {
		// With five chosen, a further select is ignored with no callback and the item stays
		// unselected; deselecting always goes through.
		if (selected && isLimitReached()) {
			return;
		}

		interest.setSelected(selected);

		if (selected) {
			chosenInterests.put(interest.getId(), interest);
		} else {
			chosenInterests.remove(interest.getId());
		}

		onChosenInterestsUpdated();
	}

	public void saveInterests() {
		async(disposer, callback, publish -> {
			List<DataEntityLoyaltyInterestSave> interests = new ArrayList<>();
			for (EntityLoyaltyInterest interest : chosenInterests.values()) {
				interests.add(new DataEntityLoyaltyInterestSave(interest.getId(), interest.getName()));
			}
			actionInterestsSave.get().setInterests(new DataEntityLoyaltyInterestsSave(interests)).execute(disposer, result -> {
				// A null result counts as failure.
				publish.post(() -> callback.onInterestsSent(result != null && result));
			});
		});
	}

	public InteractorLoyaltyInterests init(TasksDisposer disposer, VisitedStateCallback callback) {
		this.disposer = disposer;
		this.visitedStateCallback = callback;
		return this;
	}

	public InteractorLoyaltyInterests init(TasksDisposer disposer, Callback callback) {
		this.disposer = disposer;
		this.callback = callback;
		return this;
	}

	private void onChosenInterestsUpdated() {
		// The callback is used without a null check, so the Callback init must have run.
		callback.onChosenInterestsUpdated(!chosenInterests.isEmpty(), isLimitReached());
	}

	private boolean isLimitReached() {
		return chosenInterests.size() >= INTERESTS_LIMIT;
	}

	public interface Callback extends InteractorBaseCallback {
		void onDataLoaded(EntityLoyaltyInterests interests, boolean firstTime);
		void onDataError();
		void onChosenInterestsUpdated(boolean chosenInterestsExist, boolean limitReached);
		void onInterestsSent(boolean success);
	}

	public interface VisitedStateCallback extends InteractorBaseCallback {
		void onResult(boolean visited);
	}
}
