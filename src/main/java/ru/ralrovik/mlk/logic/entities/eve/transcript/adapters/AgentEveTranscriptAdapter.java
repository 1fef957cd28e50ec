/*
 * Turns a stored transcript record into the display entity. adapt first resolves the caller's
 * contact name through the given ContentResolver and formats the phone, then builds the transcript
 * from both. Each call becomes an item with a phone-prefixed caller label, a formatted date, and
 * transcript lines that start with a code-point symbol and a bold speaker name. Confirmation and
 * settings map into their own entity types. mapCalls and adapt share the firstNewCallPosition
 * field, so the order inside adapt's builder chain matters, and one adapter instance keeps that
 * field from one call to the next.
 */
package ru.ralrovik.mlk.logic.entities.eve.transcript.adapters;

import android.content.ContentResolver;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.eve.EntityAgentEveCallSetting;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscript;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptCallItem;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptConfirmation;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptConfirmationResponseItem;
import ru.ralrovik.mlk.logic.formatters.FormatterAgentEve;
import ru.ralrovik.mlk.logic.selectors.SelectorEve;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptCallPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptCallTranscriptionPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptCallTypeConfirmationPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.eve.transcript.IAgentEveTranscriptSettingPersistenceEntity;

public class AgentEveTranscriptAdapter extends EntityAdapter<IAgentEveTranscriptPersistenceEntity, EntityAgentEveTranscript> {

    private final FormatterAgentEve formatterAgentEve = new FormatterAgentEve();
    /**
     * These are Unicode code points. Character.toChars turns the two above 0xFFFF into surrogate
     * pairs of two chars each, while 0x260E becomes a single char.
     */
    private final static int PHONE_EMOJI = 0x260E;
    private final static int PARTY_EMOJI_EVE = 0x1F471;
    private final static int PARTY_EMOJI_ABONENT = 0x1F464;
    /**
     * Party value that marks the caller's side of a transcript; it is matched ignoring case.
     */
    private static final String ABONENT = "Абонент";
    private static final String COLON = ":";
    private static final String SPACE = " ";

    private String getStringEmoji(int unicode) {
        return new String(Character.toChars(unicode));
    }

    /**
     * The result is the code point's char or chars, one space, then text; string concatenation
     * turns a null text into the word null.
     */
    private String getTextWithEmoji(int unicode, String text) {
        return new String(Character.toChars(unicode)) + SPACE + text;
    }
    /**
     * Index of the first new call; mapCalls writes it and adapt reads it. It is set only while
     * null and nothing here clears it, so it carries over between adapt calls on the same
     * instance.
     */
    private Integer firstNewCallPosition;

