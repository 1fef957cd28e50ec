/*
 * Finds the date, amount and progress views in a list row and stores them in a row holder's three
 * fields, and reset sets all three back to null so the holder drops its references to the row
 * views.
 */
package ru.ralrovik.mlk.screen.finance;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class MonthlyCostsFragment$MonthlyCostsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.finance.MonthlyCostsFragment.MonthlyCostsAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup goes through findRequiredView, so a row layout that lacks any of the three ids
    // fails here instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.date_report, "field 'dateReport'");
    target.dateReport = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = (ru.ralrovik.mlk.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.percent_display, "field 'percentsDisplay'");
    target.percentsDisplay = (android.widget.ProgressBar) view;
  }

  public static void reset(ru.ralrovik.mlk.screen.finance.MonthlyCostsFragment.MonthlyCostsAdapter.ViewHolder target) {
    target.dateReport = null;
    target.amount = null;
    target.percentsDisplay = null;
  }
}
