/*
 * Process-wide singleton that binds to a gamepad service found through the IPadCommand action and
 * registers an IPadCallback with it. It forwards the key, stick and state events it receives to a
 * single ControllerListener. Events are wrapped in runnables and posted to the caller's Handler,
 * or run on the binder thread when no Handler was given. Each runnable reads the listener only
 * when it runs. setListener starts the binding, the connection registers the callback, and
 * removeListener unregisters and unbinds. getPadList and isKeysDown query the service directly and
 * return null or false while command is null.
 */
package com.obvotor.pad;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;

public class PadServiceBinder {
    class KeyEventRunnable implements Runnable
    {
        final PadKeyEvent keyEvent;
        
        public KeyEventRunnable(PadKeyEvent event)
        {
            keyEvent = event;
        }

        @Override
        public void run() 
        {
            // listener is read when the runnable executes, not when it is built, so events queued
            // before removeListener are dropped once it clears the listener. It is read once, so a
            // removeListener on another thread cannot clear it between the check and the call.
            ControllerListener listener = PadServiceBinder.this.listener;
            // With no listener set the event is dropped. A listener receives only actions 0, 1 and
            // -1; any other action value reaches no method.
            if(listener != null)
            {
                // action: 0 down, 1 up, -1 pressure
                if(keyEvent.getAction() == 0)
                {
                    listener.onKeyDown(keyEvent.getKeyCode(), keyEvent);
                }
                else if(keyEvent.getAction() == 1)
                {
                    listener.onKeyUp(keyEvent.getKeyCode(), keyEvent);
                }
                else if(keyEvent.getAction() == -1)
                {
                    listener.onKeyPressure(keyEvent.getKeyCode(), keyEvent.getPressure(), keyEvent);
                }
            }
        }
    }
    
    class MotionEventRunnable implements Runnable
    {
        final PadMotionEvent motionEvent;
        
        public MotionEventRunnable(PadMotionEvent event)
        {
            motionEvent = event;
        }

        @Override
        public void run() {
            ControllerListener listener = PadServiceBinder.this.listener;
            // Any key code other than 200 or 201 reaches no listener method.
            if(listener != null)
            {   
                // key code 200: left stick, 201: right stick
                if (motionEvent.getKeyCode() == 200) {
                    listener.onLeftStick(motionEvent.getX(), 
                            motionEvent.getY(), motionEvent);
                } else if (motionEvent.getKeyCode() == 201) {
                    listener.onRightStick(motionEvent.getX(), 
                            motionEvent.getY(), motionEvent);
                }
            }
        }
    }

    
    class StateEventRunnable implements Runnable
    {
        final PadStateEvent stateEvent;
        
        public StateEventRunnable(PadStateEvent event)
        {
            stateEvent = event;
        }

        @Override
        public void run() {
            ControllerListener listener = PadServiceBinder.this.listener;
            // State events are passed on whatever they contain; only a missing listener drops
            // them.
            if(listener != null)
            {   
                listener.onStateEvent(stateEvent);
            }
        }
    }
    
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    static volatile   PadServiceBinder  instance = null;
    
    /**
     * Always the application context, taken in the constructor, so the singleton holds no
     * Activity.
     */
    private   Context                   context  = null;
    /**
     * Set when the service connects and cleared when it disconnects. While it is null, getPadList
     * and isKeysDown return their fallback values.
     */
    private   IPadCommand               command  = null;
    /**
     * handler and listener are written by setListener and removeListener without locking, so every
     * reader copies them into a local first.
     */
    private   Handler                   handler  = null;
    private   ControllerListener        listener = null;
    
    /**
     * The same stub object is passed to both registerCallback and unRegisterCallback.
     */
    private IPadCallback.Stub callback = new IPadCallback.Stub() 
    {
        @Override
        public void onKeyEvent(PadKeyEvent keyEvent) throws RemoteException
        {
            KeyEventRunnable keyEventRunnable = new KeyEventRunnable(keyEvent);
            // handler is read once, so a removeListener on another thread cannot clear it before the post.
            Handler handler = PadServiceBinder.this.handler;
            if(handler != null)
            {
                // Posting moves delivery to the Handler's thread; without a Handler the listener
                // runs on the binder thread that made this call.
                handler.post(keyEventRunnable);
            }
            else
            {
                keyEventRunnable.run();
            }
        }

        @Override
        public void onMotionEvent(PadMotionEvent motionEvent) throws RemoteException
        {
            MotionEventRunnable motionEventRunnable = new MotionEventRunnable(motionEvent);
            Handler handler = PadServiceBinder.this.handler;
            if (handler != null) {
                handler.post(motionEventRunnable);
            } else {
                motionEventRunnable.run();
            }
        }

        @Override
        public void onStateEvent(PadStateEvent stateEvent) throws RemoteException
        {
            StateEventRunnable stateEventRunnable = new StateEventRunnable(stateEvent);
            Handler handler = PadServiceBinder.this.handler;
            if (handler != null) {
                handler.post(stateEventRunnable);
            } else {
                stateEventRunnable.run();
            }
        }
    };
    
