/*
 * Searches the user's current services, available services and available offer categories for a
 * typed query, and returns matches grouped per source group. prepareData reads the selected
 * sources from the DataServices cache once and builds them into currentGroups and availableGroups.
 * Those sets are rebuilt only after useData changes which sources are selected. search runs the
 * loader at once, while searchDelay debounces typing through a timer that each new call cancels.
 * filter matches names and descriptions against both the raw query and its transliteration, and
 * each result group keeps its first two matches as main items and the rest as extras.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.common.utils.text.UtilTranslit;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.EntityServiceSearchGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceSearchItem;
import ru.ralrovik.mlk.logic.entities.EntityServiceSubgroup;
import ru.ralrovik.mlk.logic.entities.EntityServicesOffer;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.logic.entities.EntityServicesSearchGroups;
import ru.ralrovik.mlk.storage.data.adapters.DataServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServices;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesCurrent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityServicesOffers;

public class LoaderServicesSearch extends LoaderServicesBase<LoaderServicesSearch.Result> {

    /**
     * Number of matches per group that go into main items; any further matches go into extra
     * items.
     */
    private static final int VISIBLE_SERVICES_COUNT = 2;
    /**
     * Wait passed to Timer.setWaitTimer before a delayed search runs.
     */
    private static final int SEARCH_DELAY = 800;

    /**
     * Caps the total number of matches. count also includes service matches, but the cap is
     * checked only inside the offer loop, so service groups are never cut off by it.
     */
    private final int resultsLimit;
    private boolean useAvailableServices;
    private boolean useCurrentServices;
    private boolean useAvailableOffers;
    /**
     * Built lazily by prepareData; null means the cache has not been read yet or the selected
     * sources have changed.
     */
    private EntityServiceGroups availableGroups;
    private EntityServiceGroups currentGroups;
    /**
     * searchTextTranslit is recomputed by filter on every run from the current searchText.
     */
    private String searchText, searchTextTranslit;
    /**
     * Pending debounce timer; it is null when no delayed search is waiting.
     */
    private ITaskCancel timer;

    /**
     * Stores the caller's disposer in the inherited field and registers the callback that receives
     * each Result.
     */
    public LoaderServicesSearch(int resultsLimit, TasksDisposer disposer, ITaskResult<Result> callback) {
        this.resultsLimit = resultsLimit;
        this.disposer = disposer;
        setCallback(callback);
    }

    @Override
    protected String dataType() {
        return "services_current";
    }

    public LoaderServicesSearch useData(boolean available, boolean current, boolean offers) {
        // Changing any source flag drops both built sets, so the next load rebuilds them from the
        // newly chosen sources. Passing the same flags again keeps the sets already built.
        if (this.useAvailableServices != available || this.useCurrentServices != current || this.useAvailableOffers != offers) {
            availableGroups = null;
            currentGroups = null;
        }

        this.useAvailableServices = available;
        this.useCurrentServices = current;
        this.useAvailableOffers = offers;

        return this;
    }

    public void searchDelay(String searchText) {
        cancelTimer();
        // Each call cancels the previous timer, so only the last text typed within the delay is
        // searched. Example: "a", "ab" and "abc" typed within the delay trigger a single search
        // for "abc".
        timer = Timer.setWaitTimer(SEARCH_DELAY, () -> search(searchText));
    }

    public LoaderServicesSearch search(String searchText) {
        // A direct search also cancels any pending delayed search, so a stale query cannot run
        // after it.
        cancelTimer();
        this.searchText = searchText;
        execute();

        return this;
    }

    @Override
    protected void onCanceled() {
        super.onCanceled();
        // Dropping the timer here stops a pending delayed search from calling execute again after
        // cancellation.
        cancelTimer();
    }

    @Override
    protected void load() {
        noCache();

        // An empty or null query delivers null data instead of an empty Result, and no cache read
        // happens.
        if (!TextUtils.isEmpty(searchText)) {
            // If either set is missing, both are rebuilt together.
            if (availableGroups == null || currentGroups == null) {
                prepareData();
            }

            data(filter());
        } else {
            data(null);
        }
    }

    /**
     * Synchronized on the loader, like filter, so two calls on the same instance do not interleave
     * while resetting the timer.
     */
    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Only the selected sources are read from the cache. Unselected ones stay null and are passed
     * as null values to createCurrentGroups and createAvailableGroups. Offers are merged into the
     * available set, not the current one.
     */
    private void prepareData() {
        DataResult<DataEntityServicesCurrent> current;
        DataResult<DataEntityServices> available;
        DataResult<DataEntityServicesOffers> offers;

        if (useCurrentServices) {
            current = DataServices.currentFromCache();
        } else {
            current = null;
        }

        if (useAvailableServices) {
            available = DataServices.availableFromCache();
        } else {
            available = null;
        }

        if (useAvailableOffers) {
            offers = DataServices.offersAvailableFromCache();
        } else {
            offers = null;
        }

        currentGroups = createCurrentGroups(current != null ? current.value : null);
        availableGroups = createAvailableGroups(available != null ? available.value : null,
                offers != null ? offers.value : null);
    }

    private synchronized Result filter() {
        // The transliteration is computed once per run and then reused by every isFilterMatch
        // call.
        searchTextTranslit = UtilTranslit.translitIgnoreCase(searchText);

        Result result = new Result();
        result.current = prepareDataTest(currentGroups);
        result.available = prepareDataTest(availableGroups);

        return result;
    }

    /**
     * Each offer category of a group becomes its own search group, named and iconed from the
     * category. A group without categories but with subgroups becomes one search group holding all
     * of its services flattened together. Returns null when nothing matched, so the matching
     * Result field is null for a source with no hits.
     */
    private EntityServicesSearchGroups prepareDataTest(EntityServiceGroups inputData) {
        EntityServicesSearchGroups searchGroups = new EntityServicesSearchGroups();
        int count = 0;

        if (inputData.hasGroups()) {
            List<EntityServiceSearchGroup> parentGroups = new ArrayList<>();

            for (EntityServiceGroup group : inputData.getGroups()) {
                if (group.hasOfferCategories()) {
                    for (EntityServicesOfferCategory offerCategory : group.getOfferCategories()) {
                        EntityServiceSearchGroup searchGroup = new EntityServiceSearchGroup();
                        searchGroup.setGroupId(group.getGroupId());
                        searchGroup.setName(offerCategory.getCategoryName());
                        searchGroup.setOrder(group.getOrder());
                        searchGroup.setIconUrl(offerCategory.getIconUrl());

                        EntityServiceSearchItem<EntityServicesOffer> searchItems = new EntityServiceSearchItem<>();
                        List<EntityServicesOffer> firstItems = new ArrayList<>();
                        List<EntityServicesOffer> secondItems = new ArrayList<>();

                        if (offerCategory.hasOffers()) {
                            for (EntityServicesOffer offer : offerCategory.getOffers()) {
                                // The limit is checked before matching. Once resultsLimit matches
                                // have been counted, including earlier service matches, the
                                // remaining offers in this category are skipped, and so is every
                                // offer in later categories.
                                if (count >= resultsLimit) {
                                    break;
                                }

                                if (isFilterMatch(offer.getName(), offer.getDescription())) {
                                    // Example with three matching offers a, b and c: a and b
                                    // become main items, c goes to the extras, and the group count
                                    // is 3.
                                    if (firstItems.size() < VISIBLE_SERVICES_COUNT) {
                                        firstItems.add(offer);
                                    } else {
                                        secondItems.add(offer);
                                    }
                                    count++;
                                }
                            }

                            searchItems.setMainItems(firstItems);
                            searchItems.setExtraItems(secondItems);
                            searchGroup.setCount(firstItems.size() + secondItems.size());
                            searchGroup.setOffers(searchItems);

                            // Main items fill first, so a group without main items has no matches
                            // at all and is left out.
                            if (searchItems.hasMainItems()) {
                                parentGroups.add(searchGroup);
                            }
                        }
                    }
                } else if (group.hasServiceSubgroups()) {
                    EntityServiceSearchGroup searchGroup = new EntityServiceSearchGroup();
                    searchGroup.setName(group.getName());
                    searchGroup.setOrder(group.getOrder());
                    searchGroup.setGroupId(group.getGroupId());

                    EntityServiceSearchItem<EntityService> searchItems = new EntityServiceSearchItem<>();
                    List<EntityService> firstItems = new ArrayList<>();
                    List<EntityService> secondItems = new ArrayList<>();

                    for (EntityServiceSubgroup subgroup : group.getServiceSubgroups()) {
                        for (EntityService service : subgroup.getServices()) {
                            if (isFilterMatch(service.getOptionName(), service.getShortDescription())) {
                                if (firstItems.size() < VISIBLE_SERVICES_COUNT) {
                                    firstItems.add(service);
                                } else {
                                    secondItems.add(service);
                                }
                                count++;
                            }
                        }
                    }

                    searchGroup.setCount(firstItems.size() + secondItems.size());
                    searchItems.setMainItems(firstItems);
                    searchItems.setExtraItems(secondItems);
                    searchGroup.setServices(searchItems);

                    if (searchItems.hasMainItems()) {
                        parentGroups.add(searchGroup);
                    }
                }
            }

            searchGroups.setGroups(parentGroups);
        }

        searchGroups.setCount(count);

        // Returning null rather than an empty object lets callers treat a source with no hits as
        // absent.
        return count == 0 ? null : searchGroups;
    }

    /**
     * An empty query matches everything. Otherwise a match needs the name or the description to
     * contain the query or its transliteration, with case ignored.
     */
    private boolean isFilterMatch(String name, String description) {
        return
                TextUtils.isEmpty(searchText) ||
                        contains(name, searchText) ||
                        contains(name, searchTextTranslit) ||
                        contains(description, searchText) ||
                        contains(description, searchTextTranslit);
    }

    private boolean contains(String source, String value) {
        // A null name or description simply does not match, rather than being passed on to
        // containsIgnoreCase.
        return source != null && KitUtilText.containsIgnoreCase(source, value, true);
    }


    /**
     * Non-static inner class, so each Result holds a reference to the loader that created it.
     */
    public class Result {
        public EntityServicesSearchGroups available;
        public EntityServicesSearchGroups current;

    }

}
