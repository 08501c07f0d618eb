/*
 * Stand-in: the gamepad service of the device. Its binder implements IPadCommand, keeps the
 * registered callbacks by package, holds the pads and pressed keys a run gives it, answers
 * getPadList / isKeysDown from them, and sends key, motion and state events to the callbacks.
 * install() is the host's part: it makes the service resolvable for the IPadCommand action and
 * bindable through Robolectric's shadow application, as Android would find and bind it.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteException;

import com.obvotor.pad.IPadCallback;
import com.obvotor.pad.IPadCommand;
import com.obvotor.pad.PadInfo;
import com.obvotor.pad.PadKeyEvent;
import com.obvotor.pad.PadMotionEvent;
import com.obvotor.pad.PadStateEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;

public class PadService extends Service {

    public static final ComponentName COMPONENT = new ComponentName("com.obvotor.padservice", PadService.class.getName());

    /** Registered callbacks by package name. */
    public final Map<String, IPadCallback> callbacks = new LinkedHashMap<>();
    /** The commands execCommand was given. */
    public final List<Integer> commands = new ArrayList<>();
    public final List<PadInfo> pads = new ArrayList<>();
    private final Map<Integer, Set<Integer>> pressed = new LinkedHashMap<>();

    private final IPadCommand.Stub binder = new IPadCommand.Stub() {
        @Override
        public void registerCallback(IPadCallback callback, String packageName) {
            callbacks.put(packageName, callback);
        }

        @Override
        public void unRegisterCallback(IPadCallback callback, String packageName) {
            callbacks.remove(packageName);
        }

        @Override
        public void execCommand(int command, String arg1, String arg2) {
            commands.add(command);
        }

        @Override
        public PadInfo[] getPadList() {
            return pads.toArray(new PadInfo[0]);
        }

        @Override
        public boolean isKeysDown(int controllerID, int[] keyList) {
            Set<Integer> keys = pressed.getOrDefault(controllerID, new HashSet<>());
            for (int key : keyList) {
                if (!keys.contains(key)) {
                    return false;
                }
            }
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Creates the service and makes it resolvable and bindable for the app. */
    public static PadService install(Application app) {
        PadService service = Robolectric.buildService(PadService.class).create().get();
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(COMPONENT);
        shadowOf(app.getPackageManager()).addIntentFilterForService(COMPONENT, new IntentFilter(IPadCommand.class.getName()));
        shadowOf(app).setComponentNameAndServiceForBindService(COMPONENT, service.onBind(null));
        return service;
    }

    /** Key action 0 presses, 1 releases, -1 reports pressure; each goes to every callback. */
    public void key(int controllerId, int action, int keyCode, float pressure) throws RemoteException {
        Set<Integer> keys = pressed.computeIfAbsent(controllerId, id -> new HashSet<>());
        if (action == 0) {
            keys.add(keyCode);
        } else if (action == 1) {
            keys.remove(keyCode);
        }
        for (IPadCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onKeyEvent(new PadKeyEvent(action, keyCode, pressure));
        }
    }

    public void motion(PadMotionEvent event) throws RemoteException {
        for (IPadCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onMotionEvent(event);
        }
    }

    public void state(PadStateEvent event) throws RemoteException {
        for (IPadCallback callback : new ArrayList<>(callbacks.values())) {
            callback.onStateEvent(event);
        }
    }
}
