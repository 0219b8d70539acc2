/*
 * Drives MyHttpRequest against a local server that records each request's method and body and
 * answers "answer N", N being the count of requests so far. The tests check that a GET with
 * loading text shows MyLoadingDialog until the body arrives and that a POST form-encodes its
 * Params. They also check that a failed request hands on null, and that the retry dialog of a
 * failed GET sends the same GET again.
 */
package com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

import com.brixzen.request.Param;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.ContentServer;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.R;
import com.galdanor.jurassicworld.maps.addon.mcpe.minecraft.config.customeview.MyLoadingDialog;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyHttpRequestTest {
    /** Each request the server got, as its method and body; /flaky answers the first request with 500. */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * This is filled by the callbacks, and each test waits on it through ContentServer.waitFor.
     */
    private final List<String> results = new ArrayList<>();
    private HttpServer server;
    private String url;
    private Activity activity;

    @Before
    public void start() throws Exception {
        server = ContentServer.start(exchange -> {
            requests.add(exchange.getRequestMethod() + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // The size is read after the add, so only the first request of a test fails, and only
            // on /flaky; a retry then gets 200.
            boolean fail = exchange.getRequestURI().getPath().equals("/flaky") && requests.size() == 1;
            ContentServer.respond(exchange, fail ? 500 : 200, ("answer " + requests.size()).getBytes("UTF-8"));
        });
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    @Test
    public void getWithLoadingTextShowsItUntilTheBodyArrives() throws Exception {
        new MyHttpRequest(activity, url + "/list", "Loading...", results::add);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof MyLoadingDialog && loading.isShowing());
        assertEquals("Loading...", ((TextView) loading.findViewById(R.id.txtLoadingMessage)).getText().toString());
        ContentServer.waitFor(() -> !results.isEmpty());
        assertEquals(Arrays.asList("answer 1"), results);
        // A GET sends no body, which leaves the trailing space.
        assertEquals(Arrays.asList("GET "), requests);
        assertFalse(loading.isShowing());
    }

    @Test
    public void postSendsTheParamsFormEncoded() throws Exception {
        // Form encoding turns "t rex" into "t+rex" and "&" into "%26", so the value cannot split
        // into another field.
        ArrayList<Param> params = new ArrayList<>(Arrays.asList(new Param("name", "t rex"), new Param("size", "big&tall")));
        new MyHttpRequest(activity, params, url + "/save", results::add);
        ContentServer.waitFor(() -> !results.isEmpty());
        assertEquals(Arrays.asList("POST name=t+rex&size=big%26tall"), requests);
        assertEquals(Arrays.asList("answer 1"), results);
    }

    @Test
    public void failedPostHandsOnNoBody() throws Exception {
        // An empty param list sends an empty POST body, and /flaky answers it with 500.
        new MyHttpRequest(activity, new ArrayList<>(), url + "/flaky", results::add);
        ContentServer.waitFor(() -> !results.isEmpty());
        assertEquals(Arrays.asList((String) null), results);
    }

    @Test
    public void failedGetOffersRetryAndYesSendsTheSameGet() throws Exception {
        new MyHttpRequest(activity, url + "/flaky", "Loading...", results::add);
        ContentServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // The failure hands on no body: the error text is no answer.
        assertEquals(null, results.get(0));
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(retry.isShowing());
        // The positive button sends the request again; it is the second request, so the server
        // answers 200 with "answer 2".
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ContentServer.waitFor(() -> results.size() == 2);
        assertEquals("answer 2", results.get(1));
        assertEquals(Arrays.asList("GET ", "GET "), requests);
        assertFalse(retry.isShowing());
        // The latest alert dialog must be closed as well, so no second retry dialog stays up.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