    private ServiceConnection connection = new ServiceConnection()
    {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder)
        {
            command = IPadCommand.Stub.asInterface(iBinder);
            if(command != null)
            {
                try
                {
                    // The callback is registered under this app's package name on every connect,
                    // so a reconnect after onServiceDisconnected registers it again. execCommand
                    // is in the same try, so it is skipped if registration throws.
                    command.registerCallback(callback, context.getPackageName());
                    command.execCommand(99, null, null);    
                }
                catch(Exception e)
                {
                    Log.e("PadServiceBinder", "registerCallback fail: " + e.toString());
                }
            }
        }
        
        @Override 
        public void onServiceDisconnected(ComponentName componentName)
        {
            // Only the proxy is dropped and the binding is kept, so the system can call
            // onServiceConnected again later.
            command = null;
        }
    };
    private PadServiceBinder(Context context)
    {
        this.context = context.getApplicationContext();
    }
    
    public static PadServiceBinder getInstance(Context context)
    {
        // The first call builds the instance from its context; later calls ignore their context
        // argument.
        if(instance == null)
        {
            synchronized(PadServiceBinder.class)
            {
                if(instance == null)
                {
                    instance = new PadServiceBinder(context);
                }
            }
        }
        
        return instance;
    }
    
    /**
     * Set the Controller Listener and bind the service.
     * @param listener The ControllerListener.
     * @param handler The Handler.
     */
    public void setListener(final ControllerListener listener, final Handler handler)
    {
        // Setting the same listener again returns early without binding again. Any different
        // listener, null included, triggers another bind.
        if(this.listener == listener)
        {
            return;
        }

        // Binding is asynchronous; the callback is registered only when onServiceConnected runs
        // later.
        bindPadService();
        
        this.handler = handler;
        this.listener = listener;
    }
    
    
    
    public void removeListener() {
        // Acts only while a listener is set, so a second call does nothing.
        if(this.listener != null)
        {
            // Clearing both fields first means queued runnables and late callbacks find no
            // listener to deliver to.
            this.handler = null;
            this.listener = null;

            try {
                if (command != null) {
                    command.unRegisterCallback(callback, this.context.getPackageName());
                }
                // The explicit intent is resolved again only to decide whether to unbind. If the
                // service no longer resolves to exactly one match, unbindService is skipped.
                Intent intent = toExplicitIntent(this.context, new Intent(IPadCommand.class.getName()));
                if (intent != null) {
                    this.context.unbindService(connection);
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Get the Pad information List.
     * @return The Pad information list, or null if the service is not connected.
     */
    public PadInfo[] getPadList()
    {
        try
        {
            if(command != null)
            {
                return command.getPadList();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        return null;
    }

    /**
     * Check if the keyList is pressed.
     * @param controllerID The Controller ID.
     * @param keyList The key List to be checked.
     * @return If all the keyList is pressed, then return true or false.
     */
    public boolean isKeysDown(int controllerID, int[] keyList)
    {
        try
        {
            if(command != null)
            {
                // True only when the service reports every key in keyList as down. A missing
                // connection or a failed call also returns false, so those cases look the same as
                // keys not pressed.
                return command.isKeysDown(controllerID, keyList);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        return false;
    }
    
    private void bindPadService()
    {
        // The implicit action must become an explicit component before binding; if no service or
        // several services match, nothing is bound and no error is reported.
        Intent intent = toExplicitIntent(context, new Intent(IPadCommand.class.getName()));
        if(intent != null)
        {
            try
            {
                context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    }
    
    private Intent toExplicitIntent(Context context, Intent implicitIntent) 
    { 
        PackageManager pm = context.getPackageManager();  
       
        List<ResolveInfo> resolveInfo = pm.queryIntentServices(implicitIntent, 0);  
        Intent explicitIntent = null;  
        // Exactly one match is required, and zero or several leave explicitIntent null. For
        // example, two installed apps that both handle the action make both binding and unbinding
        // skip.
        if (resolveInfo != null && resolveInfo.size() == 1) 
        {  
            ResolveInfo serviceInfo = resolveInfo.get(0);  
          
            String packageName = serviceInfo.serviceInfo.packageName;  
            String className = serviceInfo.serviceInfo.name;  
          
            ComponentName component = new ComponentName(packageName, className);  
              
            // The copy keeps the implicit intent's action and adds the resolved component.
            explicitIntent = new Intent(implicitIntent);  
            explicitIntent.setComponent(component);  
        }  
        
        return explicitIntent;  
    }
}
