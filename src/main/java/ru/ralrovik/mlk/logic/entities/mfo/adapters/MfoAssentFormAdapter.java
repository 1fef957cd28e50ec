/*
 * Converts a stored assent-form record into the domain form entity. adapt copies the form's own
 * fields one for one. getAssent regroups the record's flat assent-prefixed columns into a nested
 * assent entity, which is attached to the form. No value is changed or checked on the way.
 */
package ru.ralrovik.mlk.logic.entities.mfo.adapters;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentForm;
import ru.ralrovik.mlk.logic.entities.mfo.assent.EntityMfoAssentFormAssent;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.assent.MfoAssentFormPersistenceEntity;

public class MfoAssentFormAdapter extends EntityAdapter<MfoAssentFormPersistenceEntity, EntityMfoAssentForm> {

    /**
     * Reads the assent-prefixed values of the same record into a separate object, so the flat
     * storage row becomes a two-level entity.
     */
    private EntityMfoAssentFormAssent getAssent(MfoAssentFormPersistenceEntity data) {

        return EntityMfoAssentFormAssent.Builder.anEntityMfoAssentFormAssent()
                .title(data.assentTitle())
                .signText(data.assentSignText())
                .sign(data.isAssentSign())
                .show(data.isAssentShow())
                .textPartOne(data.assentTextPartOne())
                .textPartTwo(data.assentTextPartTwo())
                .build();
    }

    public EntityMfoAssentForm adapt(MfoAssentFormPersistenceEntity data) {

        return EntityMfoAssentForm.Builder.anEntityMfoAssentForm()
                .modalId(data.modalId())
                .title(data.title())
                .hint(data.hint())
                .assent(getAssent(data))
                .buttonText(data.buttonText())
                .altButtonText(data.altButtonText())
                .closeButton(data.isCloseButton())
                .availability(data.isAvailability())
                .closeModal(data.isCloseModal())
                .build();
    }
}
