// Stand-in for Play Core (not served by the registry): hears the state changes of fetched packs.
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
