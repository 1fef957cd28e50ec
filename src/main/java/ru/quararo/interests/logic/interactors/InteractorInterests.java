/*
 * Holds the user's current selection of interests, capped at five, and coordinates loading the
 * list, saving the choice and reading a visited flag. One init overload must run first: the
 * Callback overload for start, selection changes and saving, and the VisitedStateCallback overload
 * for isInterestsVisited. start sets the stored visited flag, loads data, seeds the selection from
 * items already marked selected and reports whether this is the first show. onItemUpdated and
 * clearChosenInterests change both the map and each item's selected flag, then report the
 * selection state. saveInterests sends a snapshot of the map as id and name pairs.
 */
package ru.quararo.interests.logic.interactors;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.interests.logic.actions.ActionInterestsSave;
import ru.quararo.interests.logic.entities.EntityInterest;
import ru.quararo.interests.logic.entities.EntityInterests;
import ru.quararo.interests.logic.loaders.LoaderInterests;
import ru.quararo.interests.storage.entities.DataEntityInterestSave;
import ru.quararo.interests.storage.entities.DataEntityInterestsSave;
import ru.quararo.interests.storage.sp.adapters.SpInterests;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorInterests extends BaseInteractor {

    private static final int INTERESTS_LIMIT = 5;

    /**
     * Keyed by item id, so selecting the same id twice keeps one entry, and deselecting removes by
     * id whatever object is passed.
     */
    private final HashMap<Integer, EntityInterest> chosenInterests = new HashMap<>();

    /**
     * Each dependency is created only on its first get() call.
     */
    private final Lazy<ActionInterestsSave> actionInterestsSave;
    private final Lazy<LoaderInterests> loaderInterests;
    private final Lazy<SpInterests> spInterests;

    private TasksDisposer disposer;
    private Callback callback;
    private VisitedStateCallback visitedStateCallback;

    @Inject
    public InteractorInterests(Lazy<ActionInterestsSave> actionInterestsSave,
                               Lazy<LoaderInterests> loaderInterests,
                               Lazy<SpInterests> spInterests) {
        this.actionInterestsSave = actionInterestsSave;
        this.loaderInterests = loaderInterests;
        this.spInterests = spInterests;
    }

    /**
     * Counts map entries, so five chosen items already count as reaching the limit.
     */
    private boolean isLimitReached() {
        return chosenInterests.size() >= INTERESTS_LIMIT;
    }

    /**
     * Reports whether anything is chosen and whether the cap is reached. For example, three chosen
     * gives (true, false) and five gives (true, true).
     */
    private void onChosenInterestsUpdated() {
        callback.onChosenInterestsUpdated(!chosenInterests.isEmpty(), isLimitReached());
    }

    /**
     * Each item's selected flag is cleared before the map is emptied, so no item stays marked
     * selected; the report is then (false, false).
     */
    public void clearChosenInterests() {
        for (EntityInterest interest : chosenInterests.values()) {
            interest.setSelected(false);
        }

        chosenInterests.clear();
        onChosenInterestsUpdated();
    }

    /**
     * Returns this so that setup can be chained with a first call.
     */
    public InteractorInterests init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    public InteractorInterests init(TasksDisposer disposer, VisitedStateCallback callback) {
        this.disposer = disposer;
        this.visitedStateCallback = callback;
        return this;
    }

    public void isInterestsVisited() {
        async(disposer, visitedStateCallback, publish -> {
            boolean visited = spInterests.get().visitedInterests();

            publish.post(() -> visitedStateCallback.onResult(visited));
        });
    }

    public void onItemUpdated(EntityInterest item, boolean isSelected) {
        // Only a new selection is blocked at the cap, while deselecting always proceeds. With five
        // chosen, selecting a sixth returns with no flag change and no callback.
        if (isSelected && isLimitReached()) return;

        item.setSelected(isSelected);

        if (isSelected) {
            chosenInterests.put(item.getId(), item);
        } else {
            chosenInterests.remove(item.getId());
        }

        onChosenInterestsUpdated();
    }

    public void saveInterests() {
        // The snapshot is taken before the async work, so later selection changes don't alter what
        // is sent.
        List<EntityInterest> chosen = new ArrayList<>(chosenInterests.values());

        async(disposer, callback, publish -> {
            List<DataEntityInterestSave> interests = new ArrayList<>();

            for (EntityInterest interest : chosen) {
                interests.add(new DataEntityInterestSave(interest.getId(), interest.getName()));
            }

            // A null result counts as failure, so the callback gets false for either null or
            // false.
            actionInterestsSave.get().setInterests(new DataEntityInterestsSave(interests)).execute(disposer, success -> {
                publish.post(() -> callback.onInterestsSent(success != null && success));
            });
        });
    }

    public void start() {
        async(disposer, callback, publish -> {
            // The visited flag is set before loading starts, so it stays set even when loading
            // fails.
            spInterests.get().setInterestsVisited(true);

            loaderInterests.get().start(disposer, data -> {
                if (data != null) {
                    // This is true only until the shown flag is stored, so every later start
                    // reports false.
                    boolean isFirstShow = !spInterests.get().shownInterests();
                    if (isFirstShow) {
                        spInterests.get().setInterestsShown(true);
                    }

                    // Items that arrive already selected enter the map, so the cap and the report
                    // count earlier choices.
                    for (EntityInterest item : data.getInterests()) {
                        if (item.isSelected()) {
                            chosenInterests.put(item.getId(), item);
                        }
                    }

                    // The data and the initial selection state are posted together, after the map
                    // is filled.
                    publish.post(() -> {
                        callback.onDataLoaded(data, isFirstShow);
                        onChosenInterestsUpdated();
                    });
                } else {
                    // Null data from the loader is reported as a data error.
                    publish.post(callback::onDataError);
                }
            });
        });
    }

    public interface Callback extends InteractorBaseCallback {
        void onInterestsSent(boolean success);
        void onDataLoaded(EntityInterests data, boolean isFirstShow);
        void onDataError();
        void onChosenInterestsUpdated(boolean isSelected, boolean isLimitReached);
    }

    public interface VisitedStateCallback extends InteractorBaseCallback {
        void onResult(boolean isVisited);
    }
}
