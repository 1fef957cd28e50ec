/*
 * Converts a stored mobile-packages record into display entities: a list for regular remainders, a
 * list for personal-account remainders, and the money-box and devices-status parts.
 * adaptForMobilePackages passes each remainder to preparePackageBuilderFull, which fills a builder
 * and appends it to the caller's list. preparePackages then gives every builder the longest value
 * text, the last-item flag and a money-box position, and builds it. longestValueText is instance
 * state that only grows and is never reset here. So the personal-account list sees the longest
 * text from both lists, and a reused adapter keeps values from earlier calls.
 */
package ru.ralrovik.mlk.logic.entities.mobilePackages.adapters;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import ru.quararo.services.api.FeatureServicesDataApi;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackage;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackages;
import ru.ralrovik.mlk.logic.formatters.FormatterMobilePackages;
import ru.ralrovik.mlk.logic.selectors.SelectorPackage;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackageRemainderValuePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mobilePackages.IMobilePackagesPersistenceEntity;

public class EntityMobilePackagesAdapter {

    /**
     * Size of a result list that may be dropped as an empty placeholder; see the check at the end
     * of preparePackages.
     */
    private static final int MIN_NUMBER_OF_PACKAGES = 1;

    /**
     * Longest formatted value text seen so far, compared by String.length(); it starts empty, so
     * the first non-empty candidate wins.
     */
    private String longestValueText = "";
    private final FormatterMobilePackages formatter = new FormatterMobilePackages();
    /**
     * Passed to SelectorPackage.getServiceGroupId for each remainder type.
     */
    private final FeatureServicesDataApi servicesApi;

    public EntityMobilePackagesAdapter(FeatureServicesDataApi servicesApi) {
        this.servicesApi = servicesApi;
    }

    /**
     * Builder for the placeholder shown when a remainder list is empty; personalAccount picks the
     * personal-account title, button text and action instead of the regular ones, and no type or
     * values are set.
     */
    private EntityMobilePackage.Builder prepareEmptyPackageBuilder(IMobilePackagesPersistenceEntity pack, boolean personalAccount) {
        return EntityMobilePackage.Builder.anEntityMobilePackage()
                .isEmpty(true)
                .title(personalAccount ? pack.getPersonalAccountAdditionalText() : pack.getAdditionalText())
                .buttonText(personalAccount ? pack.getPersonalAccountButtonText() : pack.getButtonText())
                .action(personalAccount ? pack.getPersonalAccountAction() : pack.getAction());
    }

    /**
     * Base builder shared by every remainder branch: the title starts as the package name and may
     * be replaced later by preparePackageBuilderFull.
     */
    private EntityMobilePackage.Builder preparePackageBuilder(IMobilePackagePersistenceEntity pack) {
        EntityMobilePackage.Builder builder = EntityMobilePackage.Builder.anEntityMobilePackage()
                .type(pack.getRemainderType())
                .name(pack.getName())
                .serviceGroupId(SelectorPackage.getServiceGroupId(pack.getRemainderType(), servicesApi))
                .action(pack.getAction())
                .title(pack.getName())
                .sumEnabled(pack.sumEnabled());
        // A link button is attached only when link text is present, with the fixed GO_SERVICES
        // action.
        if (!TextUtils.isEmpty(pack.getLinkButton())) {
            builder.buttonLinkText(pack.getLinkButton())
                    .linkButtonAction("GO_SERVICES");
        }
        return builder;
    }

