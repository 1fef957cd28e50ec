/*
 * Fluent builder contract: each setter returns the builder so calls chain, and inject produces the
 * Dchat; setToken and inject may throw checked exceptions.
 */
package ru.ralrovik.dchat.api;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public interface IDchatBuilder {
  IDchatBuilder setHost(String host);
  IDchatBuilder setToken(String token) throws Exception;
  IDchatBuilder setMock(Boolean value);
  Dchat inject(Context context, FragmentManager fragmentManager, int containerId) throws Exception;
}
