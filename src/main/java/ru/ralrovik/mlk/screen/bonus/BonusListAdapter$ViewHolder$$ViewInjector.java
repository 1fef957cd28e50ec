/*
 * Binds the name, price, icon and card background views of a bonus row to the matching
 * BonusListAdapter.ViewHolder fields by view id, and reset sets those fields back to null.
 * ViewHolder.extract calls this binding through ButterKnife.inject.
 */
package ru.ralrovik.mlk.screen.bonus;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class BonusListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BonusListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) view;
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = (TextView) view;
    view = finder.findRequiredView(source, R.id.bonus_image, "field 'icon'");
    target.icon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.bonus_background, "field 'background'");
    target.background = (CardView) view;
  }

  public static void reset(BonusListAdapter.ViewHolder target) {
    target.name = null;
    target.price = null;
    target.icon = null;
    target.background = null;
  }
}
