/*
 * Converts a banner network response into the tree of persistence entities kept in the database.
 * mapNetworkToDb builds one entity per banner and hands each nested part to a private prepare*
 * helper: actions (each with an optional modal), and content (with component prices and a
 * switcher). Price values become formatted strings on the way. Null handling differs by helper:
 * modal, switcher, component-price list and single prices pass null through, while a banner's
 * action list and content are used without a null check. The class declares no fields, so a call's
 * result depends only on its argument.
 */
package ru.ralrovik.mlk.storage.repository.mappers.banner;

import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionModalPersistenceEntity.Builder.anBannerActionModalPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionPersistenceEntity.Builder.anTariffBannerActionPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerComponentPricePersistenceEntity.Builder.anTariffBannerComponentPricePersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerContentPersistenceEntity.Builder.anTariffBannerContentPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerPersistenceEntity.Builder.anTariffBannerPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity.Builder.aBannerSwitcherPersistenceEntity;
import static ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity.Builder.aBannerPersistenceEntity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBanner;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBannerAction;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBannerActionModal;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBannerComponentPrice;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBannerContent;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBannerSwitcher;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBannerValueUnit;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBanners;
import ru.ralrovik.mlk.storage.repository.banner.BannerRequest;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionModalPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerActionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerComponentPricePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerContentPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannerSwitcherPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.BannersPersistenceEntity;

/**
 * The type arguments are the persistence entity, the network entity and the request type; only the
 * network-to-database direction is overridden here.
 */
public class BannerMapper extends DataSourceMapper<BannersPersistenceEntity, DataEntityBanners, BannerRequest> {

    /**
     * Empty injectable constructor, so Dagger can create the mapper through BannerMapper_Factory
     * with no dependencies.
     */
    @Inject
    public BannerMapper() {
    }

    /**
     * Formats the value with KitUtilFormatMoney.balanceFormat and, only when a unit is present,
     * appends a space and the unit. A formatted value F with unit U gives "F U", and without a
     * unit just "F". A null price returns null, so an absent price stays absent instead of
     * failing.
     */
    private String convertPriceToString(DataEntityBannerValueUnit price) {
        if (price == null) {
            return null;
        }

        String result = KitUtilFormatMoney.balanceFormat(price.getValue());
        if (price.hasUnit()) {
            result += " " + price.getUnit();
        }
        return result;
    }

    /**
     * Maps actions one to one, in input order. The list itself has no null check, so a null action
     * list throws NullPointerException. Each action's modal may map to null through prepareModal.
     */
    private List<BannerActionPersistenceEntity> prepareActions(List<DataEntityBannerAction> actions) {
        List<BannerActionPersistenceEntity> result = new ArrayList<>();

        for (DataEntityBannerAction bannerAction : actions) {
            result.add(anTariffBannerActionPersistenceEntity()
                .controlType(bannerAction.getControlType())
                .actionType(bannerAction.getActionType())
                .url(bannerAction.getUrl())
                .modal(prepareModal(bannerAction.getModal()))
                .build()
            );
        }

        return result;
    }

    /**
     * A null list returns null rather than an empty list, so "no component prices" and "zero
     * component prices" stay distinct.
     */
    private List<BannerComponentPricePersistenceEntity> prepareComponentPrice(List<DataEntityBannerComponentPrice> componentPrices) {
        if (componentPrices == null) {
            return null;
        }
        List<BannerComponentPricePersistenceEntity> result = new ArrayList<>();

        for (DataEntityBannerComponentPrice componentPrice : componentPrices) {
            result.add(anTariffBannerComponentPricePersistenceEntity()
                .type(componentPrice.getType())
                .title(componentPrice.getTitle())
                .discountPercent(componentPrice.getDiscountPercent())
                .price(convertPriceToString(componentPrice.getPrice()))
                .pricePeriod(componentPrice.hasPrice() ? componentPrice.getPrice().getUnitPeriod() : null)
                .nonDiscountPrice(convertPriceToString(componentPrice.getNonDiscountPrice()))
                .build()
            );
        }

        return result;
    }

    /**
     * dataContent must be non-null, since it is dereferenced directly. Its component prices and
     * switcher may be null and then stay null.
     */
    private BannerContentPersistenceEntity prepareContent(DataEntityBannerContent dataContent) {
        return anTariffBannerContentPersistenceEntity()
            .name(dataContent.getName())
            .widgetName(dataContent.getWidgetName())
            .background(dataContent.getBackground())
            .title(dataContent.getTitle())
            .componentPrice(prepareComponentPrice(dataContent.getComponentPrice()))
            .switcher(prepareSwitcher(dataContent.getSwitcher()))
            .build();
    }

    /**
     * A banner action without a modal keeps a null modal.
     */
    private BannerActionModalPersistenceEntity prepareModal(DataEntityBannerActionModal data) {
        if (data == null) {
            return null;
        }

        return anBannerActionModalPersistenceEntity()
            .title(data.getTitle())
            .subTitle(data.getSubTitle())
            .description(data.getDescription())
            .buttonTitle(data.getButtonTitle())
            .build();
    }

    /**
     * Missing switcher data maps to null rather than to an empty switcher.
     */
    private BannerSwitcherPersistenceEntity prepareSwitcher(DataEntityBannerSwitcher dataSwitcher) {
        if (dataSwitcher == null) {
            return null;
        }

        return aBannerSwitcherPersistenceEntity()
            .switcherPosition(dataSwitcher.getSwitcherPosition())
            .titleOff(dataSwitcher.getTitleOff())
            .titleOn(dataSwitcher.getTitleOn())
            .build();
    }

    /**
     * networkData must be non-null. When hasBanners() is false, the result still holds a list,
     * just an empty one, never null. Banners keep their input order, and each banner needs
     * non-null actions and content for the helpers below.
     */
    @Override
    public BannersPersistenceEntity mapNetworkToDb(DataEntityBanners networkData) {
        List<BannerPersistenceEntity> banners = new ArrayList<>();

        if (networkData.hasBanners()) {
            for (DataEntityBanner dataEntityBanner : networkData.getBanners()) {
                banners.add(anTariffBannerPersistenceEntity()
                    .bannerId(dataEntityBanner.getBannerId())
                    .type(dataEntityBanner.getType())
                    .style(dataEntityBanner.getStyle())
                    .imageUrl(dataEntityBanner.getImageUrl())
                    .place(dataEntityBanner.getPlace())
                    .screen(dataEntityBanner.getScreen())
                    .setActions(prepareActions(dataEntityBanner.getActions()))
                    .content(prepareContent(dataEntityBanner.getContent()))
                    .build()
                );
            }
        }

        return aBannerPersistenceEntity()
            .banners(banners)
            .build();
    }
}
