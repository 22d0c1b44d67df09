/*
 * Starts the App Engine dev server as a child process, waits until it answers HTTP, and offers
 * small helpers that tests use to open connections, send JSON bodies and read response bodies. The
 * static process field is the state shared by these calls: start is synchronized and does nothing
 * once a process exists, so any number of test classes can call it. The other helpers assume start
 * has already succeeded.
 */
package com.vellevik.ws;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * The App Engine dev server on the exploded war, started once for all HTTP tests of a run and
 * stopped when the test JVM ends. The build passes the server's arguments as system properties.
 */
public final class DevServer
{
    public static final int PORT = 8181;
    /**
     * Query string appended to service paths to authenticate; start also uses it on its readiness
     * probe.
     */
    public static final String AUTH = "clientKey=YOUR_CONSUMER_KEY_1&authToken=YOUR_CONSUMER_SECRET_1";

    private static Process process = null;

    private DevServer() {}

    public static synchronized void start() throws Exception
    {
        if(process != null) {
            return;
        }
        List<String> cmd = new ArrayList<String>();
        cmd.add("java");
        // An in-memory datastore, so every run starts empty, whose queries see every write.
        cmd.add("-Ddatastore.no_storage=true");
        cmd.add("-Ddatastore.default_high_rep_job_policy_unapplied_job_pct=0");
        // The build's arguments are trimmed and split on runs of whitespace, so each word becomes
        // its own command-line argument, placed before the port and the war path.
        cmd.addAll(Arrays.asList(System.getProperty("devserver.args").trim().split("\\s+")));
        cmd.add("--port=" + PORT);
        cmd.add(System.getProperty("gae.war"));
        // stderr is merged into stdout and both go to a log file beside the war, so the child's
        // output never fills an unread pipe.
        process = new ProcessBuilder(cmd).redirectErrorStream(true)
                .redirectOutput(new File(System.getProperty("gae.war") + "-devserver.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread() {
            public void run() { process.destroy(); }
        });
        // Polls up to 120 times with 500 ms pauses, about a minute in all; any HTTP response ends
        // the wait, because body does not throw on error statuses and only a connection failure
        // counts as not ready.
        for(int i = 0; i < 120; i++) {
            try {
                get("/ws/peeng?" + AUTH);
                return;
            } catch(IOException ex) {
                Thread.sleep(500);
            }
        }
        throw new IllegalStateException("The dev server did not start");
    }

    public static HttpURLConnection open(String method, String path) throws IOException
    {
        // No connection is made yet; it opens on the first call that needs the response or the
        // output stream.
        HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + PORT + path).openConnection();
        conn.setRequestMethod(method);
        return conn;
    }

    public static String body(HttpURLConnection conn) throws IOException
    {
        // Statuses of 400 and above keep their body in the error stream, which can be null when
        // there is none, giving an empty string.
        InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
        if(in == null) {
            return "";
        }
        // The \A delimiter makes the whole stream one token, so next returns the full body, and an
        // empty stream returns "".
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public static String get(String path) throws IOException
    {
        return body(open("GET", path));
    }

    public static HttpURLConnection send(String method, String path, String json) throws IOException
    {
        HttpURLConnection conn = open(method, path);
        // setDoOutput must be on before getOutputStream; the request is sent when the caller first
        // reads the response.
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json");
        conn.getOutputStream().write(json.getBytes("UTF-8"));
        return conn;
    }

}
