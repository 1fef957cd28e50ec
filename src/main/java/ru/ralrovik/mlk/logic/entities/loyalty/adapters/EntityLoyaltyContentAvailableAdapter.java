/*
 * Converts the stored description of available loyalty content into the entity that drives the
 * loyalty screen. It carries super-offer fields, game availability and count, a filtered list of
 * personal offers and an optional placeholder stub. Offers are adapted one by one through
 * EntityLoyaltyOfferAdapter, and stub texts are wrapped in EntityString only when non-empty. A
 * null source yields null.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyStub;
import ru.ralrovik.mlk.logic.selectors.SelectorLoyalty;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.IPersonalOfferPersistenceEntity;

public class EntityLoyaltyContentAvailableAdapter extends EntityAdapter<IContentAvailablePersistenceEntity, EntityLoyaltyContentAvailable.Builder> {

    /**
     * Upper bound for the displayed game count; larger values are clamped to it.
     */
    private static final int MAX_COUNT = 99;

    /**
     * Never returns null: a null source list gives an empty list. An offer is kept only when it
     * has a non-empty id and at least one of title or subtitle. For example, an entry with an id
     * but both texts empty is skipped.
     */
    private List<EntityLoyaltyOffer> buildOffers(List<IPersonalOfferPersistenceEntity> offersEntity) {
        List<EntityLoyaltyOffer> offers = new ArrayList<>();
        if (offersEntity != null) {
            for (IPersonalOfferPersistenceEntity personalOfferPersistenceEntity : offersEntity) {
                if (!TextUtils.isEmpty(personalOfferPersistenceEntity.getOfferId())
                        && (!TextUtils.isEmpty(personalOfferPersistenceEntity.getTitle()) || !TextUtils.isEmpty(personalOfferPersistenceEntity.getSubTitle()))) {
                    offers.add(new EntityLoyaltyOfferAdapter().adapt(personalOfferPersistenceEntity));
                }
            }
        }
        return offers;
    }

    /**
     * Returns null unless the record says a stub exists. The image name is resolved to a resource
     * through SelectorLoyalty, and the link is passed as is. Texts are added only when non-empty,
     * so the stub's has* methods report false for empty strings. The secondary button text is
     * never set here.
     */
    private EntityLoyaltyStub buildStub(IContentAvailablePersistenceEntity persistenceEntity) {
        if (!persistenceEntity.hasStub()) return null;

        EntityLoyaltyStub.Builder builder = EntityLoyaltyStub.Builder.anEntityLoyaltyStub()
                .imageRes(SelectorLoyalty.getStubImageRes(persistenceEntity.stubGetImageName()))
                .buttonLink(persistenceEntity.stubGetLinkButton());
        if (!TextUtils.isEmpty(persistenceEntity.stubGetTitle())) {
            builder.title(new EntityString(persistenceEntity.stubGetTitle()));
        }
        if (!TextUtils.isEmpty(persistenceEntity.stubGetSubtitle())) {
            builder.subtitle(new EntityString(persistenceEntity.stubGetSubtitle()));
        }
        if (!TextUtils.isEmpty(persistenceEntity.stubGetTextButton())) {
            builder.primaryButtonText(new EntityString(persistenceEntity.stubGetTextButton()));
        }
        return builder.build();
    }

    /**
     * Gives null for zero or negative values, so no count is shown. Other values are clamped to
     * MAX_COUNT and turned into text. For example, 5 gives "5", 150 gives "99" and -1 gives null.
     */
    private String positiveOrNull(int value) {
        return value > 0 ? String.valueOf(Math.min(value, MAX_COUNT)) : null;
    }

    /**
     * The offers field always receives a list, possibly empty, while the stub and game count may
     * be null.
     */
    public EntityLoyaltyContentAvailable adapt(IContentAvailablePersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) return null;

        return EntityLoyaltyContentAvailable.Builder.anEntityLoyaltyContentAvailable()
                .superOfferAvailable(persistenceEntity.isSuperOfferAvailable())
                .superOfferImageUrl(persistenceEntity.superOfferImagePreview())
                .superOfferButtonText(persistenceEntity.superOfferTextButton())
                .isGameAvailable(persistenceEntity.isGameAvailable())
                .gameCount(positiveOrNull(persistenceEntity.gamesAmount()))
                .gameBannerUrl(persistenceEntity.gameBannerUrl())
                .offers(buildOffers(persistenceEntity.offers()))
                .stub(buildStub(persistenceEntity))
                .build();
    }
}
