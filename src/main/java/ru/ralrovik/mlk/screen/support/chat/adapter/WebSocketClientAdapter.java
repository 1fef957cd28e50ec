/*
 * Listens to a WebSocket connection and relays its events inside the app as broadcasts limited to
 * this package. Connect, error and disconnect each send an action with no extras, while text
 * frames are unwrapped, unescaped, parsed as JSON and broadcast with their numeric type and the
 * cleaned text. Receivers tell payloads apart by the type constants. The connect-error and
 * text-error callbacks only delegate to the base adapter and broadcast nothing.
 */
package ru.ralrovik.mlk.screen.support.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;

import eu.branebex.labs.android.robotools.Config;

import java.util.List;
import java.util.Map;

public class WebSocketClientAdapter extends WebSocketAdapter {

    private Context mContext;

    public static final int TYPE_OPERATOR_CONNECTING = 0;
    public static final int TYPE_OPERATOR_DISCONNECT = 1;
    public static final int TYPE_MESSAGE = 2;
    public static final int TYPE_OPERATOR_TYPING = 3;
    public static final int TYPE_HISTORY = 4;
    public static final int TYPE_OPERATOR_TYPING_CANCEL = 5;
    public static final int TYPE_SEND_MESSAGE_STATUS = 6;

    /**
     * The user typing types share the numbers 3 and 5 with the operator typing types.
     */
    public static final int TYPE_USER_TYPING = 3;
    public static final int TYPE_USER_TYPING_CANCEL = 5;


    public WebSocketClientAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
        super.onConnected(websocket, headers);
        Intent intent = new Intent("ru.ralrovik.mlk.chat.action.ACTION_CONNECTED");
        // setPackage keeps the broadcast within this app.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        super.onTextMessage(websocket, text);

        if (Config.DEBUG) {
            Log.d("ChatService", "onTextMessage = " + text);
        }
        // Single-character frames are dropped before formatResponse, whose substring needs at
        // least five characters.
        if (text.length() == 1) {
            return;
        }
        text = formatResponse(text);
        JsonObject obj = new JsonParser().parse(text).getAsJsonObject();
        // Frames without a type field are dropped; a body that is not a JSON object makes
        // getAsJsonObject throw before this check is reached.
        if (obj != null && obj.has("type")) {
            int type = obj.get("type").getAsInt();

            Intent intent = new Intent("ru.ralrovik.mlk.chat.action.ACTION_ADAPTER");
            intent.putExtra("extra_type", type);
            // extra_data carries the cleaned JSON text rather than the raw frame, so receivers
            // parse it again.
            intent.putExtra("extra_data", text);
            intent.setPackage(mContext.getPackageName());
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Strips three leading and two trailing characters (a 10-character frame keeps indices 3 to
     * 7), then turns each backslash-quote into a quote and afterwards each double backslash into
     * one.
     */
    private String formatResponse(String response) {
        String formatedString = null;

        formatedString = response.substring(3, response.length() - 2);
        formatedString = formatedString.replaceAll("\\\\\"", "\"");
        formatedString = formatedString.replace("\\\\", "\\");

        return formatedString;
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
        super.onConnectError(websocket, exception);
    }

    @Override
    public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
        super.onTextMessageError(websocket, cause, data);
    }

    @Override
    public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
        super.onError(websocket, cause);
        Intent intent = new Intent("ru.ralrovik.mlk.chat.action.ACTION_ERROR");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
        Intent intent = new Intent("ru.ralrovik.mlk.chat.action.ACTION_DISCONNECTED");
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }
}
