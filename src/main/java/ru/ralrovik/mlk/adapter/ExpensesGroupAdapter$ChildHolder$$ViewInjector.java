/*
 * Binds the child row holder's name and amount fields to their views by id, and reset clears them
 * again; if a view is missing, findRequiredView fails and names the field in its message.
 */
package ru.ralrovik.mlk.adapter;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class ExpensesGroupAdapter$ChildHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ExpensesGroupAdapter.ChildHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.name, "field 'name'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
        target.amount = (TextView) view;
    }

    public static void reset(ExpensesGroupAdapter.ChildHolder target) {
        target.name = null;
        target.amount = null;
    }
}
