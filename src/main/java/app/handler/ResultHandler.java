/*
 * Abstract handler whose subclasses decide what to do with an Encoder result.
 */
package app.handler;

import core.HandlerBase;

import encoding.Encoder;

public abstract class ResultHandler extends HandlerBase {
    public abstract void handleResult(Encoder encoder);
}
