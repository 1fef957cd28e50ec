/*
 * Binds the seven views of one bank-card list row to the fields of BankCardsFragment.ViewHolder
 * and clears them again. ButterKnife.inject, called from ViewHolder.extract, reaches inject
 * through this class's name.
 */
package ru.ralrovik.mlk.screen.autopayments.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class BankCardsFragment$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source with findRequiredView and cast to the field's type. The last
   * argument names the field in the error ButterKnife raises when that id is missing. A row layout
   * without one of these ids therefore fails here, not later at a setText.
   */
  public static void inject(ButterKnife.Finder finder, final BankCardsFragment.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_card_layout, "field 'mainLayout'");
    target.mainLayout = view;
    view = finder.findRequiredView(source, R.id.on_registration_stroke, "field 'onRegistrationStrokeView'");
    target.onRegistrationStrokeView = view;
    view = finder.findRequiredView(source, R.id.card_name, "field 'cardName'");
    target.cardName = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_number, "field 'cardNumber'");
    target.cardNumber = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_expire, "field 'expireDateTitle'");
    target.expireDateTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_on_registration, "field 'onRegistrationTitle'");
    target.onRegistrationTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.card_logo, "field 'cardTypeLogo'");
    target.cardTypeLogo = (ImageView) view;
  }

  /**
   * Nulls every field that inject set, so the holder no longer references the row's views.
   */
  public static void reset(BankCardsFragment.ViewHolder target) {
    target.mainLayout = null;
    target.onRegistrationStrokeView = null;
    target.cardName = null;
    target.cardNumber = null;
    target.expireDateTitle = null;
    target.onRegistrationTitle = null;
    target.cardTypeLogo = null;
  }
}
