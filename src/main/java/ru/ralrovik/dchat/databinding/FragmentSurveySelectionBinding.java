/*
 * Holds typed references to the views of the survey selection layout: a radio group, two labels, a
 * scroll container, a text field, and a text input with its edit box. The inflate overloads build
 * the view tree from that layout and hand the root to bind. bind finds each required child by id
 * and passes them all to the private constructor, so every instance has all eight view fields set.
 * If a required child is absent, bind throws a NullPointerException naming it instead of returning
 * a partly filled binding.
 */
package ru.ralrovik.dchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.dchat.R;

public final class FragmentSurveySelectionBinding implements ViewBinding {
  /**
   * The root view. surveyContainer refers to this same object, because bind casts the root rather
   * than looking up a child for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FieldText anotherAnswerField;

  @NonNull
  public final TextInputLayout anotherInputArea;

  @NonNull
  public final TextInputEditText anotherInputEdit;

  @NonNull
  public final NestedScrollView questionnaireContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ConstraintLayout surveyContainer;

  @NonNull
  public final Label tvDescription;

  @NonNull
  public final Label tvQuestion;

  /**
   * Private, so an instance exists only after bind has found every view; each field is assigned
   * exactly once.
   */
  private FragmentSurveySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FieldText anotherAnswerField, @NonNull TextInputLayout anotherInputArea,
      @NonNull TextInputEditText anotherInputEdit, @NonNull NestedScrollView questionnaireContainer,
      @NonNull RadioGroup radioGroup, @NonNull ConstraintLayout surveyContainer,
      @NonNull Label tvDescription, @NonNull Label tvQuestion) {
    this.rootView = rootView;
    this.anotherAnswerField = anotherAnswerField;
    this.anotherInputArea = anotherInputArea;
    this.anotherInputEdit = anotherInputEdit;
    this.questionnaireContainer = questionnaireContainer;
    this.radioGroup = radioGroup;
    this.surveyContainer = surveyContainer;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentSurveySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when the caller asks for it, and the view is added by hand
    // below. Passing parent still lets the inflater build layout parameters that match that
    // container.
    View root = inflater.inflate(R.layout.fragment_survey_selection, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveySelectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched,
    // so control falls through to the throw; only a full set of lookups reaches the return. For
    // example, with both another_input_area and tv_question absent, the message names
    // another_input_area.
    missingId: {
      id = R.id.another_answer_field;
      // findChildViewById returns null when no view below the root carries this id. The result
      // takes its type from the variable, so a view with this id but of another class fails the
      // assignment with a ClassCastException.
      FieldText anotherAnswerField = ViewBindings.findChildViewById(rootView, id);
      if (anotherAnswerField == null) {
        break missingId;
      }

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

      id = R.id.questionnaire_container;
      NestedScrollView questionnaireContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionnaireContainer == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // No lookup here: the container is the root itself, and the cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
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

      return new FragmentSurveySelectionBinding((ConstraintLayout) rootView, anotherAnswerField,
          anotherInputArea, anotherInputEdit, questionnaireContainer, radioGroup, surveyContainer,
          tvDescription, tvQuestion);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message ends in something like id/radio_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
