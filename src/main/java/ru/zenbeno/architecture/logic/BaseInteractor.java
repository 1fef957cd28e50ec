package ru.zenbeno.architecture.logic;

import ru.zenbeno.async.tasks.Task;
import ru.zenbeno.async.tasks.TaskBase;
import ru.zenbeno.async.tasks.TasksDisposer;

/**
 * Runs an interactor's work off the main thread. Results go back through TaskPublish.post, which
 * delivers on the thread that started the work and drops them once the disposer has cancelled the
 * task; a failure reaches the callback's exception() the same way.
 */
public abstract class BaseInteractor {

    public interface BaseCallback extends InteractorBaseCallback {
    }

    public interface TaskAsync {
        void run(TaskPublish publish) throws Exception;
    }

    public static final class TaskPublish {

        private final TaskBase task;

        TaskPublish(TaskBase task) {
            this.task = task;
        }

        public void post(Runnable runnable) {
            task.post(runnable);
        }
    }

    protected void async(TasksDisposer disposer, InteractorBaseCallback callback, TaskAsync taskAsync) {
        new Task() {
            @Override
            public void run() {
                try {
                    taskAsync.run(new TaskPublish(this));
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            protected void error(Exception e) {
                if (callback != null) {
                    callback.exception();
                }
            }
        }.execute(disposer);
    }
}
