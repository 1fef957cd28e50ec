/*
 * Web view screen that sends every page-start url to ActionPaymentSecureStatus to learn the
 * payment outcome. The first url creates the action and subscribes to its results; later urls only
 * go to check on the same action, so one subscription serves the whole session. A result of 0
 * hides the page behind the loader, 1 counts as success, and any other non-null value counts as
 * failure. On a final result, Options decides whether to go back, call a success listener or open
 * a finish screen.
 */
package ru.ralrovik.mlk.ui.screens.common;

import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionPaymentSecureStatus;

public class ScreenWebViewSecure<T extends ScreenWebViewSecure.Navigation> extends ScreenWebView<T> {

    /**
     * Null until the first page start, which creates it and subscribes to its results.
     */
    private ActionPaymentSecureStatus action;

    private Options options;

    @Override
    protected void init() {
        super.init();

        webView.setPageStartListener(this::handleUrl);
    }

    private void handleUrl(String url) {
        if (action == null) {
            action = new ActionPaymentSecureStatus(url);
            action.execute(getDisposer(), result -> {

                // A null result is ignored and the page stays as it is.
                if (result != null) {

                    // Zero means waiting: the page is hidden and the loader is shown instead.
                    if (result == 0) {
                        visible(loader);
                        webView.gone();
                    } else {

                        boolean success = result == 1;

                        // The result listener, when set, is always told the outcome before any
                        // navigation.
                        if (options.listenerResult != null) {
                            options.listenerResult.value(success);
                        }

                        // A success listener takes precedence only on success: the screen goes
                        // back, then the listener fires. A failure falls through to backOnResult
                        // or to the finish screen.
                        if (options.listenerSuccess != null && success) {
                            navigation.back();
                            options.listenerSuccess.event();
                        } else if (options.backOnResult) {
                            navigation.back();
                        } else {
                            // Finish screen: the text is successText on success, or the generic
                            // error string. The button is buttonText on success or when no error
                            // button is set; otherwise it is buttonErrorText. For example, a
                            // failure with buttonErrorText set uses buttonErrorText.
                            navigation.finish(success, getScreenTitle(),
                                    getString(success ? options.successText : R.string.error_operation_execution),
                                    success || options.buttonErrorText == null ? options.buttonText : options.buttonErrorText,
                                    () -> {
                                        if (options.listenerFinish != null) {
                                            options.listenerFinish.value(success);
                                        }
                                    });
                        }
                    }
                }
            });
        } else {
            action.check(url);
        }
    }

    public ScreenWebViewSecure<T> setOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Behaviour settings read when a final result arrives. The text and button values are string
     * resource ids passed to navigation.finish; the three listeners may be null and are then
     * skipped.
     */
    public static class Options {

        private Integer successText;
        private Integer buttonText;
        private Integer buttonErrorText;
        private IEventListener listenerSuccess;
        private IValueListener<Boolean> listenerFinish;
        private IValueListener<Boolean> listenerResult;
        /**
         * When true, a final result simply navigates back unless a success listener has already
         * handled the success.
         */
        private boolean backOnResult;

        public Options setBackOnResult(boolean backOnResult) {
            this.backOnResult = backOnResult;
            return this;
        }

        public Options setButtonErrorText(Integer buttonErrorText) {
            this.buttonErrorText = buttonErrorText;
            return this;
        }

        public Options setButtonText(Integer buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Options setFinishListener(IValueListener<Boolean> listener) {
            this.listenerFinish = listener;
            return this;
        }

        public Options setResultListener(IValueListener<Boolean> listener) {
            this.listenerResult = listener;
            return this;
        }

        public Options setSuccessListener(IEventListener listener) {
            this.listenerSuccess = listener;
            return this;
        }

        public Options setSuccessText(int successText) {
            this.successText = successText;
            return this;
        }
    }

    public interface Navigation extends ScreenWebView.Navigation {
        /**
         * Shows the outcome screen with the given title, text and button; the listener runs when
         * that screen finishes.
         */
        void finish(boolean success, String title, String text, Integer button, IFinishListener listener);
    }
}
