/*
 * Holds the display state of one section of packs: its look, an optional lead pack card and a list
 * of items, each kept by the bindable delegate under an integer key. Sections are equal when their
 * slugs match, whatever their other fields hold.
 */
package coins.items

import binding.PropertyDelegates.bindable
import viewstate.BaseViewState

class PackSectionViewState(
    slug: String?, title: String?, icon: String?, bgImage: String?,
    titleColor: String?,separatorGradientColors : IntArray?,viewType: String?, pack: PackItemViewState?, initShowList : List<Any>
): BaseViewState() {
    var slug by bindable<String?>(533, slug)
    var title by bindable<String?>(578, title)
    var icon by bindable<String?>(228, icon)
    var bgImage by bindable<String?>(30, bgImage)
    var titleColor by bindable<String?>(579, titleColor)
    var separatorGradientColors by bindable<IntArray?>(476, separatorGradientColors)
    var viewType by bindable<String?>(656, viewType)
    var pack by bindable<PackItemViewState?>(318, pack)
    /**
     * The type is inferred from initShowList as List<Any>.
     */
    var showList by bindable(508, initShowList)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PackSectionViewState) return false
        if (slug != other.slug) return false
        return true
    }

    /**
     * A null slug hashes to 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        return slug.hashCode() ?: 0
    }
}
