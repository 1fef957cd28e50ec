/*
 * Base for modals built on ModalEmpty. It adds a lazily created Group and TasksDisposer, an
 * optional error view, and helpers that turn string entities into text. Subclasses build their
 * views in initView, which every constructor calls. On destroy the disposer's tasks are cancelled
 * before the base teardown.
 */
package ru.quararo.components.ui.modals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.IdRes;

import ru.quararo.components.logic.entities.EntityString;
import ru.quararo.components.logic.entities.EntityStringPlurals;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.zenbeno.uikit_2_0.error_view.ErrorView;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;

public abstract class ModalFeature extends ModalEmpty {

    private Group group;
    private TasksDisposer tasksDisposer;
    private ErrorView errorView;

    public ModalFeature(Activity activity, boolean isTopClose) {
        super(activity, isTopClose);
        initView();
    }

    public ModalFeature(Activity activity) {
        super(activity);
        initView();
    }

    public ModalFeature(Activity activity, LocatorsInjector injector) {
        this(activity);
        injector.inject(getView());
    }

    protected abstract void initView();

    protected void showErrorView(@IdRes int containerId, ErrorViewOptions options) {
        // The error view is created once, inside the container found on the first call. Later
        // calls reuse that container even if they pass a different containerId.
        if (errorView == null) {
            errorView = new ErrorView(getContext())
                    .setContainer((ViewGroup) contentView.findViewById(containerId));
        }

        errorView.show(options);
    }

    protected void hideErrorView() {
        if (errorView != null) errorView.hide();
    }

    protected Group getGroup() {
        if (group == null) group = new Group();
        return group;
    }

    protected TasksDisposer getDisposer() {
        if (tasksDisposer == null) tasksDisposer = new TasksDisposer();
        return tasksDisposer;
    }

    protected String format(EntityString entity) {
        // Literal text wins. Otherwise the string resource is formatted with its args when it has
        // any, or used plain.
        if (entity.hasText()) return entity.getText();
        if (entity.hasArgs()) return getResString(entity.getStringRes(), entity.getArgs());
        else return getResString(entity.getStringRes());
    }

    protected String format(EntityStringPlurals entity) {
        // The count selects the plural form, and the args fill the chosen string.
        return getContext().getResources().getQuantityString(entity.getPluralRes(), entity.getCount(), entity.getArgs());
    }

    @Override
    protected void destroy() {
        // Only a disposer that was actually requested has tasks to cancel.
        if (tasksDisposer != null) tasksDisposer.cancelTasks();

        super.destroy();
    }
}
