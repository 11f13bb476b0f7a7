package errors

/** Thrown where a `when` over a sealed set of events meets none of its branches (Kotlin's NoWhenBranchMatchedException). */
class UnmatchedBranchException(@Suppress("UNUSED_PARAMETER") unused: Int) : RuntimeException()
