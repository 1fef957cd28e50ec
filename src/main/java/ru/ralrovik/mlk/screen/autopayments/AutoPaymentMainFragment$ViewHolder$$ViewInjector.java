/*
 * Binds the two text views of an auto-payment row holder: inject looks up the name and description
 * views by id in the source through the finder and stores them in the target, and reset sets both
 * fields back to null.
 */
package ru.ralrovik.mlk.screen.autopayments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class AutoPaymentMainFragment$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.autopayments.AutoPaymentMainFragment.ViewHolder target, Object source) {
    View view;
    // The quoted field name is the description that findRequiredView uses in its error when the id
    // is missing from the source.
    view = finder.findRequiredView(source, R.id.autopay_name, "field 'autopaymentNameTitle'");
    target.autopaymentNameTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.autopay_description, "field 'autopaymentDescriptionTitle'");
    target.autopaymentDescriptionTitle = (TextView) view;
  }

  public static void reset(ru.ralrovik.mlk.screen.autopayments.AutoPaymentMainFragment.ViewHolder target) {
    target.autopaymentNameTitle = null;
    target.autopaymentDescriptionTitle = null;
  }
}
