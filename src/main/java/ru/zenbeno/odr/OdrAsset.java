/*
 * Mutable holder for an asset path and a flag telling whether the asset is local; they start as
 * null and false.
 */
package ru.zenbeno.odr;

public class OdrAsset {

    private String path;
    private boolean isLocal;

    public String getPath() {
        return path;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public void setPath(String path) {
        this.path = path;
    }

}
