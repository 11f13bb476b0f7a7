// kotlinx.serialization's unknown-field failure (internal to the library) under the shrunken name
// app.core2.IntegrationMetaSerializer throws: an element index the descriptor doesn't have.
package Qn

class e_2(index: Int) : kotlinx.serialization.SerializationException("An unknown field for index $index")
