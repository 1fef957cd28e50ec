// Stand-in for Play Core (not served by the registry): where one asset pack stands.
package com.google.android.play.core.assetpacks;

public class AssetPackState {

    private final String name;
    private final int status;
    private final int errorCode;

    public AssetPackState(String name, int status, int errorCode) {
        this.name = name;
        this.status = status;
        this.errorCode = errorCode;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }

    public int errorCode() {
        return errorCode;
    }

    public long bytesDownloaded() {
        return 0;
    }

    public long totalBytesToDownload() {
        return 0;
    }

    @Override
    public String toString() {
        return "AssetPackState{" + name + ", status=" + status + ", errorCode=" + errorCode + "}";
    }
}
