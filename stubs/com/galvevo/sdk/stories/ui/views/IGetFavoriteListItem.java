/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
 */
package com.galvevo.sdk.stories.ui.views;

import android.view.View;

import java.util.List;

public interface IGetFavoriteListItem {

    View getFavoriteItem();

    void setImages(View view, List<String> srcList, List<Integer> colorList, int count);

    void bindFavoriteItem(View view, List<Integer> colorList, int count);
}
