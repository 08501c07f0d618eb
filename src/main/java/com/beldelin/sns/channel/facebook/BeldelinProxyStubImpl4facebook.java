/*
 * Connects the base proxy stub to Facebook login and to user registration on the game server. init
 * hands the base class a wrapper callback that passes its result through unchanged. doLogin runs
 * the Facebook app login and delivers its result on the activity's UI thread. setBeldelinServerId
 * posts to the main looper and fetches the current Facebook user with an asynchronous "me" request
 * on the active session. On success it stores that user's id and name, plus the server id, in the
 * shared channel params held by BeldelinSNS, and then sends the user-init request, whose outcome
 * is only logged. Those params are cast to FacebookSdkParams, the type
 * EngineHelperForFacebook.getSdkParams builds.
 */
package com.beldelin.sns.channel.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.model.GraphUser;
import com.beldelin.platform.android.Beldelin;
import com.beldelin.platform.android.BeldelinEntity;
import com.beldelin.platform.android.BeldelinProxyStubImpl;
import com.beldelin.sns.channel.facebook.networkInterface_model.user_init.FacebookUserInitRequestBean;
import com.beldelin.sns.channel.facebook.networkInterface_model.user_init.FacebookUserInitRespondBean;
import com.beldelin.sns.core.BeldelinSNS;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;

public class BeldelinProxyStubImpl4facebook extends BeldelinProxyStubImpl {

    @Override
    public void init(final Activity activity, final Beldelin.initCallback callback) {
        // The wrapper relays code and message as they are, so the caller sees exactly the base
        // result; callback must be non-null because it is dereferenced when the base completes.
        super.init(activity, new Beldelin.initCallback() {
            @Override
            public void onComplete(int code, Object message) {
                callback.onComplete(code, message);
            }
        });

    }

    @Override
    public void doLogin(final Activity activity, final Beldelin.LoginListener loginListener) {
        // 执行facebook登录
        Beldelin.facebookAppLogin(activity, new Beldelin.LoginListener() {
            @Override
            public void onComplete(final int code, final String message, final BeldelinEntity entity) {
                // Posting through runOnUiThread delivers the result on the activity's UI thread,
                // whatever thread the login callback runs on, so the listener can update views.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginListener.onComplete(code, message, entity);
                    }
                });
            }
        });
    }

    /**
     * Returns at once and reports nothing to the caller. Everything happens later on the main
     * thread, and success or failure shows up only in the log.
     */
    public void setBeldelinServerId(final String serverId) {
        // 在主线程请求当前FB用户信息
        Handler handler = new Handler(Looper.getMainLooper());
        // The Handler is built on the main looper, so the Graph request is created and started on
        // the main thread no matter which thread calls this method.
        handler.post(new Runnable() {
            @Override
            public void run() {

               // Reads Session.getActiveSession(), so a login must already have opened a session.
               // executeAsync means the callback runs only after the request returns.
               Request.newMeRequest(Session.getActiveSession(), new Request.GraphUserCallback() {
                   @Override
                   public void onCompleted(GraphUser user, Response response) {

                       // user不为空时保存用户信息,并初始化服务器用户信息
                       if (user != null) {
                           Log.e("setBeldelinServerId", "获取FB用户信息成功");
                           ((FacebookSdkParams) BeldelinSNS.getInstance.getSdkParams()).setFacebookId(user.getId());
                           ((FacebookSdkParams) BeldelinSNS.getInstance.getSdkParams()).setFacebookName(user.getName());
                           // The id, name and server id are written before the request bean is
                           // built, because the bean constructor reads the name back from these
                           // shared params.
                           BeldelinSNS.getInstance.getSdkParams().setServerID(serverId);


                           FacebookUserInitRequestBean requestBean = new FacebookUserInitRequestBean(serverId, ((FacebookSdkParams) BeldelinSNS.getInstance.getSdkParams()).getFacebookName());
                           // 发送网络请求到服务器
                           SimpleNetworkEngineSingleton.getInstance.requestDomainBean(requestBean, new IRespondBeanAsyncResponseListener<FacebookUserInitRespondBean>() {


                                       @Override
                                       public void onSuccess(FacebookUserInitRespondBean response) {
                                           Log.e("setBeldelinServerId", "服务器用户信息初始化成功!");
                                       }

                                       @Override
                                       public void onFailure(BeldelinSNSErrorBean errorBean) {
                                           Log.e("setBeldelinServerId", "服务器用户信息初始化失败!\n错误代码:" + errorBean.getCode() + "\n错误信息:" + errorBean.getMsg());
                                       }
                                   }
                           );

                       }
                       // 获取FB用户信息出错
                       else {
                           // The message stays empty unless the response carries a non-empty error
                           // message. For example, an error text "X" gives the log line
                           // "获取FB用户信息失败,原因:X", and no error text gives "获取FB用户信息失败" alone.
                           String message = "";
                           if (response != null && response.getError() != null && !TextUtils.isEmpty(response.getError().getErrorMessage())) {
                               message = ",原因:" + response.getError().getErrorMessage();
                           }
                           Log.e("setBeldelinServerId", "获取FB用户信息失败" + message);
                       }
                   }
               }).executeAsync();

            }
        });

    }

}
