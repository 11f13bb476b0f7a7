// konfetti-xml's KonfettiView member under the shrunken name its caller uses: a(party) is start(party).
package nl.dionsegijn.konfetti.xml

import nl.dionsegijn.konfetti.core.Party

fun KonfettiView.a(party: Party) = start(party)
