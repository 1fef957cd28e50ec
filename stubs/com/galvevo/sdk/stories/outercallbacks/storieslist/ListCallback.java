/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
 */
package com.galvevo.sdk.stories.outercallbacks.storieslist;

public interface ListCallback {

    void loadError(String feed);

    void storiesLoaded(int size, String feed);

    void itemClick(int id, int listIndex, String title, String tags, int slidesCount, boolean isFavList, String feed);
}
