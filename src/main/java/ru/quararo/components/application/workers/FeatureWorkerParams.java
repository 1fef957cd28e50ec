/*
 * Returns, through a getter-style name, a feature's ListenableWorker subclass as a Class.
 */
package ru.quararo.components.application.workers;

import androidx.work.ListenableWorker;

public interface FeatureWorkerParams {
    Class<? extends ListenableWorker> getWorkerClass();
}
