/*
 * Drives picking one available additional number. It either loads numbers per type through the
 * loader or takes preloaded data, then filters the current type's list by typed text and tracks a
 * single selected entry. Loading and filtering fill filteredNumbers and typeNumbers, while
 * currentSelectedIndex points into filteredNumbers, so each replacement of that list first clears
 * the selection. search and changeNumberType filter in a background job and post results to the
 * callback. The loader callback, selectNumber, finish and selectNumberAny call the callback
 * directly. init must run first, since it supplies the type list, disposer and callback that
 * loading uses.
 */
package ru.quararo.additionalNumbers.logic.interactors;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailable;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableItem;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeDetails;
import ru.quararo.additionalNumbers.logic.entities.EntityAdditionalNumbersAvailableTypeNumbers;
import ru.quararo.additionalNumbers.logic.entities.EnumAdditionalNumbersConflictType;
import ru.quararo.additionalNumbers.logic.loaders.LoaderAdditionalNumbersAvailableNumbers;
import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilMap;

public class InteractorAdditionalNumbersSelection extends BaseInteractor {

    private final LoaderAdditionalNumbersAvailableNumbers loaderNumbers;

    /**
     * Marks that nothing is selected; any other value is an index into filteredNumbers.
     */
    private static final int SELECTED_INDEX_DEFAULT = -1;

    private TasksDisposer disposer;
    private Callback listener;

    private List<String> types;
    /**
     * Volatile because search and changeNumberType replace this list inside a background job,
     * while posted callbacks and selection calls read it.
     */
    private volatile List<EntityAdditionalNumbersAvailableItem> filteredNumbers;
    /**
     * Numbers grouped by type name; the lists inside are the copy-on-write copies made by
     * concurrentSafe.
     */
    private Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers;
    private String currentType;
    private int currentSelectedIndex = SELECTED_INDEX_DEFAULT;
    /**
     * Length and text of the last filter, which searchSync uses to decide whether it can narrow
     * the current results instead of rescanning.
     */
    private int prevSearchLength;
    private String prevSearch;
    /**
     * Whether to offer a further search. It is set by a non-empty filter and by load conflicts
     * other than FILTER, and cleared by searchMore.
     */
    private boolean showSearchMore = false;
    private boolean multiType;

    @Inject
    public InteractorAdditionalNumbersSelection(LoaderAdditionalNumbersAvailableNumbers loaderNumbers) {
        this.loaderNumbers = loaderNumbers;
    }

    public void init(List<String> types, TasksDisposer disposer, Callback listener, EntityAdditionalNumbersAvailable data) {
        this.disposer = disposer;
        this.listener = listener;
        this.types = types;

        // Preloaded data is shown at once without a request; otherwise the loader fetches every
        // requested type with no filter.
        if (data != null) {
            setNumbers(data);
        } else {
            loadNumbers(null, null);
        }
    }

    public void searchMore(String filter) {
        // The flag is cleared before reloading so the offer disappears. The loader then gets the
        // filter for the current type, if both are non-empty.
        showSearchMore = false;
        loadNumbers(filter, currentType);
    }

