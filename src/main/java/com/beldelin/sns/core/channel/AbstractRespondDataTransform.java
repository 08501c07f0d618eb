package com.beldelin.sns.core.channel;

/**
 * Turns one respond bean into JSON.
 */
public abstract class AbstractRespondDataTransform<T> implements IRespondDataTransformForJSON {
    /**
     * Held as given.
     */
    protected final T respondBean;

    public AbstractRespondDataTransform(T respondBean) {
        this.respondBean = respondBean;
    }
}
