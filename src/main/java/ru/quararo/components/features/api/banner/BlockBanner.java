/*
 * A banner block is made through its Builder, which takes the banner and the url and click
 * listeners before build; setBanner hands it a banner afterwards.
 */
package ru.quararo.components.features.api.banner;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

/**
 * The block that shows a banner.
 */
public interface BlockBanner {

    void setBanner(EntityBanner banner);

    interface Builder {

        Builder banner(EntityBanner banner);

        Builder urlListener(KitValueListener<String> urlListener);

        Builder clickListener(KitClickListener clickListener);

        BlockBanner build();
    }
}
