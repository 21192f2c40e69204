package ui.lifecycle

/**
 * Implemented by list items so that [ItemDiffCallback] can match them by [dataId].
 */
interface Identifiable {
    /**
     * Should be unique and stable within a list so items match across updates.
     */
    val dataId: String
}
