/*
 * Stand-in for the MoEngage SDK's event properties (not served): the attributes an event carries.
 */
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class Properties {
    private final Map<String, Object> attributes = new LinkedHashMap<>();

    public Properties addAttribute(String attributeName, Object attributeValue) {
        attributes.put(attributeName, attributeValue);
        return this;
    }

    @Override
    public String toString() {
        return attributes.toString();
    }
}
