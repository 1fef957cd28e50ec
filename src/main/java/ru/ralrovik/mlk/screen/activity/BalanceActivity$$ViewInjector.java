/*
 * Binds BalanceActivity's toolbar, toolbar layout and main container by looking each up in source
 * by resource id and casting it to its field's type; reset sets the same three fields back to
 * null.
 */
package ru.ralrovik.mlk.screen.activity;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

// Generated code. Do not modify!
public class BalanceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.screen.activity.BalanceActivity target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife reports when the required
    // view is absent from the source.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'mToolbarLayout'");
    target.mToolbarLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.baseContainer, "field 'mMainContainer'");
    target.mMainContainer = (android.widget.FrameLayout) view;
  }

  public static void reset(ru.ralrovik.mlk.screen.activity.BalanceActivity target) {
    target.mToolbar = null;
    target.mToolbarLayout = null;
    target.mMainContainer = null;
  }
}
