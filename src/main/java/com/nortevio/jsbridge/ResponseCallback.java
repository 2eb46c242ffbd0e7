package com.nortevio.jsbridge;

/**
 * Receives the data the H5 page sends back for a native call.
 */
public interface ResponseCallback {
    //call h5 finished callback
    void callback(String data);
}
