/*
 * Carries a story id and page index as public ints, readable directly or through getters.
 */
package com.galvevo.sdk.stories.events;

public class StoryPageLoadedEvent {

    public int index;
    public int storyId;

    /**
     * Takes storyId first, then index, the reverse of field order.
     */
    public StoryPageLoadedEvent(int storyId, int index) {
        this.index = index;
        this.storyId = storyId;
    }

    public int getIndex() {
        return index;
    }

    public int getStoryId() {
        return storyId;
    }

}
