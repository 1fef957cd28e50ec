/*
 * Waits for typing to pause, then turns the keyword into roaming-country suggestions with the
 * matched text in bold. When the timer fires, startSearch either loads countries for the keyword's
 * first three lowercase letters or reuses those already loaded for that prefix. filterLocal then
 * picks the matches and prepareSuggestion marks them. postResult delivers the result to the
 * Callback and then starts any keyword that arrived meanwhile, so searches run one at a time.
 * setErrorTexts should be called before searching, since its two items are what the too-short and
 * not-found cases add.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.interfaces.ITaskCancel;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.application.App;
import ru.ralrovik.mlk.di.logic.interactors.roaming.InteractorRoamingCountrySearchDIContainer;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingCountry;
import ru.ralrovik.mlk.logic.entities.roaming.EntityRoamingSearchItem;
import ru.ralrovik.mlk.logic.loaders.LoaderRoamingCountries;

public class InteractorRoamingCountrySearch extends BaseInteractor {

    /**
     * Both the shortest keyword that is searched and the length of the prefix sent to the loader.
     */
    private static final int KEYWORD_LENGTH = 3;
    private static final int SEARCH_DELAY = 600;
    /**
     * Seven characters: the combined length of OPENING_BOLD and CLOSING_BOLD put around each
     * match.
     */
    private static final int BOLD_SYMBOLS_LENGTH = "<b></b>".length();
    private static final String OPENING_BOLD = "<b>";
    private static final String CLOSING_BOLD = "</b>";
    private static final String OPENING_BRACKET = " (";
    private static final String CLOSING_BRACKET = ")";

    private ITaskCancel timer;
    private final TasksDisposer disposer;
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    private EntityRoamingSearchItem errorNotFound;
    private EntityRoamingSearchItem errorTooShort;
    private LoaderRoamingCountries loader;
    private final Callback callback;
    /**
     * Lowercase prefix whose countries are held in availableCountries; null makes the next keyword
     * of three or more characters load again.
     */
    private String remoteKeyWord;
    private final List<EntityRoamingCountry> availableCountries = new ArrayList<>();
    /**
     * Rebuilt by every search and handed to the Callback as this same list object.
     */
    private final List<EntityRoamingSearchItem> suggestions = new ArrayList<>();
    /**
     * True from startSearch until its result is posted; while it is set, a fired timer parks its
     * keyword in waitingKeyWord instead of starting a second search.
     */
    private boolean searchIsRunning;
    private String waitingKeyWord;

    public InteractorRoamingCountrySearch(TasksDisposer disposer, Callback callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    public InteractorRoamingCountrySearch setErrorTexts(String textTooShort, String textNotFound) {
        this.errorTooShort = createErrorItem(textTooShort);
        this.errorNotFound = createErrorItem(textNotFound);

        return this;
    }

    /**
     * Each call cancels the pending timer and drops any parked keyword, so a keyword is searched
     * only if SEARCH_DELAY passes with no further call.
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

    private void startSearch(String keyWord) {

        searchIsRunning = true;

        async(disposer, callback, publish -> {
            suggestions.clear();

            String keyWordLowercase = keyWord.toLowerCase();

            int keyWordLength = keyWordLowercase.length();

            // Under three characters nothing is loaded and the cache is dropped; an empty keyword
            // gives an empty list, one or two characters give only the too-short item.
            if (keyWordLength < KEYWORD_LENGTH) {

                remoteKeyWord = null;
                availableCountries.clear();

                if (keyWordLength > 0) {
                    suggestions.add(errorTooShort);
                }

                postResult(true, null, publish);
                return;
            }

            String newRemoteKeyWord = keyWordLowercase.substring(0, KEYWORD_LENGTH);
            // Example: after "fra" was loaded, "fran" has the same prefix and is filtered locally
            // from the cached countries, while "ger" differs and triggers a new load.
            boolean remoteKeyWordChanged = remoteKeyWord == null || !remoteKeyWord.equals(newRemoteKeyWord);

            if (remoteKeyWordChanged) {
                remoteKeyWord = newRemoteKeyWord;
                filterRemote(publish, keyWordLowercase);
            } else {
                filterLocal(publish, keyWordLowercase);
            }
        });
    }

    private void filterRemote(TaskPublish publish, String keyWord) {

        availableCountries.clear();

        if (loader == null) {
            loader = new InteractorRoamingCountrySearchDIContainer(App.getContext()).getLoaderRoamingCountries();
        }

        // The loader gets only the three-letter prefix; the full keyword is applied afterwards by
        // filterLocal.
        loader
            .setKeyWord(remoteKeyWord)
            .start(disposer, countries -> {
                if (countries != null) {
                    // A failed load also comes here, with its error and no fresh countries. Its
                    // prefix is not kept, so the next keyword with it loads again.
                    if (loader.hasError()) remoteKeyWord = null;
                    availableCountries.addAll(countries);
                    filterLocal(publish, keyWord);
                } else {
                    // With no country list at all, the prefix is forgotten so it loads again next
                    // time, and the loader error goes to onError.
                    remoteKeyWord = null;
                    postResult(false, loader.getError(), publish);
                }
            });
    }

    private void filterLocal(TaskPublish publish, String keyWord) {

        for (EntityRoamingCountry country : availableCountries) {
            // Both checks ignore case because keyWord is already lowercase; the country name is
            // checked only when the country also has a keyword.
            boolean hasKeyWord = country.hasKeyWord() && country.getKeyWord().toLowerCase().contains(keyWord);
            boolean hasCountryName = country.hasKeyWord() && country.hasCountryName() && country.getCountryName().toLowerCase().contains(keyWord);

            if (hasKeyWord || hasCountryName) {
                prepareSuggestion(country, keyWord);
                // The country entity itself becomes the suggestion, carrying the highlighted text
                // set by prepareSuggestion.
                suggestions.add(country);
            }
        }

        if (suggestions.isEmpty()) {
            suggestions.add(errorNotFound);
        }

        postResult(true, null, publish);
    }

    private EntityRoamingSearchItem createErrorItem(String text) {
        return EntityRoamingSearchItem.Builder.anEntityRoamingSearchItem().searchItemText(formatterHtml.format(text)).build();
    }

    /**
     * Builds "keyword (name)" or just the keyword, then wraps each non-overlapping,
     * case-insensitive match in bold tags, keeping the original letter case. Example: "Italy
     * (Italia)" with "ita" matches at 0 and 7 in the lowercase copy; the second match is shifted
     * by 7 for the first pair of tags to 14, giving "<b>Ita</b>ly (<b>Ita</b>lia)".
     */
    private void prepareSuggestion(EntityRoamingCountry country, String keyWord) {

        String text;

        if (country.hasCountryName()) {
            text = country.getKeyWord().concat(OPENING_BRACKET).concat(country.getCountryName()).concat(CLOSING_BRACKET);
        } else {
            text = country.getKeyWord();
        }

        String textLowercase = text.toLowerCase();

        int boldIteration = 0;
        int keyWordPosition = textLowercase.indexOf(keyWord);

        while (keyWordPosition >= 0) {

            // shift by the length of the tags already inserted before this match
            int boldPosition = keyWordPosition + BOLD_SYMBOLS_LENGTH * boldIteration;

            int keyWordEndPosition = boldPosition + keyWord.length();

            text = text.substring(0, boldPosition)
                .concat(OPENING_BOLD)
                .concat(text.substring(boldPosition, keyWordEndPosition))
                .concat(CLOSING_BOLD)
                .concat(text.substring(keyWordEndPosition));

            // Searching the untouched lowercase copy keeps positions free of the inserted tags;
            // starting past the match prevents overlapping matches.
            keyWordPosition = textLowercase.indexOf(keyWord, keyWordPosition + keyWord.length());

            boldIteration++;
        }

        country.setSearchItemText(formatterHtml.format(text));
    }

    /**
     * Runs delivery and follow-up inside publish.post, so searchIsRunning is cleared and a parked
     * keyword started only after the result is handed over.
     */
    private void postResult(boolean success, String error, TaskPublish publish) {
        publish.post(() -> {
            if (success) {
                callback.onSuggestions(suggestions);
            } else {
                callback.onError(error);
            }

            searchIsRunning = false;

            // A keyword parked during this search starts now, unless the disposer has been
            // disposed.
            if (waitingKeyWord != null && !disposer.isDisposed()) {
                String keyWord = waitingKeyWord;
                waitingKeyWord = null;
                startSearch(keyWord);
            }
        });
    }

    private synchronized void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface Callback extends InteractorBaseCallback {
        void onSuggestions(List<EntityRoamingSearchItem> countries);

        void onError(String error);
    }
}
