/*
 * Binds the free-answer survey screen layout to typed fields: a next button, a Material text input
 * area with its edit field, a FieldText, a question Label and the root exposed as surveyContainer.
 * inflate builds the view tree, and bind resolves the five required children in turn, throwing at
 * the first one absent. Once built, the fields are fixed references for the fragment to read and
 * update.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class FragmentSurveyFreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * freeInputArea and freeInputEdit are found by separate ids, so both must exist under the root;
   * bind does not check that one contains the other.
   */
  @NonNull
  public final TextInputLayout freeInputArea;

  @NonNull
  public final TextInputEditText freeInputEdit;

  /**
   * Set from the root view itself rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final FieldText tvInput;

  @NonNull
  public final Label tvQuestion;

  private FragmentSurveyFreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputLayout freeInputArea,
      @NonNull TextInputEditText freeInputEdit, @NonNull ConstraintLayout surveyContainer,
      @NonNull FieldText tvInput, @NonNull Label tvQuestion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.freeInputArea = freeInputArea;
    this.freeInputEdit = freeInputEdit;
    this.surveyContainer = surveyContainer;
    this.tvInput = tvInput;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives bind the layout's own root. With
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_survey_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyFreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so leaving the block by break carries the missing
    // view's id to the throw. If all five are found, the constructor runs and the throw is
    // skipped.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.free_input_area;
      TextInputLayout freeInputArea = ViewBindings.findChildViewById(rootView, id);
      if (freeInputArea == null) {
        break missingId;
      }

      id = R.id.free_input_edit;
      TextInputEditText freeInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (freeInputEdit == null) {
        break missingId;
      }

      ConstraintLayout surveyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_input;
      FieldText tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_question;
      Label tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentSurveyFreeBinding((ConstraintLayout) rootView, btnNext, freeInputArea,
          freeInputEdit, surveyContainer, tvInput, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
