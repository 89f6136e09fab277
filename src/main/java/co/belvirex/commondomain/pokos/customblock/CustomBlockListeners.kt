package co.belvirex.commondomain.pokos.customblock

/**
 * What a custom block's page reports to the screen that shows it.
 */
fun interface CustomBlockListeners {
    fun onContentHeightChanged(height: Float)
}
