package com.beldelin.sns.channel.facebookCenter.widget.float_view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldelin.sns.channel.facebookCenter.networkInterface_model.user_login.FloatMenuItem;
import com.beldelin.sns.channel.facebookCenter.sdkcommand_model.show.FacebookCenterShowHandleStrategy;
import com.beldelin.sns.channel.facebookCenter.widget.ResourceUtil;
import com.beldelin.sns.net_engine.toolutils.DebugLog;

import java.util.HashMap;
import java.util.Map;

/**
 * The float button over the game: a tap opens its menu (the server's items) and a hide button; a
 * mark shows new messages. Once hidden through the hide button it stays hidden.
 */
public final class FloatView {

    public enum FLOAT_BUTTON_STATE {
        SHOW, HIDE
    }

    /** What a tap on each menu item calls, by the item's methodName. */
    public interface OnFlaotMenuItemClickListener {
        void onMessagesClick();

        void onFackBackClick();

        void onGoogleClick();

        void onFacebookClick();

        void onFourmClick();

        void onServiceClick();

        void onOperationLayoutClick(String url);

        void onMasterAddressClick();

        void onRoleAddressClick();
    }

    /**
     * Public and static: once set to HIDE, show() does nothing until something sets it back to
     * SHOW.
     */
    public static FLOAT_BUTTON_STATE float_button_state = FLOAT_BUTTON_STATE.SHOW;

    /**
     * Icon drawable names, keyed by methodName. A name not listed here gets
     * beldelin_fb_float_default.
     */
    private static final Map<String, String> ICONS = new HashMap<String, String>();

    static {
        ICONS.put("onMessagesClick", "beldelin_fb_float_message_center");
        ICONS.put("onFackBackClick", "beldelin_fb_float_player_center");
        ICONS.put("onGoogleClick", "beldelin_fb_float_spread_page");
        ICONS.put("onFacebookClick", "beldelin_fb_float_share");
        ICONS.put("onFourmClick", "beldelin_fb_float_fans_page");
        ICONS.put("onServiceClick", "beldelin_fb_float_friend_request");
        ICONS.put(FloatMenuItemEnum.OPERATION_METHOD, "beldelin_fb_float_operation");
        ICONS.put("onMasterAddressClick", "beldelin_fb_float_friend_circle");
        ICONS.put("onRoleAddressClick", "beldelin_fb_float_friend_circle");
    }

    /**
     * Static fields, so at most one button exists at a time. The view holds its activity until
     * hide() is called.
     */
    private static OnFlaotMenuItemClickListener listener;
    private static View floatView;
    private static boolean newMessage;

    private FloatView() {
    }

    public static void setOnFlaotMenuItemClickListener(OnFlaotMenuItemClickListener onFlaotMenuItemClickListener) {
        listener = onFlaotMenuItemClickListener;
    }

    /** Shows the button, unmarked, over the activity at location (a Gravity), unless the player hid it. */
    public static void show(Activity activity, int location) {
        if (float_button_state == FLOAT_BUTTON_STATE.HIDE) {
            return;
        }
        // Removes any earlier button first, so repeated show() calls never stack two buttons.
        hide();
        // A new button starts unmarked. Only setNewMessageIcons marks it again.
        newMessage = false;
        View view = LayoutInflater.from(activity).inflate(ResourceUtil.getResourceId(activity, "layout", "beldelin_fb_float_button_layout"), null);
        final View menu = find(view, "beldelin_fb_float_menu_layout");
        ImageView button = find(view, "beldelin_fb_float_present_button");
        // Masks out the vertical bits, so e.g. RIGHT | CENTER_VERTICAL still picks the right-side
        // image.
        button.setImageResource(ResourceUtil.getResourceId(activity, "drawable",
                (location & android.view.Gravity.HORIZONTAL_GRAVITY_MASK) == android.view.Gravity.RIGHT ? "beldelin_fb_float_right" : "beldelin_fb_float_left"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        find(view, "beldelin_fb_btn_request").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hide button only opens the strategy's dialog. float_button_state is not
                // changed here.
                FacebookCenterShowHandleStrategy.hideDialog.show();
            }
        });
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, location));
        // Must be set before refreshMenu, which returns early while floatView is null.
        floatView = view;
        // Fills in items that were fetched before this button existed.
        refreshMenu();
    }

    public static void hide() {
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            floatView = null;
        }
    }

    /** Marks that there are new messages. */
    public static void setNewMessageIcons(Context context) {
        // The mark lasts until the next show(), which clears it.
        newMessage = true;
        refreshMenu();
    }

    /** Shows the menu's items (and the new-message mark) on the shown button. */
    static void refreshMenu() {
        // No button is shown, so there is nothing to draw. show() calls this again once a button
        // exists.
        if (floatView == null) {
            return;
        }
        final Context context = floatView.getContext();
        find(floatView, "beldelin_fb_right_corner_block").setVisibility(newMessage ? View.VISIBLE : View.GONE);
        LinearLayout items = find(floatView, "beldelin_fb_float_content_layout");
        // Cleared first, so each refresh replaces the items rather than appending to them.
        items.removeAllViews();
        for (final FloatMenuItem item : FloatMenuItemEnum.getInstance.getMenuItems()) {
            // attachToRoot is false: items only supplies layout params, and addView below attaches
            // the item.
            View itemView = LayoutInflater.from(context).inflate(ResourceUtil.getResourceId(context, "layout", "beldelin_fb_float_button_menu_item"), items, false);
            String icon = ICONS.containsKey(item.methodName) ? ICONS.get(item.methodName) : "beldelin_fb_float_default";
            // Only the messages item gets the new-message icon.
            if (newMessage && "onMessagesClick".equals(item.methodName)) {
                icon = "beldelin_fb_float_message_center_new";
            }
            ((ImageView) find(itemView, "beldelin_fb_picture")).setImageResource(ResourceUtil.getResourceId(context, "drawable", icon));
            ((TextView) find(itemView, "beldelin_fb_name")).setText(item.title);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click does nothing unless this check passes.
                    if (FacebookCenterShowHandleStrategy.checkIsLoginWithFacebook(view)) {
                        try {
                            FloatMenuItemEnum.getInstance.click(item, listener);
                        } catch (Exception e) {
                            DebugLog.e(DebugLog.TAG, "menu item " + item + ": " + e);
                        }
                    }
                }
            });
            items.addView(itemView);
        }
    }

    private static <T extends View> T find(View view, String id) {
        return view.findViewById(ResourceUtil.getResourceId(view.getContext(), "id", id));
    }
}
