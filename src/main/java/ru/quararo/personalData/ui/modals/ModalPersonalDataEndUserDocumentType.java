/*
 * Bottom-sheet picker for an end-user document type, built on the generic search modal. The
 * constructor stores the APIs before prepareLoader because initLoader passes them to the loader,
 * and since initWithRequest returns true the first load starts at once and reaches onDataReady.
 * Typing leads to search, which cancels the same loader, sets its search text and restarts it.
 * Both paths end in showResult, which chooses between the list, an error stub with a refresh
 * button, and a not-found stub.
 */
package ru.quararo.personalData.ui.modals;

import android.app.Activity;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.logic.loaders.LoaderPersonalDataEndUserDocumentTypes;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;

public class ModalPersonalDataEndUserDocumentType extends ModalPersonalDataEndUserSearch<EntityPersonalDataEndUserDocumentType> {

    private DataApi dataApi;
    private DataPersonalData dataPersonalData;
    private FeatureProfileDataApi profileApi;

    public ModalPersonalDataEndUserDocumentType(Activity activity, Group group, FeatureProfileDataApi profileApi, DataApi dataApi, DataPersonalData dataPersonalData) {
        super(activity, group);
        this.profileApi = profileApi;
        this.dataApi = dataApi;
        this.dataPersonalData = dataPersonalData;

        // Must follow the field assignments above; initLoader reads profileApi, dataApi and
        // dataPersonalData.
        prepareLoader();

        setTitle(R.string.personal_data_profile_end_user_document_title);
        showClose(true);
    }

    @Override
    protected void customizeViews() {
        searchField.setHint(R.string.components_hint_search);
        button.setText(R.string.uikit_old_button_continue);
    }

    @Override
    protected String getItemText(EntityPersonalDataEndUserDocumentType documentType) {
        return documentType.getName();
    }

    @Override
    protected BaseLoaderWithCache<List<EntityPersonalDataEndUserDocumentType>> initLoader() {
        return new LoaderPersonalDataEndUserDocumentTypes(profileApi, dataApi, dataPersonalData);
    }

    @Override
    protected boolean initWithRequest() {
        return true;
    }

    @Override
    protected boolean isSelectedItem(EntityPersonalDataEndUserDocumentType documentType) {
        // Matches by type id rather than by reference, so an item from a newer load still shows as
        // selected.
        return selectedItem != null && selectedItem.getTypeId() == documentType.getTypeId();
    }

    @Override
    protected void onDataReady(List<EntityPersonalDataEndUserDocumentType> result) {
        showResult(result, false);
    }

    @Override
    protected boolean onItemSelected(EntityPersonalDataEndUserDocumentType documentType) {
        // Every row may be chosen; the base class then marks it and shows the continue button.
        return true;
    }

    @Override
    protected void search(String query) {
        // The cast holds because initLoader here creates this loader type.
        LoaderPersonalDataEndUserDocumentTypes fullLoader = (LoaderPersonalDataEndUserDocumentTypes) loader;
        // Any running request is cancelled before the query is changed and the loader restarted.
        fullLoader.cancel();
        fullLoader.setSearchText(query);
        fullLoader.start(getDisposer(), result -> showResult(result, true));
    }

    /**
     * A non-empty list is shown as data. Otherwise the initial load always shows the error stub,
     * while a search shows the error stub only for a null result: for example a search returning
     * an empty list gives showStub(!true || false), which is the not-found stub.
     */
    private void showResult(List<EntityPersonalDataEndUserDocumentType> result, boolean search) {
        if (!UtilCollections.isEmpty(result)) {
            showData(result);
        } else {
            showStub(!search || result == null);
        }
    }

    /**
     * The error variant's button calls loader.refresh; the not-found variant has no button.
     */
    private void showStub(boolean error) {
        if (error) {
            showInfo(R.drawable.personal_data_profile_end_user_search_not_found,
                    R.string.personal_data_profile_end_user_search_result_error_title,
                    R.string.personal_data_profile_end_user_search_result_error_text,
                    R.string.uikit_old_button_refresh,
                    loader::refresh);
        } else {
            showInfo(R.drawable.personal_data_profile_end_user_search_not_found,
                    R.string.personal_data_profile_end_user_document_not_found_title,
                    R.string.personal_data_profile_end_user_document_not_found_text);
        }
    }
}
