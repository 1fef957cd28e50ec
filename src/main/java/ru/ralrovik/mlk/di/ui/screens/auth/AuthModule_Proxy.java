/*
 * Gives code in other packages a way to create the package-private AuthModule.
 */
package ru.ralrovik.mlk.di.ui.screens.auth;

public final class AuthModule_Proxy {

    private AuthModule_Proxy() {
    }

    public static AuthModule newInstance() {
        return new AuthModule();
    }

}
