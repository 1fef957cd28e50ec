/*
 * Binds a ConstraintLayout input field made of two Label views and an EditText. inflate builds the
 * tree from the layout resource and hands it to bind. bind looks up the helper, the label and the
 * edit view in that order and throws on the first one absent, so callers get either all three or
 * an exception.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

/**
 * Holds view references only; the entered text lives in activeFieldValueEdit and is read or
 * written there directly.
 */
public final class WidgetFieldActiveInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Label activeFieldHelper;

  @NonNull
  public final Label activeFieldLabel;

  @NonNull
  public final EditText activeFieldValueEdit;

  private WidgetFieldActiveInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Label activeFieldHelper, @NonNull Label activeFieldLabel,
      @NonNull EditText activeFieldValueEdit) {
    this.rootView = rootView;
    this.activeFieldHelper = activeFieldHelper;
    this.activeFieldLabel = activeFieldLabel;
    this.activeFieldValueEdit = activeFieldValueEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFieldActiveInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFieldActiveInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below while still using parent for layout params;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.widget_field_active_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFieldActiveInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookup order decides which id is reported: if both labels are missing, active_field_helper
    // is named because it is checked first.
    missingId: {
      id = R.id.active_field_helper;
      Label activeFieldHelper = ViewBindings.findChildViewById(rootView, id);
      if (activeFieldHelper == null) {
        break missingId;
      }

      id = R.id.active_field_label;
      Label activeFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeFieldLabel == null) {
        break missingId;
      }

      id = R.id.active_field_value_edit;
      EditText activeFieldValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (activeFieldValueEdit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new WidgetFieldActiveInputBinding((ConstraintLayout) rootView, activeFieldHelper,
          activeFieldLabel, activeFieldValueEdit);
    }
    // The message carries the resource name, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
