package com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login;

/**
 * One button of the float menu: its title, the page it opens, and the name of the listener method
 * a click calls.
 */
public final class FloatMenuItem {
    public String title;
    public String url;
    /**
     * Must name a public no-argument method of OnFlaotMenuItemClickListener, or be
     * onOperationLayoutClick. Otherwise a click only logs an error.
     */
    public String methodName;

    @Override
    public String toString() {
        return "FloatMenuItem [title=" + title + ", url=" + url + ", methodName=" + methodName + "]";
    }
}
