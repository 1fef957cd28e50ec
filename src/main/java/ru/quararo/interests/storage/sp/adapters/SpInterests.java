/*
 * Keeps two boolean flags for the interests feature, whether it was shown and whether it was
 * visited. They live in the common section of the Sp storage, under the keys from the fields
 * config, with a setter and a getter for each.
 */
package ru.quararo.interests.storage.sp.adapters;

import javax.inject.Inject;

import ru.quararo.components.storage.sp.SpStorageApi;
import ru.quararo.interests.storage.sp.config.SpInterestsFields;

public class SpInterests {

    private final SpStorageApi spStorage;

    @Inject
    public SpInterests(SpStorageApi spStorage) {
        this.spStorage = spStorage;
    }

    public void setInterestsShown(boolean isShown) {
        // Writes go to the common section, the same section the getters read from.
        spStorage.common().setBool(SpInterestsFields.INTERESTS_SHOWN, isShown);
    }

    public void setInterestsVisited(boolean isVisited) {
        spStorage.common().setBool(SpInterestsFields.INTERESTS_VISITED, isVisited);
    }

    public boolean shownInterests() {
        // The value for a key never set depends on the storage's getBool default.
        return spStorage.common().getBool(SpInterestsFields.INTERESTS_SHOWN);
    }

    public boolean visitedInterests() {
        return spStorage.common().getBool(SpInterestsFields.INTERESTS_VISITED);
    }
}
