// Stand-in for Play Core (not served by the registry): where a downloaded pack's files lie.
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {

    private final String assetsPath;

    public AssetPackLocation(String assetsPath) {
        this.assetsPath = assetsPath;
    }

    public String assetsPath() {
        return assetsPath;
    }
}
