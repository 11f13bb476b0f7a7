package com.melvelio.aravali.coins.data.responses

/**
 * The ways an episode can be unlocked; each [UnlockOption] backs one row of the unlock sheet. No
 * caller reads their fields yet.
 */
class EpisodeUnlockDetailsResponse {
    class UnlockOption
}
