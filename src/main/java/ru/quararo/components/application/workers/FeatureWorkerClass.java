/*
 * Reports, as a Class object, which ListenableWorker subclass a feature supplies.
 */
package ru.quararo.components.application.workers;

import androidx.work.ListenableWorker;

public interface FeatureWorkerClass {
    Class<? extends ListenableWorker> workerClass();
}
