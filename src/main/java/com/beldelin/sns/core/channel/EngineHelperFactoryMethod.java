package com.beldelin.sns.core.channel;

/**
 * Makes the engine helper of the channel the SDK was initialized with; every part of the SDK gets
 * it here.
 */
public final class EngineHelperFactoryMethod {
    /**
     * Null until init; each createEngineHelper replaces it.
     */
    private static IEngineHelperForSdk engineHelper;

    private EngineHelperFactoryMethod() {
    }

    /** Makes the channel's helper, which getEngineHelper gives from then on. */
    public static IEngineHelperForSdk createEngineHelper(ChannelEnum channel) throws Exception {
        // Loaded by name, so the class needs a public no-argument constructor.
        engineHelper = (IEngineHelperForSdk) Class.forName(channel.getEngineHelperClassName()).newInstance();
        return engineHelper;
    }

    public static IEngineHelperForSdk getEngineHelper() {
        return engineHelper;
    }
}
