/*
 * Binds the group row holder's five fields to views by id, casting each view to its field's type,
 * and reset sets all of them to null.
 */
package ru.ralrovik.mlk.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class ExpensesGroupAdapter$GroupHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ExpensesGroupAdapter.GroupHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
        target.amount = (TextView) view;
        view = finder.findRequiredView(source, R.id.arrow, "field 'arrow'");
        target.arrow = (ImageView) view;
        // Field names differ from the ids here: group_color fills indicator and group_background
        // fills mBackground, and the quoted names are what findRequiredView reports if a view is
        // missing.
        view = finder.findRequiredView(source, R.id.group_color, "field 'indicator'");
        target.indicator = (ImageView) view;
        view = finder.findRequiredView(source, R.id.group_background, "field 'mBackground'");
        target.mBackground = view;
    }

    public static void reset(ExpensesGroupAdapter.GroupHolder target) {
        target.name = null;
        target.amount = null;
        target.arrow = null;
        target.indicator = null;
        target.mBackground = null;
    }
}
