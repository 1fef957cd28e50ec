/*
 * Looks up the disclamer_title view in a source and stores it in the footer frame's disclamer
 * field, and reset sets that field back to null. findRequiredView fails when the view is absent.
 */
package ru.ralrovik.mlk.screen.finance;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class MonthlyCostsFragment$FooterFrame$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.finance.MonthlyCostsFragment.FooterFrame target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.disclamer_title, "field 'disclamer'");
    target.disclamer = (ru.ralrovik.mlk.widget.TextView) view;
  }

  public static void reset(ru.ralrovik.mlk.screen.finance.MonthlyCostsFragment.FooterFrame target) {
    target.disclamer = null;
  }
}
