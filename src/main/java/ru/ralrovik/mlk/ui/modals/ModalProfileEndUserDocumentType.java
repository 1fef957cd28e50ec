/*
 * Specialises the end-user search sheet to pick a document type, loading the full list as soon as
 * the sheet opens. Each debounced search reuses the same loader with new search text. Every result
 * goes through showResult, which lists the items, shows an error stub with a refresh button, or
 * shows a not-found stub.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.ralrovik.mlk.logic.loaders.LoaderProfileEndUserDocumentTypes;

public class ModalProfileEndUserDocumentType extends ModalProfileEndUserSearch<EntityPersonalDataEndUserDocumentType> {

    public ModalProfileEndUserDocumentType(Activity activity, Group activityGroup) {
        super(activity, activityGroup);

        setTitle(R.string.profile_end_user_document_title);
        showClose(true);
    }

    @Override
    protected void customizeViews() {
        searchField.setHint(R.string.hint_search);
        button.setText(R.string.button_continue);
    }

    @Override
    protected BaseLoaderWithCache<List<EntityPersonalDataEndUserDocumentType>> initLoader() {
        return new LoaderProfileEndUserDocumentTypes();
    }

    @Override
    protected void onDataReady(List<EntityPersonalDataEndUserDocumentType> items) {
        showResult(items, false);
    }

    @Override
    protected void search(String searchString) {
        // The cast holds because initLoader always creates this loader type.
        LoaderProfileEndUserDocumentTypes customLoader = (LoaderProfileEndUserDocumentTypes) loader;
        // Any load still running is cancelled before the new text is set, and the restarted load
        // reports with afterSearch true.
        customLoader.cancel();
        customLoader.setSearchText(searchString);
        customLoader.start(getDisposer(), items -> showResult(items, true));
    }

    @Override
    protected boolean initWithRequest() {
        return true;
    }

    @Override
    protected String getItemText(EntityPersonalDataEndUserDocumentType item) {
        return item.getName();
    }

    @Override
    protected boolean isSelectedItem(EntityPersonalDataEndUserDocumentType item) {
        // Items match by type id, so a preselected item from another list instance still shows as
        // chosen.
        return selectedItem != null && selectedItem.getTypeId() == item.getTypeId();
    }

    @Override
    protected boolean onItemSelected(EntityPersonalDataEndUserDocumentType item) {
        // Every tap is accepted, so any row becomes the selection.
        return true;
    }

    private void showResult(List<EntityPersonalDataEndUserDocumentType> items, boolean afterSearch) {
        if (!UtilCollections.isEmpty(items)) {
            showData(items);
        } else {
            // An empty initial load and a null result both count as errors with a refresh button,
            // while an empty non-null search result is only "not found". For example, a search
            // with no match gives an empty list with afterSearch true, so the not-found stub
            // appears without a button.
            showStub(!afterSearch || items == null);
        }
    }

    private void showStub(boolean isError) {
        if (isError) {
            showInfo(R.drawable.profile_end_user_search_not_found,
                    R.string.profile_end_user_search_result_error_title,
                    R.string.profile_end_user_search_result_error_text,
                    R.string.button_refresh,
                    loader::refresh);
        } else {
            showInfo(R.drawable.profile_end_user_search_not_found,
                    R.string.profile_end_user_document_not_found_title,
                    R.string.profile_end_user_document_not_found_text);
        }
    }
}
