package com.beldelin.sns.channel.graph_api;

/**
 * The answer of a Graph API call: the reply's data as JSON text.
 */
public final class BeldelinSNSGraphRespondBean {
    private final String data;

    /**
     * The data is kept as given; a null stays null.
     */
    public BeldelinSNSGraphRespondBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        // Prints the whole reply.
        return "BeldelinSNSGraphRespondBean [data=" + data + "]";
    }
}
