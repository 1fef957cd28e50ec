/*
 * Loads available additional numbers grouped by type and keeps a filtered list for the current
 * type, with at most one item selected by its index in that list. The constructor starts the
 * loader, whose callback fills typeNumbers and filteredNumbers and announces the types on first
 * load. search and changeNumberType rebuild filteredNumbers on background tasks, while
 * selectNumber, finish and selectNumberAny read the same state on the caller's thread. Each
 * rebuild first drops the selection, because the stored index points into the list being replaced.
 * A chosen number leaves through result.
 */
package ru.ralrovik.mlk.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.ralrovik.mlk.logic.entities.EntityAdditionalNumbersAvailableTypeNumbers;
import ru.ralrovik.mlk.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;

public class InteractorAdditionalNumbersSelection extends BaseInteractor {

    /**
     * Index value meaning nothing is selected.
     */
    private final static int SELECTED_INDEX_DEFAULT = -1;

    private TasksDisposer disposer;
    private Callback listener;
    private LoaderAdditionalNumbersAvailableNumbers loaderNumbers;
    private String currentType;
    /**
     * True only when more than one type is requested and one of them is "CITY_495" or "CITY_499":
     * ["CITY_495", "MOBILE"] gives true, ["CITY_495"] gives false.
     */
    private boolean multiType;
    /**
     * Volatile because background tasks replace the list while caller-thread methods such as
     * selectNumber read it.
     */
    private volatile List<EntityAdditionalNumbersAvailableItem> filteredNumbers;
    /**
     * Each type's list is replaced by a CopyOnWriteArrayList copy in concurrentSafe before it is
     * stored here.
     */
    private Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers;
    private int currentSelectedIndex = SELECTED_INDEX_DEFAULT;
    /**
     * Set true by a non-empty search and cleared when searchMore restarts the loader.
     */
    private boolean showSearchMore = false;
    /**
     * Length of the last query, compared with the next query's length to decide whether the search
     * can narrow the current results.
     */
    private int prevSearchLength;
    /**
     * The last query, used with prevSearchLength.
     */
    private String prevSearch = "";

    public InteractorAdditionalNumbersSelection(List<String> types, TasksDisposer disposer, Callback listener) {
        this.disposer = disposer;
        this.listener = listener;
        loadNumbers(types);
    }

    public InteractorAdditionalNumbersSelection refresh() {
        loaderNumbers.refresh();
        return this;
    }

