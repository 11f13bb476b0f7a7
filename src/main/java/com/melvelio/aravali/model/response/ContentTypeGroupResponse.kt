package com.melvelio.aravali.model.response

/** A group of contents of one type as the API returns it; no caller reads its fields yet. */
class ContentTypeGroupResponse
