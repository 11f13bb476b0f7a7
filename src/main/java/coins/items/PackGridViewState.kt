/*
 * Holds the display state of one grid of packs, each field kept by the bindable delegate under its
 * own integer key and started from the matching constructor argument. Equality and hashing use
 * only id, so two states whose other fields differ still match.
 */
package coins.items

import binding.PropertyDelegates.bindable
import com.melvelio.aravali.coins.data.responses.Pack
import viewstate.BaseViewState

class PackGridViewState(initId: Int?, initTitle: String?, initTitleColor : String,
                        initType: String?, initImage: String?, initGridSize: Int?,
                        initExtraTitles: List<*>?, initPacks: List<Pack?>?, initTimer: Long?
): BaseViewState() {
   var id by bindable<Int?>(229, initId)
   var title by bindable<String?>(578, initTitle)
   var titleColor by bindable<String>(579, initTitleColor)
   var type by bindable<String?>(603, initType)
   var image by bindable<String?>(230, initImage)
   var gridSize by bindable<Int?>(208, initGridSize)
   var extraTitles by bindable<List<*>?>(175, initExtraTitles)
   var packs by bindable<List<Pack?>?>(320, initPacks)
   var timer by bindable<Long?>(577, initTimer)

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PackGridViewState) return false
      if (id != other.id) return false
      return true
   }

   override fun hashCode(): Int {
      // A null id hashes to 0, so two states with null ids, which equals treats as the same, also
      // get the same hash.
      return id ?: 0
   }

}
