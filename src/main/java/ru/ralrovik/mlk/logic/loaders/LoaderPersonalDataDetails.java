/*
 * Maps the personal_data_details response into an EntityPersonalDataDetails for display. The HTML
 * subtitle is formatted, the personal data and identity document values are copied into one flat
 * data object, and up to two buttons are built from the params. Each optional section is checked
 * with its has-method first, so an absent section leaves the matching result field unset rather
 * than failing.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPersonalDataDetails;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsButton;
import ru.quararo.personalData.logic.entities.EntityPersonalDataDetailsData;
import ru.ralrovik.mlk.logic.selectors.SelectorPersonalDataDetails;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetails;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsButton;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsData;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsIdentificationDocument;
import ru.quararo.personalData.storage.entities.DataEntityPersonalDetailsParams;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderPersonalDataDetails extends BaseLoaderDataApiSingle<DataEntityPersonalDetails, EntityPersonalDataDetails> {

    @Override
    protected String dataType() {
        return "personal_data_details";
    }

    public LoaderPersonalDataDetails() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    @Override
    protected EntityPersonalDataDetails prepare(DataEntityPersonalDetails data) {
        EntityPersonalDataDetails result = new EntityPersonalDataDetails();
        if (data.hasSubtitle()) {
            result.setSubtitle(new KitFormatterHtml().format(data.getSubtitle()));
        }
        if (data.hasPersonalData()) {
            result.setData(prepareData(data.getPersonalData()));
        }
        // The main and the additional button go through the same prepareButton mapping, and either
        // one may be missing on its own.
        if (data.hasParams()) {
            DataEntityPersonalDetailsParams params = data.getParams();
            if (params.hasButton()) {
                result.setButton(prepareButton(params.getButton()));
            }
            if (params.hasAdditionalButton()) {
                result.setButtonAdditional(prepareButton(params.getAdditionalButton()));
            }
        }
        return result;
    }

    private EntityPersonalDataDetailsData prepareData(DataEntityPersonalDetailsData data) {
        EntityPersonalDataDetailsData result = new EntityPersonalDataDetailsData();
        // Plain personal fields are copied as received with no presence check, so absent values
        // pass through as the entity returns them.
        result.setEmail(data.getEmail());
        result.setSurname(data.getSurname());
        result.setName(data.getName());
        result.setPatronymic(data.getPatronymic());
        result.setBirthDate(data.getBirthDate());
        result.setBirthPlace(data.getBirthPlace());
        // Nationality and registration address are reduced to their address strings.
        if (data.hasNationalityInfo()) {
            result.setNationality(data.getNationalityInfo().getAddressString());
        }
        if (data.hasRegistrationAddress()) {
            result.setRegistrationAddress(data.getRegistrationAddress().getAddressString());
        }
        // Document values are flattened into the same data object as the personal fields. Only the
        // type is checked before use, because its name is read from a nested object; the remaining
        // document values are copied directly.
        if (data.hasIdentificationDocument()) {
            DataEntityPersonalDetailsIdentificationDocument doc = data.getIdentificationDocument();
            if (doc.hasType()) {
                result.setDocumentName(doc.getType().getName());
            }
            result.setDocumentSeries(doc.getSeries());
            result.setDocumentNumber(doc.getNumber());
            result.setDocumentIssuedBy(doc.getProvidedByOrganization());
            result.setDocumentIssuedByCode(doc.getDivisionCode());
            result.setDocumentIssuedAt(doc.getDateOfIssue());
            result.setDocumentValidFor(doc.getValidFor());
        }
        return result;
    }

    /**
     * The style comes from SelectorPersonalDataDetails by button type, and a type of disabled
     * turns the button off while keeping its text and style.
     */
    private EntityPersonalDataDetailsButton prepareButton(DataEntityPersonalDetailsButton button) {
        EntityPersonalDataDetailsButton result = new EntityPersonalDataDetailsButton();
        String type = button.getType();
        result.setStyle(SelectorPersonalDataDetails.getButtonStyle(type));
        result.setEnabled(!"disabled".equals(type));
        result.setText(button.getText());
        // A button whose action types include CONFIRM gets no URL. Buttons with no action types,
        // or without CONFIRM among them, keep their URL.
        if (!button.hasActionTypes() || !button.getActionTypes().contains("CONFIRM")) {
            result.setButtonUrl(button.getButtonUrl());
        }
        return result;
    }
}
