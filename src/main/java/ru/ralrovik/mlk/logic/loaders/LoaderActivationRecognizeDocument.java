/*
 * Uploads a document file for recognition and turns the recognized fields into a personal-details
 * entity. load sends the file with the shared disposer. uploadSucceeded then decides whether the
 * response goes through prepareDocumentRecognized to data, or to error with the raw message.
 * prepareDocumentRecognized copies the flat response into a details data object, adds dates parsed
 * by a formatter fixed to dd.MM.yyyy, and attaches a gender entity.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.io.File;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntityActivationDocumentRecognized;
import ru.ralrovik.mlk.logic.entities.EntityActivationPersonalDetails;
import ru.quararo.components.logic.entities.EntityGender;
import ru.ralrovik.mlk.logic.formatters.FormatterDate;
import ru.ralrovik.mlk.logic.selectors.SelectorGender;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityActivationDocumentRecognized;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalDetails;
import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class LoaderActivationRecognizeDocument extends BaseLoaderData<EntityActivationDocumentRecognized> {

    private File file;
    private FormatterDate formatterDate;

    public LoaderActivationRecognizeDocument(File file) {
        this.file = file;
        // Birth and issue dates are both read with this one pattern, so a value such as 05.03.1990
        // is expected as day, month and year separated by dots.
        formatterDate = new FormatterDate().setFormat("dd.MM.yyyy");
    }

    @Override
    protected String dataType() {
        return "sim_activation_documents_recognize";
    }

    /**
     * A result counts as success only if the call succeeded, carries a value and has an error code
     * other than sim.recognition, file1, file2 or file3. Any of those codes fails the upload even
     * when isSuccess is true.
     */
    private static <T extends DataEntityApiResponse> boolean uploadSucceeded(DataResult<T> result) {
        return result.isSuccess() && result.hasValue() && !"sim.recognition".equals(result.getErrorCode())
                && !"file1".equals(result.getErrorCode()) && !"file2".equals(result.getErrorCode()) && !"file3".equals(result.getErrorCode());
    }

    @Override
    protected void load() {
        DataActivation.recognizeDocument(file, disposer,
                result -> {
                    if (uploadSucceeded(result)) {
                        data(prepareDocumentRecognized(result.value));
                    } else {
                        // Failures report getRawErrorMessage here, whereas the documents loader
                        // reports getErrorMessage.
                        error(result.getRawErrorMessage());
                    }
                }
        );
    }

    public EntityActivationDocumentRecognized prepareDocumentRecognized(DataEntityActivationDocumentRecognized data) {
        EntityActivationDocumentRecognized entity = new EntityActivationDocumentRecognized();
        EntityActivationPersonalDetails details = new EntityActivationPersonalDetails();
        DataEntityActivationPersonalDetails detailsData = new DataEntityActivationPersonalDetails();
        detailsData.setBirthDate(data.getBirthDate());
        detailsData.setFirstName(data.getFirstName());
        detailsData.setLastName(data.getLastName());
        detailsData.setMiddleName(data.getMiddleName());
        detailsData.setSeries(data.getSeries());
        // The response getter is spelled getIssueBy while the details setter is setIssuedBy; both
        // carry the issuedBy value.
        detailsData.setIssuedBy(data.getIssueBy());
        detailsData.setIssuedDate(data.getIssuedDate());
        detailsData.setNumber(data.getNumber());
        detailsData.setDivisionCode(data.getDivisionCode());
        detailsData.setBirthPlace(data.getBirthPlace());
        details.setDetails(detailsData);
        // The raw date strings stay in detailsData and the converted dates are stored beside them,
        // so both forms reach the entity.
        details.setBirthDateFormatted(formatterDate.convertToDate(data.getBirthDate()));
        details.setIssuedDateFormatted(formatterDate.convertToDate(data.getIssuedDate()));

        String genderCode = data.getGender();
        // The gender entity pairs the code from the response with the name resource that
        // SelectorGender gives for that code.
        entity.setGender(new EntityGender(genderCode, SelectorGender.getNameRes(genderCode)));

        entity.setDetails(details);
        return entity;
    }
}
