/*
 * Builds the price component of a banner from the first stored price row. It returns null when
 * there is no row or the price is empty. The combined price-with-period text comes from a
 * formatter that each instance reuses.
 */
package ru.ralrovik.mlk.logic.entities.banners.adapters;

import android.text.TextUtils;

import java.util.List;

import ru.quararo.components.logic.formatters.FormatterConcat;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerComponentPriceImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerComponentPricePersistenceEntity;

public class EntityBannerComponentPriceAdapter extends EntityAdapter<IBannerComponentPricePersistenceEntity, EntityBannerComponentPriceImpl.Builder> {

    /**
     * Configured once with a space delimiter, so each formatted result joins price and period with
     * a space between them.
     */
    private final FormatterConcat formatterConcat = new FormatterConcat()
        .setDelimiter(" ");

    public EntityBannerComponentPriceImpl adapt(List<IBannerComponentPricePersistenceEntity> models) {
        if (UtilCollections.isEmpty(models)) {
            return null;
        }

        IBannerComponentPricePersistenceEntity priceModel = models.get(0);

        if (TextUtils.isEmpty(priceModel.getPrice())) {
            return null;
        }

        EntityBannerComponentPriceImpl.Builder priceBuilder = EntityBannerComponentPriceImpl.Builder.anEntityBannerComponentPrice()
            .price(priceModel.getPrice())
            .pricePeriod(priceModel.getPricePeriod())
            .priceWithPeriod(formatterConcat.format(priceModel.getPrice(), priceModel.getPricePeriod()));
        // The non-discount price is passed to the builder only when present, leaving the builder's
        // own default otherwise.
        if (priceModel.getNonDiscountPrice() != null) {
            priceBuilder.nonDiscountPrice(priceModel.getNonDiscountPrice());
        }
        return priceBuilder.build();
    }
}
