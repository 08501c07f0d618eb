package com.beldelin.sns.net_engine.my_network_engine;

import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

import java.io.File;

/**
 * The result of a file upload: the file and the url the server keeps it under, or the error.
 */
public interface IFileUploadAsyncHttpResponseListener {
    /**
     * Called on the main thread; url is data.url of the server's reply.
     */
    void onSuccess(File file, String url);

    void onFailure(BeldelinSNSErrorBean error);
}
