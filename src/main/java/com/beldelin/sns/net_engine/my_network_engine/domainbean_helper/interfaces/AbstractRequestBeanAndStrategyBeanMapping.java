package com.beldelin.sns.net_engine.my_network_engine.domainbean_helper.interfaces;

import com.beldelin.sns.net_engine.my_network_engine.engine_helper.interfaces.IRequestBeanAndStrategyMapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A table from request bean class names to the class names that handle them; subclasses fill
 * kvMapping in their constructors.
 */
public abstract class AbstractRequestBeanAndStrategyBeanMapping implements IRequestBeanAndStrategyMapping {
    /**
     * Keys are full class names from getClass().getName(), so a subclass of a mapped bean is not
     * matched.
     */
    protected final Map<String, String> kvMapping = new HashMap<String, String>();

    @Override
    public String getTargetClassNameForKey(String requestBeanClassName) {
        // Null for an unmapped class; callers report that as a programming error.
        return kvMapping.get(requestBeanClassName);
    }
}
