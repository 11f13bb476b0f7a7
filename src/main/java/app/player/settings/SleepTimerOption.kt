/*
 * Defines the sleep timer choices, each with titles in six languages, a slug and a duration, and
 * resolves a slug back to an option.
 */
package app.player.settings

/**
 * duration is a var on a shared enum constant, so assigning it changes the value every user of
 * that option sees.
 */
enum class SleepTimerOption(
    val titleEn: String,                     // English
    val titleHi: String,                     // Hindi
    val titleMr: String,                     // Marathi
    val titleBn: String,                     // Bengali
    val titleGu: String,                     // Gujarati
    val titleTa: String,                     // Tamil
    val slug: String,
    var duration: Long
) {
    /**
     * TIMER_OFF, EPISODE_ENDS and SHOW_ENDS all carry a duration of 0, so duration alone cannot
     * tell them apart.
     */
    TIMER_OFF(
        "Timer Off",
        "टाइमर ऑफ",
        "टाइमर बंद",
        "বন্ধ টাইমার",
        "ટાઇમર બંધ",
        "நிறுத்துவதைத் தவிர்",
        "timer-off",
        0L
    ),

    EPISODE_ENDS(
        "When current episode ends",
        "एपिसोड के \u0959त्म होने पर",
        "जेव्हा एपिसोड संपेल",
        "যখন বর্তমান পর্ব শেষ হবে",
        "જ્યારે વર્તમાન એપિસોડ સમાપ્ત થાય છે",
        "அத்தியாயம் முடிந்ததும்",
        "when-current-episode-ends",
        0L
    ),

    SHOW_ENDS(
        "When current show ends",
        "शो के \u0959त्म होने पर",
        "जेव्हा शो संपेल",
        "যখন বর্তমান পর্ব দেখান হবে",
        "શોના અંતે",
        "நிகழ்ச்சி முடிந்ததும்",
        "when-current-show-ends",
        0L
    ),

    /**
     * 1800000 is 30 × 60 × 1000, so durations are in milliseconds; ONE_HOUR's 3600000 follows the
     * same rule.
     */
    THIRTY_MIN(
        "30 mins",
        "३० मिनट बाद",
        "३० मि नंतर",
        "30 মিনিট",
        "30 મિનિટ",
        "30 நிமிடங்கள்",
        "30-min",
        1800000L
    ),

    ONE_HOUR(
        "1 Hours",
        "१ घंटे बाद",
        "१ तासानंतर",
        "1 ঘন্টা",
        "1 કલાક",
        "1 மணி நேரம்",
        "1-hour",
        3600000L
    ),

    /**
     * CUSTOM starts at -1 and uses the same English title in every language field.
     */
    CUSTOM(
        "Custom",
        "Custom",
        "Custom",
        "Custom",
        "Custom",
        "Custom",
        "custom",
        -1L
    );

    companion object {

        /**
         * Matches the slug case-insensitively; an unknown or empty slug yields EPISODE_ENDS, not
         * TIMER_OFF.
         */
        fun fromSlug(slug: String): SleepTimerOption {
            return SleepTimerOption.entries
                .find { it.slug.equals(slug, true) }
                ?: SleepTimerOption.EPISODE_ENDS
        }
    }
}
