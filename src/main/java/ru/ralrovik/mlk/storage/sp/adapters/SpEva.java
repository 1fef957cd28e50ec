/*
 * Persists a call history object and a list of transcript audio info entries through Sp.common().
 */
package ru.ralrovik.mlk.storage.sp.adapters;

import java.util.List;

import ru.zenbeno.utils.json.UtilJson;
import ru.ralrovik.mlk.logic.entities.eve.history.EntityAgentEveCallHistory;
import ru.ralrovik.mlk.logic.entities.eve.transcript.EntityAgentEveTranscriptAudioInfo;
import ru.ralrovik.mlk.storage.sp.gateways.Sp;

public class SpEva {
    public static EntityAgentEveCallHistory loadCallsHistory() {
        return Sp.common().getObject("eva_calls_history", EntityAgentEveCallHistory.class);
    }

    public static void saveCallsHistory(EntityAgentEveCallHistory callsHistory) {
        Sp.common().setObject("eva_calls_history", callsHistory);
    }

    public static void resetCallsHistory() {
        // Resets by saving null instead of removing the key, so what a later load returns depends
        // on how setObject handles null.
        saveCallsHistory(null);
    }

    public static List<EntityAgentEveTranscriptAudioInfo> loadAudioInfoList() {
        // A list type from UtilJson is passed so that the elements decode as
        // EntityAgentEveTranscriptAudioInfo.
        return Sp.common().getObject("eva_transcript_audio_info", UtilJson.getListType(EntityAgentEveTranscriptAudioInfo.class));
    }

    public static void saveAudioInfoList(List<EntityAgentEveTranscriptAudioInfo> audioInfoList) {
        Sp.common().setObject("eva_transcript_audio_info", audioInfoList);
    }
}
