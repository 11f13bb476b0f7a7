package app.playback.cache

/** A repository that keeps the user's settings in step with the server (PlayerSettingsRepository). */
interface SettingsRepository
