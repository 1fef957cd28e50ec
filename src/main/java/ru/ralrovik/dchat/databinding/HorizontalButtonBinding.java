/*
 * Wraps a layout whose root is itself a MaterialButton, exposing it both through getRoot and as
 * chip. bind does no child lookups, only a null check and a cast.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.ralrovik.dchat.R;

public final class HorizontalButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton chip;

  private HorizontalButtonBinding(@NonNull MaterialButton rootView, @NonNull MaterialButton chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below runs only on request and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.horizontal_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalButtonBinding bind(@NonNull View rootView) {
    // An explicit null check, since no lookup here would otherwise reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chip and rootView are the same object; the cast throws ClassCastException if the layout's
    // root is some other view class.
    MaterialButton chip = (MaterialButton) rootView;

    return new HorizontalButtonBinding((MaterialButton) rootView, chip);
  }
}
