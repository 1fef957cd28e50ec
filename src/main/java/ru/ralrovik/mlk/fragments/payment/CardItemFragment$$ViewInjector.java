/*
 * Wires a CardItemFragment to its inflated layout. inject looks up the logo, name and number views
 * by id, casts each one to its field's widget type and stores it on the target, then makes taps on
 * the card container call onCardItemSelected. reset clears only the three view fields, so the
 * click listener stays on the container view.
 */
package ru.ralrovik.mlk.fragments.payment;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class CardItemFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.fragments.payment.CardItemFragment target, Object source) {
    View view;
    // The quoted text names the field or method that needed this id, so a failed lookup points
    // straight at it.
    view = finder.findRequiredView(source, R.id.card_logo, "field 'mCardLogo'");
    target.mCardLogo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.card_name, "field 'mCardName'");
    target.mCardName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.card_number, "field 'mCardNumber'");
    target.mCardNumber = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.card_container, "method 'onCardItemSelected'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCardItemSelected();
        }
      });
  }

  public static void reset(ru.ralrovik.mlk.fragments.payment.CardItemFragment target) {
    target.mCardLogo = null;
    target.mCardName = null;
    target.mCardNumber = null;
  }
}
