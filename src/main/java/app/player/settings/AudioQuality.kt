/*
 * Lists the audio quality levels, each with a numeric id and two accepted names, and parses a
 * string into one of them.
 */
package app.player.settings

enum class AudioQuality(val qualityId: Int, val qualityName: String, val alternateName: String) {
    AUTO(qualityId = 0, qualityName = "auto", alternateName = "auto"),
    LOW(qualityId = 1, qualityName = "low", alternateName = "low"),
    NORMAL(qualityId = 2, qualityName = "normal", alternateName = "medium"),
    HIGH(qualityId = 3, qualityName = "high", alternateName = "hd");

    companion object {
        /**
         * Matches case-insensitively against qualityName first, then against alternateName, and
         * falls back to NORMAL. For example, "HD" matches no qualityName but equals HIGH's
         * alternateName, "medium" gives NORMAL, and "ultra" also gives NORMAL.
         */
        fun parse(audioQualityString: String): AudioQuality {
            val audioQualityStringLower = audioQualityString.lowercase()
            return when {
                AudioQuality.entries.any { it.qualityName.lowercase() == audioQualityStringLower } -> {
                    AudioQuality.entries.first { audioQualityString.equals(it.qualityName, true) }
                }

                AudioQuality.entries.any { it.alternateName.lowercase() == audioQualityStringLower } -> {
                    AudioQuality.entries.first { audioQualityString.equals(it.alternateName, true) }
                }

                else -> AudioQuality.NORMAL
            }
        }
    }
}
