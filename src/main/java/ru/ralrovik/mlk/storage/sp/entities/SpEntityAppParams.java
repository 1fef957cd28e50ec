/*
 * Mutable holder for a single app instance id string, read and replaced through its getter and
 * setter.
 */
package ru.ralrovik.mlk.storage.sp.entities;

public class SpEntityAppParams {

    private String appInstanceId;

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

}
