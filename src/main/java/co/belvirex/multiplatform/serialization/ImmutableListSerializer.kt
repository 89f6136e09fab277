/*
 * Hands all encoding to the standard list serializer for the element type, and on decoding copies
 * the list it reads into an ImmutableList.
 */
package co.belvirex.multiplatform.serialization

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads and writes an ImmutableList as a plain list of its elements.
 */
class ImmutableListSerializer<T>(elementSerializer: KSerializer<T>) : KSerializer<ImmutableList<T>> {
    private val listSerializer = ListSerializer(elementSerializer)

    /**
     * Reusing this descriptor makes formats treat the value exactly as a List<T>.
     */
    override val descriptor = listSerializer.descriptor

    override fun serialize(encoder: Encoder, value: ImmutableList<T>) =
        listSerializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): ImmutableList<T> =
        listSerializer.deserialize(decoder).toImmutableList()
}
