package adblock

/**
 * The ad block allow list presenter's contract.
 */
interface AdBlockContract
