/*
 * Converts a survey record into a survey entity with ordered answers and an optional free-comment
 * option. Only the "ONE_QUESTION_ONE_ANSWER" type is handled; any other type, and a null record,
 * yields null. Regular answers are sorted by their sort key, and the free comment, when present,
 * is appended after them.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOfferSurveyOption;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.IOfferSurveyPersistenceEntity;

public class EntityLoyaltyOfferSurveyAdapter extends EntityAdapter<IOfferSurveyPersistenceEntity, EntityLoyaltyOfferSurvey.Builder> {

    private boolean isSurveySupported(IOfferSurveyPersistenceEntity model) {
        return model != null && "ONE_QUESTION_ONE_ANSWER".equals(model.surveyType());
    }

    /**
     * A non-null type replaces the record's answer text; null keeps the record's own text.
     */
    private EntityLoyaltyOfferSurveyOption prepareAnswer(IOfferSurveyOptionPersistenceEntity entity, String type) {
        return EntityLoyaltyOfferSurveyOption.Builder.anEntityLoyaltyOfferSurveyOption()
                .answerId(entity.answerId())
                .answerText(type == null ? entity.answerText() : type)
                .build();
    }

    public EntityLoyaltyOfferSurvey adapt(IOfferSurveyPersistenceEntity model, String commentOptionName) {
        if (!isSurveySupported(model)) return null;

        List<EntityLoyaltyOfferSurveyOption> answers = new ArrayList<>();

        EntityLoyaltyOfferSurvey.Builder builder = EntityLoyaltyOfferSurvey.Builder.anEntityLoyaltyOfferSurvey()
                .questionText(model.questionText())
                .answers(answers);

        if (model.answers() != null) {
            // Sorts the record's own list in place, ascending by sort key. Integer.compare avoids
            // the overflow a subtraction could cause, and ties keep their order because the sort
            // is stable.
            Collections.sort(model.answers(), (o1, o2) -> Integer.compare(o1.sort(), o2.sort()));

            for (IOfferSurveyOptionPersistenceEntity item : model.answers()) {
                answers.add(prepareAnswer(item, null));
            }
        }

        if (model.freeComment() != null) {
            // The comment option always comes last and shows commentOptionName as its text, while
            // its original answer text becomes the hint. If commentOptionName is null, the
            // original text is shown as well.
            answers.add(prepareAnswer(model.freeComment(), commentOptionName));

            builder.commentOptionId(model.freeComment().answerId())
                    .commentHint(model.freeComment().answerText());
        }

        return builder.build();
    }
}
