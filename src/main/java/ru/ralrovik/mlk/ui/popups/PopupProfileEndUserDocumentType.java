/*
 * Lets the user search for and pick a profile end-user document type. The loader from initLoader
 * fetches the types, and onDataReady shows them. search cancels that same loader, sets the text
 * and starts it again. Every result goes through showResult, which shows the list or a stub, and
 * the stub's kind depends on whether the result came from a search.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;

import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoader;
import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.ralrovik.mlk.logic.loaders.LoaderProfileEndUserDocumentTypes;

public class PopupProfileEndUserDocumentType extends PopupProfileEndUserSearch<EntityPersonalDataEndUserDocumentType> {

    public PopupProfileEndUserDocumentType(Activity activity, Group parent, TrackerApi trackerApi) {
        super(activity, parent, trackerApi);

        setTitle(R.string.profile_end_user_document_title);
        showClose(true);
    }

    @Override
    protected void customizeViews() {
        searchField.setHint(R.string.hint_search);
        button.setText(R.string.button_continue);
    }

    @Override
    protected boolean initWithRequest() {
        return true;
    }

    @Override
    protected BaseLoader<List<EntityPersonalDataEndUserDocumentType>> initLoader() {
        return new LoaderProfileEndUserDocumentTypes();
    }

    @Override
    protected void onDataReady(List<EntityPersonalDataEndUserDocumentType> data) {
        // fromSearch=false means any empty or null initial result shows the error stub with a
        // refresh button.
        showResult(data, false);
    }

    @Override
    protected boolean onItemSelected(EntityPersonalDataEndUserDocumentType item) {
        return true;
    }

    @Override
    protected void search(String text) {
        // The cast holds because initLoader always returns a LoaderProfileEndUserDocumentTypes.
        LoaderProfileEndUserDocumentTypes l = (LoaderProfileEndUserDocumentTypes) loader;
        // Cancelling first keeps a slower earlier search from delivering its results after this
        // one.
        l.cancel();
        l.setSearchText(text);
        l.start(getDisposer(), data -> {
            showResult(data, true);
        });
    }

    @Override
    protected String getItemText(EntityPersonalDataEndUserDocumentType item) {
        return item.getName();
    }

    @Override
    protected boolean isSelectedItem(EntityPersonalDataEndUserDocumentType item) {
        // Selection is matched by type id, not by object identity, so a fresh item from a new
        // search still shows as selected.
        return selectedItem != null && selectedItem.getTypeId() == item.getTypeId();
    }

    /**
     * Examples: a search returning an empty list shows not-found; a search returning null, or an
     * empty initial load, shows the error stub.
     */
    private void showResult(List<EntityPersonalDataEndUserDocumentType> data, boolean fromSearch) {

        if (!UtilCollections.isEmpty(data)) {
            showData(data);
        } else {
            showStub(!fromSearch || data == null);
        }
    }

    private void showStub(boolean error) {
        if (error) {
            // Only the error stub gets a button, and that button calls loader.refresh to retry.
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
