/*
 * Groups services from an update response into seven lists, named for appending and deleting,
 * their Deps companions, restrictions, unavailability and collisions.
 */
package ru.ralrovik.mlk.model.disableservice;

import android.support.annotation.NonNull;

import java.util.List;

import ru.ralrovik.mlk.utils.Utils;

public class DisabledServicesUpdateModel {

    @NonNull
    public List<DisabledService> servicesToAppend;

    @NonNull
    public List<DisabledService> notAvailableList;

    @NonNull
    public List<DisabledService> servicesToAppendDeps;

    @NonNull
    public List<DisabledService> servicesToDelete;

    @NonNull
    public List<DisabledService> servicesToDeleteDeps;

    @NonNull
    public List<DisabledService> servicesRestricted;

    @NonNull
    public List<DisabledService> collisions;

    public DisabledServicesUpdateModel init() {

        servicesRestricted = Utils.fixNullList(servicesRestricted);
        collisions = Utils.fixNullList(collisions);
        servicesToAppend = Utils.fixNullList(servicesToAppend);
        servicesToDeleteDeps = Utils.fixNullList(servicesToDeleteDeps);
        servicesToDelete = Utils.fixNullList(servicesToDelete);
        notAvailableList = Utils.fixNullList(notAvailableList);
        servicesToAppendDeps = Utils.fixNullList(servicesToAppendDeps);
        return this;
    }
}
