// Stand-in for the com.brixzen.request library, which no registry serves: written from MyHttpRequest's calls.
package com.brixzen.request;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * One HTTP request made with HttpURLConnection. execute() is synchronous: it returns after the
 * listener got the body (onFinish) or a failure's text (onError). A POST sends its Params form-encoded.
 */
public class HttpRequest {
    private final String url;
    private final RequesMode mode;
    private final RequestListener listener;
    private ArrayList<Param> params;

    /** The callers always pass true as the first argument; this stand-in does not use it. */
    public HttpRequest(boolean unused, String url, RequesMode mode, RequestListener listener) {
        this.url = url;
        this.mode = mode;
        this.listener = listener;
    }

    public void addParameterListParam(ArrayList<Param> params) {
        this.params = params;
    }

    public void execute() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (mode == RequesMode.Post) {
                StringBuilder form = new StringBuilder();
                for (Param param : params) {
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(param.name, "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.value, "UTF-8"));
                }
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                listener.onError("HTTP " + code + " " + connection.getResponseMessage());
                return;
            }
            listener.onFinish(new String(connection.getInputStream().readAllBytes(), "UTF-8"));
        } catch (IOException e) {
            listener.onError(e.toString());
        }
    }
}
