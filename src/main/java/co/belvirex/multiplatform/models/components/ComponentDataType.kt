/*
 * Lists the component kinds, each encoded and decoded under its hyphenated @SerialName string
 * rather than its Kotlin constant name.
 */
package co.belvirex.multiplatform.models.components

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ComponentDataType {
    @SerialName("action-component")
    ActionComponent,

    @SerialName("communication-component")
    CommunicationComponent,

    @SerialName("container-component")
    ContainerComponent,

    @SerialName("navigation-component")
    NavigationComponent,

    @SerialName("selection-component")
    SelectionComponent,

    @SerialName("input-component")
    InputComponent,

    /**
     * Image and webview are flat entries here, though their ComponentType classes nest under other
     * sealed classes.
     */
    @SerialName("image-component")
    ImageComponent,

    @SerialName("webview-component")
    WebviewComponent,
}
