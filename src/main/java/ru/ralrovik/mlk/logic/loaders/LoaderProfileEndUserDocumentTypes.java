/*
 * Loads the identity document types once and serves them filtered by search text. The first
 * successful load fetches the types and converts them into items kept for later calls. Each load
 * then returns either the whole list or only the types whose names contain the search text,
 * ignoring case. Each type's attributes are grouped by group id into a list of lists. A failed
 * fetch reports the error and leaves items null, so the next load fetches again.
 */
package ru.ralrovik.mlk.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.ralrovik.mlk.storage.data.adapters.DataProfile;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentTypes;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderProfileEndUserDocumentTypes extends BaseLoaderData<List<EntityPersonalDataEndUserDocumentType>> {

    private String searchText;
    /**
     * Cache of converted types; it stays null until a fetch succeeds and nothing here clears it.
     */
    private List<EntityPersonalDataEndUserDocumentType> items;

    public LoaderProfileEndUserDocumentTypes() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected String dataType() {
        return "profile_end_user_document_types";
    }

    /**
     * Read on the next load; null or empty text returns every cached type.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    protected void load() {
        // Only a load with no cached items calls DataProfile, so later loads, such as one after
        // new search text, just filter the cached list.
        if (items == null) {
            DataResult<DataEntityPersonalDataEndUserDocumentTypes> resultData = DataProfile.loadDocumentTypes();
            if (resultData.hasValue()) {
                items = prepareData(resultData.value);
            } else {
                // Returning here keeps the filter from running on a null items list.
                result(resultData.getErrorMessage(), resultData.getErrorCode());
                return;
            }
        }

        if (TextUtils.isEmpty(searchText)) {
            result(items);
        } else {
            List<EntityPersonalDataEndUserDocumentType> documentTypes = new ArrayList<>();

            for (EntityPersonalDataEndUserDocumentType documentType : items) {
                // A case-insensitive substring match, so a search for "pass" matches a name
                // "Passport". Types without a name never match.
                if (documentType.hasName() && documentType.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    documentTypes.add(documentType);
                }
            }

            result(documentTypes);
        }
    }

    /**
     * Keeps the response order; attributes are grouped only for types that have them.
     */
    private List<EntityPersonalDataEndUserDocumentType> prepareData(DataEntityPersonalDataEndUserDocumentTypes data) {
        List<EntityPersonalDataEndUserDocumentType> result = new ArrayList<>();

        if (data.hasIdentificationDocumentTypes()) {

            EntityPersonalDataEndUserDocumentType item;

            for (DataEntityPersonalDataEndUserDocumentType type : data.getIdentificationDocumentTypes()) {

                item = new EntityPersonalDataEndUserDocumentType();
                item.setTypeId(type.getIdentificationTypeId());
                item.setName(type.getName());

                if (type.hasDocumentAttributes()) {
                    item.setAttributes(parseAttributes(type.getDocumentAttributes()));
                }

                result.add(item);
            }
        }

        return result;
    }

    /**
     * Sorts the given attribute list in place by group id, then cuts it into runs of equal group
     * id. For example, ids 2, 1, 2 sort to 1, 2, 2 and give [[1], [2, 2]]. The sort is stable, so
     * attributes keep their relative order within a group.
     */
    private List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> parseAttributes(List<DataEntityPersonalDataEndUserDocumentAttribute> attributes) {
        Collections.sort(attributes, (o1, o2) -> Integer.compare(o1.getGroupId(), o2.getGroupId()));

        EntityPersonalDataEndUserDocumentAttribute attribute;
        List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> result = new ArrayList<>();
        ArrayList<EntityPersonalDataEndUserDocumentAttribute> list = new ArrayList<>();

        // -1 marks that no group has been seen yet, so the first attribute never closes an empty
        // list.
        int groupId = -1;

        for (DataEntityPersonalDataEndUserDocumentAttribute item : attributes) {
            attribute = new EntityPersonalDataEndUserDocumentAttribute();
            attribute.setGroupId(item.getGroupId());
            attribute.setName(item.getName());
            attribute.setText(item.getText());

            // A change of group id closes the current list into the result and starts a new one.
            if (groupId != -1 && attribute.getGroupId() != groupId) {
                result.add(list);
                list = new ArrayList<>();
            }

            groupId = attribute.getGroupId();

            list.add(attribute);
        }
        // The last group is still open when the loop ends and is added here; an empty attribute
        // list adds nothing.
        if (!UtilCollections.isEmpty(list)) {
            result.add(list);
        }

        return result;
    }
}
