/*
 * Free-trial event carrying a web URL, compared by identity, not value.
 */
package com.melvelio.aravali.freeTrial

class OpenWebUrl(val webUrl: String) : FreeTrialEvents()
