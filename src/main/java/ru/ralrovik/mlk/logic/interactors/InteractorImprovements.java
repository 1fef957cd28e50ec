/*
 * Backs a feedback screen built around a list of problem options. data loads the options, clears
 * each one's state and keeps them in items. hasCheckedItem reports whether any option is checked.
 * measure shows a network or video test during a fixed countdown, and send submits every option
 * with the position through DataImprovements.feedback. items is shared between these calls, so
 * data must have delivered a result before send.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.architecture.logic.InteractorBaseCallback;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.async.timer.Timer;
import ru.zenbeno.data.core.DataResult;
import ru.zenbeno.gms.location.Position;
import ru.ralrovik.mlk.logic.entities.EntityImprovements;
import ru.ralrovik.mlk.logic.entities.EntityImprovementsOption;
import ru.ralrovik.mlk.logic.loaders.LoaderImprovements;
import ru.ralrovik.mlk.storage.data.adapters.DataImprovements;
import ru.ralrovik.mlk.storage.data.entities.DataEntityImprovementsFeedback;
import ru.ralrovik.mlk.storage.data.entities.DataEntityImprovementsFeedbackProblem;

public class InteractorImprovements extends BaseInteractor {

    private TasksDisposer dataDisposer;
    private CallbackData dataCallback;

    /**
     * Countdown length in milliseconds; update receives the elapsed time measured against it.
     */
    public static final int MEASURE_TIMER = 20000;
    private static final int MEASURE_TIMER_INTERVAL = 50;

    private List<EntityImprovementsOption> items;

    public void data(TasksDisposer disposer, CallbackData listener) {
        dataDisposer = disposer;
        dataCallback = listener;

        LoaderImprovements loader = new LoaderImprovements();

        // Every option's state is cleared before the list is stored and delivered to the listener;
        // a null result sends the loader's error to failed.
        loader.start(dataDisposer, result -> {
            if (result != null) {
                for (EntityImprovementsOption option : result.getData()) {
                    option.clearState();
                }

                this.items = result.getData();
                listener.data(result);
            } else {
                listener.failed(loader.getError());
            }
        });
    }

    public void hasCheckedItem() {
        async(dataDisposer, dataCallback, publisher -> {
            // Before data succeeds there are no items, and false is reported rather than failing.
            // Otherwise the first checked option ends the scan with true.
            if (items == null) {
                publisher.post(() -> dataCallback.hasChecked(false));
                return;
            }
            for (EntityImprovementsOption option : items) {
                if (option.isChecked()) {
                    publisher.post(() -> dataCallback.hasChecked(true));
                    return;
                }
            }
            publisher.post(() -> dataCallback.hasChecked(false));
        });
    }

    public void measure(String problemType, TasksDisposer disposer, CallbackMeasure callback) {
        // problemType must be non-null. Types other than these two strings start no measurement
        // callback, but the countdown still runs.
        if (problemType.equals("PROBLEM_TYPE_SLOW_DATA")) {
            callback.measureVideo();
        } else if (problemType.equals("PROBLEM_TYPE_NO_DATA")) {
            callback.measureNetwork();
        }
        Timer.setCountdownTimer(MEASURE_TIMER, MEASURE_TIMER_INTERVAL, disposer, l ->{
            // The timer passes the remaining milliseconds, so elapsed time is MEASURE_TIMER minus
            // that value. For example, 15000 remaining gives update(5000), and the final tick
            // calls finish.
            if (l > 0) {
                callback.update(MEASURE_TIMER - l);
            } else {
                callback.finish();
            }
        });
    }

    public void send(Position position, TasksDisposer disposer, CallbackSend callback) {
        async(disposer, callback, publisher -> {
            DataEntityImprovementsFeedback data = new DataEntityImprovementsFeedback();
            // Coordinates are sent in their String.valueOf decimal form.
            data.setLatitude(String.valueOf(position.latitude));
            data.setLongitude(String.valueOf(position.longitude));
            List<DataEntityImprovementsFeedbackProblem> problemFeedbacks = new ArrayList<>();
            // Every option is sent, checked or not, together with its checked flag. A comment is
            // attached only to checked options.
            for (EntityImprovementsOption item : items) {
                DataEntityImprovementsFeedbackProblem feedbacksProblem = new DataEntityImprovementsFeedbackProblem();
                feedbacksProblem.setId(item.getId());
                feedbacksProblem.setProblemType(item.getProblemType());
                feedbacksProblem.setProblemPresented(item.isChecked());
                if (item.isChecked()) {
                    feedbacksProblem.setComment(item.getComment());
                }
                problemFeedbacks.add(feedbacksProblem);
            }
            data.setProblemFeedbacks(problemFeedbacks);
            DataResult dataResult = DataImprovements.feedback(data);
            if (dataResult.isSuccess()) {
                publisher.post(callback::success);
            } else {
                publisher.post(() -> callback.failed(dataResult.getErrorMessage()));
            }
        });
    }

    public interface CallbackData extends InteractorBaseCallback {
        void data(EntityImprovements data);

        void failed(String error);

        void hasChecked(boolean hasChecked);
    }

    public interface CallbackMeasure extends InteractorBaseCallback {
        void measureNetwork();
        void measureVideo();
        void update(long currentTime);
        void finish();
    }

    public interface CallbackSend extends InteractorBaseCallback {
        void success();
        void failed(String error);
    }
}
