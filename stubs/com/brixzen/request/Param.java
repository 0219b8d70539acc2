// Stand-in for the com.brixzen.request library, which no registry serves: written from MyHttpRequest's calls.
package com.brixzen.request;

/** One form field of a POST request. */
public class Param {
    final String name;
    final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
