/*
 * Reports whether one service id is among the user's current services and, if so, whether it is
 * paid. Fetching is delegated to the injected LoaderServicesCurrent, and the group-name setters
 * are forwarded to it. The returned EntityServiceGroups is then walked group by group, subgroup by
 * subgroup and service by service to build a Result. setServiceId has to be called before the
 * loader runs, because the search calls equals on that id.
 */
package ru.ralrovik.mlk.logic.loaders;

import javax.inject.Inject;

import ru.quararo.components.logic.loaders.BaseLoaderWithCache;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityServiceCurrent;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroup;
import ru.ralrovik.mlk.logic.entities.EntityServiceGroups;
import ru.ralrovik.mlk.logic.entities.EntityServiceSubgroup;

public class LoaderServicesIsCurrent extends BaseLoaderWithCache<LoaderServicesIsCurrent.Result> {

    private final LoaderServicesCurrent loaderCurrent;

    private String serviceId;

    @Inject
    public LoaderServicesIsCurrent(LoaderServicesCurrent loaderCurrent) {
        super(new ProfileApiImpl());
        this.loaderCurrent = loaderCurrent;
    }

    public LoaderServicesIsCurrent setServiceId(String serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public LoaderServicesIsCurrent setFreeGroupName(String name) {
        loaderCurrent.setFreeGroupName(name);
        return this;
    }

    public LoaderServicesIsCurrent setPaidGroupName(String name) {
        loaderCurrent.setPaidGroupName(name);
        return this;
    }

    @Override
    protected void load() {
        // The inner loader runs with this loader's disposer, so both requests are tracked by the
        // same disposer. A null result from it is reported as an error with no message.
        loaderCurrent.start(
                disposer,
                result -> {
                    if (result != null) {
                        result(isServiceCurrent(result));
                    } else {
                        error(null);
                    }
                });
    }

    /**
     * The labelled break stops all three loops at the first service whose id matches. If nothing
     * matches, both flags keep their default false. Example: the id is found in the second group
     * with a paid service, giving isCurrent true and isServicePaid true.
     */
    private Result isServiceCurrent(EntityServiceGroups servicesCurrent) {
        Result result = new Result();
        loopGroups:
        for (EntityServiceGroup group : servicesCurrent.getGroups()) {
            for (EntityServiceSubgroup subgroup : group.getServiceSubgroups()) {
                for (EntityServiceCurrent service : subgroup.getServicesCurrent()) {
                    if (serviceId.equals(service.getServiceId())) {
                        result.isCurrent = true;
                        result.isServicePaid = service.isServicePaid();
                        break loopGroups;
                    }
                }
            }
        }

        return result;
    }


    public static class Result {
        public boolean isCurrent;
        public boolean isServicePaid;
    }

}
