package com.melvelio.aravali.model.response

/** The app's languages as the API returns them; no caller reads its fields yet. */
class LanguagesResponse
