package app.adapter

/** A list adapter whose rows are [items]; setting them redraws it (the "items" binding adapter sets them). */
interface ItemsOwner<T> {
    var items: List<T>
}
