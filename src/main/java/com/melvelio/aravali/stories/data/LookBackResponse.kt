package com.melvelio.aravali.stories.data

/** The user's look-back story as the API returns it (a missing body stands as an empty one); no caller reads its fields yet. */
class LookBackResponse
