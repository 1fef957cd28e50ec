/*
 * String codes that tell apart kinds of failure: socket, article opening and list loading.
 */
package com.github.gallera.sdkkiozk.backlib.errors;

public class ErrorType {
    public static final String SOCKET_ERROR = "SocketError";
    public static final String ARTICLE_OPEN = "ArticleOpenError";
    public static final String LOAD_LIST    = "LoadListError";
}
