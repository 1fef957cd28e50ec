/*
 * Gives the id of the marathon onboarding story to show, or null when none should show. The story
 * shows only when the app config allows the marathon and the onboarding is not done yet. The id is
 * read from the cached offers summary. load runs synchronously on stored config and cached data.
 * With updateStatus, it also marks the onboarding as done.
 */
package ru.ralrovik.mlk.logic.loaders;

import ru.zenbeno.data.core.DataResult;
import ru.ralrovik.mlk.storage.data.adapters.DataApp;
import ru.ralrovik.mlk.storage.data.adapters.DataLoyalty;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAppConfig;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOffersSummary;
import ru.ralrovik.mlk.storage.sp.adapters.SpOnboardings;

public class LoaderLoyaltyStoryOnboarding extends BaseLoader<String> {

    private boolean updateStatus;

    @Override
    protected void load() {
        DataEntityAppConfig config = DataApp.appConfigLoad();
        // A missing config counts the same as a disabled marathon: null is delivered and the done
        // flag is left alone.
        if (config == null || !config.showMarathon() || SpOnboardings.doneOnboardingLoyaltyStory()) {
            data(null);
        } else {
            if (updateStatus) {
                // The flag is stored before the cached summary is checked, so it is set even when
                // that check delivers null.
                SpOnboardings.setOnboardingLoyaltyStoryDone(true);
            }
            DataResult<DataEntityLoyaltyOffersSummary> result = DataLoyalty.offersSummaryCached();
            // Each level is checked before it is read, so any missing link in the chain gives null
            // instead of throwing.
            if (result != null && result.hasValue() && result.value.hasPresentMarathon() && result.value.getPresentMarathon().hasOnboardingStoriesId()) {
                data(result.value.getPresentMarathon().getOnboardingStoriesId());
            } else {
                data(null);
            }
        }
    }

    /**
     * Fluent switch. Once set it stays true for every later load of this instance.
     */
    public LoaderLoyaltyStoryOnboarding updateStatus() {
        updateStatus = true;
        return this;
    }
}
