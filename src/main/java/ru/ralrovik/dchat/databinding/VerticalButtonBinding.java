/*
 * Binds a ConstraintLayout button made of a label, an ImageButton and an inner ConstraintLayout,
 * with the root itself exposed as button. inflate builds the tree from the layout resource and
 * passes it to bind. bind checks three children by id, in order, and throws naming the first one
 * that is absent.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.ralrovik.dchat.R;

public final class VerticalButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it is taken by casting rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final MaterialTextView buttonLabel;

  @NonNull
  public final ConstraintLayout clickable;

  @NonNull
  public final ImageButton icon;

  private VerticalButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button, @NonNull MaterialTextView buttonLabel,
      @NonNull ConstraintLayout clickable, @NonNull ImageButton icon) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLabel = buttonLabel;
    this.clickable = clickable;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vertical_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-view check.
      ConstraintLayout button = (ConstraintLayout) rootView;

      id = R.id.button_label;
      MaterialTextView buttonLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonLabel == null) {
        break missingId;
      }

      // clickable is a view distinct from button, so anything set on one is not set on the other.
      id = R.id.clickable;
      ConstraintLayout clickable = ViewBindings.findChildViewById(rootView, id);
      if (clickable == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new VerticalButtonBinding((ConstraintLayout) rootView, button, buttonLabel, clickable,
          icon);
    }
    // Example: with button_label present and icon absent, id holds icon's id here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
