/*
 * Lets the stories module ask outer navigation to open a single story by id, getting a boolean
 * back.
 */
package ru.quararo.stories.ui.navigation;

public interface StoriesOuterNavigation {

    boolean screenForSingleStory(String storiesId);
}
