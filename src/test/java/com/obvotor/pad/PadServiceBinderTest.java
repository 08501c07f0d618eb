package com.obvotor.pad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.PadService;

@RunWith(RobolectricTestRunner.class)
public class PadServiceBinderTest {

    /** Records each event with the looper it ran on. */
    static class Recorder implements ControllerListener {
        /**
         * events and loopers run in parallel: loopers.get(i) is the looper that events.get(i) ran
         * on, or null if that thread had none.
         */
        final List<String> events = new ArrayList<>();
        final List<Looper> loopers = new ArrayList<>();

        private void add(String event) {
            events.add(event);
            loopers.add(Looper.myLooper());
        }

        @Override public void onKeyDown(int keyCode, PadKeyEvent event) { add("down " + keyCode); }
        @Override public void onKeyUp(int keyCode, PadKeyEvent event) { add("up " + keyCode); }
        @Override public void onKeyPressure(int keyCode, float pressure, PadKeyEvent event) { add("pressure " + keyCode + " " + pressure); }
        @Override public void onLeftStick(float x, float y, PadMotionEvent event) { add("left " + x + "," + y); }
        @Override public void onRightStick(float x, float y, PadMotionEvent event) { add("right " + x + "," + y); }
        @Override public void onStateEvent(PadStateEvent event) { add("state " + event.getControllerId() + " " + event.getState()); }
    }

    private Application app;
    private PadService service;
    private PadServiceBinder binder;

    @Before
    public void setUp() {
        // Clears the singleton so that getInstance builds a binder for this test's application;
        // otherwise a binder from an earlier test, still tied to its old service, would be
        // returned.
        PadServiceBinder.instance = null;
        app = RuntimeEnvironment.getApplication();
        // The service must be installed before setListener binds, or the bind intent would resolve
        // to nothing.
        service = PadService.install(app);
        binder = PadServiceBinder.getInstance(app);
    }

    /**
     * In the stub, action 0 presses, 1 releases and -1 reports pressure. EVERY_KIND expects code
     * 200 to come out as the left stick and 201 as the right, e.g. PadMotionEvent(200, 0.25f, -1f)
     * gives "left 0.25,-1.0".
     */
    private void sendEveryKind() throws Exception {
        service.key(1, 0, 96, 1f);
        service.key(1, 1, 96, 0f);
        service.key(1, -1, 97, 0.5f);
        service.motion(new PadMotionEvent(200, 0.25f, -1f));
        service.motion(new PadMotionEvent(201, 1f, 0.5f));
        service.state(new PadStateEvent(1, 2));
    }

    /**
     * The entries follow sendEveryKind's order and Java's float printing, so -1f prints as "-1.0"
     * and 0.5f as "0.5".
     */
    private static final List<String> EVERY_KIND = Arrays.asList("down 96", "up 96", "pressure 97 0.5",
            "left 0.25,-1.0", "right 1.0,0.5", "state 1 2");

    @Test
    public void setListenerBindsRegistersAndRelaysEventsOnTheHandlersLooper() throws Exception {
        Recorder recorder = new Recorder();
        binder.setListener(recorder, new Handler(Looper.getMainLooper()));
        // Idling runs the connection callbacks, after which the app's package is registered and
        // exactly one command, 99, has reached the service.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.callbacks.containsKey(app.getPackageName()));
        assertEquals(Arrays.asList(99), service.commands);

        sendEveryKind();
        // With a Handler, events are posted rather than delivered, so nothing is recorded until
        // the looper runs.
        assertTrue(recorder.events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EVERY_KIND, recorder.events);
        for (Looper looper : recorder.loopers) {
            assertEquals(Looper.getMainLooper(), looper);
        }

        // Setting a listener again while connected leaves a single bound connection rather than
        // binding a second time.
        binder.setListener(recorder, null);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void withoutHandlerEventsArriveStraightAway() throws Exception {
        Recorder recorder = new Recorder();
        binder.setListener(recorder, null);
        // The idle here is only for the connection; the events that follow arrive during the
        // service calls themselves, with no further idle.
        shadowOf(Looper.getMainLooper()).idle();
        sendEveryKind();
        assertEquals(EVERY_KIND, recorder.events);
    }

    @Test
    public void padListAndKeysDownComeFromTheServiceOnceConnected() throws Exception {
        service.pads.add(new PadInfo(1, "pad one"));
        service.key(1, 0, 96, 1f);
        service.key(1, 0, 97, 1f);
        // Before a listener connects the binder, getPadList gives null and isKeysDown gives false,
        // even though the service already holds a pad and two pressed keys.
        assertNull(binder.getPadList());
        assertFalse(binder.isKeysDown(1, new int[] {96}));

        binder.setListener(new Recorder(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("pad one", binder.getPadList()[0].getName());
        // Every listed key must be down: 98 was never pressed, and controller 2 has no pressed
        // keys, so both of the next checks are false.
        assertTrue(binder.isKeysDown(1, new int[] {96, 97}));
        assertFalse(binder.isKeysDown(1, new int[] {96, 98}));
        assertFalse(binder.isKeysDown(2, new int[] {96}));
    }

    @Test
    public void removeListenerUnregistersUnbindsAndDropsQueuedEvents() throws Exception {
        Recorder recorder = new Recorder();
        binder.setListener(recorder, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle();
        // This key event is posted to the handler but not yet run; removeListener comes before the
        // idle, so the event must never reach the recorder.
        service.key(1, 0, 96, 1f);

        binder.removeListener();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.events.isEmpty());
        assertTrue(service.callbacks.isEmpty());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
    }

    @Test
    public void padEventsCrossTheBinderWithAllTheirFields() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeTypedArray(new PadInfo[] {new PadInfo(3, "pad")}, 0);
        new PadKeyEvent(-1, 97, 0.5f).writeToParcel(parcel, 0);
        new PadMotionEvent(201, 0.25f, -1f).writeToParcel(parcel, 0);
        new PadStateEvent(3, 1).writeToParcel(parcel, 0);
        // Rewinding lets the reads follow the write order, and each CREATOR must consume exactly
        // what its writeToParcel wrote or every later read is shifted.
        parcel.setDataPosition(0);
        PadInfo info = parcel.createTypedArray(PadInfo.CREATOR)[0];
        PadKeyEvent key = PadKeyEvent.CREATOR.createFromParcel(parcel);
        PadMotionEvent motion = PadMotionEvent.CREATOR.createFromParcel(parcel);
        PadStateEvent state = PadStateEvent.CREATOR.createFromParcel(parcel);
        // The values are boxed, so 0.5f must stay a Float to equal the Float from getPressure; a
        // double literal would not match.
        assertArrayEquals(new Object[] {3, "pad", -1, 97, 0.5f, 201, 0.25f, -1f, 3, 1},
                new Object[] {info.getControllerId(), info.getName(), key.getAction(), key.getKeyCode(), key.getPressure(),
                        motion.getKeyCode(), motion.getX(), motion.getY(), state.getControllerId(), state.getState()});
    }
}
