/*
 * Builds super-offer entities in two forms. adapt yields only the game link and story id, while
 * adaptForSuccess yields the content shown after success. The stories dependency is optional, and
 * without it the story id stays null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.graphics.Color;
import android.text.TextUtils;

import ru.quararo.stories.api.FeatureStoriesDataApi;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltySuperOffer;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;

public class EntityLoyaltySuperOfferAdapter extends EntityAdapter<ISuperOfferPersistenceEntity, EntityLoyaltySuperOffer.Builder> {

    private final FeatureStoriesDataApi storiesDataApi;

    /**
     * Without a stories API, adapt never resolves a story id.
     */
    public EntityLoyaltySuperOfferAdapter() {
        this(null);
    }

    public EntityLoyaltySuperOfferAdapter(FeatureStoriesDataApi storiesDataApi) {
        this.storiesDataApi = storiesDataApi;
    }

    public EntityLoyaltySuperOffer adapt(ISuperOfferPersistenceEntity model) {
        if (model == null) return null;

        // Any game type other than "no_mechanics", including null, counts as having mechanics.
        boolean hasGameMechanics = !"no_mechanics".equals(model.gameType());

        // A game without a link yields null. With no mechanics, the result is an offer for which
        // this method sets no fields.
        if (hasGameMechanics && TextUtils.isEmpty(model.gameLink())) return null;

        String storyId = null;
        EntityLoyaltySuperOffer.Builder builder = EntityLoyaltySuperOffer.Builder.anEntityLoyaltySuperOffer();

        if (hasGameMechanics) {
            builder.storyId(storiesDataApi != null ? storiesDataApi.getStoryIdFromLink(model.gameLink()) : storyId)
                    .link(model.gameLink());
        }

        return builder.build();
    }

    public EntityLoyaltySuperOffer adaptForSuccess(ISuperOfferPersistenceEntity model) {
        if (model == null) return null;

        EntityLoyaltySuperOffer.Builder builder = EntityLoyaltySuperOffer.Builder.anEntityLoyaltySuperOffer()
                .id(model.offerId())
                .title(model.title())
                .subtitle(model.subtitle())
                .imageUrl(model.imageDetail())
                .videoUrl(model.video());

        // Color.parseColor throws IllegalArgumentException on an unrecognized color string. Both
        // colors are required, so a single missing color leaves the offer with no background
        // colors.
        if (!TextUtils.isEmpty(model.backgroundColorStart()) && !TextUtils.isEmpty(model.backgroundColorEnd())) {
            builder.backgroundColors(new int[]{Color.parseColor(model.backgroundColorStart()), Color.parseColor(model.backgroundColorEnd())});
        }

        return builder.build();
    }
}
