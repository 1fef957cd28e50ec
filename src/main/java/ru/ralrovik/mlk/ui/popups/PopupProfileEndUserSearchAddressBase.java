/*
 * An address-style search popup over address variants, backed by the address loader. It sends no
 * initial request. Each debounced search cancels the previous loader run, passes along the current
 * selection, and shows the initial prompt for empty text, an empty-result notice, the list, or an
 * error with a retry button. Subclasses supply the prompt and empty texts, the selection match and
 * the air flag.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;
import ru.ralrovik.mlk.logic.loaders.LoaderProfileEndUserSearchAddress;

public abstract class PopupProfileEndUserSearchAddressBase extends PopupProfileEndUserSearch<EntityProfileEndUserSearchAddressVariant> {

    /**
     * Error texts are loaded in init; the title is replaced by the loader's own error when it has
     * one.
     */
    private String resultErrorTitle;
    private String resultErrorText;
    private String resultErrorButton;

    /**
     * Subclasses must fill these before calling super.init, because customizeViews inside
     * super.init already shows the initial prompt.
     */
    protected String initTitle;
    protected String initText;
    protected String resultEmptyTitle;
    protected String resultEmptyText;

    public PopupProfileEndUserSearchAddressBase(Activity activity, Group parentGroup, TrackerApi trackerApi) {
        super(activity, parentGroup, trackerApi);
        enableFieldProgress();
        setSelectionBold(true);
    }

    @Override
    public PopupProfileEndUserSearch<EntityProfileEndUserSearchAddressVariant> setSelectedItem(EntityProfileEndUserSearchAddressVariant selectedItem) {
        // A null item is ignored entirely. The watcher is detached while the text is set, so the
        // programmatic change neither hides the button nor schedules a delayed search; instead the
        // search runs at once.
        if (selectedItem != null) {
            super.setSelectedItem(selectedItem);
            searchField.removeTextChangedListener(textWatcher);
            searchField.setText(selectedItem.getValue());
            searchField.addTextChangedListener(textWatcher);
            search(selectedItem.getValue());
        }
        return this;
    }

    @Override
    protected void customizeViews() {
        searchField.setHint(R.string.hint_search);
        button.setText(R.string.button_continue);

        showSearchInit();
    }

    @Override
    protected BaseLoader<List<EntityProfileEndUserSearchAddressVariant>> initLoader() {
        LoaderProfileEndUserSearchAddress loader = new LoaderProfileEndUserSearchAddress();
        if (isAir()) {
            loader.air();
        }
        return loader;
    }

    @Override
    protected void onDataReady(List<EntityProfileEndUserSearchAddressVariant> entityList) {
        showResult(entityList, false);
    }

    @Override
    protected String getItemText(EntityProfileEndUserSearchAddressVariant item) {
        return item.getValue();
    }

    @Override
    protected boolean onItemSelected(EntityProfileEndUserSearchAddressVariant item) {
        searchField.setText(item.getValue());
        searchField.setSelection(searchField.length());
        return item.isFullAddress();
    }

    @Override
    protected void search(String text) {
        LoaderProfileEndUserSearchAddress loader = (LoaderProfileEndUserSearchAddress) this.loader;
        // Cancels any run still in flight so its late result cannot overwrite this search.
        loader.cancel();

        // The current selection's value and id go to the loader along with the search text.
        if (selectedItem != null) {
            loader.setSelected(selectedItem.getValue(), selectedItem.getAddressId());
        }
        loader.setSearchAddress(text)
                .start(getDisposer(), items -> {
                    showFieldProgress(false);
                    // A null list means the request failed; the retry button shows progress again
                    // and repeats the same text.
                    if (items != null) {
                        // Empty text returns to the initial prompt even when items came back.
                        showResult(items, TextUtils.isEmpty(text));
                    } else {
                        showInfo(R.drawable.profile_end_user_search_not_found, loader.hasError() ? loader.getError() : resultErrorTitle, resultErrorText, resultErrorButton, () -> {
                            showFieldProgress(true);
                            search(text);
                        });
                    }
                });
    }

    @Override
    protected void init() {
        super.init();

        resultErrorTitle = getResString(R.string.profile_end_user_search_result_error_title);
        resultErrorText = getResString(R.string.profile_end_user_search_result_error_text);
        resultErrorButton = getResString(R.string.button_refresh);
    }

    /**
     * Priority: cleared text first, then an empty or missing list, and only then the rows.
     */
    private void showResult(List<EntityProfileEndUserSearchAddressVariant> items, boolean clearText) {
        if (clearText) {
            showSearchInit();
        } else if (UtilCollections.isEmpty(items)) {
            showSearchResultEmpty();
        } else {
            showData(items);
        }
    }

    protected void showSearchInit() {
        showInfo(R.drawable.profile_end_user_search_init, initTitle, initText, null, null);
    }

    protected void showSearchResultEmpty() {
        showInfo(R.drawable.profile_end_user_search_not_found, resultEmptyTitle, resultEmptyText, null, null);
    }

    @Override
    protected boolean initWithRequest() {
        return false;
    }

    protected abstract boolean isAir();
}
