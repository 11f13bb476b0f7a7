package app.lang

/** Marks a member kept for old flows (such as the creator tools) that newer screens no longer use. */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CLASS, AnnotationTarget.PROPERTY)
annotation class LegacyApi
