package unnamed

/**
 * A tab screen of the main activity. Its screenName is its class name, the tag
 * MainActivityNavigationUtils compares with the tab tags.
 */
interface TabFragment {
    val screenName: String
}
