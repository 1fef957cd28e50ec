/*
 * Builds banner content from its stored form. The price component is converted first because both
 * the title-with-price text and the content entity use it. The switcher is converted by
 * EntityBannerSwitcherAdapter, and the background is chosen from two drawables.
 */
package ru.ralrovik.mlk.logic.entities.banners.adapters;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import ru.quararo.components.features.api.banner.EntityBannerComponentPrice;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerComponentPriceImpl;
import ru.ralrovik.mlk.logic.entities.banners.EntityBannerContentImpl;
import ru.ralrovik.mlk.storage.repository.db.entities.banner.IBannerContentPersistenceEntity;

public class EntityBannerContentAdapter extends EntityAdapter<IBannerContentPersistenceEntity, EntityBannerContentImpl.Builder> {

    /**
     * Starts from the plain title. When a price component exists, it appends a space, the price,
     * another space and the period, each value through KitUtilText.appendBold. Without a price the
     * result holds the title alone.
     */
    private SpannableString buildTitleWithPrice(IBannerContentPersistenceEntity model, EntityBannerComponentPrice componentPrice) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(model.getTitle());

        if(componentPrice != null) {
            KitUtilText.appendSpace(sb);
            KitUtilText.appendBold(sb, componentPrice.getPrice());
            KitUtilText.appendSpace(sb);
            KitUtilText.appendBold(sb, componentPrice.getPricePeriod());
        }
        return SpannableString.valueOf(sb);
    }

    /**
     * The model must be non-null, since it is read before any check. Fresh sub-adapters are
     * created on every call.
     */
    public EntityBannerContentImpl adapt(IBannerContentPersistenceEntity model) {
        EntityBannerComponentPriceAdapter componentPriceAdapter = new EntityBannerComponentPriceAdapter();
        EntityBannerSwitcherAdapter switcherAdapter = new EntityBannerSwitcherAdapter();
        EntityBannerComponentPriceImpl componentPrice = componentPriceAdapter.adapt(model.getComponentPrice());

        EntityBannerContentImpl.Builder bannerContentBuilder = EntityBannerContentImpl.Builder.anEntityTariffBannerContent()
            .title(model.getTitle());
        // titleWithPrice is set only for a non-null title and stays unset otherwise.
        if (model.getTitle() != null)
            bannerContentBuilder.titleWithPrice(buildTitleWithPrice(model, componentPrice));

        // Only the exact value WARM_RED picks the red drawable. Any other value, null included,
        // falls back to purple.
        bannerContentBuilder.background("WARM_RED".equals(model.getBackground()) ?
            R.drawable.bg_tariff_banner_red : R.drawable.bg_tariff_banner_purple);
        return bannerContentBuilder
            .name(model.getName())
            .widgetName(model.getWidgetName())
            .componentPrice(componentPrice)
            .switcher(switcherAdapter.adapt(model.getSwitcher()))
            .build();
    }
}
