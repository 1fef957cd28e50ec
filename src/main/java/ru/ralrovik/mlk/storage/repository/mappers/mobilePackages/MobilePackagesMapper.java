/*
 * Converts the mobile-packages network entity into its persistence entity for storage.
 * mapNetworkToDb copies the top-level texts and actions, then passes the ordinary and
 * personal-account remainder lists to prepareMobilePackages, which marks each package with the
 * list it came from. Each package's remainder values are built by prepareRemainderValue under a
 * string type tag. prepareProlongationAuto appends its own two values to that same per-package
 * list, so the list must exist before the auto-prolongation step and is attached to the builder
 * only afterwards. Devices status and money box are mapped only when present.
 */
package ru.ralrovik.mlk.storage.repository.mappers.mobilePackages;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackage;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackageAutoProlongation;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackageMoneyBox;
import ru.ralrovik.mlk.storage.data.entities.DataEntityMobilePackages;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPackagesDevicesStatus;
import ru.ralrovik.mlk.storage.data.entities.DataEntityRemaindersValue;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageAutoProlongationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageMoneyBoxPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackageRemainderValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesDevicesStatusPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.MobilePackagesPersistenceEntity;

public class MobilePackagesMapper extends DataSourceMapper<MobilePackagesPersistenceEntity, DataEntityMobilePackages, LoadDataRequest> {

    /**
     * No-argument constructor marked for injection; the mapper keeps no fields, so one instance
     * can map any number of entities.
     */
    @Inject
    public MobilePackagesMapper() {
    }

    /**
     * Copies the four display fields of the devices status one to one. The caller invokes it only
     * after hasDevices() passes, so devices is expected to be non-null.
     */
    private MobilePackagesDevicesStatusPersistenceEntity prepareDevicesStatus(DataEntityPackagesDevicesStatus devices) {
        return MobilePackagesDevicesStatusPersistenceEntity.Builder.aMobilePackagesDevicesStatusPersistenceEntity()
                .text(devices.getText())
                .color(devices.getColor())
                .role(devices.getRole())
                .inappUrl(devices.getInappUrl())
                .build();
    }

    /**
     * Builds one persistence package per input package, in input order; an empty input yields an
     * empty list. isPersonalAccount is written into every package, so entries from the two source
     * lists can be told apart once stored.
     */
    private List<MobilePackagePersistenceEntity> prepareMobilePackages(List<DataEntityMobilePackage> mobilePackages, boolean isPersonalAccount) {
        List<MobilePackagePersistenceEntity> list = new ArrayList<>();
        for (DataEntityMobilePackage demp : mobilePackages) {
            MobilePackagePersistenceEntity.Builder builder = MobilePackagePersistenceEntity.Builder.aMobilePackagePersistenceEntity();
            builder.name(demp.getName());
            builder.colorRes(demp.getColorRes());
            builder.remainderType(demp.getRemainderType());
            builder.buttonText(demp.getButtonText());
            builder.additionalText(demp.getAdditionalText());
            builder.action(demp.getAction());
            builder.sumEnabled(demp.isSumEnabled());
            builder.unlim(demp.isUnlim());
            builder.isPersonalAccount(isPersonalAccount);
            // The link button text is read only when the package reports a link button, since
            // getLinkButtonText() is dereferenced directly.
            if (demp.hasLinkButton()) {
                builder.linkButton(demp.getLinkButtonText().getText());
            }
            // Remainder values are gathered in a fixed order: available, total, interest, then the
            // two auto-prolongation values. For example, a package with available and total values
            // and auto-prolongation ends with four entries tagged available, total,
            // prolongation_total and prolongation_available.
            List<MobilePackageRemainderValuePersistenceEntity> remainderValues = new ArrayList<>();
            if (demp.hasAvailableValue()) {
                remainderValues.add(prepareRemainderValue(demp.getAvailableValue(), "available"));
            }
            if (demp.hasTotalValue()) {
                remainderValues.add(prepareRemainderValue(demp.getTotalValue(), "total"));
            }
            if (demp.hasInterestValue()) {
                remainderValues.add(prepareRemainderValue(demp.getInterestValue(), "interest"));
            }
            // This step must run before remainderValues is set on the builder, because
            // prepareProlongationAuto adds entries to this same list.
            if (demp.hasAutoprolongation()) {
                builder.autoProlongation(prepareProlongationAuto(demp.getAutoProlongation(), remainderValues));
            }
            builder.remainderValues(remainderValues);
            list.add(builder.build());
        }
        return list;
    }

