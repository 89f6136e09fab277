/*
 * Keeps a map with the one key KEY_HEIGHT; height casts that entry to Float, and setting it
 * publishes a whole new map, so collectors see each change.
 */
package co.belvirex.app.utils.customblock

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's variables for custom blocks.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class DeviceStateFlow private constructor(
    private val state: MutableStateFlow<Map<String, Any>>
) : StateFlow<Map<String, Any>> by state {

    /**
     * Seeding the key keeps the getter's getValue from throwing.
     */
    constructor() : this(MutableStateFlow(mapOf(KEY_HEIGHT to 0F)))

    var height: Float
        get() = state.value.getValue(KEY_HEIGHT) as Float
        set(value) {
            state.value = mapOf(KEY_HEIGHT to value)
        }

    companion object {
        const val KEY_HEIGHT = "deviceHeight"
    }
}
