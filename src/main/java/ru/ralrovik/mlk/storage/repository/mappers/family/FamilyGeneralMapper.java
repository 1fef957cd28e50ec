/*
 * Flattens a family-general network entity into one persistence entity. mapNetworkToDb copies the
 * general description's texts, maps benefits and group descriptions into their own lists, and
 * merges main, master and member options into a single list whose items are told apart by a type
 * tag of "main", "master" or "member". Each optional section is read only after its has* check,
 * and the list helpers rely on that, since none of them checks its input for null.
 */
package ru.ralrovik.mlk.storage.repository.mappers.family;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyBenefit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneral;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGeneralDescription;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyGroupDescription;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyMasterOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyMemberOption;
import ru.ralrovik.mlk.storage.data.entities.DataEntityFamilyOption;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyBenefitPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyDescriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.FamilyOptionPersistenceEntity;

/**
 * The request type is the generic LoadDataRequest, and only the network-to-database direction is
 * implemented here.
 */
public class FamilyGeneralMapper extends DataSourceMapper<FamilyGeneralPersistenceEntity, DataEntityFamilyGeneral, LoadDataRequest> {

    @Inject
    public FamilyGeneralMapper() {}

    /**
     * Copies icon, image, name, title, description and action of each benefit into a new entity,
     * reusing one builder variable but taking a fresh builder per item so no field carries over
     * from one benefit to the next.
     */
    private List<FamilyBenefitPersistenceEntity> prepareBenefits(List<DataEntityFamilyBenefit> dataBenefits) {
        List<FamilyBenefitPersistenceEntity> persistenceBenefits = new ArrayList<>();

        FamilyBenefitPersistenceEntity.Builder builder;
        for (DataEntityFamilyBenefit benefit : dataBenefits) {
            builder = FamilyBenefitPersistenceEntity.Builder.aFamilyBenefitPersistenceEntity();
            builder.iconUrl(benefit.getBenefitIconUrl());
            builder.imageUrl(benefit.getBenefitImageUrl());
            builder.name(benefit.getBenefitName());
            builder.title(benefit.getBenefitTitle());
            builder.description(benefit.getBenefitDescription());
            builder.action(benefit.getBenefitAction());
            persistenceBenefits.add(builder.build());
        }

        return persistenceBenefits;
    }

    private List<FamilyOptionPersistenceEntity> prepareMainOptions(List<DataEntityFamilyOption> dataOptions) {
        List<FamilyOptionPersistenceEntity> persistenceOptions = new ArrayList<>();

        for (DataEntityFamilyOption option : dataOptions) {
            // The fixed "main" tag is what later distinguishes these items from master and member
            // options inside the merged list.
            persistenceOptions.add(prepareOption(option.getOptionIconUrl(), option.getOptionName(), "main"));
        }

        return persistenceOptions;
    }

    private List<FamilyOptionPersistenceEntity> prepareMasterOptions(List<DataEntityFamilyMasterOption> dataOptions) {
        List<FamilyOptionPersistenceEntity> persistenceOptions = new ArrayList<>();

        for (DataEntityFamilyMasterOption option : dataOptions) {
            // The master option's icon-name getter supplies the stored option name.
            persistenceOptions.add(prepareOption(option.getMasterOptionIconUrl(), option.getMasterOptionIconName(), "master"));
        }

        return persistenceOptions;
    }

    private List<FamilyOptionPersistenceEntity> prepareMemberOptions(List<DataEntityFamilyMemberOption> dataOptions) {
        List<FamilyOptionPersistenceEntity> persistenceOptions = new ArrayList<>();

        for (DataEntityFamilyMemberOption option : dataOptions) {
            // Same shape as the master case, tagged "member".
            persistenceOptions.add(prepareOption(option.getMemberOptionIconUrl(), option.getMemberOptionIconName(), "member"));
        }

        return persistenceOptions;
    }

