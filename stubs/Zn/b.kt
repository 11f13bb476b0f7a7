// konfetti-core's Emitter under its shrunken name.
package Zn

typealias b = nl.dionsegijn.konfetti.core.emitter.Emitter
