/*
 * Loads the subscriber's identification document info. If setForMatvienko was called, it continues
 * in a chain: document, then planned block date, then the name from the profile. Later steps
 * record their failures on the entity instead of stopping the chain, and only the last step
 * publishes, so a partial entity still reaches the caller. Without the flag, the entity is
 * published right after the document request. A failed document request is reported through error.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityIdentificationInfoImpl;
import ru.ralrovik.mlk.storage.data.adapters.DataIdentification;
import ru.ralrovik.mlk.storage.data.adapters.DataProfile;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;

public class LoaderIdentificationInfo extends BaseLoaderData<EntityIdentificationInfoImpl> {

    private boolean isForMatvienko;
    private FormatterConcat formatter;

    public LoaderIdentificationInfo() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    private FormatterConcat formatter() {
        if (formatter == null) {
            // The newline delimiter lets the block date error and the name error share one text.
            formatter = new FormatterConcat().setDelimiter("\n");
        }
        return formatter;
    }

    @Override
    protected String dataType() {
        return "identification_document";
    }

    @Override
    protected void load() {
        DataIdentification.document(disposer, result -> {
            if (result.hasValue()) {
                EntityIdentificationInfoImpl entity = new EntityIdentificationInfoImpl();
                entity.setDocTypeName(result.value.getDocTypeName());
                entity.setHasRussianPassport(result.value.hasRussianPassport());

                // The flag is read when the document reply arrives, so it must be set before then.
                if (isForMatvienko) {
                    loadBlockDate(entity);
                } else {
                    result(entity);
                }
            } else {
                error(result.getErrorMessage());
            }
        });
    }

    public LoaderIdentificationInfo setForMatvienko() {
        isForMatvienko = true;
        return this;
    }

    private void loadBlockDate(EntityIdentificationInfoImpl entity) {
        DataIdentification.blockDate(disposer, result -> {
            if (result.hasValue() && result.value.hasPlannedBlockDate()) {
                entity.setBlockDateFormatted(new EntityString(R.string.identification_main_notification, result.value.getPlannedBlockDate()));
            } else {
                // Covers both a failed request and a reply with no planned date. loadName runs in
                // either case.
                entity.setError(result.getErrorMessage());
            }
            loadName(entity);
        });
    }

    private void loadName(EntityIdentificationInfoImpl entity) {
        DataProfile.getUserInfo(getSubscriber(), disposer, result -> {
            if (result.hasValue() && result.value.hasApiName()) {
                entity.setName(result.value.getApiName());
            } else {
                // Joins the profile error to any earlier block date error, so both messages stay
                // on the entity, one per line.
                entity.setError(formatter().format(entity.getError(), result.getErrorMessage()));
            }
            result(entity);
        });
    }
}
