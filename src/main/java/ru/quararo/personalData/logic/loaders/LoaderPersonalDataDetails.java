/*
 * Turns the personal-details payload into the screen entity. prepare builds the result from
 * optional subtitle, personal data and params sections, handing the person's fields to prepareData
 * and each of the two buttons to prepareButton. Every section is guarded by its has check, so a
 * missing section leaves the matching field of the entity unset instead of failing. The loader
 * keeps no state of its own: apart from the conversion, it only supplies the data type identifier
 * through dataType().
 */
package ru.quararo.personalData.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetails;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsButton;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsData;
import ru.quararo.personalData.logic.selectors.SelectorPersonalDataDetails;
import ru.quararo.personalData.storage.config.PersonalDataDataType;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetails;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsButton;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocument;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsParams;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class LoaderPersonalDataDetails extends BaseLoaderDataApiSingle<DataEntityPersonalDetails, EntityPersonalDataDetails> {

    @Inject
    public LoaderPersonalDataDetails(FeatureProfileDataApi featureProfileDataApi, DataApi dataApi) {
        super(featureProfileDataApi, dataApi);
    }

    @Override
    protected String dataType() {
        return PersonalDataDataType.PERSONAL_DATA_DETAILS;
    }

    /**
     * Maps one raw button. The type string drives both the style and the enabled flag, and a null
     * type counts as enabled because the equality check is made on the literal.
     */
    private EntityPersonalDataDetailsButton prepareButton(DataEntityPersonalDetailsButton dataButton) {
        EntityPersonalDataDetailsButton button = new EntityPersonalDataDetailsButton();
        String type = dataButton.getType();

        button.setStyle(SelectorPersonalDataDetails.getButtonStyle(type));
        button.setEnabled(!"disabled".equals(type));
        button.setText(dataButton.getText());

        // Confirm-type buttons get no URL
        if (!dataButton.hasActionTypes() || !dataButton.getActionTypes().contains("CONFIRM")) {
            // Reached when action types are absent or do not include CONFIRM; for example, action
            // types [OPEN] still copy the URL.
            button.setButtonUrl(dataButton.getButtonUrl());
        }

        return button;
    }

    /**
     * Copies email, names and birth fields as they come, while nationality and registration
     * address are reduced to their address string only when present.
     */
    private EntityPersonalDataDetailsData prepareData(DataEntityPersonalDetailsData dataData) {
        EntityPersonalDataDetailsData data = new EntityPersonalDataDetailsData();

        data.setEmail(dataData.getEmail());
        data.setSurname(dataData.getSurname());
        data.setName(dataData.getName());
        data.setPatronymic(dataData.getPatronymic());
        data.setBirthDate(dataData.getBirthDate());
        data.setBirthPlace(dataData.getBirthPlace());
        if (dataData.hasNationalityInfo()) data.setNationality(dataData.getNationalityInfo().getAddressString());
        if (dataData.hasRegistrationAddress()) data.setRegistrationAddress(dataData.getRegistrationAddress().getAddressString());
        // Document fields are filled only when a document exists. The name comes from the nested
        // type and is skipped without one, while series, number, issuer, division code, issue date
        // and validity are copied unchecked.
        if (dataData.hasIdentificationDocument()) {
            DataEntityPersonalDetailsIdentificationDocument doc = dataData.getIdentificationDocument();
            if (doc.hasType()) {
                data.setDocumentName(doc.getType().getName());
            }
            data.setDocumentSeries(doc.getSeries());
            data.setDocumentNumber(doc.getNumber());
            data.setDocumentIssuedBy(doc.getProvidedByOrganization());
            data.setDocumentIssuedByCode(doc.getDivisionCode());
            data.setDocumentIssuedAt(doc.getDateOfIssue());
            data.setDocumentValidFor(doc.getValidFor());
        }

        return data;
    }

    @Override
    protected EntityPersonalDataDetails prepare(DataEntityPersonalDetails data) {
        EntityPersonalDataDetails details = new EntityPersonalDataDetails();

        if (data.hasSubtitle()) {
            details.setSubtitle(new KitFormatterHtml().format(data.getSubtitle()));
        }
        if (data.hasPersonalData()) {
            details.setData(prepareData(data.getPersonalData()));
        }
        // Both buttons live under params, so without params neither is set; each is converted on
        // its own through prepareButton.
        if (data.hasParams()) {
            DataEntityPersonalDetailsParams params = data.getParams();
            if (params.hasButton()) details.setButton(prepareButton(params.getButton()));
            if (params.hasAdditionalButton()) details.setButtonAdditional(prepareButton(params.getAdditionalButton()));
        }

        return details;
    }
}
