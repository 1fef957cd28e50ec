/*
 * Maps a loyalty offer survey response into an OfferSurveyPersistenceEntity. mapNetworkToDb always
 * copies the survey id and type, and fills the question, answer list and optional free comment
 * only when the response has details. mapAnswer converts one option and serves both the answer
 * list, through mapAnswers, and the free comment, so both share one stored shape.
 */
package ru.ralrovik.mlk.storage.repository.mappers.loyalty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.storage.repository.mappers.DataSourceMapper;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurvey;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyDetails;
import ru.ralrovik.mlk.storage.data.entities.DataEntityLoyaltyOfferSurveyOption;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.OfferSurveyOptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.offerSurvey.OfferSurveyPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.loyalty.offerSurvey.OfferSurveyRequest;

/**
 * Parameterised with OfferSurveyRequest rather than the LoadDataRequest the other mappers here
 * use.
 */
public class OfferSurveyMapper extends DataSourceMapper<OfferSurveyPersistenceEntity, DataEntityLoyaltyOfferSurvey, OfferSurveyRequest> {

    @Inject
    public OfferSurveyMapper() {
    }

    /**
     * Copies sort, answer id and text; the free comment passes through here too, so it is stored
     * like any answer option.
     */
    private OfferSurveyOptionPersistenceEntity mapAnswer(DataEntityLoyaltyOfferSurveyOption dataAnswer) {
        return OfferSurveyOptionPersistenceEntity.Builder.anOfferSurveyOptionPersistenceEntity()
                .sort(dataAnswer.getSort())
                .answerId(dataAnswer.getAnswerId())
                .answerText(dataAnswer.getAnswerText())
                .build();
    }

    /**
     * A null list gives an empty list. Options keep response order; their sort value is stored but
     * not used for ordering here.
     */
    private List<OfferSurveyOptionPersistenceEntity> mapAnswers(List<DataEntityLoyaltyOfferSurveyOption> networkData) {
        List<OfferSurveyOptionPersistenceEntity> answers = new ArrayList<>();
        if (networkData != null) {
            for (DataEntityLoyaltyOfferSurveyOption answer : networkData) {
                answers.add(mapAnswer(answer));
            }
        }
        return answers;
    }

    @Override
    public OfferSurveyPersistenceEntity mapNetworkToDb(DataEntityLoyaltyOfferSurvey networkData) {
        // A null response maps to null.
        if (networkData == null) return null;

        OfferSurveyPersistenceEntity.Builder dbBuilder = OfferSurveyPersistenceEntity.Builder.anOfferSurveyPersistenceEntity()
                .surveyId(networkData.getId())
                .surveyType(networkData.getSurveyType());

        // Without details, the question, answers and free comment are left unset on the builder.
        if (networkData.hasDetails()) {
            DataEntityLoyaltyOfferSurveyDetails details = networkData.getDetails();
            dbBuilder.questionId(details.getQuestionId())
                    .questionText(details.getQuestionText())
                    .answers(mapAnswers(details.getAnswers()))
                    .freeComment(details.hasFreeComment() ? mapAnswer(details.getFreeComment()) : null);
        }

        return dbBuilder.build();
    }
}
