// Stand-in for the com.brixzen.request library, which no registry serves: written from MyHttpRequest's calls.
package com.brixzen.request;

public interface RequestListener {
    void onFinish(Object response);

    void onError(String response);
}
