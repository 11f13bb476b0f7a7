/*
 * Declares MasterUiCallback, an interface with no methods, so implementing it adds no obligations.
 */
package com.melvelio.aravali.master.ui;

public interface MasterUiCallback {}
