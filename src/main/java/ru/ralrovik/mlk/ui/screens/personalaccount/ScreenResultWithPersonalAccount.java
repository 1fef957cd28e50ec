/*
 * Result screen that adds a block showing personal account text, but only when that text was set
 * before the content view is requested. The setter returns the screen so calls can be chained.
 */
package ru.ralrovik.mlk.ui.screens.personalaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;

public class ScreenResultWithPersonalAccount<T extends ScreenResultWithPersonalAccount.Navigation> extends ScreenResult<T> {

    private String personalAccountText;

    @Override
    protected View getContentView() {
        // With no text set, no personal account view is built and null is returned.
        if (personalAccountText == null) {
            return null;
        }
        View view = inflate(R.layout.view_result_personal_account,
                (ViewGroup) findView(R.id.content));
        TextView textView = view.findViewById(R.id.text);
        textView.setText(personalAccountText);
        return view;
    }

    /**
     * Must be called before the content view is built for the text to appear.
     */
    public ScreenResultWithPersonalAccount<T> setPersonalAccountText(String personalAccountText) {
        this.personalAccountText = personalAccountText;
        return this;
    }

    public interface Navigation extends ScreenResult.Navigation { }
}
