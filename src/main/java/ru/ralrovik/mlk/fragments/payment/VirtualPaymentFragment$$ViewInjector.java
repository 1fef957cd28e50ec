/*
 * Hooks a VirtualPaymentFragment's layout to the fragment. inject finds the view with id container
 * and forwards each of its taps to onVirtualPaymentSelected. reset has nothing to clear, because
 * no view is stored in a field, and the listener remains on the view.
 */
package ru.ralrovik.mlk.fragments.payment;

import android.view.View;

import butterknife.ButterKnife;

import ru.ralrovik.mlk.R;

public class VirtualPaymentFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ru.ralrovik.mlk.fragments.payment.VirtualPaymentFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container, "method 'onVirtualPaymentSelected'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onVirtualPaymentSelected();
        }
      });
  }

  public static void reset(ru.ralrovik.mlk.fragments.payment.VirtualPaymentFragment target) {
  }
}
