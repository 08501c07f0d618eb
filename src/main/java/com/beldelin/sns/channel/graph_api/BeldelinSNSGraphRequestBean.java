package com.beldelin.sns.channel.graph_api;

import java.util.HashMap;
import java.util.Map;

/**
 * A Graph API call made through the SNS server: the graph path and its parameters.
 */
public final class BeldelinSNSGraphRequestBean {
    /**
     * Kept as given, with no check; a null path is stored as is.
     */
    private final String graphPath;
    private final Map<String, String> parameters = new HashMap<String, String>();

    public BeldelinSNSGraphRequestBean(String graphPath) {
        this.graphPath = graphPath;
    }

    public String getGraphPath() {
        return graphPath;
    }

    /** The call's own parameters, which the caller may add to. */
    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public String toString() {
        // Prints every parameter value.
        return "BeldelinSNSGraphRequestBean [graphPath=" + graphPath + ", parameters=" + parameters + "]";
    }
}
