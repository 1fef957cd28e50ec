/*
 * API response with two strings, offer_docRef and onboarding_storiesId. They are read through
 * getOfferDocRef and getOnboardingStoriesId and checked through matching has-methods that use the
 * inherited string helper.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityInviteFriendInfo extends DataEntityApiResponse {
    private String offer_docRef;
    private String onboarding_storiesId;

    public String getOfferDocRef() {
        return offer_docRef;
    }

    public String getOnboardingStoriesId() {
        return onboarding_storiesId;
    }

    public boolean hasOfferDocRef() {
        return hasStringValue(offer_docRef);
    }

    public boolean hasOnboardingStoriesId() {
        return hasStringValue(onboarding_storiesId);
    }
}
