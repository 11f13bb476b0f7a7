// Stands for MoEngage InApp's border style (com.moengage.inapp.internal.model.style.Border, not
// served) under the shrunken name tf.Border that the in-app image transformation reads: the border
// colour as a colour string, the corner radius and the stroke width, both in dp.
package tf

class Border(val color: String?, val radius: Double, val width: Double)
