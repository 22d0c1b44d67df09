/*
 * Holds a consumer-key to consumer-secret map for subclasses. getBaseConsumerSecretMap builds a
 * new map, stores it in the field and returns it. getConsumerSecretMap returns whatever was stored
 * last, so the builder must run first.
 */
package com.vellevik.cert.ws;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public abstract class BaseConsumerRegistry
{
    private static final Logger log = Logger.getLogger(BaseConsumerRegistry.class.getName());

    /**
     * Stays null until getBaseConsumerSecretMap has run at least once.
     */
    private Map<String, String> consumerSecretMap = null;

    protected Map<String, String> getBaseConsumerSecretMap()
    {
        consumerSecretMap = new HashMap<String, String>();
        consumerSecretMap.put("YOUR_CONSUMER_KEY_1", "YOUR_CONSUMER_SECRET_1");
        consumerSecretMap.put("YOUR_CONSUMER_KEY_2", "YOUR_CONSUMER_SECRET_2");
        return consumerSecretMap;
    }

    protected Map<String, String> getConsumerSecretMap()
    {
        return consumerSecretMap;
    }

}