    public void search(String filter) {
        async(disposer, listener, (publish) -> {
            searchSync(filter);
            // searchSync has just reset the selection, so the selected flag posted here is always
            // false.
            publish.post(() -> listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), currentSelectedIndex != SELECTED_INDEX_DEFAULT, showSearchMore, hasRandomNumber()));
        });
    }

    public void selectNumber(EntityAdditionalNumbersAvailableItem number) {
        int prevSelectedIndex = currentSelectedIndex;
        int newSelectedIndex = filteredNumbers.indexOf(number);
        // Picking the item that is already selected toggles it off. Example: with index 2
        // selected, picking the item at 2 leaves isSelected false and resets the index to -1.
        // Picking the item at 5 instead unmarks item 2 and stores 5. The callback gets both
        // indexes so both rows can be redrawn.
        boolean isSelected = newSelectedIndex != currentSelectedIndex;

        number.setSelected(isSelected);
        if (isSelected && prevSelectedIndex != SELECTED_INDEX_DEFAULT) {
            filteredNumbers.get(prevSelectedIndex).setSelected(false);
        }

        currentSelectedIndex = isSelected ? newSelectedIndex : SELECTED_INDEX_DEFAULT;
        listener.selectionChanged(prevSelectedIndex, newSelectedIndex, hasSelection());
    }

    public void selectNumberAny() {
        // The random number comes from the current type's group, not from the filtered list, so
        // any typed filter is ignored.
        if (hasRandomNumber())
            listener.result(currentType, typeNumbers.get(currentType).getRandomNumber());
    }

    public void finish() {
        // Without a selection nothing is reported; otherwise the selected entry goes to the
        // callback along with the current type.
        if (currentSelectedIndex == SELECTED_INDEX_DEFAULT) return;
        listener.result(currentType, filteredNumbers.get(currentSelectedIndex));
    }

    public InteractorAdditionalNumbersSelection refresh() {
        // Normally passes the request to the loader's own refresh; the other branch reruns a full
        // unfiltered load.
        if (loaderNumbers == null) {
            loadNumbers(null, null);
        } else {
            loaderNumbers.refresh();
        }
        return this;
    }

    public void changeNumberType(String type, String filter) {
        async(disposer, listener, (publish) -> {
            // The selection is dropped before the type changes, so the index never points into
            // another type's list.
            dropSelection();
            currentType = type;
            searchSync(filter);
            publish.post(() -> listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber()));
        });
    }

    private void dropSelection() {
        if (currentSelectedIndex == SELECTED_INDEX_DEFAULT) return;
        EntityAdditionalNumbersAvailableItem item = filteredNumbers.get(currentSelectedIndex);
        item.setSelected(false);
        currentSelectedIndex = SELECTED_INDEX_DEFAULT;
    }

    private boolean hasSelection() {
        return currentSelectedIndex != SELECTED_INDEX_DEFAULT;
    }

    private List<EntityAdditionalNumbersAvailableItem> getTypeNumbers() {
        // Returns a new empty list when no numbers are known for the current type, so callers can
        // iterate without null checks.
        if (typeNumbers != null && typeNumbers.containsKey(currentType)) {
            return typeNumbers.get(currentType).getTypeNumbers();
        } else {
            return new ArrayList<>();
        }
    }

    private boolean hasRandomNumber() {
        if (typeNumbers != null && typeNumbers.containsKey(currentType)) {
            return typeNumbers.get(currentType).hasRandomNumber();
        } else {
            return false;
        }
    }

    /**
     * filter must not be null, since its length is read below. A longer filter that starts with the
     * previous one narrows the current results: "12" after "1" scans only the matches for "1". Any
     * other filter rescans every number of the type.
     */
    private void searchSync(String filter) {
        boolean hasFilter = !TextUtils.isEmpty(filter);

        dropSelection(); // для предыдущего номера сбрасываем признак выделенного

        List<EntityAdditionalNumbersAvailableItem> result = new ArrayList<>();
        if (hasFilter) {
            boolean expand = prevSearch != null && prevSearchLength < filter.length() && filter.startsWith(prevSearch);
            // The current list is only read, because a new list replaces it.
            List<EntityAdditionalNumbersAvailableItem> source = expand ? filteredNumbers : getTypeNumbers();
            for (EntityAdditionalNumbersAvailableItem number : source) {
                if (KitUtilText.containsIgnoreCase(number.getNumberRaw(), filter, true)) {
                    result.add(number);
                }
            }
        } else {
            result.addAll(getTypeNumbers());
        }
        // The field is replaced in one write, and because it is volatile, the new list is visible
        // to other threads.
        filteredNumbers = result;

        prevSearchLength = filter.length();
        prevSearch = filter;
        // Further search is offered after any non-empty filter and withdrawn when the filter is
        // empty.
        showSearchMore = hasFilter;
    }

    private void loadNumbers(String filter, String type) {
        // Multi-type mode needs more than one requested type, with CITY_495 or CITY_499 among
        // them. Example: CITY_495 plus one other type gives true; CITY_495 alone gives false.
        multiType = types.size() > 1 && (types.contains("CITY_495") || types.contains("CITY_499"));

        loaderNumbers.setTypes(types);
        // The filter reaches the loader only when both filter and type are non-empty; the initial
        // load passes neither.
        if (!TextUtils.isEmpty(filter) && !TextUtils.isEmpty(type)) {
            loaderNumbers.setFilter(filter, type);
        }

        loaderNumbers.start(disposer, (data) -> {
            // A null result means the load failed, and the loader's error text is reported
            // instead.
            if (data != null) {
                // On a conflict, no numbers are shown: the list is kept, or created empty. On a
                // first load the first requested type becomes current and null type details are
                // reported. Further search is offered unless the conflict is a FILTER one.
                if (data.hasConflict()) {
                    if (filteredNumbers == null) {
                        filteredNumbers = new ArrayList<>();
                    }

                    if (currentType == null) {
                        currentType = types.get(0);
                        listener.numberTypesReceived(null, multiType);
                    }

                    showSearchMore = !EnumAdditionalNumbersConflictType.FILTER.equals(data.getConflict().getType());
                    listener.numbersUpdated(filteredNumbers, true, false, showSearchMore, false);
                } else if (data.hasTypeNumbers() && !data.getTypeNumbers().isEmpty()) {
                    boolean typeReceived = false;
                    if (currentType == null) {
                        typeReceived = true;
                        currentType = data.getTypeDetails().get(0).getType();
                    }

                    // The selection is dropped before filteredNumbers is replaced, since its index
                    // would point into the old list.
                    dropSelection();
                    filteredNumbers = new ArrayList<>();
                    // concurrentSafe swaps the lists in place inside the map held by data, so the
                    // later read of data.getTypeNumbers() sees the same copied lists.
                    typeNumbers = concurrentSafe(data.getTypeNumbers());
                    if (typeReceived) {
                        filteredNumbers.addAll(typeNumbers.get(currentType).getTypeNumbers());
                    } else {
                        filteredNumbers.clear();
                        filteredNumbers.addAll(data.getTypeNumbers().get(currentType).getTypeNumbers());
                    }
                    if (typeReceived) {
                        listener.numberTypesReceived(data.getTypeDetails(), multiType);
                    }
                    listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber());
                } else {
                    // An empty result keeps whatever list was shown before, creating one only on a
                    // first load.
                    if (filteredNumbers == null) {
                        filteredNumbers = new ArrayList<>();
                    }
                    listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber());
                }
            } else {
                listener.error(loaderNumbers.getError());
            }
        });
    }

    /**
     * Handles preloaded data. The first type details entry becomes the current type and its
     * numbers are shown. Without numbers or details the list stays empty, but the types are still
     * reported.
     */
    private void setNumbers(EntityAdditionalNumbersAvailable data) {

        multiType = types.size() > 1 && (types.contains("CITY_495") || types.contains("CITY_499"));

        filteredNumbers = new ArrayList<>();
        typeNumbers = concurrentSafe(data.getTypeNumbers());

        if (!typeNumbers.isEmpty() && data.hasTypeDetails()) {
            currentType = data.getTypeDetails().get(0).getType();
            filteredNumbers.addAll(typeNumbers.get(currentType).getTypeNumbers());
        }
        listener.numberTypesReceived(data.getTypeDetails(), multiType);
        listener.numbersUpdated(filteredNumbers, filteredNumbers.isEmpty(), hasSelection(), showSearchMore, hasRandomNumber());
    }

    /**
     * Replaces each group's list with a copy-on-write copy, changing the given map's values in
     * place and returning the same map. An empty input becomes an immutable empty map.
     * Copy-on-write lists let a search iterate over a snapshot while other code changes the list.
     */
    private Map<String, EntityAdditionalNumbersAvailableTypeNumbers> concurrentSafe(Map<String, EntityAdditionalNumbersAvailableTypeNumbers> typeNumbers) {
        if (UtilMap.isEmpty(typeNumbers)) {
            return Collections.emptyMap();
        }

        for (Map.Entry<String, EntityAdditionalNumbersAvailableTypeNumbers> item : typeNumbers.entrySet()) {
            List<EntityAdditionalNumbersAvailableItem> numbers = item.getValue().getTypeNumbers();
            item.getValue().setTypeNumbers(new CopyOnWriteArrayList<>(numbers));
        }

        return typeNumbers;
    }

    /**
     * numbersUpdated carries the list plus flags for empty, selected, further search and
     * random-number availability. selectionChanged carries the old and new indexes.
     */
    public interface Callback extends InteractorBaseCallback {

        void numberTypesReceived(List<EntityAdditionalNumbersAvailableTypeDetails> types, boolean multiType);
        void numbersUpdated(List<EntityAdditionalNumbersAvailableItem> numbers, boolean empty, boolean selected, boolean showSearchMore, boolean hasRandomNumber);
        void selectionChanged(int removedIndex, int addedIndex, boolean selected);
        void result(String type, EntityAdditionalNumbersAvailableItem number);
        void error(String error);
    }
}
