/*
 * Drives an address-style search modal over EntityProfileEndUserSearchAddressVariant items fetched
 * through LoaderProfileEndUserSearchAddress. Subclasses pick the loader mode with isAir and fill
 * the init and not-found strings in their own init before calling this init, which adds the error
 * strings. Each search cancels the running load, gives the loader the current selection and routes
 * the result to showResult. showResult picks the init screen, the not-found screen or the list. A
 * failed load shows an error screen whose button reruns the same query.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityProfileEndUserSearchAddressVariant;
import ru.ralrovik.mlk.logic.loaders.LoaderProfileEndUserSearchAddress;

public abstract class ModalProfileEndUserSearchAddressBase extends ModalProfileEndUserSearch<EntityProfileEndUserSearchAddressVariant> {

    public ModalProfileEndUserSearchAddressBase(Activity activity, Group group) {
        super(activity, group);
        enableFieldProgress();
        setSelectionBold(true);
    }

    @Override
    public ModalProfileEndUserSearch<EntityProfileEndUserSearchAddressVariant> setSelectedItem(EntityProfileEndUserSearchAddressVariant selectedItem) {
        // A null selection is ignored and nothing changes. The text watcher is detached while the
        // field text is replaced, so it does not react to this programmatic change, and search is
        // then called directly with the selected value.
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
    protected BaseLoaderWithCache<List<EntityProfileEndUserSearchAddressVariant>> initLoader() {
        LoaderProfileEndUserSearchAddress loaderAddress = new LoaderProfileEndUserSearchAddress();
        if (isAir()) loaderAddress.air();
        return loaderAddress;
    }

    @Override
    protected void onDataReady(List<EntityProfileEndUserSearchAddressVariant> data) {
        showResult(data, false);
    }

    @Override
    protected String getItemText(EntityProfileEndUserSearchAddressVariant item) {
        return item.getValue();
    }

    @Override
    protected boolean onItemSelected(EntityProfileEndUserSearchAddressVariant selectedItem) {
        searchField.setText(selectedItem.getValue());
        searchField.setSelection(searchField.length());
        // The field shows the chosen value with the cursor at its end. The flag handed back to the
        // base class is the variant's full-address flag, so a partial address yields false.
        return selectedItem.isFullAddress();
    }

    @Override
    protected void search(String text) {
        LoaderProfileEndUserSearchAddress loader = (LoaderProfileEndUserSearchAddress) this.loader;

        // Any running load is cancelled before the new one starts. The current selection, when
        // there is one, goes to the loader by value and address id together with the new text.
        loader.cancel();
        if (selectedItem != null) {
            loader.setSelected(selectedItem.getValue(), selectedItem.getAddressId());
        }
        loader.setSearchAddress(text)
                .start(getDisposer(), data -> {
                    showFieldProgress(false);

                    // A null list counts as a failure. The title is the loader's own error when it
                    // has one, otherwise the generic title, and the button turns field progress
                    // back on and repeats the search with the same text.
                    if (data != null) {
                        showResult(data, TextUtils.isEmpty(text));
                    } else {
                        showInfo(R.drawable.profile_end_user_search_not_found,
                                loader.hasError() ? loader.getError() : resultErrorTitle,
                                resultErrorText,
                                resultErrorButton,
                                () -> {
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

    private void showResult(List<EntityProfileEndUserSearchAddressVariant> data, boolean isEmpty) {

        // An empty query wins over the data: for text "" the init screen is shown even if the
        // loader returned variants. A non-empty query with an empty list shows the not-found
        // screen.
        if (isEmpty) {
            showSearchInit();
        } else if (UtilCollections.isEmpty(data)) {
            showSearchResultEmpty();
        } else {
            showData(data);
        }
    }

    protected abstract boolean isAir();

    protected void showSearchInit() {
        showInfo(R.drawable.profile_end_user_search_init,
                initTitle,
                initText,
                null,
                null);
    }

    protected void showSearchResultEmpty() {
        showInfo(R.drawable.profile_end_user_search_not_found,
                resultEmptyTitle,
                resultEmptyText,
                null,
                null);
    }

    @Override
    protected boolean initWithRequest() {
        return false;
    }

    protected String initTitle;
    protected String initText;
    protected String resultEmptyTitle;
    protected String resultEmptyText;
    private String resultErrorTitle;
    private String resultErrorText;
    private String resultErrorButton;
}
