package com.melvelio.aravali.master.ui;

/**
 * The activity component as MasterActivity's injector sees it: Hilt_MasterActivity casts its
 * generated component to this type before reading the component's members.
 */
public interface MasterActionCallback2 {
}
