/*
 * Converts the stored interests record into the screen entity: it drops unusable interest rows,
 * formats the subtitle as HTML and splits the remaining interests into rows of seven for display.
 */
package ru.quararo.interests.logic.entities.adapters;

import android.text.Spannable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.interests.logic.entities.EntityInterest;
import ru.quararo.interests.logic.entities.EntityInterests;
import ru.quararo.interests.storage.repository.db.entities.IInterestPersistenceEntity;
import ru.quararo.interests.storage.repository.db.entities.IInterestsPersistenceEntity;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;

public class EntityInterestsAdapter {

    private static final int GROUP_AMOUNT = 7;

    /**
     * An interest is kept only if the row exists, has an id and has a non-empty name; the image
     * may still be null.
     */
    private boolean isInterestValid(IInterestPersistenceEntity dataInterest) {
        return dataInterest != null
                && dataInterest.interestId() != null
                && !TextUtils.isEmpty(dataInterest.name());
    }

    private EntityInterest prepareInterest(IInterestPersistenceEntity dataInterest) {
        return EntityInterest.Builder.anEntityInterest()
                .id(dataInterest.interestId())
                .name(dataInterest.name())
                .imageUrl(dataInterest.image())
                .isSelected(dataInterest.selectedInterest())
                .build();
    }

    public EntityInterests adapt(IInterestsPersistenceEntity dataInterests) {
        // A null record yields a null entity rather than an empty one, so callers must check for
        // it.
        if (dataInterests == null) return null;

        // A null or empty subtitle is kept as null instead of being formatted.
        Spannable subTitle = TextUtils.isEmpty(dataInterests.subtitle()) ? null :
                new KitFormatterHtml().format(dataInterests.subtitle());

        List<EntityInterest> interests = new ArrayList<>();
        if (dataInterests.interests() != null) {
            for (IInterestPersistenceEntity dataInterest : dataInterests.interests()) {
                if (isInterestValid(dataInterest)) {
                    interests.add(prepareInterest(dataInterest));
                }
            }
        }

        List<List<EntityInterest>> groupedInterests = new ArrayList<>();
        // Example: 16 valid interests give groups over indices 0 to 6, 7 to 13 and 14 to 15, sizes
        // 7, 7 and 2; an empty list gives no groups. Each group is a subList view backed by
        // interests.
        for (int i = 0; i < interests.size(); i += GROUP_AMOUNT) {
            groupedInterests.add(interests.subList(i, Math.min(i + GROUP_AMOUNT, interests.size())));
        }

        return EntityInterests.Builder.anEntityInterests()
                .title(dataInterests.title())
                .storyId(dataInterests.storyId())
                .subtitle(subTitle)
                .interests(interests)
                .groupedInterests(groupedInterests)
                .build();
    }
}
