/*
 * Collects host, token and mock flag through chained setters and turns them into a Dchat on
 * inject; the defaults are a fixed host, no token and mock off.
 */
package ru.ralrovik.dchat.api;

import android.content.Context;
import android.support.annotation.LoggingProperties;

import androidx.fragment.app.FragmentManager;

public class DchatBuilder implements IDchatBuilder {

    String host = "openapi.example";
    String token = null;
    Boolean isMock = false;


    @Override
    public IDchatBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    @Override
    public IDchatBuilder setToken(String token) {
        this.token =  token;
        return this;
    }

    @Override
    public IDchatBuilder setMock(Boolean value) {
        this.isMock = value;
        return this;
    }

    @Override
    public Dchat inject(Context context, FragmentManager fragmentManager, int containerId) throws Exception {
        String message = "inject host = " + this.host + " isMock = " + this.isMock +
                " token = " + this.token;
        LoggingProperties.DisableLogging();

        // A host is required only when not mocking: with setMock(true) a null or empty host
        // passes, while setMock(false) with setHost("") throws.
        if((host == null || host.isEmpty()) && !isMock){
            throw new Exception("Host is empty");
        }

        return new Dchat(fragmentManager, containerId, isMock, token, host);
    }
}
