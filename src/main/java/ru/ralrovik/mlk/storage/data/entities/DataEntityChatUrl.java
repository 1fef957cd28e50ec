/*
 * Carries the chat connection data from the API: a name, the connection URL and the JWT that Chat
 * passes to ChatApi.init. Each has* check delegates to the inherited hasStringValue.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityChatUrl extends DataEntityApiResponse {

    private String name;
    private String url;
    private String jwt;

    public String getName() {
        return name;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJwt() {
        return jwt;
    }

    public boolean hasJwt() {
        return hasStringValue(jwt);
    }

    public void setJwt(String jwt) {
        this.jwt = jwt;
    }
}
