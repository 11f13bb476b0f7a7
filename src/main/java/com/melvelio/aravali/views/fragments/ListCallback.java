/*
 * Callback that receives a result object tagged with a type string.
 */
package com.melvelio.aravali.views.fragments;

public interface ListCallback {
    void onResult(Object obj, String type);
}
