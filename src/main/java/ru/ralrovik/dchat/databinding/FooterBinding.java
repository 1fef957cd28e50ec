/*
 * Wraps the footer layout, whose ConstraintLayout root has one required child, compose. inflate
 * builds the tree and hands it to bind, which looks up compose and throws a NullPointerException
 * naming its id if it is absent.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.ralrovik.dchat.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView compose;

  /**
   * Not a separate view: bind sets it to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout footer;

  private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView compose,
      @NonNull ConstraintLayout footer) {
    this.rootView = rootView;
    this.compose = compose;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached. parent, when given, only supplies layout params. The view is added to it
    // afterwards if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.compose;
      MaterialTextView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
      // compose has been found.
      ConstraintLayout footer = (ConstraintLayout) rootView;

      return new FooterBinding((ConstraintLayout) rootView, compose, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
