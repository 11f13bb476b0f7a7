// Stands for the MoEngage in-app module's campaign payload (not served): the campaign, its template
// type and the payload as the server sent it.
package model

import org.json.JSONObject

class InAppPayload(val campaignId: String, val templateType: String, val payload: JSONObject)
