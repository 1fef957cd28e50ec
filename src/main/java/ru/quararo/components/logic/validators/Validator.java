package ru.quararo.components.logic.validators;

import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.logic.BaseAction;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit.fields.interfaces.IFieldValidator;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.utils.logs.Log;

/**
 * Базовый класс валидаторов, он содержит в себе один открытый метод {@link Validator#setValue(Object)} и один защищенный
 * {@link Validator#validation()}. С помощью {@link Validator#setValue(Object)} передаем то, что хотим проверить,
 * и вызываем у этого-же класса метод {@link Validator#execute(TasksDisposer, ITaskResult)},
 * а в {@link Validator#validation()} пишем логику проверки.
 */
@SuppressWarnings("UnusedReturnValue")
public abstract class Validator<T> extends BaseAction<Boolean> implements IFieldValidator<T> {

    /**
     * Maps error codes to texts; starts with the four generic texts, and setCustomErrorText adds
     * or overrides entries.
     */
    protected SparseArray<String> errors;

    protected T value;
    private Integer error;
    private volatile boolean running = false;
    private List<ITaskResult<Boolean>> listeners = new ArrayList<>();
    private TasksDisposer disposer;

    public Validator() {
        this(null);
    }

    public Validator(TasksDisposer disposer) {
        this.disposer = disposer;
        errors = new SparseArray<>();
        errors.put(ValidationConfig.CODE_INVALID, ValidationConfig.ERROR_INVALID);
        errors.put(ValidationConfig.CODE_EMPTY, ValidationConfig.ERROR_EMPTY);
        errors.put(ValidationConfig.CODE_SHORT, ValidationConfig.ERROR_SHORT);
        errors.put(ValidationConfig.CODE_LONG, ValidationConfig.ERROR_LONG);
    }

    /**
     * Метод вычисления значения валидации, в зависимости от реализации,
     * нужно будет использовать значения {@link #value}
     *
     * @return null - если выполнение без ошибок, или значение, если есть ошибки (код ошибки)
     */
    protected abstract Integer validation();

    @Override
    public void validate(T value, IResultListener result) {
        setValue(value);
        execute(disposer, result::result);
    }

    @Override
    protected void run(ITaskResult<Boolean> result) {
        running = true;

        try {
            // If validation() throws, error is set to CODE_INVALID and the result
            // is false.
            error = validation();
            result.result(error == null);
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Validation exception!", e);
            error = ValidationConfig.CODE_INVALID;
            result.result(false);
        }

        running = false;
    }

    @Override
    public <A extends BaseAction<?>> A execute(TasksDisposer disposer, ITaskResult<Boolean> result) {
        // Listeners queue up; a call made while a run is in progress starts no run, and its
        // listener gets that run's outcome, computed from whatever value it read.
        listeners.add(result);

        if (!running) {
            super.execute(disposer, result1 -> {
                // A null result counts as invalid. Every queued listener gets the same answer,
                // then the queue is emptied.
                boolean valid = result1 != null && result1;

                for (ITaskResult<Boolean> r : listeners) {
                    r.result(valid);
                }
                listeners.clear();
            });
        }

        return (A) this;
    }

    // Getters and setters

    public Validator<T> setValue(T value) {
        this.value = value;
        return this;
    }

    public Validator<T> setCustomErrorText(int errorCode, String errorText) {
        errors.put(errorCode, errorText);
        return this;
    }

    public Integer getErrorId() {
        return error;
    }

    public boolean hasError() {
        return error != null;
    }

    @Override
    public String getErrorText() {
        // Codes without registered text, or with empty text, fall back to ERROR_INVALID; e.g. code
        // 101 yields "Некорректное значение" unless text was registered for it.
        if (error != null) {
            String errorText = errors.get(error);
            if (TextUtils.isEmpty(errorText)) {
                return ValidationConfig.ERROR_INVALID;
            } else {
                return errorText;
            }
        } else {
            return null;
        }
    }

    @Override
    public String getEmptyFieldError() {
        return errors.get(ValidationConfig.CODE_EMPTY);
    }

    // Utils

    public Integer validationStringValueEmpty() {
        // Casts value to String, so it suits only string validators; null and "" both give
        // CODE_EMPTY.
        return TextUtils.isEmpty((String) value) ? Integer.valueOf(ValidationConfig.CODE_EMPTY) : null;
    }
}
