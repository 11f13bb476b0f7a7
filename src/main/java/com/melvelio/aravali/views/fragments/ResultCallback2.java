package com.melvelio.aravali.views.fragments;

/**
 * Callback that receives a value, a message and an Integer code that may be null.
 */
public interface ResultCallback2 {
    void onResult(Object value, String message, Integer code);
}
