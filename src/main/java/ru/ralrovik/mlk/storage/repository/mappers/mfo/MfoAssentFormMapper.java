/*
 * Turns an assent form from the data layer into a persistence entity, or into null when the form
 * is unusable. mapNetworkToDb accepts the form only if it is non-null, its modal id, hint and
 * button text are non-empty, its nested assent carries all three texts, and availability is true.
 * The two private checks supply the text tests.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mfo;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentForm;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMfoAssentFormAssent;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.mfo.form.MfoAssentFormRequest;

public class MfoAssentFormMapper extends DataSourceMapper<MfoAssentFormPersistenceEntity, DataEntityMfoAssentForm, MfoAssentFormRequest> {

    @Inject
    public MfoAssentFormMapper() {
    }

    /**
     * A null assent fails; TextUtils.isEmpty counts both null and "" as empty, so each of the
     * three texts must have characters. The assent title is not checked.
     */
    private boolean hasAssent(DataEntityMfoAssentFormAssent assent) {
        return assent != null && !TextUtils.isEmpty(assent.getTextPartOne())
                && !TextUtils.isEmpty(assent.getTextPartTwo()) && !TextUtils.isEmpty(assent.getSignText());
    }

    /**
     * Expects a non-null form; mapNetworkToDb calls it only after its own null check.
     */
    private boolean hasItems(DataEntityMfoAssentForm form) {
        return !TextUtils.isEmpty(form.getModalId()) && !TextUtils.isEmpty(form.getHint()) && !TextUtils.isEmpty(form.getButtonText());
    }

    @Override
    public MfoAssentFormPersistenceEntity mapNetworkToDb(DataEntityMfoAssentForm networkData) {
        // Short-circuit order keeps hasItems away from a null form. For example, a form with
        // availability true but an empty hint returns null.
        if (networkData != null && hasItems(networkData) && hasAssent(networkData.getAssent()) && networkData.getAvailability()) {
            MfoAssentFormPersistenceEntity.Builder builder = MfoAssentFormPersistenceEntity.Builder.anMfoAssentFormPersistenceEntity();
            builder.modalId(networkData.getModalId());
            // The title is optional and is stored as "" when it is null or empty.
            builder.title(!TextUtils.isEmpty(networkData.getTitle()) ? networkData.getTitle() : "");
            builder.hint(networkData.getHint());
            builder.buttonText(networkData.getButtonText());
            builder.altButtonText(networkData.getAltButtonText());
            builder.closeButton(networkData.getCloseButton());
            builder.availability(networkData.getAvailability());
            builder.closeModal(networkData.getCloseModal());
            if (networkData.getAssent() != null) {
                DataEntityMfoAssentFormAssent assent = networkData.getAssent();
                builder.assentTitle(assent.getTitle());
                builder.assentSignText(assent.getSignText());
                builder.assentSign(assent.isSign());
                builder.assentShow(assent.isShow());
                builder.assentTextPartOne(assent.getTextPartOne());
                builder.assentTextPartTwo(assent.getTextPartTwo());
            }
            return builder.build();
        }
        return null;

    }

}
