package markers

/**
 * Marks a mutable indexed collection.
 */
interface IndexedCollection
