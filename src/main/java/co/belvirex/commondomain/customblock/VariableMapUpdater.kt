package co.belvirex.commondomain.customblock

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Merges its sources' variables into one map, updated as soon as any source changes.
 */
class VariableMapUpdater(sources: List<StateFlow<Map<String, Any>>>) {

    private val mutableVariableMapStateFlow = MutableStateFlow<Map<String, Any>>(emptyMap())

    val variableMapStateFlow: StateFlow<Map<String, Any>> = mutableVariableMapStateFlow.asStateFlow()

    init {
        combine(sources) { maps -> maps.fold(emptyMap<String, Any>()) { merged, map -> merged + map } }
            .onEach { mutableVariableMapStateFlow.value = it }
            .launchIn(CoroutineScope(Dispatchers.Unconfined))
    }

    /**
     * Empties the variables until a source changes again.
     */
    fun clear() {
        mutableVariableMapStateFlow.value = emptyMap()
    }
}
