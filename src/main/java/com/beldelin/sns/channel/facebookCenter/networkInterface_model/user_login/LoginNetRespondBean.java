package com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login;

import java.util.ArrayList;
import java.util.List;

/**
 * The float menu of the player (user_login): its buttons, each naming the listener method it
 * calls, and the operation's extra buttons, with the reply's retcode and retmsg.
 */
public final class LoginNetRespondBean {
    /**
     * The empty lists stay when nothing replaces them. The getters return these lists themselves,
     * not copies.
     */
    private List<FloatMenuItem> buttons = new ArrayList<FloatMenuItem>();
    private List<FloatMenuItem> ext_buttons = new ArrayList<FloatMenuItem>();
    private String retcode;
    private String retmsg;

    public List<FloatMenuItem> getButtons() {
        return buttons;
    }

    public List<FloatMenuItem> getExtButtons() {
        return ext_buttons;
    }

    /**
     * retcode and retmsg are only set and printed in toString. No getter reads them.
     */
    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public void setRetmsg(String retmsg) {
        this.retmsg = retmsg;
    }

    @Override
    public String toString() {
        return "LoginNetRespondBean [buttons=" + buttons + ", ext_buttons=" + ext_buttons + ", retcode=" + retcode + ", retmsg=" + retmsg + "]";
    }
}
