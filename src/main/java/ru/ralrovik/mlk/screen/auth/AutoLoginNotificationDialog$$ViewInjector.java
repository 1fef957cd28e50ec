/*
 * Binds the auto-login dialog's views from a source through ButterKnife's Finder. It stores the
 * label and scroll container in the dialog's fields and routes clicks on the close and enable
 * buttons to the dialog's matching handlers.
 */
package ru.ralrovik.mlk.screen.auth;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.widget.TextView;

public class AutoLoginNotificationDialog$$ViewInjector {
  /**
   * Each lookup must find its view. The description string names the field or method that needs
   * it, for the error raised when the view is absent.
   */
  public static void inject(ButterKnife.Finder finder, final AutoLoginNotificationDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_label, "field 'mTextLabel'");
    target.mTextLabel = (TextView) view;
    view = finder.findRequiredView(source, R.id.scroll_container, "field 'mScrollContainer'");
    target.mScrollContainer = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.button_close, "method 'onCloseButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCloseButtonClick();
        }
      });
    view = finder.findRequiredView(source, R.id.button_enable, "method 'onEnableButtonClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onEnableButtonClick();
        }
      });
  }
  /**
   * Only the two fields are cleared. The click listeners set in inject stay on their button views.
   */
  public static void reset(AutoLoginNotificationDialog target) {
    target.mTextLabel = null;
    target.mScrollContainer = null;
  }
}
