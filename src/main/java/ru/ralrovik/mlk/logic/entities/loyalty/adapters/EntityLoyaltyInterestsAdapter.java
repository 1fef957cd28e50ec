/*
 * Converts a stored interests record into an interests entity. The entity gets an HTML-formatted
 * subtitle, a filtered flat list of interests, and the same interests split into rows of up to
 * seven. Entries that are null, lack an id or have an empty name are removed before grouping, so
 * the groups hold exactly the kept entries in their original order.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import android.text.Spannable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterest;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyInterests;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.interests.IInterestsPersistenceEntity;

public class EntityLoyaltyInterestsAdapter extends EntityAdapter<IInterestsPersistenceEntity, EntityLoyaltyInterests.Builder> {

    private static final int GROUP_AMOUNT = 7;

    public EntityLoyaltyInterests adapt(IInterestsPersistenceEntity persistenceEntity) {
        if (persistenceEntity == null) {
            return null;
        }
        // A null or empty subtitle gives null instead of being passed to the formatter.
        Spannable subtitle = !TextUtils.isEmpty(persistenceEntity.subtitle())
                ? new KitFormatterHtml().format(persistenceEntity.subtitle())
                : null;

        List<EntityLoyaltyInterest> interests = new ArrayList<>();
        if (persistenceEntity.interests() != null) {
            for (IInterestPersistenceEntity persistenceInterest : persistenceEntity.interests()) {
                if (isInterestValid(persistenceInterest)) interests.add(prepareInterest(persistenceInterest));
            }
        }

        List<List<EntityLoyaltyInterest>> groupedInterests = new ArrayList<>();
        // Chunks the list by GROUP_AMOUNT. For example, 16 kept interests give slices 0 to 6, 7 to
        // 13 and 14 to 15, and Math.min stops the last slice at the end of the list. An empty list
        // gives no groups.
        for (int i = 0; i < interests.size(); i += GROUP_AMOUNT) {
            // subList returns views backed by interests, so the flat list and the groups share
            // elements. A structural change to interests after building would invalidate the
            // groups.
            groupedInterests.add(interests.subList(i, Math.min(i + GROUP_AMOUNT, interests.size())));
        }

        return EntityLoyaltyInterests.Builder.anEntityLoyaltyInterests()
                .title(persistenceEntity.title())
                .storyId(persistenceEntity.storyId())
                .subtitle(subtitle)
                .interests(interests)
                .groupedInterests(groupedInterests)
                .build();
    }

    private EntityLoyaltyInterest prepareInterest(IInterestPersistenceEntity persistenceEntity) {
        return EntityLoyaltyInterest.Builder.anEntityLoyaltyInterest()
                .id(persistenceEntity.interestId())
                .name(persistenceEntity.name())
                .imageUrl(persistenceEntity.image())
                .isSelected(persistenceEntity.selectedInterest())
                .build();
    }

    /**
     * The name is checked for emptiness, but only for null on the id, so an empty id string
     * passes.
     */
    private boolean isInterestValid(IInterestPersistenceEntity persistenceEntity) {
        return persistenceEntity != null
                && persistenceEntity.interestId() != null
                && !TextUtils.isEmpty(persistenceEntity.name());
    }
}
