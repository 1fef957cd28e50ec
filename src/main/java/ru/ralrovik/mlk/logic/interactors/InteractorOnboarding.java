/*
 * Picks at most one onboarding entry for a screen and hands its content to the listener registered
 * for that entry's id. Callers chain one setScreenId call and addListener calls before load().
 * load asks DataOnboarding for the entries and filters them by screen id, presence of ids and
 * content, and a minimum step count. It delivers the first match either as its first content item
 * or as the whole list paired with a flag. When nothing matches, the result has no value, or
 * ControllerProfile.isActiveSlave() is true, Callback.onEmpty fires instead; close() later removes
 * the delivered entry from the cache and reports it closed.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.util.Pair;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.storage.data.adapters.DataOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboarding;
import ru.ralrovik.mlk.storage.data.entities.DataEntityOnboardingContent;

public class InteractorOnboarding extends BaseInteractor {

    public static final int POSITION_CONTENT_MAIN = 0;
    /**
     * The positions are indexes inside one onboarding's content list, so equal values on different
     * screens do not clash.
     */
    public static final int POSITION_CONTENT_SERVICES_SEARCH = 0;
    public static final int POSITION_CONTENT_SERVICES_CURRENT = 1;
    public static final int POSITION_CONTENT_B2B_SERVICES_ITEM = 0;
    public static final int POSITION_CONTENT_B2B_SERVICES_CURRENT = 1;
    public static final int POSITION_CONTENT_B2B_SERVICES_SEARCH = 2;
    /**
     * Step minimums used by correctStepsAmount: showServicesOnboarding needs at least 2 items,
     * every other id at least 1.
     */
    public static final int MIN_CONTENT_SIZE_SERVICES = 2;
    public static final int MIN_CONTENT_SIZE = 1;
    /**
     * Threshold for the flag in getContentMultiple: a showTopupOnboarding entry with fewer than 3
     * items gets true.
     */
    private static final int MIN_CONTENT_SIZE_BALANCE_LIMITS = 3;

    /**
     * Keyed by onboarding id; registering a second listener for the same id replaces the first.
     */
    private HashMap<String, EntityListener> listeners = new HashMap<>();
    private String screenId;
    /**
     * Entry delivered by the last successful load; close() reads its id, so close() needs a prior
     * delivery.
     */
    private DataEntityOnboarding onboarding;
    /**
     * Guards against overlapping loads; volatile so a value cleared inside the load callback is
     * seen by later load calls on any thread.
     */
    private volatile boolean loading = false;
    private TasksDisposer disposer;
    private Callback callback;

    public InteractorOnboarding(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    public InteractorOnboarding setScreenIdMain() {
        screenId = "MAIN";
        return this;
    }

    public InteractorOnboarding setScreenIdServices() {
        screenId = "SERVICES";
        return this;
    }

    public InteractorOnboarding setScreenIdFinances() {
        screenId = "FINANCE";
        return this;
    }

    public InteractorOnboarding setScreenIdAgentEveCallHistory() {
        screenId = "CALL_HISTORY";
        return this;
    }

    public InteractorOnboarding addListenerSingle(String onboardingId, OnboardingListener<DataEntityOnboardingContent> listener) {
        listeners.put(onboardingId, new EntityListener(listener, true));
        return this;
    }

    public InteractorOnboarding addListenerMultiple(String onboardingId, OnboardingListener<Pair<List<DataEntityOnboardingContent>, Boolean>> listener) {
        listeners.put(onboardingId, new EntityListener(listener, false));
        return this;
    }

    public InteractorOnboarding load() {
        // For a slave profile onEmpty is reported at once, and the check below keeps any request
        // from starting.
        boolean skipBecauseOfSlave = ControllerProfile.isActiveSlave();

        if (skipBecauseOfSlave) {
            onEmptyOnboaring();
        }

        // A load issued while another is still running is ignored and produces no callback of its
        // own.
        if (!loading && !skipBecauseOfSlave) {
            loading = true;
            DataOnboarding.load(disposer, result -> {
                if (result.hasValue() && !result.value.isEmpty()) {
                    boolean delivered = false;
                    // Only the first entry that passes getListener is delivered; the break means
                    // at most one listener fires per load.
                    for (DataEntityOnboarding onboarding : result.value) {
                        EntityListener listener = getListener(onboarding);

                        if (listener == null) {
                            continue;
                        }

                        this.onboarding = onboarding;

                        Object content;
                        if (listener.singleContent) {
                            // Single-content listeners get item 0 only; getListener has already
                            // ensured the list holds at least one item.
                            content = onboarding.getContent().get(0);
                        } else {
                            content = getContentMultiple(onboarding);
                        }
                        // loading is cleared before the listener runs, so the listener may start
                        // another load.
                        loading = false;
                        delivered = true;
                        listener.listener.onOnboardingData(content);
                        break;
                    }
                    // This checks whether this load delivered an entry; it is false when no entry
                    // matched a listener.
                    if (!delivered) {
                        onEmptyOnboaring();
                    }
                } else {
                    // Covers both a result without a value and an empty entry list.
                    onEmptyOnboaring();
                }
            });
        }
        return this;
    }

    public void close() {
        // The cache edit and the close request both run inside the base class async task bound to
        // this disposer.
        async(disposer, () -> {}, publish -> {
            DataResult<List<DataEntityOnboarding>> result = DataOnboarding.getCache();
            if (result != null && result.hasValue()) {
                // An iterator allows removal while walking; every cached entry with the delivered
                // id is dropped, then the shortened list is written back.
                for(ListIterator<DataEntityOnboarding> iter = result.value.listIterator(); iter.hasNext(); ) {
                    DataEntityOnboarding item = iter.next();
                    if (item.getOnboardingId().equals(onboarding.getOnboardingId())) {
                        iter.remove();
                    }
                }
                DataOnboarding.updateCache(result.value);
            }
            // Sent even when there was no cache to edit.
            DataOnboarding.close(onboarding.getOnboardingId());
        });
    }

    private Pair<List<DataEntityOnboardingContent>, Boolean> getContentMultiple(DataEntityOnboarding onboarding) {
        List<DataEntityOnboardingContent> content = onboarding.getContent();
        // Example: showTopupOnboarding with 2 items gives true, with 3 items false; any other id
        // always gives false.
        boolean wentToFinanceLoyalty = "showTopupOnboarding".equals(onboarding.getOnboardingId()) && content.size() < MIN_CONTENT_SIZE_BALANCE_LIMITS;
        return new Pair<>(content, wentToFinanceLoyalty);
    }

    private EntityListener getListener(DataEntityOnboarding onboarding) {
        // An entry needs a screen id, an onboarding id and content, must match the screen chosen
        // by setScreenId, and must meet its step minimum; otherwise null is returned even if a
        // listener exists. If no screen was chosen, equals(null) is false and nothing matches.
        boolean correctStepsAmount = onboarding != null
                && onboarding.hasScreenId()
                && onboarding.hasOnboardingId()
                && onboarding.hasContent()
                && onboarding.getScreenId().equals(screenId)
                && correctStepsAmount(onboarding);
        return correctStepsAmount ? listeners.get(onboarding.getOnboardingId()) : null;
    }

    private boolean correctStepsAmount(DataEntityOnboarding onboarding) {
        // Example: showServicesOnboarding with 1 item fails because it needs 2; any other id with
        // 1 item passes.
        int correctStepsAmount = "showServicesOnboarding".equals(onboarding.getOnboardingId()) ? MIN_CONTENT_SIZE_SERVICES : MIN_CONTENT_SIZE;
        return onboarding.getContent().size() >= correctStepsAmount;
    }

    private void onEmptyOnboaring() {
        // Clearing loading lets a later load try again.
        loading = false;
        if (callback != null) {
            callback.onEmpty();
        }
    }

    private static class EntityListener {
        /**
         * Raw type so it can hold either listener shape; singleContent tells load whether to pass
         * item 0 or the Pair.
         */
        OnboardingListener listener;
        boolean singleContent;

        EntityListener(OnboardingListener listener, boolean singleContent) {
            this.listener = listener;
            this.singleContent = singleContent;
        }
    }

    public interface OnboardingListener<T> {
        void onOnboardingData(T content);
    }

    public interface Callback extends InteractorBaseCallback {
        void onEmpty();
    }
}