    /**
     * The active flag comes from hasActive(), while remainder types, button text and pack id are
     * copied unchanged.
     */
    private MobilePackageMoneyBoxPersistenceEntity prepareMoneyBox(DataEntityMobilePackageMoneyBox moneyBox) {
        MobilePackageMoneyBoxPersistenceEntity.Builder builder = MobilePackageMoneyBoxPersistenceEntity.Builder.aMobilePackageMoneyBoxPersistenceEntity();
        builder.remaindersTypes(moneyBox.getRemainderTypes());
        builder.active(moneyBox.hasActive());
        builder.buttonText(moneyBox.getButtonText());
        builder.packId(moneyBox.getPackId());
        return builder.build();
    }

    /**
     * Besides building the auto-prolongation entity, this appends two entries to the caller's
     * remaindersValues list, total first and then available, instead of storing them on the entity
     * itself.
     */
    private MobilePackageAutoProlongationPersistenceEntity prepareProlongationAuto(DataEntityMobilePackageAutoProlongation autoProlongation,
                                                                                   List<MobilePackageRemainderValuePersistenceEntity> remaindersValues) {
        MobilePackageAutoProlongationPersistenceEntity.Builder builder = MobilePackageAutoProlongationPersistenceEntity.Builder.aMobilePackageAutoProlongationPersistenceEntity();
        builder.title(autoProlongation.getTitle());
        builder.subTitle(autoProlongation.getSubTitle());
        remaindersValues.add(prepareRemainderValue(autoProlongation.getTotalValue(), "prolongation_total"));
        remaindersValues.add(prepareRemainderValue(autoProlongation.getAvailableValue(), "prolongation_available"));
        builder.active(autoProlongation.isActive());
        builder.unlim(autoProlongation.isUnlim());
        return builder.build();
    }

    /**
     * Wraps one remainder value with its type tag. When remaindersValue is null nothing is set, so
     * the built entity has no value, unit or type tag, yet it is still returned and added by the
     * caller.
     */
    private MobilePackageRemainderValuePersistenceEntity prepareRemainderValue(DataEntityRemaindersValue remaindersValue, String remainderValueType) {
        MobilePackageRemainderValuePersistenceEntity.Builder builder = MobilePackageRemainderValuePersistenceEntity.Builder.aMobilePackageRemainderValuePersistenceEntity();
        if (remaindersValue != null) {
            builder.value(remaindersValue.getValue());
            builder.unit(remaindersValue.getUnit());
            builder.remainderValueType(remainderValueType);
        }
        return builder.build();
    }

    @Override
    public MobilePackagesPersistenceEntity mapNetworkToDb(DataEntityMobilePackages networkData) {
        // Null input maps to null output rather than to an empty entity.
        if (networkData == null) return null;
        MobilePackagesPersistenceEntity.Builder builder = MobilePackagesPersistenceEntity.Builder.aMobilePackagesPersistenceEntity();
        // Both remainder lists are always set, falling back to an empty list when the network
        // entity has none, so readers of the stored entity get a list either way.
        if (networkData.hasRemainders()) {
            builder.remainders(prepareMobilePackages(networkData.getRemainders(), false));
        } else {
            builder.remainders(new ArrayList<>());
        }
        if (networkData.hasPersonalAccountRemainders()) {
            builder.personalAccountRemainders(prepareMobilePackages(networkData.getPersonalAccountRemainders(), true));
        } else {
            builder.personalAccountRemainders(new ArrayList<>());
        }
        builder.additionalText(networkData.getAdditionalText());
        builder.buttonText(networkData.getButtonText());
        builder.action(networkData.getAction());
        builder.showSumDiscounts(networkData.showSumDiscounts());
        builder.personalAccountAdditionalText(networkData.getPersonalAccountAdditionalText());
        builder.personalAccountButtonText(networkData.getPersonalAccountButtonText());
        builder.personalAccountAction(networkData.getPersonalAccountAction());
        // Devices status and money box stay unset on the builder when the network entity lacks
        // them.
        if (networkData.hasDevices()) {
            builder.devicesStatus(prepareDevicesStatus(networkData.getDevices()));
        }
        if (networkData.hasMoneyBox()) {
            builder.moneyBox(prepareMoneyBox(networkData.getMoneyBox()));
        }
        return builder.build();
    }
}
