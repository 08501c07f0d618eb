package com.obvotor.pad;

/**
 * Receives the pad events that PadServiceBinder relays: keys by action, sticks by key code, and
 * pad state changes.
 */
public interface ControllerListener {
    void onKeyDown(int keyCode, PadKeyEvent event);

    void onKeyUp(int keyCode, PadKeyEvent event);

    /**
     * Called for action -1 events, not through onKeyDown or onKeyUp.
     */
    void onKeyPressure(int keyCode, float pressure, PadKeyEvent event);

    void onLeftStick(float x, float y, PadMotionEvent event);

    void onRightStick(float x, float y, PadMotionEvent event);

    /**
     * A state event carries the pad's controller id but no key code.
     */
    void onStateEvent(PadStateEvent event);
}