    public void search(String query) {
        async(disposer, listener, publish -> {
            searchSync(query);
            // filteredNumbers is read inside the posted block, so the listener gets the list that
            // searchSync just built.
            publish.post(() -> listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber()));
        });
    }

    public void changeNumberType(String type, String query) {
        async(disposer, listener, publish -> {
            // The selection is dropped while currentType still refers to the list the index came
            // from.
            dropSelection();
            currentType = type;
            searchSync(query);
            publish.post(() -> listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber()));
        });
    }

    public void selectNumber(EntityAdditionalNumbersAvailableItem number) {
        int prevSelectedIndex = currentSelectedIndex;
        // An item missing from the list gives -1, which with nothing selected counts as a
        // deselect.
        int newIndex = filteredNumbers.indexOf(number);
        // Tapping a new item selects it: with index 2 selected, tapping index 4 clears 2, selects
        // 4 and reports (2, 4, true). Tapping index 2 again reports (2, 2, false) and resets the
        // index to -1.
        boolean wasSelected = newIndex != currentSelectedIndex;
        number.setSelected(wasSelected);
        if (wasSelected && prevSelectedIndex != SELECTED_INDEX_DEFAULT) {
            filteredNumbers.get(prevSelectedIndex).setSelected(false);
        }
        currentSelectedIndex = wasSelected ? newIndex : SELECTED_INDEX_DEFAULT;
        listener.selectionChanged(prevSelectedIndex, newIndex, hasSelection());
    }

    public void selectNumberAny() {
        if (hasRandomNumber()) {
            // Delivers the type's random number instead of an item from the filtered list.
            listener.result(currentType, typeNumbers.get(currentType).getRandomNumber());
        }
    }

    public void searchMore(String query) {
        // Fresh loader results arrive through the callback registered in loadNumbers, which
        // rebuilds the lists.
        showSearchMore = false;
        loaderNumbers.setFilter(query, currentType);
        loaderNumbers.start();
    }

    public void finish() {
        // With nothing selected, finish sends no result.
        if (currentSelectedIndex == SELECTED_INDEX_DEFAULT) return;
        listener.result(currentType, filteredNumbers.get(currentSelectedIndex));
    }

    private void loadNumbers(List<String> types) {
        multiType = types.size() > 1 && (types.contains("CITY_495") || types.contains("CITY_499"));

        // The loader is created once and reused, so it keeps its own state across calls.
        if (loaderNumbers == null) {
            loaderNumbers = new LoaderAdditionalNumbersAvailableNumbers();
        }
        loaderNumbers.setTypes(types);
        loaderNumbers.start(disposer, data -> {
            if (data != null) {
                // On a conflict the list stays as it is, the first requested type is picked if
                // none is set, and the view is told: empty, nothing selected, show search-more, no
                // random number.
                if (data.hasConflict()) {
                    if (filteredNumbers == null) {
                        filteredNumbers = new ArrayList<>();
                    }
                    if (currentType == null) {
                        currentType = types.get(0);
                        listener.numberTypesReceived(null, multiType);
                    }
                    listener.numbersUpdated(filteredNumbers, true, false, true, false);
                } else if (data.hasTypeNumbers() && !data.getTypeNumbers().isEmpty()) {
                    // The first load is detected by currentType being null. After a conflict has
                    // set currentType, a later load takes the resume branch and never sends the
                    // type details.
                    boolean selectFirstType = currentType == null;
                    dropSelection();
                    // A new list replaces the old one, so the clear in the resume branch acts on
                    // an already empty list.
                    filteredNumbers = new ArrayList<>();
                    typeNumbers = concurrentSafe(data.getTypeNumbers());
                    if (selectFirstType) {
                        // first time
                        currentType = data.getTypeDetails().get(0).getType();
                        // The first entry of the type details becomes current, and typeNumbers
                        // must contain that type.
                        filteredNumbers.addAll(typeNumbers.get(currentType).getTypeNumbers());
                    } else {
                        // resume
                        filteredNumbers.clear();
                        // concurrentSafe changed this same map in place, so these are the copied
                        // lists.
                        filteredNumbers.addAll(data.getTypeNumbers().get(currentType).getTypeNumbers());
                    }
                    if (selectFirstType) {
                        listener.numberTypesReceived(data.getTypeDetails(), multiType);
                    }
                    listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber());
                }
            } else {
                // Null data means the load failed; the message comes from the loader.
                listener.error(loaderNumbers.getError());
            }
        });
    }

    private void searchSync(String query) {
        // An empty query restores the current type's full list and hides search-more.
        boolean filtered = !TextUtils.isEmpty(query);
        dropSelection();
        List<EntityAdditionalNumbersAvailableItem> result = new ArrayList<>();
        if (filtered) {
            // A longer query that starts with the previous one filters the current results: "91"
            // then "912" searches only the "91" matches. The current list is only read, because a
            // new list replaces it.
            List<EntityAdditionalNumbersAvailableItem> filterSource = prevSearchLength < query.length() && query.startsWith(prevSearch) ? filteredNumbers : getTypeNumbers();
            for (EntityAdditionalNumbersAvailableItem item : filterSource) {
                if (KitUtilText.containsIgnoreCase(item.getNumberRaw(), query, true)) {
                    result.add(item);
                }
            }
        } else {
            result.addAll(getTypeNumbers());
        }
        filteredNumbers = result;
        prevSearchLength = query.length();
        prevSearch = query;
        // Search-more is offered after every non-empty search.
        showSearchMore = filtered;
    }

    /**
     * The item's flag is cleared through the old index, so this must run before filteredNumbers is
     * replaced.
     */
    private void dropSelection() {
        if (currentSelectedIndex == SELECTED_INDEX_DEFAULT) return;
        filteredNumbers.get(currentSelectedIndex).setSelected(false);
        currentSelectedIndex = SELECTED_INDEX_DEFAULT;
    }

    private boolean hasSelection() {
        return currentSelectedIndex != SELECTED_INDEX_DEFAULT;
    }

    private boolean hasRandomNumber() {
        // False until numbers have loaded or when the current type has no entry.
        return typeNumbers != null && typeNumbers.containsKey(currentType) ? typeNumbers.get(currentType).hasRandomNumber() : false;
    }

    private List<EntityAdditionalNumbersAvailableItem> getTypeNumbers() {
        // Returns a new empty list when nothing is loaded, so searches then find nothing.
        return typeNumbers != null && typeNumbers.containsKey(currentType) ? typeNumbers.get(currentType).getTypeNumbers() : new ArrayList<>();
    }

    /**
     * Swaps each type's list in place for a CopyOnWriteArrayList copy and returns the same map.
     * Iterating these lists on a background task then never throws
     * ConcurrentModificationException.
     */
    private Map<String, EntityAdditionalNumbersAvailableTypeNumbers> concurrentSafe(Map<String, EntityAdditionalNumbersAvailableTypeNumbers> map) {
        for (Map.Entry<String, EntityAdditionalNumbersAvailableTypeNumbers> e : map.entrySet()) {
            List<EntityAdditionalNumbersAvailableItem> items = e.getValue().getTypeNumbers();
            e.getValue().setTypeNumbers(new CopyOnWriteArrayList<>(items));
        }
        return map;
    }

    public interface Callback extends InteractorBaseCallback {
        void numberTypesReceived(List<EntityAdditionalNumbersAvailableTypeDetails> details, boolean multiType);
        void numbersUpdated(List<EntityAdditionalNumbersAvailableItem> filteredNumbers, boolean empty, boolean selected, boolean showSearchMore, boolean anyAvailable);
        void selectionChanged(int lastSelIndex, int newSelIndex, boolean aTrue);
        void error(String error);
        void result(String type, EntityAdditionalNumbersAvailableItem number);
    }
}
