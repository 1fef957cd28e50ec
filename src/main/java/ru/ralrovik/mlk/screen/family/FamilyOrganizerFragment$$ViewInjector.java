/*
 * Wires three click handlers of FamilyOrganizerFragment. The views R.id.action, R.id.tariff_btn
 * and R.id.remainders_btn call onDeleteCommunityClick, onTariffClick and onRemaindersClick.
 * findRequiredView fails with an error naming the method if one of these views is missing from the
 * layout.
 */
package ru.ralrovik.mlk.screen.family;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

// Generated code from Butter Knife. Do not modify!
public class FamilyOrganizerFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.family.FamilyOrganizerFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.action, "method 'onDeleteCommunityClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onDeleteCommunityClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tariff_btn, "method 'onTariffClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onTariffClick();
        }
      });
    view = finder.findRequiredView(source, R.id.remainders_btn, "method 'onRemaindersClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRemaindersClick();
        }
      });
  }

  /**
   * Empty because no fields are bound, only click listeners.
   */
  public static void reset(ru.ralrovik.mlk.screen.family.FamilyOrganizerFragment target) {
  }
}
