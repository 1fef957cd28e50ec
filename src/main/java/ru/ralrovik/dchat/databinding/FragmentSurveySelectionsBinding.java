/*
 * Binds the multi-choice survey layout, where a CheckboxGroup holds the answers beside two labels
 * and a text input with its edit box. The inflate overloads inflate that layout and pass the root
 * to bind. bind looks up the five children by id and builds the binding through the private
 * constructor. A missing child makes bind throw a NullPointerException naming its id, so a
 * returned binding always has all six public view fields set.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zenbeno.uikit_2_0.checkbox.CheckboxGroup;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class FragmentSurveySelectionsBinding implements ViewBinding {
  /**
   * The root view; surveyContainer is the same ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout anotherInputArea;

  @NonNull
  public final TextInputEditText anotherInputEdit;

  @NonNull
  public final CheckboxGroup answersGroup;

  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final Label tvDescription;

  @NonNull
  public final Label tvQuestion;

  private FragmentSurveySelectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout anotherInputArea, @NonNull TextInputEditText anotherInputEdit,
      @NonNull CheckboxGroup answersGroup, @NonNull ConstraintLayout surveyContainer,
      @NonNull Label tvDescription, @NonNull Label tvQuestion) {
    this.rootView = rootView;
    this.anotherInputArea = anotherInputArea;
    this.anotherInputEdit = anotherInputEdit;
    this.answersGroup = answersGroup;
    this.surveyContainer = surveyContainer;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySelectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySelectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_selections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySelectionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null from any lookup jumps past the return to the throw, with id set to that lookup's id.
    // For example, a layout lacking answers_group but having both labels reports answers_group.
    missingId: {
      id = R.id.another_input_area;
      TextInputLayout anotherInputArea = ViewBindings.findChildViewById(rootView, id);
      if (anotherInputArea == null) {
        break missingId;
      }

      id = R.id.another_input_edit;
      TextInputEditText anotherInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (anotherInputEdit == null) {
        break missingId;
      }

      id = R.id.answers_group;
      // CheckboxGroup comes from the uikit library; a view with this id but of another type fails
      // the assignment with a ClassCastException.
      CheckboxGroup answersGroup = ViewBindings.findChildViewById(rootView, id);
      if (answersGroup == null) {
        break missingId;
      }

      // The root doubles as the container, so no id is checked; the cast throws if the root is not
      // a ConstraintLayout.
      ConstraintLayout surveyContainer = (ConstraintLayout) rootView;

      id = R.id.tv_description;
      Label tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_question;
      Label tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new FragmentSurveySelectionsBinding((ConstraintLayout) rootView, anotherInputArea,
          anotherInputEdit, answersGroup, surveyContainer, tvDescription, tvQuestion);
    }
    // Reached only through a break; getResourceName renders id as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
