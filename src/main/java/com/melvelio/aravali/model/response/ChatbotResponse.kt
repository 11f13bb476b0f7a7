package com.melvelio.aravali.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A chatbot offered on a show page (ShowDetailsResponse.chatbotsList); no caller reads its fields yet.
 */
@Parcelize
class ChatbotResponse : Parcelable
