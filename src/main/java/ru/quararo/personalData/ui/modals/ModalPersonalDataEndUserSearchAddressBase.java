/*
 * Address search picker built on the generic search modal, with no initial request, a progress
 * view next to the field while typing, and bold marking of the selection. Each debounced query
 * goes to LoaderPersonalDataEndUserSearchAddress, together with the value and id of the current
 * selection when there is one. Tapping a row copies its text into the field, which starts a new
 * search; only a variant marked as a full address becomes the selection. Subclasses choose air
 * mode and supply the texts for the initial and empty-result panels.
 */
package ru.quararo.personalData.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserSearchAddressVariant;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataEndUserSearchAddress;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;

public abstract class ModalPersonalDataEndUserSearchAddressBase extends ModalPersonalDataEndUserSearch<EntityPersonalDataEndUserSearchAddressVariant> {

    private DataApi dataApi;
    private FeatureProfileDataApi profileApi;
    /**
     * Loaded in init; used when a search returns no list.
     */
    private String resultErrorTitle;
    private String resultErrorText;
    private String resultErrorButton;
    /**
     * These texts are left to subclasses; showSearchInit and showSearchResultEmpty pass them to
     * showInfo as they are.
     */
    protected String initTitle;
    protected String initText;
    protected String resultEmptyTitle;
    protected String resultEmptyText;

    public ModalPersonalDataEndUserSearchAddressBase(Activity activity, Group group, FeatureProfileDataApi profileApi, DataApi dataApi) {
        super(activity, group);
        this.dataApi = dataApi;
        this.profileApi = profileApi;

        // With initWithRequest returning false this only creates the loader; nothing is requested
        // until the user types.
        prepareLoader();
        enableFieldProgress();
        setSelectionBold(true);
    }

    @Override
    protected void customizeViews() {
        searchField.setHint(R.string.components_hint_search);
        button.setText(R.string.uikit_old_button_continue);
        showSearchInit();
    }

    @Override
    protected String getItemText(EntityPersonalDataEndUserSearchAddressVariant variant) {
        return variant.getValue();
    }

    @Override
    protected void init() {
        // super.init has already run customizeViews and initData, so the error strings are loaded
        // after the initial panel is shown and before any search result can need them.
        super.init();

        resultErrorTitle = getResString(R.string.personal_data_profile_end_user_search_result_error_title);
        resultErrorText = getResString(R.string.personal_data_profile_end_user_search_result_error_text);
        resultErrorButton = getResString(R.string.uikit_old_button_refresh);
    }

    @Override
    protected BaseLoaderWithCache<List<EntityPersonalDataEndUserSearchAddressVariant>> initLoader() {
        LoaderPersonalDataEndUserSearchAddress loader = new LoaderPersonalDataEndUserSearchAddress(profileApi, dataApi);
        // In air mode the loader is switched with air() before it is used.
        if (isAir()) {
            loader.air();
        }
        return loader;
    }

    @Override
    protected boolean initWithRequest() {
        return false;
    }

    protected abstract boolean isAir();

    @Override
    protected void onDataReady(List<EntityPersonalDataEndUserSearchAddressVariant> result) {
        showResult(result, false);
    }

    @Override
    protected boolean onItemSelected(EntityPersonalDataEndUserSearchAddressVariant variant) {
        // Setting the text fires the text watcher, so the chosen variant's text is searched again
        // after the delay. Only a full address is selected; a partial one just refines the query.
        searchField.setText(variant.getValue());
        searchField.setSelection(searchField.length());
        return variant.isFullAddress();
    }

    @Override
    protected void search(String query) {
        LoaderPersonalDataEndUserSearchAddress fullLoader = (LoaderPersonalDataEndUserSearchAddress) loader;
        fullLoader.cancel();
        // The current selection's value and address id are given to the loader along with the new
        // query.
        if (selectedItem != null) {
            fullLoader.setSelected(selectedItem.getValue(), selectedItem.getAddressId());
        }

        fullLoader
                .setSearchAddress(query)
                .start(getDisposer(), result -> {
                    // The field progress is hidden for every outcome, including errors.
                    showFieldProgress(false);
                    if (result != null) {
                        // An empty query always shows the initial panel, whatever came back:
                        // clearing the field gives TextUtils.isEmpty("") true and so
                        // showSearchInit.
                        showResult(result, TextUtils.isEmpty(query));
                    } else {
                        // The title is the loader's own error when it has one, otherwise the
                        // generic error title; the retry button shows the progress again and
                        // repeats the same query.
                        showInfo(R.drawable.personal_data_profile_end_user_search_not_found,
                                fullLoader.hasError() ? fullLoader.getError() : resultErrorTitle,
                                resultErrorText,
                                resultErrorButton,
                                () -> {
                                    showFieldProgress(true);
                                    search(query);
                                });
                    }
                });
    }

    @Override
    public ModalPersonalDataEndUserSearch<EntityPersonalDataEndUserSearchAddressVariant> setSelectedItem(EntityPersonalDataEndUserSearchAddressVariant item) {
        // A null item is ignored and leaves the current selection in place.
        if (item != null) {
            super.setSelectedItem(item);
            // The watcher is removed while the text is set, so no debounced search runs and the
            // button is not hidden; the search below runs at once instead.
            searchField.removeTextChangedListener(textWatcher);
            searchField.setText(item.getValue());
            searchField.addTextChangedListener(textWatcher);
            search(item.getValue());
        }
        return this;
    }

    /**
     * Here search means the query was empty, not that the result came from typing: an empty query
     * shows the initial panel, an empty or null list the empty panel, and anything else the list.
     */
    private void showResult(List<EntityPersonalDataEndUserSearchAddressVariant> result, boolean search) {
        if (search) {
            showSearchInit();
        } else if (UtilCollections.isEmpty(result)) {
            showSearchResultEmpty();
        } else {
            showData(result);
        }
    }

    protected void showSearchInit() {
        showInfo(R.drawable.personal_data_profile_end_user_search_init, initTitle, initText, null, null);
    }

    protected void showSearchResultEmpty() {
        showInfo(R.drawable.personal_data_profile_end_user_search_not_found, resultEmptyTitle, resultEmptyText, null, null);
    }
}
