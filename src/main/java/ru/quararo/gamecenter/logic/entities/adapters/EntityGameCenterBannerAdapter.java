/*
 * Turns a stored banner record into the banner entity used by the game center logic. The optional
 * parts are the main button, the extra button and the colour gradient, and each is built only when
 * its stored fields are filled. adapt checks for null, derives each optional part, then assembles
 * the banner through its builder.
 */
package ru.quararo.gamecenter.logic.entities.adapters;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import ru.quararo.gamecenter.logic.entities.EntityGameCenterBanner;
import ru.quararo.gamecenter.logic.entities.EntityGameCenterBannerButton;
import ru.quararo.gamecenter.logic.entities.EntityGameCenterBannerGradient;
import ru.quararo.gamecenter.storage.repository.db.entities.IGameCenterBannerPersistenceEntity;

public class EntityGameCenterBannerAdapter {
    /**
     * Builds a button from raw text and link without checking them, so callers must decide
     * beforehand whether the fields are filled.
     */
    private EntityGameCenterBannerButton adaptButton(@Nullable String text, @Nullable String link) {
        return EntityGameCenterBannerButton.Builder.aEntityGameCenterBannerButton()
            .setText(text)
            .setLink(link)
            .build();
    }

    @Nullable
    public EntityGameCenterBanner adapt(@Nullable IGameCenterBannerPersistenceEntity entity) {
        if (entity == null) return null;
        // TextUtils.isEmpty is true for both null and a zero-length string, so the main button
        // needs only its text, and a missing link still yields a button with a null link.
        EntityGameCenterBannerButton mainButton = !TextUtils.isEmpty(entity.getMainButtonText()) ? adaptButton(entity.getMainButtonText(), entity.getMainButtonLink()) : null;
        // Unlike the main button, the extra button is dropped unless both its text and its link
        // are filled.
        EntityGameCenterBannerButton extraButton = !TextUtils.isEmpty(entity.getExtraButtonText()) && !TextUtils.isEmpty(entity.getExtraButtonLink()) ? adaptButton(entity.getExtraButtonText(), entity.getExtraButtonLink()) : null;
        // The gradient is kept only when both colours are present; a start colour alone or an end
        // colour alone gives a null gradient.
        EntityGameCenterBannerGradient bannerGradient = !TextUtils.isEmpty(entity.getGradientColorStart()) && !TextUtils.isEmpty(entity.getGradientColorEnd()) ? EntityGameCenterBannerGradient.Builder.aEntityGameCenterBannerGradient()
                .setColorStart(entity.getGradientColorStart()).setColorEnd(entity.getGradientColorEnd()).build() : null;

        return EntityGameCenterBanner.Builder.aEntityGameCenterBanner()
            .imageBannerLink(entity.getImageBannerLink())
            .infoStoriesId(entity.getInfoStoriesId())
            .mainButtonSettings(mainButton)
            .extraButtonSettings(extraButton)
            .bannerGradientSettings(bannerGradient)
            .build();
    }
}
