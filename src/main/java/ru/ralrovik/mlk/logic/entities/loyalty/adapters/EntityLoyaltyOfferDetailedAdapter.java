/*
 * Builds the detailed view of a personal offer from its stored record. Plain fields are copied
 * into the builder and HTML text is formatted. The nested lists of options, tariffs and
 * important-info blocks are each adapted in turn. Tariffs are converted with an
 * EntityTariffAdapter built from the two injected dependencies, which is why this adapter takes
 * constructor injection. Optional parts are set only when the record holds them, except the
 * important-info list, which is always set.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.tariffs.api.logic.entities.EntityTariff;
import ru.quararo.tariffs.logic.entities.adapters.EntityTariffAdapter;
import ru.quararo.tariffs.storage.repository.db.entities.ITariffPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferImportant;
import ru.ralrovik.mlk.logic.entities.badges.adapters.EntityBadgeAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferDetailed;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferOption;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferDetailedPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferImportantPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerDetailed.IPersonalOfferOptionPersistenceEntity;

public class EntityLoyaltyOfferDetailedAdapter extends EntityAdapter<IPersonalOfferDetailedPersistenceEntity, EntityLoyaltyOfferDetailed.Builder> {

    /**
     * Used for the description, the subtitle and each option's short description.
     */
    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();
    /**
     * Renders the end date in the form placed into the "active until" string.
     */
    private final FormatterDate formatterDate = new FormatterDate();

    /**
     * Both dependencies are kept only to build the EntityTariffAdapter in offerPrepareTariffs.
     */
    private final ApiConfigProvider apiConfigProvider;
    private final FeatureProfileDataApi profileDataApi;

    @Inject
    public EntityLoyaltyOfferDetailedAdapter(ApiConfigProvider apiConfigProvider, FeatureProfileDataApi profileDataApi) {
        this.apiConfigProvider = apiConfigProvider;
        this.profileDataApi = profileDataApi;
    }

    /**
     * Callers must pass a non-null list. Null entries are skipped, so the result can be shorter
     * than the input. An option's short description is formatted only when present; otherwise it
     * is left unset on the builder.
     */
    private List<EntityLoyaltyOfferOption> adaptOptions(List<IPersonalOfferOptionPersistenceEntity> items) {

        List<EntityLoyaltyOfferOption> result = new ArrayList<>();

        for (IPersonalOfferOptionPersistenceEntity item : items) {

            if (item == null) continue;

            EntityLoyaltyOfferOption.Builder builder = EntityLoyaltyOfferOption.Builder.anEntityLoyaltyOfferOption()
                    .link(item.link())
                    .optionName(item.optionName());

            if (item.shortDescription() != null) {
                builder.shortDescriptionFormatted(formatterHtml.format(item.shortDescription()));
            }

            result.add(builder.build());
        }

        return result;
    }

    /**
     * Converts every tariff in order and marks the offer as having a group-benefits tariff when at
     * least one tariff reports it. A fresh EntityTariffAdapter is made on each call from the
     * injected dependencies.
     */
    private void offerPrepareTariffs(List<ITariffPersistenceEntity> items, EntityLoyaltyOfferDetailed.Builder builder) {

        List<EntityTariff> tariffs = new ArrayList<>();
        EntityTariffAdapter tariffAdapter = new EntityTariffAdapter(profileDataApi, apiConfigProvider);
        boolean hasGroupBenefitTariff = false;

        for (ITariffPersistenceEntity item : items) {
            EntityTariff entityTariff = tariffAdapter.adaptForLoyaltyOfferDetails(item);

            // Once the flag is true it is not checked again, so a later tariff without group
            // benefits cannot clear it; flags false, true, false give true.
            if (!hasGroupBenefitTariff) {
                hasGroupBenefitTariff = entityTariff.isGroupBenefits();
            }

            tariffs.add(entityTariff);
        }

        builder.tariffs(tariffs);
        builder.hasGroupBenefitsTariff(hasGroupBenefitTariff);
    }

    public EntityLoyaltyOfferDetailed adapt(IPersonalOfferDetailedPersistenceEntity model) {

        if (model == null) return null;

        // The scalar fields are copied as they are, with no null checks; the parts after this
        // chain are set only when present.
        EntityLoyaltyOfferDetailed.Builder builder = EntityLoyaltyOfferDetailed.Builder.anEntityLoyaltyOfferDetailed()
                .id(model.offerId())
                .channel(model.channel())
                .sendEmail(model.sendEmail())
                .title(model.title())
                .detailBannerUrl(model.detailBannerUrl())
                .bannerUrl(model.bannerUrl())
                .videoUrl(model.videoUrl())
                .buttonText(model.buttonText())
                .remainingTime(model.remainingTime())
                .partnerName(model.partnerName())
                .promoactionId(model.promoactionId())
                .partnerLogoUrl(model.partnerLogoUrl())
                .rejectionButton(model.rejectionButton())
                .activationSystem(model.activationSystem())
                .priceId(model.priceId())
                .trackingChannel(KitUtilText.notEmpty(model.channel(), "PERSONAL_OFFERS"));

        // A null result leaves the end-date text unset rather than building the string with a null
        // argument.
        String endDate = formatterDate.convertToDative(model.endDate());
        if (endDate != null) {
            builder.endDateFormatted(new EntityString(R.string.loyalty_offer_active_until, endDate));
        }

        if (model.description() != null) {
            builder.description(formatterHtml.format(model.description()));
        }

        if (model.subTitle() != null) {
            builder.subTitleFormatted(formatterHtml.format(model.subTitle()));
        }

        // The whole badge list is handed to EntityBadgeAdapter, and its single result is set as
        // the offer's badge.
        if (model.badges() != null) {
            builder.badge(new EntityBadgeAdapter().adaptForPersonalOffer(model.badges()));
        }

        if (model.bundleInfoOptions() != null) {
            builder.options(adaptOptions(model.bundleInfoOptions()));
        }

        if (model.bundleInfoTariffs() != null) {
            offerPrepareTariffs(model.bundleInfoTariffs(), builder);
        }

        // The builder always receives a list, empty when the record has no main info, and never
        // null.
        List<EntityLoyaltyOfferImportant> info = new ArrayList<>();

        if (model.mainInfo() != null) {

            EntityLoyaltyOfferImportantAdapter adapter = new EntityLoyaltyOfferImportantAdapter();

            // Each entry is adapted in order by EntityLoyaltyOfferImportantAdapter, which picks
            // its colors and border. Entries are not filtered, so the list keeps the record's
            // length.
            for (IPersonalOfferImportantPersistenceEntity item : model.mainInfo()) {
                info.add(adapter.adaptForPersonalOffer(item));
            }
        }

        builder.important(info);

        return builder.build();
    }
}
