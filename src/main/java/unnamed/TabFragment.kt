package unnamed

/**
 * A screen of the main activity's container, a tab or a screen pushed over one. Its fragmentTag is
 * its class name, the tag MainActivityNavigationUtils compares with the tab tags and names back
 * stack entries after.
 */
interface TabFragment {
    val fragmentTag: String
}
