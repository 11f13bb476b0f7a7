package repository

import app.config.AppConfig

/** Values of the VIP plan that screens read from the session's config. */
object VipConverters {
    /** How many episodes of a show play without VIP; 0 while the config says nothing. */
    val maxFreeEpisodes: Int get() = AppConfig.config?.maxFreeEpisodes ?: 0
}
