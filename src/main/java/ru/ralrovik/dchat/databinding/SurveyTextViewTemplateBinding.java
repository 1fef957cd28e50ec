/*
 * Wraps a layout whose root is a single TextView, so the binding has no child fields and getRoot
 * is its only view. inflate builds the layout and bind simply casts the root.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralrovik.dchat.R;

public final class SurveyTextViewTemplateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SurveyTextViewTemplateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyTextViewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyTextViewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here; a true flag attaches via addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_text_view_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyTextViewTemplateBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is on the view passed in, and a null gives an error
    // named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new SurveyTextViewTemplateBinding((TextView) rootView);
  }
}
