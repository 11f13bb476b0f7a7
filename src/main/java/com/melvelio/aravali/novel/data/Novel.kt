package com.melvelio.aravali.novel.data

/** A novel as the API returns it with its chapters; no caller reads its fields yet. */
class Novel
