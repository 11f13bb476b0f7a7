/*
 * Zero-argument function over a ByteFragment. Kind 0 returns the fragment's arguments and throws
 * IllegalStateException if they are null; any other kind returns the fragment itself.
 */
package com.melvelio.aravali.bytes.ui

class FragmentProvider(
    private val fragment: com.melvelio.aravali.bytes.ui.ByteFragment,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> {
                fragment
            }
        }
    }
}
