/*
 * Runs an SMTP session on a new thread: it connects a plain or TLS socket, checks the
 * certificate's host name, reads the greeting, logs in if asked, sends one generated message and
 * quits, timing the connect and the send. expect and command carry each exchange, failing with an
 * IOException unless the final reply line starts with the wanted code. Any failure ends the
 * session and becomes an error code on the result. report then posts the matching listener call to
 * the main looper unless the task was cancelled.
 */
package com.bralatro.mcc.api.scriptprocessor.tasks.emailtest;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;

import com.bralatro.mcc.api.scriptprocessor.parser.BaseTest;
import com.bralatro.mcc.api.scriptprocessor.parser.EmailTest;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTask;
import com.bralatro.mcc.api.scriptprocessor.tasks.TestTaskListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Sends one e-mail of the test's size over SMTP (over TLS when the test is secure, with the given
 * login) and times the connect and the whole send.
 */
public class EmailTestTask extends TestTask {
    /**
     * Written by the sending thread and closed by cancelTask from another thread, which makes a
     * read blocked on it fail.
     */
    private Socket socket;

    public EmailTestTask(BaseTest test, TestTaskListener listener) {
        super(test, listener);
    }

    @Override
    protected void doTask() {
        getListener().taskStarted(this);
        new Thread() {
            @Override
            public void run() {
                send();
            }
        }.start();
    }

    private void send() {
        final EmailTest test = (EmailTest) getTest();
        final EmailTestResult result = new EmailTestResult();
        result.setHostName(test.getHostName());
        result.setPort(test.getPort());
        result.setSecure(test.isSecure());
        result.setEmailSize(test.getEmailSize());
        result.setEmailAddressFrom(test.getEmailAddressFrom());
        result.setEmailAddressTo(test.getEmailAddressTo());
        Exception error = null;
        try {
            long start = SystemClock.elapsedRealtime();
            // The socket is created unconnected, so the connect below is timed alone and the TLS
            // handshake is started explicitly afterwards.
            socket = test.isSecure() ? SSLSocketFactory.getDefault().createSocket() : new Socket();
            int timeout = (int) Math.max(1000, test.getTimeout());
            socket.connect(new InetSocketAddress(test.getHostName(), test.getPort()), timeout);
            socket.setSoTimeout(timeout);
            result.setPingTime(SystemClock.elapsedRealtime() - start);
            if (socket instanceof SSLSocket) {
                SSLSocket sslSocket = (SSLSocket) socket;
                sslSocket.startHandshake();
                // An SSLSocket does not check the host name itself, so the session is checked with
                // the platform's default HTTPS host name verifier.
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(test.getHostName(), sslSocket.getSession())) {
                    throw new SSLPeerUnverifiedException("Host name does not match certificate: " + test.getHostName());
                }
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "US-ASCII"));
            OutputStream out = socket.getOutputStream();
            expect(in, "220");
            command(in, out, "EHLO localhost", "250");
            // Login is sent only over TLS and only with a username; a missing password is sent as
            // an empty one.
            if (test.isSecure() && test.getUsername() != null) {
                command(in, out, "AUTH LOGIN", "334");
                command(in, out, Base64.encodeToString(test.getUsername().getBytes("UTF-8"), Base64.NO_WRAP), "334");
                command(in, out, Base64.encodeToString((test.getPassword() != null ? test.getPassword() : "").getBytes("UTF-8"), Base64.NO_WRAP), "235");
            }
            command(in, out, "MAIL FROM:<" + test.getEmailAddressFrom() + ">", "250");
            command(in, out, "RCPT TO:<" + test.getEmailAddressTo() + ">", "250");
            command(in, out, "DATA", "354");
            StringBuilder body = new StringBuilder();
            body.append("From: ").append(test.getEmailAddressFrom()).append("\r\n");
            body.append("To: ").append(test.getEmailAddressTo()).append("\r\n");
            body.append("Subject: Email test\r\n\r\n");
            // Builds emailSize characters of x with every 76th a line break; 152 gives two lines
            // of 75 x, each followed by a break.
            for (int i = 0; i < test.getEmailSize(); i++) {
                body.append(i % 76 == 75 ? "\n" : "x");
            }
            // Each line feed becomes CR LF before sending, since SMTP expects CRLF line ends.
            out.write(body.toString().replace("\n", "\r\n").getBytes("US-ASCII"));
            // With the CRLF that command appends, this sends CRLF dot CRLF, which ends the DATA
            // section; its 250 reply marks the end of the timed send.
            command(in, out, "\r\n.", "250");
            result.setTotalTime(SystemClock.elapsedRealtime() - start);
            // QUIT comes after the total time is taken, so a failure here still leaves the time
            // recorded but marks an error.
            command(in, out, "QUIT", "221");
        } catch (SocketTimeoutException e) {
            result.setTimedOut(true);
            result.setErrorCode(4);
            error = e;
        } catch (Exception e) {
            result.setErrorCode(2);
            error = e;
        } finally {
            try {
                if (socket != null) socket.close();
            } catch (IOException e) {
            }
        }
        report(result, error);
    }

    private static void expect(BufferedReader in, String code) throws IOException {
        String line;
        // Reads past continuation lines, which have a hyphen after the three-digit code, and
        // compares only the last line of the reply.
        do {
            line = in.readLine();
            // End of stream before a full reply counts as a failure, which send turns into error
            // code 2.
            if (line == null) throw new IOException("Connection closed");
        } while (line.length() > 3 && line.charAt(3) == '-');
        if (!line.startsWith(code)) throw new IOException("Unexpected reply: " + line);
    }

    private static void command(BufferedReader in, OutputStream out, String command, String code) throws IOException {
        out.write((command + "\r\n").getBytes("US-ASCII"));
        out.flush();
        expect(in, code);
    }

    private void report(final EmailTestResult result, final Exception error) {
        if (isCancelled()) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A timeout takes precedence, so a timed-out result goes to taskTimedOut even
                // though an exception is also present.
                if (result.hasTimedOut()) {
                    getListener().taskTimedOut(EmailTestTask.this, result);
                } else if (error != null) {
                    getListener().taskError(EmailTestTask.this, error, result);
                } else {
                    getListener().taskComplete(EmailTestTask.this, result);
                }
            }
        });
    }

    @Override
    protected void cancelTask() {
        try {
            if (socket != null) socket.close();
        } catch (Exception e) {
        }
    }
}