    /**
     * Shared by all three option helpers so every option entity is built the same way from icon
     * url, name and type tag.
     */
    private FamilyOptionPersistenceEntity prepareOption(String iconUrl, String name, String type) {
        FamilyOptionPersistenceEntity.Builder builder = FamilyOptionPersistenceEntity.Builder.aFamilyOptionPersistenceEntity();
        builder.iconUrl(iconUrl);
        builder.optionName(name);
        builder.type(type);
        return builder.build();
    }

    @Override
    public FamilyGeneralPersistenceEntity mapNetworkToDb(DataEntityFamilyGeneral networkData) {
        FamilyGeneralPersistenceEntity.Builder builder;

        // A null network entity yields null rather than an empty entity.
        if (networkData == null) return null;

        builder = FamilyGeneralPersistenceEntity.Builder.aFamilyGeneralPersistenceEntity();
        // Collects options from three sources into one list; the order of the addAll calls below
        // fixes the stored order, so 2 main, 1 master and 3 member options end up at positions
        // 0–1, 2 and 3–5.
        List<FamilyOptionPersistenceEntity> options = new ArrayList<>();

        // Without a general description none of the text fields are set on the builder and no main
        // options are added.
        if (networkData.hasGeneralDescription()) {
            DataEntityFamilyGeneralDescription generalDescription = networkData.getGeneralDescription();
            builder.titleMain(generalDescription.getTitleMain());
            builder.renamedTitleMain(generalDescription.getRenamedTitleMain());
            builder.titleAdditional(generalDescription.getTitleAdditional());
            builder.bannerMain(generalDescription.getBannerMain());
            builder.description(generalDescription.getDescription());
            builder.invitationText(generalDescription.getInvitationText());
            builder.unavailableText(generalDescription.getUnavailableText());
            builder.invitationInfo(generalDescription.getInvitationInfo());
            builder.noUsersText(generalDescription.getNoUsersNotification());

            if (generalDescription.hasOptionsMain()) {
                options.addAll(prepareMainOptions(networkData.getGeneralDescription().getOptionsMain()));
            }
        }

        // When absent, benefits are never passed to the builder, so their stored value is whatever
        // the builder defaults to.
        if (networkData.hasBenefits()) {
            builder.benefits(prepareBenefits(networkData.getBenefits()));
        }

        if (networkData.hasOptionsMaster()) {
            options.addAll(prepareMasterOptions(networkData.getOptionsMaster()));
        }

        if (networkData.hasOptionsMember()) {
            options.addAll(prepareMemberOptions(networkData.getOptionsMember()));
        }

        // Set unconditionally, so the entity always receives a list, empty when no option section
        // is present.
        builder.options(options);

        if (networkData.hasGroupDescriptions()) {
            builder.descriptions(prepareDescriptions(networkData.getGroupDescription()));
        }

        return builder.build();
    }

    /**
     * Maps each group description's type, icon and text into a new entity in input order; unlike
     * the other helpers it is public, so outside callers must pass a non-null list themselves.
     */
    public List<FamilyDescriptionPersistenceEntity> prepareDescriptions(List<DataEntityFamilyGroupDescription> dataEntityFamilyGroupDescriptions) {
        List<FamilyDescriptionPersistenceEntity> persistenceEntityFamilyGroupDescriptions = new ArrayList<>();

        FamilyDescriptionPersistenceEntity.Builder builder;
        for (DataEntityFamilyGroupDescription description : dataEntityFamilyGroupDescriptions) {
            builder = FamilyDescriptionPersistenceEntity.Builder.aFamilyDescriptionPersistenceEntity();
            builder.type(description.getDescriptionType());
            builder.icon(description.getDescriptionIcon());
            builder.text(description.getText());
            persistenceEntityFamilyGroupDescriptions.add(builder.build());
        }

        return persistenceEntityFamilyGroupDescriptions;
    }
}
