// konfetti-core's Emitter member under the shrunken name its caller uses: a(n) is perSecond(n) (with
// the caller's 300 ms, max(1000) would make no time between particles and emit without end).
package nl.dionsegijn.konfetti.core.emitter

fun Emitter.a(amount: Int): EmitterConfig = perSecond(amount)
