/*
 * Turns SDK request beans into HTTP POSTs and replies back into respond beans, through an
 * asynchronous request, a blocking request or a file upload. prepare finds the bean's helper
 * through the active channel's engine helper and builds the fields and the url. parseReply
 * unpacks, tests and parses the reply. Both wrap each failure in NetRequestException, so every
 * failing path ends with one error bean. The asynchronous paths deliver to a listener on the main
 * thread, and the blocking path fills the caller's error bean instead.
 */
package com.beldelin.sns.net_engine.my_network_engine;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.beldelin.sns.core.channel.EngineHelperFactoryMethod;
import com.beldelin.sns.core.channel.IEngineHelperForSdk;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.IDomainBeanHelper;
import com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces.IParseNetResponseDataToNetRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorCodeEnum;
import com.beldelin.sns.net_engine.toolutils.DebugLog;
import com.beldelin.sns.net_engine.toolutils.JSONTools;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import org.apache.http.Header;
import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends the SDK's network requests through the active channel's engine helper: request bean to
 * fields (plus the channel's public parameters), url from the bean's special path (or its more
 * url), POST, then the reply unpacked, tested and parsed into the respond bean.
 */
public enum SimpleNetworkEngineSingleton {
    getInstance;

    private static final String TAG = "SimpleNetworkEngine";
    private static final String HTTP_METHOD = "POST";

    /**
     * One shared asynchronous client serves every request and upload.
     */
    private final AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Blocks the calling thread until the reply has been handled.
     */
    private final SyncHttpClient syncHttpClient = new SyncHttpClient();
    /**
     * Delivers failures found before anything is sent, so they too reach listeners on the main
     * thread, after the call has returned.
     */
    private final Handler handlerInMainLooper = new Handler(Looper.getMainLooper());

    /** A request that failed before or after the server answered. */
    private static final class NetRequestException extends Exception {
        final BeldelinSNSErrorBean error;

        /**
         * The message is the code's own message, a colon and the detail; e.g. ParamsError with
         * detail "no uid" gives code -1001 and msg "<its message>: no uid".
         */
        NetRequestException(BeldelinSNSErrorCodeEnum code, String detail) {
            this(new BeldelinSNSErrorBean(code.getCode(), code.getMessage() + ": " + detail));
        }

        /**
         * Used unchanged for an error the channel's validity test returns, so the server's own
         * code reaches the listener.
         */
        NetRequestException(BeldelinSNSErrorBean error) {
            super(error.getMsg());
            this.error = error;
        }
    }

    /** A request ready to send, with the parser of its reply. */
    private static final class PreparedRequest {
        String url;
        RequestParams params;
        @SuppressWarnings("rawtypes")
        IParseNetResponseDataToNetRespondBean parser;
    }

    /** Sends the request; the result reaches the listener on the main thread. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public INetRequestHandle requestDomainBean(Object netRequestDomainBean, final IRespondBeanAsyncResponseListener listener) {
        // onBegin runs synchronously on the caller's thread before anything can fail, so each
        // onBegin is matched by an onEnd on one of the paths below.
        if (listener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
            ((IRespondBeanAsyncResponseListenerWithUIControl) listener).onBegin();
        }
        final PreparedRequest request;
        try {
            request = prepare(netRequestDomainBean);
        } catch (final NetRequestException e) {
            // Posted rather than called directly, so the failure arrives on the main thread after
            // this method has returned, as a network result would.
            handlerInMainLooper.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e.error);
                    end(listener);
                }
            });
            // Nothing was sent; the caller still gets a handle it can test with idle() (true) or
            // cancel without a null check.
            return new NetRequestHandleNilObject();
        }
        // A handler built on the main looper makes the library run these callbacks on the main
        // thread.
        final RequestHandle handle = asyncHttpClient.post(request.url, request.params, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                Object respondBean;
                try {
                    // A successful HTTP reply can still fail at unpacking, at the server's error
                    // test or at parsing, and then only onFailure is called.
                    respondBean = parseReply(responseBody, request.parser);
                } catch (NetRequestException e) {
                    listener.onFailure(e.error);
                    end(listener);
                    return;
                }
                // onEnd follows onSuccess or onFailure on every path, never before them.
                listener.onSuccess(respondBean);
                end(listener);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure(httpError(statusCode, error));
                end(listener);
            }
        });
        return new INetRequestHandle() {
            @Override
            public boolean idle() {
                // Idle once the library reports the request finished or cancelled.
                return handle.isFinished() || handle.isCancelled();
            }

            @Override
            public void cancel() {
                // true asks the library to interrupt the request if it is already running.
                handle.cancel(true);
            }
        };
    }

    /**
     * Sends the request on this thread and waits for the reply.
     *
     * @return the respond bean, or null with errorBeanOUT filled
     */
    @SuppressWarnings("unchecked")
    public <T> T synchronousRequestDomainBean(Object netRequestDomainBean, BeldelinSNSErrorBean errorBeanOUT) {
        // One-element arrays let the anonymous handler store its outcome, since it can only
        // capture effectively final locals.
        final Object[] result = new Object[1];
        final BeldelinSNSErrorBean[] error = new BeldelinSNSErrorBean[1];
        try {
            final PreparedRequest request = prepare(netRequestDomainBean);
            // The sync client calls the handler before post returns, so result and error are set
            // by the time they are read below.
            syncHttpClient.post(request.url, request.params, new AsyncHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        result[0] = parseReply(responseBody, request.parser);
                    } catch (NetRequestException e) {
                        error[0] = e.error;
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable e) {
                    error[0] = httpError(statusCode, e);
                }
            });
        } catch (NetRequestException e) {
            error[0] = e.error;
        }
        // A null result counts as failure even when no error was recorded, e.g. a parser that
        // returned null; then the generic http error fills errorBeanOUT, which must be non-null.
        if (result[0] == null) {
            errorBeanOUT.reinitialize(error[0] != null ? error[0]
                    : new BeldelinSNSErrorBean(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Http_Error.getCode(), BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Http_Error.getMessage()));
        }
        // Unchecked cast: T must match the respond bean type the bean's helper parses.
        return (T) result[0];
    }

    /**
     * Uploads the file, with the fields and the channel's public parameters, to url; the server
     * answers the url it keeps the file under (data.url). The result reaches the listener on the
     * main thread.
     */
    public void requestFileUpload(String url, Map<String, String> dataDictionary, final File file, final IFileUploadAsyncHttpResponseListener listener) {
        final RequestParams params;
        try {
            // Public parameters first, then the fields, then the file under the field name "file".
            params = packageParams(dataDictionary);
            params.put("file", file);
        } catch (final Exception e) {
            // A NetRequestException keeps its own error; any other exception, such as one from
            // adding the file, becomes a params error with the exception's text.
            handlerInMainLooper.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e instanceof NetRequestException ? ((NetRequestException) e).error
                            : new BeldelinSNSErrorBean(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ParamsError.getCode(), String.valueOf(e)));
                }
            });
            return;
        }
        // The upload listener hears only success or failure; there is no onBegin or onEnd here.
        asyncHttpClient.post(url, params, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String fileUrl;
                try {
                    fileUrl = parseReply(responseBody, new IParseNetResponseDataToNetRespondBean<String>() {
                        @Override
                        public String parseNetResponseDataToNetRespondBean(Object netRespondData) throws Exception {
                            // The unpacked data is read through its string form as JSON. A reply
                            // without a data object yields an empty one, so getString("url")
                            // throws and the upload fails as a protocol mismatch.
                            return JSONTools.safeJSONObject(new JSONObject(String.valueOf(netRespondData)), "data").getString("url");
                        }
                    });
                } catch (NetRequestException e) {
                    listener.onFailure(e.error);
                    return;
                }
                listener.onSuccess(file, fileUrl);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                listener.onFailure(httpError(statusCode, error));
            }
        });
    }

    /**
     * Called after the listener's result on each path, so onEnd always comes last.
     */
    private static void end(IRespondBeanAsyncResponseListener<?> listener) {
        if (listener instanceof IRespondBeanAsyncResponseListenerWithUIControl) {
            ((IRespondBeanAsyncResponseListenerWithUIControl<?>) listener).onEnd();
        }
    }

    /**
     * Example: status 500 with throwable t gives code -1002 and msg "<http error message>: 500 t".
     * The status and throwable are also logged in debug mode.
     */
    private static BeldelinSNSErrorBean httpError(int statusCode, Throwable error) {
        DebugLog.e(TAG, "http " + statusCode + ": " + error);
        return new BeldelinSNSErrorBean(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Http_Error.getCode(),
                BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Http_Error.getMessage() + ": " + statusCode + " " + error);
    }

    /** The channel's public parameters, then the fields, packed for the http client. */
    private static RequestParams packageParams(Map<String, String> dataDictionary) throws NetRequestException {
        IEngineHelperForSdk engineHelper = EngineHelperFactoryMethod.getEngineHelper();
        // Insertion order keeps the public parameters ahead of the fields; a field with the same
        // key as a public parameter replaces its value.
        Map<String, String> fields = new LinkedHashMap<String, String>();
        try {
            fields.putAll(engineHelper.getDomainBeanRequestPublicParamsFunction().getPublicParameter());
        } catch (Exception e) {
            // The channel's public-parameter source throws when one it needs is missing, and that
            // becomes a params error carrying its message.
            throw new NetRequestException(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ParamsError, e.getMessage());
        }
        fields.putAll(dataDictionary);
        // The channel's packager must return loopj RequestParams, or this cast throws
        // ClassCastException.
        return (RequestParams) engineHelper.getNetRequestParamsPackageFunction().packageNetRequestParams(HTTP_METHOD, fields);
    }

    private static PreparedRequest prepare(Object netRequestDomainBean) throws NetRequestException {
        IEngineHelperForSdk engineHelper = EngineHelperFactoryMethod.getEngineHelper();
        // Checked first, because every later step needs both.
        if (netRequestDomainBean == null || engineHelper == null) {
            throw new NetRequestException(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ProgrammingError, "no request bean or no channel");
        }
        // Looked up by the bean's runtime class name; a class with no entry gives null.
        String helperClassName = engineHelper.getNetWorkRequestBeanAndStrategyMapping().getTargetClassNameForKey(netRequestDomainBean.getClass().getName());
        IDomainBeanHelper domainBeanHelper;
        try {
            // Needs a public no-argument constructor. A null name, a missing class or a failed
            // instantiation all end as a programming error.
            domainBeanHelper = (IDomainBeanHelper) Class.forName(helperClassName).newInstance();
        } catch (Exception e) {
            throw new NetRequestException(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ProgrammingError, "no network interface for " + netRequestDomainBean);
        }
        Map<String, String> dataDictionary;
        try {
            // Only IllegalArgumentException, the parsers' signal for a wrong bean type or an empty
            // key field, is turned into a params error here.
            dataDictionary = domainBeanHelper.getParseNetRequestBeanToDDStrategyObject().parseNetRequestBeanToDataDictionary(netRequestDomainBean);
        } catch (IllegalArgumentException e) {
            throw new NetRequestException(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Client_ParamsError, e.getMessage());
        }
        PreparedRequest request = new PreparedRequest();
        // Fields are packed before the url is chosen, so the public parameters are sent with a
        // more-url request too.
        request.params = packageParams(dataDictionary);
        String moreUrl = netRequestDomainBean instanceof IMoreUrlNetRequestBean ? ((IMoreUrlNetRequestBean) netRequestDomainBean).getMoreUrl() : null;
        // A non-empty more url replaces the helper's special path. A null or empty one falls back
        // to the channel's full url built from that path.
        request.url = !TextUtils.isEmpty(moreUrl) ? moreUrl
                : engineHelper.getSpliceFullUrlByDomainBeanSpecialPathFunction().getFullUrlByDomainBeanSpecialPath(domainBeanHelper.getSpecialPath(netRequestDomainBean));
        request.parser = domainBeanHelper.getParseNetResponseDataToNetRespondBeanStrategyObject();
        // Logged at error level, so it appears only in debug mode.
        DebugLog.e(TAG, request.url + " " + request.params);
        return request;
    }

    /** Unpacks, tests and parses a reply of the server. */
    private static <T> T parseReply(byte[] responseBody, IParseNetResponseDataToNetRespondBean<T> parser) throws NetRequestException {
        IEngineHelperForSdk engineHelper = EngineHelperFactoryMethod.getEngineHelper();
        Object data;
        try {
            // An unpack failure becomes a protocol mismatch carrying the exception text.
            data = engineHelper.getNetRespondEntityDataUnpackFunction().unpackNetRespondRawEntityData(responseBody);
        } catch (Exception e) {
            throw new NetRequestException(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch, String.valueOf(e));
        }
        // The channel decides which replies are failures; a non-null bean is passed on unchanged.
        BeldelinSNSErrorBean serverError = engineHelper.getServerRespondDataTestFunction().testServerRespondDataError(data);
        if (serverError != null) {
            throw new NetRequestException(serverError);
        }
        try {
            // Any parser exception, from JSON or elsewhere, also becomes a protocol mismatch.
            return parser.parseNetResponseDataToNetRespondBean(data);
        } catch (Exception e) {
            throw new NetRequestException(BeldelinSNSErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch, String.valueOf(e));
        }
    }
}
