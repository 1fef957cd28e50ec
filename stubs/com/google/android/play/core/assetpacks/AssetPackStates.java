// Stand-in for Play Core (not served by the registry): the states of the packs asked about.
package com.google.android.play.core.assetpacks;

import java.util.Map;

public class AssetPackStates {

    private final Map<String, AssetPackState> packStates;

    public AssetPackStates(Map<String, AssetPackState> packStates) {
        this.packStates = packStates;
    }

    public Map<String, AssetPackState> packStates() {
        return packStates;
    }
}
