/*
 * Base for asynchronous field validation. A subclass implements validation(), which reads value
 * and returns null when it is valid or an integer code when it is not. run() stores that code in
 * error and reports whether the value is valid. getErrorText then looks the code up in errors,
 * which starts with codes -1 to -4 and can be extended through setCustomErrorText. execute() lets
 * several listeners share one run, and validate() sets the value and starts a run with the
 * disposer given at construction.
 */
package ru.ralrovik.mlk.logic.validators;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.fields.interfaces.IFieldValidator;
import ru.zenbeno.uikit.interfaces.IResultListener;

public abstract class Validator<T> extends BaseAction<Boolean> implements IFieldValidator<T> {

    private TasksDisposer disposer;

    /**
     * Code from the latest completed validation. Null means valid, and hasError and getErrorText
     * both read it.
     */
    private Integer error;
    /**
     * Maps error codes to messages. Subclasses add their own codes here, as ValidatorPatterns
     * does.
     */
    protected SparseArray<String> errors;

    protected T value;

    /**
     * The no-arg form leaves the disposer null, and validate() passes that null to execute.
     */
    Validator() {
        this(null);
    }

    Validator(TasksDisposer disposer) {
        this.disposer = disposer;

        errors = new SparseArray<>();
        errors.put(-1, "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435");
        errors.put(-2, "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435");
        errors.put(-3, "\u0417\u043d\u0430\u0447\u0435\u043d\u0438\u0435 \u0432\u0432\u0435\u0434\u0435\u043d\u043e \u043d\u0435 \u043f\u043e\u043b\u043d\u043e\u0441\u0442\u044c\u044e");
        errors.put(-4, "\u041f\u0440\u0435\u0432\u044b\u0448\u0435\u043d\u0430 \u0434\u043e\u043f\u0443\u0441\u0442\u0438\u043c\u0430\u044f \u0434\u043b\u0438\u043d\u0430 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u044f");
    }

    protected abstract Integer validation();

    @Override
    protected void run(ITaskResult<Boolean> result) {
        running = true;
        boolean valid = true;
        try {
            // Null is the only valid outcome. An exception from the subclass is logged and
            // reported as invalid.
            error = validation();
            valid = error == null;
            result.result(valid);
        } catch (Exception e) {
            Log.e(this.getClass().getSimpleName(), "Validation exception!", e);
            result.result(false);
        }
        running = false;
    }

    private volatile boolean running = false;
    private List<ITaskResult<Boolean>> listeners = new ArrayList<>();

    // Listeners added while a validation is running get the result of that run
    @Override
    public <A extends BaseAction<?>> A execute(TasksDisposer tasksDisposer, ITaskResult<Boolean> listener) {
        listeners.add(listener);
        // Only the first caller starts a run. Its callback delivers the result to every listener
        // queued so far and then clears the list for the next run. A null result counts as
        // invalid.
        if (!running) {
            super.execute(tasksDisposer, result -> {
                boolean valid = result != null ? result : false;
                for (ITaskResult<Boolean> _listener : listeners) {
                    _listener.result(valid);
                }
                listeners.clear();
            });
        }
        return (A) this;
    }

    public Validator<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public Validator<T> setCustomErrorText(int errorId, String errorText) {
        errors.put(errorId, errorText);
        return this;
    }

    @Override
    public void validate(T value, IResultListener listener) {
        // The value is stored before execute because validation() reads the field when the run
        // happens.
        setValue(value);
        execute(disposer, listener::result);
    }

    @Override
    public boolean hasError() {
        return error != null;
    }

    @Override
    public String getEmptyFieldError() {
        return "\u041e\u0431\u044f\u0437\u0430\u0442\u0435\u043b\u044c\u043d\u043e\u0435 \u043f\u043e\u043b\u0435";
    }

    public Integer getErrorId() {
        return error;
    }

    @Override
    public String getErrorText() {
        if (error != null) {
            // A code with no message, or an empty one, falls back to the same text as the -1
            // entry.
            String text = errors.get(error);
            if (TextUtils.isEmpty(text)) {
                text = "\u041d\u0435\u043a\u043e\u0440\u0440\u0435\u043a\u0442\u043d\u043e\u0435 \u0437\u043d\u0430\u0447\u0435\u043d\u0438\u0435";
            }
            return text;
        } else {
            return null;
        }
    }

    Integer validationStringValueEmpty() {
        // Casts value to String, so it suits String validators; both null and "" give -2.
        if (TextUtils.isEmpty((String) value)) {
            return -2;
        } else {
            return null;
        }
    }
}
