/*
 * Issues a GET to the logout endpoint; with no parse override, the Boolean result comes from the
 * base class.
 */
package ru.ralrovik.mlk.requests.auth;

import eu.branebex.labs.android.robotools.content.RestRequest;

import ru.ralrovik.mlk.requests.RalrovikRequest;

public class Logout extends RalrovikRequest<Boolean> {

  public Logout() {
    super(RestRequest.Method.GET, "/logout");
  }
}
