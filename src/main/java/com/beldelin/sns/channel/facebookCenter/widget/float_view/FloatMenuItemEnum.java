package com.beldelin.sns.channel.facebookCenter.widget.float_view;

import com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login.FloatMenuItem;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login.LoginNetRequestBean;
import com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login.LoginNetRespondBean;
import com.beldelin.sns.net_engine.my_network_engine.IRespondBeanAsyncResponseListener;
import com.beldelin.sns.net_engine.my_network_engine.SimpleNetworkEngineSingleton;
import com.beldelin.sns.net_engine.my_network_engine.net_error_handle.BeldelinSNSErrorBean;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The float menu as the server gives it (user_login): its items, and what a click on one does.
 */
public enum FloatMenuItemEnum {
    /**
     * A single-element enum: one shared menu for the whole process.
     */
    getInstance;

    /** The item whose methodName is this gets the item's url. */
    static final String OPERATION_METHOD = "onOperationLayoutClick";

    private List<FloatMenuItem> menuItems = new ArrayList<FloatMenuItem>();

    /** Fetches the menu; the float view shows it once it arrives. */
    public void init() {
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new LoginNetRequestBean(), new IRespondBeanAsyncResponseListener<LoginNetRespondBean>() {
            @Override
            public void onSuccess(LoginNetRespondBean respondBean) {
                // buttons come first, then ext_buttons. The new list replaces the old one as a
                // whole rather than being filled in place.
                List<FloatMenuItem> items = new ArrayList<FloatMenuItem>(respondBean.getButtons());
                items.addAll(respondBean.getExtButtons());
                menuItems = items;
                // Redraws only while a button is shown. Otherwise the next show() reads the stored
                // items.
                FloatView.refreshMenu();
            }

            @Override
            public void onFailure(BeldelinSNSErrorBean error) {
                // On failure the previous menu stays as it was.
                DebugLog.e(DebugLog.TAG, "user_login: " + error.getMsg());
            }
        });
    }

    public List<FloatMenuItem> getMenuItems() {
        return menuItems;
    }

    /** The page of the item whose click calls methodName, or null when the menu has none. */
    public String getUrl(String methodName) {
        for (FloatMenuItem item : menuItems) {
            // Called on the argument, so a null methodName argument throws. Items whose methodName
            // is null never match.
            if (methodName.equals(item.methodName)) {
                return item.url;
            }
        }
        return null;
    }

    /** Calls the listener method the item names. */
    void click(FloatMenuItem item, FloatView.OnFlaotMenuItemClickListener listener) throws Exception {
        // onOperationLayoutClick takes the url, so it cannot go through the no-argument reflective
        // call below.
        if (OPERATION_METHOD.equals(item.methodName)) {
            listener.onOperationLayoutClick(item.url);
        } else {
            // Looks up a public no-argument listener method by name. An unknown name throws
            // NoSuchMethodException, and a null listener throws NullPointerException.
            FloatView.OnFlaotMenuItemClickListener.class.getMethod(item.methodName).invoke(listener);
        }
    }
}
