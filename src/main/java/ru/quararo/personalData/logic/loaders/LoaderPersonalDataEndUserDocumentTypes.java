/*
 * Loads the list of identification document types once, caches it, and answers each later load
 * from that cache, filtered by an optional search text. prepareData turns the raw types into
 * entities, and parseAttributes groups each type's attributes by group id into a list of lists.
 * The cache is filled only on a successful fetch. A failed fetch reports the error and leaves the
 * cache null, so the next load fetches again.
 */
package ru.quararo.personalData.logic.loaders;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.logic.entities.EntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.storage.adapters.DataPersonalData;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentAttribute;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentType;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDataEndUserDocumentTypes;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderPersonalDataEndUserDocumentTypes extends BaseLoaderData<List<EntityPersonalDataEndUserDocumentType>> {

    /**
     * Source of the document types; only loadDocumentTypes is called on it here.
     */
    private DataPersonalData dataPersonalData;
    private String searchText;
    /**
     * Converted document types, null until the first successful fetch. This class never clears the
     * list, so later loads reuse it whatever the search text is.
     */
    private List<EntityPersonalDataEndUserDocumentType> items;

    @Inject
    public LoaderPersonalDataEndUserDocumentTypes(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi, DataPersonalData dataPersonalData) {
        super(featureProfileDataApi, dataApi);

        this.dataPersonalData = dataPersonalData;
    }

    @Override
    protected String dataType() {
        return PersonalDataDataType.PERSONAL_DATA_END_USER_DOCUMENT_TYPES;
    }

    /**
     * Sorts the given list in place by group id, which changes the caller's list, then splits it
     * into runs of equal id. For ids [2, 1, 2, 1] it returns [[1, 1], [2, 2]], and because the
     * sort is stable the original order within each group is kept.
     */
    private List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> parseAttributes(List<DataEntityPersonalDataEndUserDocumentAttribute> attributes) {

        Collections.sort(attributes, (o1, o2) -> Integer.compare(o1.getGroupId(), o2.getGroupId()));

        int groupId = -1;
        List<ArrayList<EntityPersonalDataEndUserDocumentAttribute>> groups = new ArrayList<>();
        ArrayList<EntityPersonalDataEndUserDocumentAttribute> group = new ArrayList<>();

        for (DataEntityPersonalDataEndUserDocumentAttribute dataAttribute : attributes) {

            EntityPersonalDataEndUserDocumentAttribute attribute = new EntityPersonalDataEndUserDocumentAttribute();
            attribute.setGroupId(dataAttribute.getGroupId());
            attribute.setName(dataAttribute.getName());
            attribute.setText(dataAttribute.getText());

            // -1 marks that no attribute has been seen yet, so the first attribute never closes a
            // group; any later change of id closes the current group and starts a new one.
            if (groupId != -1 && attribute.getGroupId() != groupId) {
                groups.add(group);
                group = new ArrayList<>();
            }

            groupId = attribute.getGroupId();

            group.add(attribute);
        }

        // The last run is never closed inside the loop, so it is added here; the emptiness check
        // keeps an empty input from producing one empty group.
        if (!UtilCollections.isEmpty(group)) groups.add(group);

        return groups;
    }

    private List<EntityPersonalDataEndUserDocumentType> prepareData(DataEntityPersonalDataEndUserDocumentTypes dataDocumentTypes) {
        List<EntityPersonalDataEndUserDocumentType> documentTypes = new ArrayList<>();

        if (dataDocumentTypes.hasIdentificationDocumentTypes()) {
            for (DataEntityPersonalDataEndUserDocumentType dataEntity : dataDocumentTypes.getIdentificationDocumentTypes()) {
                EntityPersonalDataEndUserDocumentType documentType = new EntityPersonalDataEndUserDocumentType();
                documentType.setTypeId(dataEntity.getIdentificationTypeId());
                documentType.setName(dataEntity.getName());

                // Types without attributes keep their attributes field unset instead of receiving
                // an empty list.
                if (dataEntity.hasDocumentAttributes()) {
                    documentType.setAttributes(parseAttributes(dataEntity.getDocumentAttributes()));
                }

                documentTypes.add(documentType);
            }
        }

        return documentTypes;
    }

    @Override
    protected void load() {
        if (items == null) {
            DataResult<DataEntityPersonalDataEndUserDocumentTypes> dataResult = dataPersonalData.loadDocumentTypes();
            if (dataResult.hasValue()) {
                items = prepareData(dataResult.value);
            } else {
                result(dataResult.getErrorMessage(), dataResult.getErrorCode());
                return;
            }
        }

        // A null or empty search hands out the cached list itself. Otherwise names are matched as
        // lowercase substrings, so a search for pass keeps a type named Passport, and types
        // without a name are dropped.
        if (TextUtils.isEmpty(searchText)) {
            result(items);
        } else {
            ArrayList<EntityPersonalDataEndUserDocumentType> searchItems = new ArrayList<>();
            for (EntityPersonalDataEndUserDocumentType item : items) {
                if (item.hasName() && item.getName().toLowerCase().contains(searchText.toLowerCase())) {
                    searchItems.add(item);
                }
            }
            result(searchItems);
        }
    }

    /**
     * Takes effect on the next load, which filters the cached list without fetching it again.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
