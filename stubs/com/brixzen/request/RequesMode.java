// Stand-in for the com.brixzen.request library, which no registry serves: written from MyHttpRequest's calls.
package com.brixzen.request;

public enum RequesMode {
    Get, Post
}
