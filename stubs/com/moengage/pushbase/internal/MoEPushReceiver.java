/*
 * Stand-in for the MoEngage push SDK's notification action receiver (not served). Only its log tag,
 * which push.base.ReceiverLog and ReceiverActionLog put in front of their messages: the module tag
 * "PushBase_8.1.0_" and the class name, as the SDK's other push classes log.
 */
package com.moengage.pushbase.internal;

public final class MoEPushReceiver {
    public final String tag = "PushBase_8.1.0_MoEPushReceiver";
}
