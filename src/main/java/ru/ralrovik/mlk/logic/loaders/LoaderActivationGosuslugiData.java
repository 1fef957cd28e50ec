/*
 * Loads personal details from the Gosuslugi data source for SIM activation and maps them into an
 * activation entity. load() calls prepareData() and then checks the code and state fields. It then
 * calls DataActivation.gosuslugiData and either passes a successful value through
 * prepareActivationPersonalData into data(), or forwards the raw error message and code to
 * error(). Name, birth and passport fields are copied into a details object, and formatted birth
 * and issue dates come from the inherited formatter().
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.ralrovik.mlk.logic.entities.EntityActivationPersonalDetails;
import ru.ralrovik.mlk.storage.data.adapters.DataActivation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityGosuslugiPersonalData;
import ru.ralrovik.mlk.storage.data.entities.activation.DataEntityActivationPersonalDetails;

public class LoaderActivationGosuslugiData extends LoaderGosuslugiData<EntityActivationPersonalDetails> {

    public LoaderActivationGosuslugiData(String flowType) {
        super(flowType);
    }

    @Override
    protected String dataType() {
        return "sim_activation_gosuslugi_data";
    }

    @Override
    protected void load() {
        prepareData();
        // If either code or state is null, no request is made and the loader reports the url_error
        // key instead.
        if (code != null && state != null) {
            DataActivation.gosuslugiData(code, state, disposer, result -> {
                if (result.hasValue()) {
                    data(prepareActivationPersonalData(result.value));
                } else {
                    error(result.getRawErrorMessage(), result.getErrorCode());
                }
            });

        } else {
            error("url_error");
        }
    }

    /**
     * Name, birth data and the formatted birth date are always copied, but passport fields and the
     * formatted issue date are set only when the source has a passport; otherwise they stay unset.
     * The passport's issue id is stored as the division code.
     */
    public EntityActivationPersonalDetails prepareActivationPersonalData(DataEntityGosuslugiPersonalData data) {
        EntityActivationPersonalDetails entity = new EntityActivationPersonalDetails();

        DataEntityActivationPersonalDetails details = new DataEntityActivationPersonalDetails();
        details.setBirthDate(data.getBirthDate());
        details.setBirthPlace(data.getBirthPlace());
        details.setFirstName(data.getFirstName());
        details.setLastName(data.getLastName());
        details.setMiddleName(data.getMiddleName());

        if (data.hasPassport()) {
            details.setSeries(data.getPassport().getSeries());
            details.setIssuedBy(data.getPassport().getIssueBy());
            details.setIssuedDate(data.getPassport().getIssuedDate());
            details.setDivisionCode(data.getPassport().getIssueId());
            details.setNumber(data.getPassport().getNumber());
            entity.setIssuedDateFormatted(formatter().formatPassportDate(data));
        }

        entity.setBirthDateFormatted(formatter().formatDate(data));
        entity.setDetails(details);
        return entity;
    }
}
