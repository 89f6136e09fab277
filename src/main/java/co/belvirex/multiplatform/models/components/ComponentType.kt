/*
 * Models the concrete UI component variants as one sealed hierarchy that kotlinx.serialization can
 * encode and decode polymorphically. Each variant repeats the three Component fields and may add
 * its own payload, such as a style, image, URL or screen list. The image and webview variants sit
 * under intermediate sealed classes, while the others implement ComponentType directly.
 */
package co.belvirex.multiplatform.models.components

import co.belvirex.multiplatform.models.appconfig.Image
import co.belvirex.multiplatform.models.components.action.ActionStyle
import co.belvirex.multiplatform.models.components.navigation.NavigationType
import co.belvirex.multiplatform.models.components.navigation.Screen
import co.belvirex.multiplatform.models.components.properties.Properties
import co.belvirex.multiplatform.models.components.specifications.Specifications
import co.belvirex.multiplatform.serialization.ImmutableListSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface ComponentType : Component {

    @Serializable
    @SerialName("action-component")
    data class ActionComponent(
        override val type: ComponentDataType,
        override val specifications: Specifications,
        override val properties: Properties,
        val style: ActionStyle,
    ) : ComponentType

    /**
     * Adds no fields of its own; its subclasses hold all the data.
     */
    @SerialName("communication-component")
    sealed class CommunicationComponent : ComponentType {

        @Serializable
        @SerialName("image-component")
        data class ImageComponent(
            override val type: ComponentDataType,
            override val specifications: Specifications,
            override val properties: Properties,
            val image: Image,
        ) : CommunicationComponent()
    }

    @SerialName("container-component")
    sealed class ContainerComponent : ComponentType {

        @Serializable
        @SerialName("webview-component")
        data class WebviewComponent(
            override val type: ComponentDataType,
            override val specifications: Specifications,
            override val properties: Properties,
            val url: String,
        ) : ContainerComponent()
    }

    @Serializable
    @SerialName("input-component")
    data class InputComponent(
        override val type: ComponentDataType,
        override val specifications: Specifications,
        override val properties: Properties,
    ) : ComponentType

    /**
     * Because screens is nullable, a navigation component may have no screen list; when a list is
     * present, it is handled by ImmutableListSerializer.
     */
    @Serializable
    @SerialName("navigation-component")
    data class NavigationComponent(
        override val type: ComponentDataType,
        override val specifications: Specifications,
        override val properties: Properties,
        val navigationType: NavigationType,
        @Serializable(with = ImmutableListSerializer::class)
        val screens: ImmutableList<Screen>?,
    ) : ComponentType

    /**
     * Like InputComponent, it carries only the fields shared by every Component.
     */
    @Serializable
    @SerialName("selection-component")
    data class SelectionComponent(
        override val type: ComponentDataType,
        override val specifications: Specifications,
        override val properties: Properties
    ) : ComponentType

}
