package com.obvotor.pad;

import com.obvotor.pad.PadKeyEvent;
import com.obvotor.pad.PadMotionEvent;
import com.obvotor.pad.PadStateEvent;

/** The events the pad service sends to a registered client. */
interface IPadCallback {
    void onKeyEvent(in PadKeyEvent keyEvent);
    void onMotionEvent(in PadMotionEvent motionEvent);
    void onStateEvent(in PadStateEvent stateEvent);
}