    /**
     * Appends the builder to uniqueRemainders before any branch, so every remainder yields exactly
     * one entry even when a branch returns early; it may also raise longestValueText as a side
     * effect.
     */
    private EntityMobilePackage.Builder preparePackageBuilderFull(IMobilePackagePersistenceEntity pack,
                                                                  List<EntityMobilePackage.Builder> uniqueRemainders,
                                                                  String textFrom, String unlim, boolean personalAccount) {
        // Each lookup returns the first remainder value whose type matches, or null, so the later
        // checks guard against absent values.
        IMobilePackageRemainderValuePersistenceEntity availableValue = remaindersValuesSeparator(pack, "available");
        IMobilePackageRemainderValuePersistenceEntity totalValue = remaindersValuesSeparator(pack, "total");
        IMobilePackageRemainderValuePersistenceEntity interestValue = remaindersValuesSeparator(pack, "interest");

        IMobilePackageRemainderValuePersistenceEntity prolongationAvailableValue = remaindersValuesSeparator(pack, "prolongation_available");
        IMobilePackageRemainderValuePersistenceEntity prolongationTotalValue = remaindersValuesSeparator(pack, "prolongation_total");

        EntityMobilePackage.Builder builder = preparePackageBuilder(pack);
        uniqueRemainders.add(builder);

        if (!TextUtils.isEmpty(pack.getLinkButton())) {
            builder.buttonLinkText(pack.getLinkButton())
                    .linkButtonAction("GO_SERVICES");
        }

        // Since && binds tighter than ||, the first branch is taken for GO_DEEP without sum
        // enabled, or for any other action with no button text. It shows only the additional text
        // as a note and returns before the colour and unlimited handling at the end.
        boolean goDeep = "GO_DEEP".equals(pack.getAction());
        if (goDeep && !pack.sumEnabled() || !goDeep && TextUtils.isEmpty(pack.getButtonText())) {
            builder.note(pack.getAdditionalText());
            return builder;
        } else if (!TextUtils.isEmpty(pack.getButtonText())) {
            builder.title(pack.getAdditionalText())
                    .buttonText(pack.getButtonText());
            return builder;
        } else if (availableValue != null && totalValue != null) {
            boolean emptyValue = availableValue.getValue() == 0;
            // Prolongation counts only when it exists, is active and is not itself unlimited.
            boolean hasProlongation = pack.getAutoProlongation() != null
                    && !pack.getAutoProlongation().unlim() && pack.getAutoProlongation().active();

            builder.isUnlim(pack.unlim())
                    .isValueEmpty(emptyValue);
            if (interestValue != null) {
                builder.valuePercent(interestValue.getValue().intValue());
            }

            // Each pair holds the available text in first and the limit text in second, in the
            // plain and comma variants the entity stores.
            Pair<String, String> value = formatter.formatValuesWithUnit(availableValue.getValue(), availableValue.getUnit(), totalValue.getValue(), totalValue.getUnit());
            Pair<String, String> valueComma = formatter.formatValuesWithUnitComma(availableValue.getValue(), availableValue.getUnit(), totalValue.getValue(), totalValue.getUnit());

            builder.valueText(value.first)
                    .limitText(value.second)
                    .valueTextComma(valueComma.first)
                    .limitTextComma(valueComma.second);

            // Unlimited packages do not offer their value-with-limit text; the unlim string is
            // considered for them further down instead.
            if (!pack.unlim()) {
                String valueWithLimit = formatter.getValueWithLimitText(value.first, textFrom, value.second);
                if (valueWithLimit.length() > longestValueText.length()) {
                    longestValueText = valueWithLimit;
                }
            }

            if (hasProlongation) {
                builder.hasProlongation(true)
                        .prolongationTitle(pack.getAutoProlongation().getTitle())
                        .prolongationNote(pack.getAutoProlongation().getSubTitle());
                // Prolongation values are optional even when prolongation is shown, so the title
                // and note may be set without any prolongation numbers.
                if (prolongationAvailableValue != null && prolongationTotalValue != null) {
                    builder.prolongationEmpty(prolongationAvailableValue.getValue() == 0);

                    Pair<String, String> prolongationValue = formatter.formatValuesWithUnit(prolongationAvailableValue.getValue(), prolongationAvailableValue.getUnit(), prolongationTotalValue.getValue(), prolongationTotalValue.getUnit());
                    Pair<String, String> prolongationValueComma = formatter.formatValuesWithUnitComma(prolongationAvailableValue.getValue(), prolongationAvailableValue.getUnit(), prolongationTotalValue.getValue(), prolongationTotalValue.getUnit());

                    builder.prolongationValue(prolongationValue.first)
                            .prolongationLimit(prolongationValue.second)
                            .prolongationValueComma(prolongationValueComma.first)
                            .prolongationLimitComma(prolongationValueComma.second);
                    String prolongationValueWithLimit = formatter.getValueWithLimitText(prolongationValue.first, textFrom, prolongationValue.second);
                    if (prolongationValueWithLimit.length() > longestValueText.length()) {
                        longestValueText = prolongationValueWithLimit;
                    }
                }
            }
            // When the main available value is zero but an active prolongation has an available
            // value, that value is displayed instead: available 0 with prolongation available 5
            // gives a display value built from 5. The unit always comes from the main available
            // value.
            builder.valueClean(formatter.getDisplayValue(emptyValue && hasProlongation && prolongationAvailableValue != null ? prolongationAvailableValue.getValue() : availableValue.getValue(), null))
                    .valueUnit(availableValue.getUnit());
        }
        // Both early returns above skip this, so only value-branch packages and those lacking
        // available or total values compete with the unlim text.
        if (pack.unlim()) {
            if (unlim.length() > longestValueText.length()) {
                longestValueText = unlim;
            }
        }
        // Colour is chosen from the interest value, or from null when the package has none.
        builder.colorRes(SelectorPackage.getColorRes(interestValue != null ? interestValue.getValue() : null, true));

        return builder;
    }

