/*
 * Debounced country search. search waits out a delay, then startSearch either shows the full
 * country list for short input or filters countries by keyword. Countries for a three-letter
 * prefix are loaded once, and later keywords sharing that prefix are filtered locally. A keyword
 * that arrives while a search runs is parked in waitingKeyWord and started once the current result
 * is delivered. init must be called first, since every path uses its disposer and callback;
 * getCountries fills the list shown for short input.
 */
package ru.quararo.roaming.logic.interactors;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.roaming.logic.entities.EntityRoamingCountry;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountries;
import ru.quararo.roaming.logic.loaders.LoaderRoamingCountryList;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;

public class InteractorRoamingCountrySearch extends BaseInteractor {

    /**
     * The wait passed to Timer.setWaitTimer before a search starts; each call to search restarts
     * it.
     */
    private static final int SEARCH_DELAY = 600;
    private static final int KEYWORD_LENGTH = 3;
    private static final String OPENING_BRACKET = " (";
    private static final String CLOSING_BRACKET = ")";

    private TasksDisposer disposer;
    private final LoaderRoamingCountries loader;
    private final LoaderRoamingCountryList loaderCountryList;
    private Callback callback;
    /**
     * Countries loaded for remoteKeyWord. The list is cleared before each remote load and whenever
     * the input is shorter than KEYWORD_LENGTH.
     */
    private final List<EntityRoamingCountry> availableCountries = new ArrayList<>();
    private final List<EntityRoamingCountry> countryList = new ArrayList<>();
    /**
     * Cleared at the start of each search and refilled by filterLocal, then handed to the callback
     * itself.
     */
    private final List<EntityRoamingCountry> suggestions = new ArrayList<>();
    private boolean searchIsRunning;
    /**
     * The prefix whose countries are held in availableCountries. Null means nothing is cached,
     * which forces the next long keyword to load.
     */
    private String remoteKeyWord;
    private String waitingKeyWord;
    private ITaskCancel timer;

    @Inject
    public InteractorRoamingCountrySearch(LoaderRoamingCountries loader, LoaderRoamingCountryList loaderCountryList) {
        this.loader = loader;
        this.loaderCountryList = loaderCountryList;
    }

    synchronized private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Builds "keyword (name)", or just the keyword when there is no name, and tests it in lower
     * case. For example, keyword "abc" and name "def" give "abc (def)", which matches the input "c
     * (d" that neither part matches alone.
     */
    private boolean checkFullName(EntityRoamingCountry country, String keyWord) {

        String fullName;

        if (country.hasCountryName()) {
            fullName = country.getKeyWord()
                    .concat(OPENING_BRACKET)
                    .concat(country.getCountryName())
                    .concat(CLOSING_BRACKET);
        } else {
            fullName = country.getKeyWord();
        }

        return fullName.toLowerCase().contains(keyWord);
    }

    /**
     * keyWord must already be lower-cased. Countries without a keyword are never suggested.
     * Matches are appended to suggestions, so it must be cleared beforehand, which startSearch
     * does.
     */
    private void filterLocal(TaskPublish publish, String keyWord) {

        for (EntityRoamingCountry country : availableCountries) {
            if (country.hasKeyWord()
                    && (country.getKeyWord().toLowerCase().contains(keyWord)
                    || (country.hasCountryName() && country.getCountryName().toLowerCase().contains(keyWord))
                    || checkFullName(country, keyWord))) {
                suggestions.add(country);
            }
        }

        postResult(true, null, publish, false);
    }

    private void filterRemote(TaskPublish publish, String localKeyWord) {

        availableCountries.clear();

        // The loader gets only the three-letter prefix, while the full lower-cased keyword filters
        // the returned list.
        loader.setKeyWord(remoteKeyWord)
                .start(disposer, entityRoamingCountriesDataProcessor -> {
                    List<EntityRoamingCountry> list = entityRoamingCountriesDataProcessor;
                    if (list != null) {
                        // A failed load also comes here, with its error and no fresh countries. Its
                        // prefix is not kept, so the next keyword with it loads again.
                        if (loader.hasError()) remoteKeyWord = null;
                        availableCountries.addAll(list);
                        filterLocal(publish, localKeyWord);
                    } else {
                        remoteKeyWord = null;
                        postResult(false, loader.getError(), publish, false);
                    }
                });
    }

    private void postResult(boolean success, String error, TaskPublish publish, boolean isCountryList) {
        publish.post(() -> postResult(success, error, isCountryList));
    }

    /**
     * Runs the callback, then marks the search finished, and only after that starts any waiting
     * keyword. This order lets the new startSearch set searchIsRunning again.
     */
    private void postResult(boolean success, String error, boolean isCountryList) {
        if (success) {
            if (isCountryList) {
                callback.onSuggestions(countryList);
            } else {
                callback.onSuggestions(suggestions);
            }
        } else {
            callback.onError(error);
        }
        searchIsRunning = false;
        if (waitingKeyWord != null && !disposer.isDisposed()) {
            // the pending keyword is consumed so the search does not restart forever
            String keyWord = waitingKeyWord;
            waitingKeyWord = null;
            startSearch(keyWord);
        }
    }

    private void startSearch(String searchText) {
        searchIsRunning = true;
        async(disposer, callback, publish -> {
            suggestions.clear();
            String keyWord = searchText.toLowerCase();
            int length = keyWord.length();
            String searchWord;
            // Below three characters there is no prefix, so the cache is dropped and the full
            // country list from getCountries is shown instead, for example for "fr".
            if (length < KEYWORD_LENGTH) {
                this.remoteKeyWord = null;
                availableCountries.clear();
                postResult(true, null, publish, true);
            } else {
                searchWord = keyWord.substring(0, KEYWORD_LENGTH);
                // For example, "fra" loads with prefix "fra". A later "fran" shares that prefix
                // and is filtered from the cached countries, while "frb" has a new prefix and
                // loads again.
                if (remoteKeyWord == null || !remoteKeyWord.equals(searchWord)) {
                    this.remoteKeyWord = searchWord;
                    filterRemote(publish, keyWord);
                } else {
                    filterLocal(publish, keyWord);
                }
            }
        });
    }

    /**
     * A null result reaches the callback as an error. Both outcomes are delivered directly, not
     * through a publish step.
     */
    public void getCountries() {
        loaderCountryList.start(disposer, list -> {
            List<EntityRoamingCountry> listCountry = list;
            if (listCountry != null) {
                countryList.clear();
                countryList.addAll(listCountry);
                postResult(true, null, true);
            } else {
                postResult(false, loaderCountryList.getError(), true);
            }
        });
    }

    public InteractorRoamingCountrySearch init(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
        return this;
    }

    /**
     * Each call cancels the pending timer and drops any waiting keyword, so only the last keyword
     * typed within the delay is searched.
     */
    public void search(String keyWord) {
        cancelTimer();
        waitingKeyWord = null;
        timer = Timer.setWaitTimer(SEARCH_DELAY, disposer, () -> {
            if (searchIsRunning) {
                waitingKeyWord = keyWord;
            } else {
                startSearch(keyWord);
            }
        });
    }

    public interface Callback extends InteractorBaseCallback {

        void onError(String error);

        void onSuggestions(List<EntityRoamingCountry> list);
    }
}
