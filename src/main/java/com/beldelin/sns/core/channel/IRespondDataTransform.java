package com.beldelin.sns.core.channel;

/**
 * The respond bean of an SDK command, which the game reads as JSON.
 */
public interface IRespondDataTransform extends IRespondDataTransformForJSON {
}