    /**
     * Each builder is built once to read its type, and again after its money-box position is set,
     * so the stored entity carries the position. Positions count matches in builder order against
     * the size of the configured type list. With types A, B and C and builder types A, X, B, C, A
     * gets 1, X none, B 2 and C 3; with one configured type every match gets 0.
     */
    private List<EntityMobilePackage> preparePackages(IMobilePackagesPersistenceEntity mobilePackages, List<EntityMobilePackage.Builder> builders, String longestValueText) {
        // Grouping applies only when a money box exists with at least one remainder type;
        // otherwise the empty list makes contains false for every package.
        boolean moneybox = mobilePackages.getMoneyBox() != null && !UtilCollections.isEmpty(mobilePackages.getMoneyBox().getRemaindersTypes());
        List<String> remaindersTypes = moneybox ? mobilePackages.getMoneyBox().getRemaindersTypes() : Collections.emptyList();
        int moneyboxCount = remaindersTypes.size();
        int currentMoneyboxNumber = 0;
        List<EntityMobilePackage> result = new ArrayList<>();
        for (int index = 0; index < builders.size(); index++) {
            EntityMobilePackage.Builder item = builders.get(index);
            item.longestValueText(longestValueText);
            item.isLastItem(index == builders.size() - 1);
            EntityMobilePackage entity = item.build();
            if (remaindersTypes.contains(entity.getType())) {
                currentMoneyboxNumber++;
                // 0 - single, 1 - first, 2 - middle, 3 - last item of the money box group
                if (moneyboxCount == 1) {
                    item.moneyboxPos(0);
                } else if (currentMoneyboxNumber == 1) {
                    item.moneyboxPos(1);
                } else if (currentMoneyboxNumber > 1 && currentMoneyboxNumber < moneyboxCount) {
                    item.moneyboxPos(2);
                } else {
                    item.moneyboxPos(3);
                }
            }
            result.add(item.build());
        }
        // A lone package with no action, button text or title is dropped, leaving an empty list; a
        // placeholder built from a record with none of that text ends up here.
        if (result.size() == MIN_NUMBER_OF_PACKAGES && !result.get(0).hasAction() && !result.get(0).hasButtonText() && !result.get(0).hasTitle()) {
            result = new ArrayList<>();
        }
        return result;
    }

    /**
     * Linear search over the remainder's values; entries with a null type are skipped and the
     * first match wins, so later duplicates are ignored.
     */
    private IMobilePackageRemainderValuePersistenceEntity remaindersValuesSeparator(IMobilePackagePersistenceEntity remainder, String type) {
        for (IMobilePackageRemainderValuePersistenceEntity value : remainder.getRemainderValues()) {
            if (value.getRemainderValueType() != null && value.getRemainderValueType().equals(type)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Returns null for null input. textFrom is passed between value and limit to
     * getValueWithLimitText, and unlim is the text measured for unlimited packages when tracking
     * the longest value text.
     */
    public EntityMobilePackages adaptForMobilePackages(IMobilePackagesPersistenceEntity mobilePackages, String textFrom, String unlim) {
        if (mobilePackages == null) return null;

        // The Date constructor treats getCacheTime as milliseconds since the epoch.
        EntityMobilePackages.Builder entity = EntityMobilePackages.Builder.anEntityMobilePackages()
                .cacheTime(new Date(mobilePackages.getCacheTime()))
                .showSumDiscount(mobilePackages.showSumDiscounts());

        List<EntityMobilePackage.Builder> uniqueRemainders = new ArrayList<>();
        // An empty remainder list still yields one placeholder builder, which preparePackages may
        // then drop.
        if (!mobilePackages.getRemainders().isEmpty()) {
            for (IMobilePackagePersistenceEntity pack : mobilePackages.getRemainders()) {
                preparePackageBuilderFull(pack, uniqueRemainders, textFrom, unlim, false);
            }
        } else {
            uniqueRemainders.add(prepareEmptyPackageBuilder(mobilePackages, false));
        }
        // longestValueText here reflects only the regular remainders; the personal-account call
        // below sees the value after both lists are processed.
        entity.packages(preparePackages(mobilePackages, uniqueRemainders, longestValueText));

        List<EntityMobilePackage.Builder> uniqueRemaindersFromPersonalAccount = new ArrayList<>();
        if (!mobilePackages.getPersonalAccountRemainders().isEmpty()) {
            for (IMobilePackagePersistenceEntity pack : mobilePackages.getPersonalAccountRemainders()) {
                preparePackageBuilderFull(pack, uniqueRemaindersFromPersonalAccount, textFrom, unlim, true);
            }
        } else {
            uniqueRemaindersFromPersonalAccount.add(prepareEmptyPackageBuilder(mobilePackages, true));
        }
        entity.personalAccountRemainders(preparePackages(mobilePackages, uniqueRemaindersFromPersonalAccount, longestValueText));

        // The money-box adapter returns null for a missing money box.
        entity.moneyBox(new EntityMobilePackagesMoneyBoxAdapter().adaptForMobilePackages(mobilePackages.getMoneyBox()));

        // A missing devices status leaves the builder's devicesStatus unset.
        if (mobilePackages.getDevicesStatus() != null) {
            entity.devicesStatus(new EntityMobilePackagesDevicesStatusAdapter().adaptForMobilePackages(mobilePackages.getDevicesStatus()));
        }

        return entity.build();
    }
}
