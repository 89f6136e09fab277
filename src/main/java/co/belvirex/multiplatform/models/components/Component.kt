/*
 * Defines the contract every UI component model exposes: a data type tag, specifications and
 * properties.
 */
package co.belvirex.multiplatform.models.components

import co.belvirex.multiplatform.models.components.properties.Properties
import co.belvirex.multiplatform.models.components.specifications.Specifications

interface Component {
    val type: ComponentDataType
    val specifications: Specifications
    val properties: Properties
}
