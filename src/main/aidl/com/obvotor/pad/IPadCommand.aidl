package com.obvotor.pad;

import com.obvotor.pad.IPadCallback;
import com.obvotor.pad.PadInfo;

/** The pad service's commands; a client registers one callback under its package name. */
interface IPadCommand {
    void registerCallback(IPadCallback callback, String packageName);
    void unRegisterCallback(IPadCallback callback, String packageName);
    void execCommand(int command, String arg1, String arg2);
    PadInfo[] getPadList();
    boolean isKeysDown(int controllerID, in int[] keyList);
}
