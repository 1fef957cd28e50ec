/*
 * Answers the contacts modal's locator queries by mapping each control to a fixed view id from R:
 * the select button, the search field and its clear button, the close button and the contact list.
 */
package ru.ralrovik.mlk.di.features.locators.multiacc;

import ru.quararo.components.ui.modals.ModalContactsBase;
import ru.ralrovik.mlk.R;

public class PopupContactsLocators implements ModalContactsBase.Locators {
    @Override
    public int btnId() {
        return R.id.locator_common_modal_contacts_button_select;
    }

    @Override
    public int clearId() {
        return R.id.locator_common_modal_contacts_edit_search_button_close;
    }

    @Override
    public int closeId() {
        return R.id.locator_common_modal_contacts_button_close;
    }

    @Override
    public int fieldSearchId() {
        return R.id.locator_common_modal_contacts_edit_search;
    }

    @Override
    public int recyclerId() {
        return R.id.locator_common_modal_contacts_list_contactbook;
    }
}
