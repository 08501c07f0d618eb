package com.beldelin.sns.core.channel;

import org.json.JSONObject;

/**
 * A result, or a part of one, that the game reads as JSON.
 */
public interface IRespondDataTransformForJSON {
    /**
     * Each call builds the JSON from the bean's current state.
     */
    JSONObject toJSON();
}
