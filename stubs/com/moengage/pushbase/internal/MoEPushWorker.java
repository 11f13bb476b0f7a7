/*
 * Stand-in for the MoEngage push SDK's notification worker service (not served). Only its log tag,
 * which push.base.WorkerLog puts in front of its messages: the module tag "PushBase_8.1.0_" and the
 * class name, as the SDK's other push classes log.
 */
package com.moengage.pushbase.internal;

public final class MoEPushWorker {
    public final String tag = "PushBase_8.1.0_MoEPushWorker";
}
