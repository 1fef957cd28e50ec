/*
 * Filters the assistant's call list by a filter type, reports calls the user has viewed to the
 * server as Read events, and keeps a list in SpEva that maps call ids to recording file paths.
 * filterCalls, loadAudioInfo, saveAudioInfo and clearAudioInfo do their work through async and
 * hand any result back through publish. sendNewCallsEvents runs on the calling thread and returns
 * the updated set of sent ids, which the caller passes in again on the next call. Every method
 * that reads the recordings list goes through loadAudioInfoList, which returns a mutable copy.
 */
package ru.ralrovik.mlk.logic.interactors;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import ru.zenbeno.architecture.logic.BaseInteractor;
import ru.zenbeno.async.tasks.TasksDisposer;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryCallItem;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistoryFilterItem;
import ru.ralrovik.mlk.logic.entities.eve.history.EnumAgentEveCallHistoryFilterType;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptAudioInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataAgentEve;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistoryEventItem;
import ru.ralrovik.mlk.storage.data.entities.DataEntityAgentEveCallHistoryEvents;
import ru.ralrovik.mlk.storage.sp.adapters.SpEva;

/**
 * The assistant's call history: filters the calls by the chosen type, tells the server which new
 * calls the user has read (each once), and keeps the downloaded call recordings by call id so a
 * recording is fetched only once.
 */
public class InteractorAgentEveCallHistory extends BaseInteractor {

    /**
     * Receives the result of loadAudioInfo, delivered through publish.
     */
    public interface CallbackAudioCall extends BaseCallback {
        /**
         * The stored recording, or null when there is none (or its file is gone).
         */
        void audioCall(File audio);
    }

    public interface CallbackFilter extends BaseCallback {
        void filtered(List<EntityAgentEveCallHistoryCallItem> items);
    }

    @Inject
    public InteractorAgentEveCallHistory() {
    }

    /**
     * A null calls list gives an empty result. The result is a new list, so the caller's list is
     * never changed.
     */
    public void filterCalls(TasksDisposer disposer, List<EntityAgentEveCallHistoryCallItem> calls,
                            EntityAgentEveCallHistoryFilterItem filter, CallbackFilter callback) {
        async(disposer, callback, publish -> {
            List<EntityAgentEveCallHistoryCallItem> result = new ArrayList<>();
            if (calls != null) {
                // A missing filter, or a filter without a type, falls back to ALL, and ALL keeps
                // every call.
                String type = filter != null && filter.hasType() ? filter.getType() : EnumAgentEveCallHistoryFilterType.ALL;
                for (EntityAgentEveCallHistoryCallItem call : calls) {
                    if (matches(call, type)) {
                        result.add(call);
                    }
                }
            }
            publish.post(() -> callback.filtered(result));
        });
    }

    private boolean matches(EntityAgentEveCallHistoryCallItem call, String type) {
        // Any type not listed below, ALL included, falls to default and keeps the call.
        switch (type) {
            case EnumAgentEveCallHistoryFilterType.ACCEPTED_VA:
                return call.isVaType();
            case EnumAgentEveCallHistoryFilterType.PROTECTION_ZKZ:
                return call.isProtectedZkz();
            case EnumAgentEveCallHistoryFilterType.BLOCKED_ZKZ:
                return call.isBlockedZkz();
            default:
                return true;
        }
    }

    /**
     * Sends a Read event for each viewed call not sent before and returns the ids sent so far
     * (those given plus the new ones).
     */
    public Set<String> sendNewCallsEvents(TasksDisposer disposer, Set<String> viewedIds, Set<String> sentIds) {
        // Copies the given set, so the caller's set is left unchanged and the returned set is
        // always a new object.
        Set<String> sent = sentIds != null ? new HashSet<>(sentIds) : new HashSet<>();
        if (viewedIds == null) {
            return sent;
        }

        List<DataEntityAgentEveCallHistoryEventItem> events = new ArrayList<>();
        for (String callId : viewedIds) {
            // Null ids are skipped, and so are ids already in sent. For example, with sentIds {a}
            // and viewedIds {a, b}, one event is built for b and the method returns {a, b}.
            if (callId != null && !sent.contains(callId)) {
                DataEntityAgentEveCallHistoryEventItem event = new DataEntityAgentEveCallHistoryEventItem();
                event.setCallId(callId);
                event.setEventTypeRead();
                events.add(event);
                sent.add(callId);
            }
        }

        // No request is made when there are no new ids, so an empty event list is never sent.
        if (!events.isEmpty()) {
            DataEntityAgentEveCallHistoryEvents body = new DataEntityAgentEveCallHistoryEvents();
            body.setEvents(events);
            DataAgentEve.sendNewCallsEvents(body, disposer);
        }
        return sent;
    }

    public void loadAudioInfo(TasksDisposer disposer, String callId, CallbackAudioCall callback) {
        async(disposer, callback, publish -> {
            File audio = null;
            for (EntityAgentEveTranscriptAudioInfo info : loadAudioInfoList()) {
                // The first entry with this call id and a file name decides the result. If its
                // file no longer exists, the result is null and later entries are not checked.
                // Entries without a file name are passed over.
                if (callId != null && callId.equals(info.getCallId()) && info.getAudioFileName() != null) {
                    File file = new File(info.getAudioFileName());
                    if (file.exists()) {
                        audio = file;
                    }
                    break;
                }
            }
            // An effectively final copy is needed because audio is reassigned inside the loop and
            // cannot be captured by the lambda.
            File result = audio;
            publish.post(() -> callback.audioCall(result));
        });
    }

    /**
     * Remembers the recording of a call; one for a call already known replaces it.
     */
    public void saveAudioInfo(TasksDisposer disposer, String callId, File file) {
        // No callback is given, so nothing is reported back when the save finishes.
        async(disposer, null, publish -> {
            List<EntityAgentEveTranscriptAudioInfo> list = loadAudioInfoList();
            // Walks backwards so that removing at index i does not shift the elements still to be
            // checked. Every entry for this call id is removed, duplicates included. Entries whose
            // call id is null are never removed.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).getCallId() != null && list.get(i).getCallId().equals(callId)) {
                    list.remove(i);
                }
            }
            // The file must not be null. Its absolute path is stored, and the new entry goes to
            // the end of the list.
            list.add(new EntityAgentEveTranscriptAudioInfo(callId, file.getAbsolutePath()));
            SpEva.saveAudioInfoList(list);
        });
    }

    /**
     * Forgets every stored recording and deletes its file.
     */
    public void clearAudioInfo(TasksDisposer disposer) {
        async(disposer, null, publish -> {
            for (EntityAgentEveTranscriptAudioInfo info : loadAudioInfoList()) {
                if (info.getAudioFileName() != null) {
                    // The result of delete is ignored; the stored list is emptied whether or not
                    // each file was removed.
                    new File(info.getAudioFileName()).delete();
                }
            }
            SpEva.saveAudioInfoList(new ArrayList<>());
        });
    }

    private List<EntityAgentEveTranscriptAudioInfo> loadAudioInfoList() {
        List<EntityAgentEveTranscriptAudioInfo> list = SpEva.loadAudioInfoList();
        // Copies the stored list so that removals in saveAudioInfo work on a private list. A null
        // stored list becomes an empty one.
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }
}
