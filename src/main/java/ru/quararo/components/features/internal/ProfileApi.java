package ru.quararo.components.features.internal;

import io.reactivex.rxjava3.functions.Consumer;

import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * The active profile as the features see it: whether there is one, its active number and the
 * changes of that number.
 */
public interface ProfileApi {

    EntityMsisdn getPhoneActive();

    boolean hasBiometry();

    boolean hasProfile();

    /**
     * Gives the active number now; each later change goes to the consumer until the disposer
     * cancels its tasks.
     */
    EntityMsisdn subscribePhoneActiveChanged(TasksDisposer tasksDisposer, Consumer<EntityMsisdn> phoneActive);
}
