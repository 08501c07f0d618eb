package com.beldelin.sns.net_engine.global_data_cache;

import android.app.Application;

/**
 * What the SDK keeps in memory for the whole process: the game's Application, set at init.
 */
public enum GlobalDataCacheForMemorySingleton {
    /**
     * One instance for the process, so the Application set at init is seen by every part of the
     * SDK.
     */
    getInstance;

    private Application application;

    public Application getApplication() {
        // Null until init has run.
        return application;
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
