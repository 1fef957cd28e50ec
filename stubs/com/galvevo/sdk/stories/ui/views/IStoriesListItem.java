/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
 */
package com.galvevo.sdk.stories.ui.views;

import android.view.View;

public interface IStoriesListItem {

    View getView();

    void setId(View view, int id);

    void setImage(View view, String url, int defaultColor);

    void setTitle(View view, String title, Integer color);

    void setHasAudio(View view, boolean hasAudio);

    void setOpened(View view, boolean opened);

    View getVideoView();

    void setVideo(View content, String uriString);
}
