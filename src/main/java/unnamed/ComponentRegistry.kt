/*
 * Keeps the component lists and converts request data with the mapper list. Method a walks the
 * mapper pairs in order and applies every mapper whose Class accepts the value's current runtime
 * type, so one mapper's output can be picked up by a later pair; a null conversion keeps the
 * previous value.
 */
package unnamed

import android.content.res.Resources
import android.net.Uri
import coil.map.Mapper
import coil.request.Options
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl

class ComponentRegistry(
    val interceptors: List<*>,
    val mappers: List<Pair<Mapper<*, kotlin.Any>, Class<*>>>,
    val c: List<*>,
    val fetcherFactories: List<*>,
    val decoderFactories: List<*>
) {

    /** Convert the input data into its final form. */
    fun a(data: kotlin.Any, options: Options): kotlin.Any {
        var mappedData: kotlin.Any = data
        for (l in 0..<this.mappers.size) {
            val pair = this.mappers[l]
            val aClass = pair.second
            // Read on each pass because an earlier mapper may have replaced the value.
            val klass = mappedData.javaClass
            if (aClass.isAssignableFrom(klass)) {
                // The matched mapper's kind picks one of the conversions below.
                val mapper = pair.first as BuiltInMapper
                val context = options.context
                val converted: kotlin.Any? = when (mapper.kind) {
                    0 -> ByteBuffer.wrap(mappedData as ByteArray)

                    1 -> {
                        val m = mappedData as Uri
                        if (!mapper.accepts(m)) {
                            null
                        } else if (m.scheme == "file") {
                            val path = m.path
                            if (path != null) File(path) else null
                        } else {
                            File(m.toString())
                        }
                    }

                    2 -> (mappedData as HttpUrl).i

                    3 -> {
                        val id = (mappedData as Number).toInt()
                        try {
                            if (context.resources
                                    .getResourceEntryName(id) != null
                            ) {
                                Uri.parse(
                                    "android.resource://" + context
                                        .packageName + "/" + id
                                )
                            } else {
                                null
                            }
                        } catch (e: Resources.NotFoundException) {
                            null
                        }
                    }

                    4 -> {
                        val latLang = mappedData as Uri
                        if (!mapper.accepts(latLang)) {
                            null
                        } else {
                            val androidPackage = latLang.authority ?: ""
                            val packageManager = context.packageManager
                            val latLang1 = packageManager
                                .getResourcesForApplication(androidPackage)
                            val pathSegments = latLang.pathSegments
                            val type = pathSegments[0]
                            val id = latLang1
                                .getIdentifier(
                                    pathSegments[1],
                                    type,
                                    androidPackage
                                )

                            // Zero from getIdentifier means no match and throws
                            // IllegalStateException instead of keeping the value.
                            if (id != 0) {
                                Uri.parse("android.resource://$androidPackage/$id")
                            } else {
                                error("Invalid android.resource URI: $latLang")
                            }
                        }
                    }

                    else -> Uri.parse(mappedData as String)
                }

                // Null means the mapper declined, leaving the value for later pairs.
                if (converted != null) {
                    mappedData = converted
                }
            }
        }

        return mappedData
    }

}
