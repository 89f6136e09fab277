package co.belvirex.app.utils.customblock

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The customer's variables for custom blocks; nothing feeds them yet, so they stay empty.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class CustomerStateFlow : StateFlow<Map<String, Any>> by MutableStateFlow(emptyMap())
