package store

/** The label and tag of the current weather fetch. */
object LabelStore {
    private var tag = ""
    private var label = ""

    fun setTag(tag: String) {
        this.tag = tag
    }

    fun setLabel(label: String) {
        this.label = label
    }

    fun update(options: Pair<String, String>) {
        setTag(options.first)
        setLabel(options.second)
    }
}