    /**
     * Builds one styled line per transcript entry, in source order; a null or empty input gives an
     * empty list, never null.
     */
    private List<SpannableString> mapCallTranscript(List<IAgentEveTranscriptCallTranscriptionPersistenceEntity> transcription, String callerTitle) {
        List<SpannableString> result = new ArrayList<>();

        if (UtilCollections.isEmpty(transcription)) {
            return result;
        }

        for (IAgentEveTranscriptCallTranscriptionPersistenceEntity item : transcription) {

            // Entries with no party are dropped, so the output can be shorter than the input.
            if (TextUtils.isEmpty(item.getParty())) continue;

            // The symbol depends only on whether the party matches ABONENT; every other party,
            // whatever its text, gets the PARTY_EMOJI_EVE symbol.
            String participant = ABONENT.equalsIgnoreCase(item.getParty()) ?
                    getStringEmoji(PARTY_EMOJI_ABONENT) :
                    getStringEmoji(PARTY_EMOJI_EVE);
            String colonColor = participant + SPACE;
            // The caller's side shows callerTitle when it is non-empty, otherwise the party text
            // itself; other parties always show their own text.
            participant = ABONENT.equalsIgnoreCase(item.getParty())
                    && !TextUtils.isEmpty(callerTitle) ? callerTitle : item.getParty();
            participant += COLON;
            // A null message becomes empty, so the line ends with the name, the colon and a space.
            String transcriptString = item.getMessage() != null ? item.getMessage() : "";
            String transcriptLine = colonColor + participant + SPACE + transcriptString;

            // Party name with colon is shown in bold
            int startPartStr = transcriptLine.indexOf(participant);
            // Example: on the caller's side, with callerTitle Office and message Hi, the line is a
            // two-char symbol, a space, Office:, a space, then Hi. indexOf finds Office: at 3, so
            // the bold span covers 3 to 10. The prefix holds no colon, so the first match is
            // always the name slot.
            int endPartStr = startPartStr + participant.length();
            SpannableString sstr = new SpannableString(transcriptLine);
            // EXCLUSIVE_INCLUSIVE means text later inserted right after the colon also turns bold,
            // while text inserted just before the name does not.
            sstr.setSpan(new StyleSpan(Typeface.BOLD), startPartStr, endPartStr, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            result.add(sstr);
        }
        return result;
    }

    /**
     * Returns null, not an empty list, when there are no stored calls, so callers of getCalls must
     * handle null.
     */
    private List<EntityAgentEveTranscriptCallItem> mapCalls(IAgentEveTranscriptPersistenceEntity source, String contactName, String formattedPhone) {
        List<IAgentEveTranscriptCallPersistenceEntity> calls = source.getCalls();
        if (UtilCollections.isEmpty(calls)) {
            return null;
        }

        List<EntityAgentEveTranscriptCallItem> result = new ArrayList<>();

        for (int i = 0; i < calls.size(); i++) {
            IAgentEveTranscriptCallPersistenceEntity callPersistenceEntity = calls.get(i);
            // Records only the lowest new-call index, and only when no earlier adapt call on this
            // instance already set the field.
            if (callPersistenceEntity.isNewCall() && firstNewCallPosition == null) {
                firstNewCallPosition = i;
            }
            // Every item gets the same caller label, built from contactName and formattedPhone.
            // The transcript lines get contactName alone, so without a contact the caller's lines
            // show the raw party text.
            result.add(
                    EntityAgentEveTranscriptCallItem.Builder.anEntityAgentEveTranscriptCallItem()
                            .callId(callPersistenceEntity.getCallId())
                            .callerPhone(getTextWithEmoji(PHONE_EMOJI, KitUtilText.notEmpty(contactName, formattedPhone)))
                            .callDate(formatterAgentEve.formatCallDate(callPersistenceEntity.getCallDate()))
                            .isNewCall(callPersistenceEntity.isNewCall())
                            .botImageUrl(callPersistenceEntity.getBotImageUrl())
                            .callCategory(callPersistenceEntity.getCallCategory())
                            .callCategoryId(callPersistenceEntity.getCallCategoryId())
                            .callTranscript(mapCallTranscript(callPersistenceEntity.getCallTranscript(), contactName))
                            .isCallRecordExist(callPersistenceEntity.isCallRecordExist())
                            .callRecordDuration(callPersistenceEntity.getCallRecordDuration())
                            .isLastItem(i == calls.size() - 1)
                            .build()
            );
        }
        return result;
    }

    /**
     * Returns null when the record has no confirmation; even when one is built, its responses may
     * still be null.
     */
    private EntityAgentEveTranscriptConfirmation mapConfirmation(IAgentEveTranscriptPersistenceEntity source) {
        IAgentEveTranscriptCallTypeConfirmationPersistenceEntity confirmation = source.getCallTypeConfirmation();
        if (confirmation == null) {
            return null;
        }
        return EntityAgentEveTranscriptConfirmation.Builder.anEntityAgentEveTranscriptConfirmation()
                .survey(confirmation.getSurvey())
                .responses(mapConfirmationResponses(confirmation.getResponses()))
                .build();
    }

    /**
     * Keeps source order; a null or empty list gives null.
     */
    private List<EntityAgentEveTranscriptConfirmationResponseItem> mapConfirmationResponses(List<IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity> responses) {
        if (UtilCollections.isEmpty(responses)) {
            return null;
        }
        List<EntityAgentEveTranscriptConfirmationResponseItem> result = new ArrayList<>();

        for (IAgentEveTranscriptCallTypeConfirmationResponsePersistenceEntity item : responses) {
            result.add(
                    EntityAgentEveTranscriptConfirmationResponseItem.Builder.anEntityAgentEveTranscriptConfirmationResponseItem()
                            .title(item.getTitle())
                            .responseType(SelectorEve.getZkzResponseType(item.getResponseType()))
                            .build()
            );
        }
        return result;
    }

    private EntityAgentEveCallSetting mapSetting(IAgentEveTranscriptSettingPersistenceEntity source) {
        return EntityAgentEveCallSetting.Builder.anEntityAgentEveCallSetting()
                .title(source.getTitle())
                .optionId(source.getOptionId())
                .build();
    }

    /**
     * Returns null when there are no settings, otherwise one setting per stored item, in order.
     * getSettings is read twice, so it has to return the same list both times.
     */
    private List<EntityAgentEveCallSetting> mapSettings(IAgentEveTranscriptPersistenceEntity source) {
        if (UtilCollections.isEmpty(source.getSettings())) {
            return null;
        }
        List<EntityAgentEveCallSetting> result = new ArrayList<>();
        for (IAgentEveTranscriptSettingPersistenceEntity item : source.getSettings()) {
            result.add(mapSetting(item));
        }
        return result;
    }

    /**
     * Example: with no matching contact, contactName is empty, so the title falls back to
     * formattedPhone and hasMsisdnInContact is false. Java evaluates the chain's arguments left to
     * right, so mapCalls runs before firstNewCallPosition is read; moving that read earlier would
     * pass the field's previous value instead.
     */
    public EntityAgentEveTranscript adapt(IAgentEveTranscriptPersistenceEntity source, ContentResolver resolver) {
        String contactName = formatterAgentEve.getContactName(source.getCallerMsisdn(), resolver);
        String formattedPhone = formatterAgentEve.formatPhone(source.getCallerMsisdn());

        return EntityAgentEveTranscript.Builder.anEntityAgentEveTranscript()
                .callerMsisdn(source.getCallerMsisdn())
                .title(!TextUtils.isEmpty(contactName) ? contactName : formattedPhone)
                .hasMsisdnInContact(!TextUtils.isEmpty(contactName))
                .confirmation(mapConfirmation(source))
                .newCallsCount(source.getNewCallsCount())
                .calls(mapCalls(source, contactName, formattedPhone))
                .firstNewCallPosition(firstNewCallPosition)
                .settings(mapSettings(source))
                .build();
    }
}
