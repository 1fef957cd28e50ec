/*
 * Loads the business-segment profile and maps it into a logic entity with an optional
 * personal-data status block and button. load() first calls DataSegment.b2b with the loader's own
 * refresh flag. It repeats the call with a forced refresh when the first answer has no value. It
 * also repeats it when the account is not both activated and digital-pack-available, unless that
 * answer came from cache and cached data is allowed. The last answer goes to data() together with
 * its mapped entity, or to error() with its message.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderData;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2b;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2bData;
import ru.ralrovik.mlk.logic.entities.EntitySegmentProfileB2bDataButton;
import ru.ralrovik.mlk.storage.data.adapters.DataSegment;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2b;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2bData;
import ru.ralrovik.mlk.storage.data.entities.DataEntitySegmentProfileB2bDataButton;

public class LoaderSegmentProfileB2b extends BaseLoaderData<EntitySegmentProfileB2b> {

    @Inject
    public LoaderSegmentProfileB2b(FeatureProfileDataApi profileDataApi, DataApi dataApi) {
        super(profileDataApi, dataApi);
    }

    /**
     * Starts false and is only ever set to true by cachedDataAllowed(), so once enabled it holds
     * for the rest of this instance's life.
     */
    private boolean cachedDataAllowed = false;

    /**
     * Chained call made before loading that lets a cached profile stand even when its flags would
     * otherwise trigger a forced reload.
     */
    public LoaderSegmentProfileB2b cachedDataAllowed() {
        cachedDataAllowed = true;
        return this;
    }

    @Override
    protected String dataType() {
        return "segment_profile_b2b";
    }

    @Override
    protected void load() {
        DataResult<DataEntitySegmentProfileB2b> result = DataSegment.b2b(isRefresh());

        if (result.hasValue()) {
            DataEntitySegmentProfileB2b entity = result.value;

            // True when either flag is false; for example, activated true with digital pack false
            // gives refreshNeed true.
            boolean refreshNeed = !(entity.isPersAccActivated() && entity.isDigitalPackAvailable());
            // False only when the value came from cache and cached data is allowed; for example,
            // fromCache true with the switch on gives false, so no second request is made.
            boolean serverAnswer = !result.fromCache || !cachedDataAllowed;

            if (refreshNeed && serverAnswer) {
                result = DataSegment.b2b(true);
            }
        } else {
            // With no value at all, a forced reload is made, and its answer, value or error, is
            // final.
            result = DataSegment.b2b(true);
        }

        // Checks the possibly replaced result, so a forced reload that fails ends in error() even
        // if the first answer had a value.
        if (result.hasValue()) {
            data(result, prepareData(result.value));
        } else {
            error(result.getErrorMessage());
        }
    }

    private EntitySegmentProfileB2b prepareData(DataEntitySegmentProfileB2b data) {
        EntitySegmentProfileB2b entity = new EntitySegmentProfileB2b();
        entity.setPersonalAccountStatusId(data.getPersonalAccountStatusId());
        entity.setPersonalDataStatusId(data.getPersonalDataStatusId());
        entity.setIsDigitalPackAvailable(data.isDigitalPackAvailable());

        if (data.hasPersonalDataStatus()) {
            DataEntitySegmentProfileB2bData personalDataStatus = data.getPersonalDataStatus();
            EntitySegmentProfileB2bData personalDataStatusEntity = new EntitySegmentProfileB2bData();
            personalDataStatusEntity.setTitle(personalDataStatus.getTitle());
            personalDataStatusEntity.setSubTitle(personalDataStatus.getSubTitle());

            // The animated flag is set only when an animation exists; it is true only for the type
            // "MODAL_CLOCK" and false for any other type.
            if (personalDataStatus.hasAnimation()) {
                personalDataStatusEntity.setIsIconAnimated("MODAL_CLOCK".equals(personalDataStatus.getAnimation().getAnimationType()));
            }

            if (personalDataStatus.hasButton()) {
                DataEntitySegmentProfileB2bDataButton button = personalDataStatus.getButton();
                EntitySegmentProfileB2bDataButton buttonEntity = new EntitySegmentProfileB2bDataButton();
                buttonEntity.setText(button.getText());
                buttonEntity.setButtonUrl(button.getButtonUrl());
                personalDataStatusEntity.setButton(buttonEntity);
            }

            entity.setPersonalDataStatus(personalDataStatusEntity);
        }

        return entity;
    }

    /**
     * Returns false for every entity, whatever its content.
     */
    @Override
    protected boolean cacheApproved(EntitySegmentProfileB2b entity) {
        return false;
    }
}
