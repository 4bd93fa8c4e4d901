package unnamed

// Library classes under the names the first commit's files give them.
typealias LogLevel = logcat.LogPriority
typealias zl1 = com.squareup.moshi.Json

/** The JSON body of a login: "name_or_email" and "password". */
typealias LoginBody = HashMap<String, String>

// DataStore's Okio storage, Room and lifecycle flows under the names the first commit's files give them.
typealias d01 = okio.FileSystem
typealias wq2 = okio.Path
typealias gk2 = androidx.datastore.core.okio.OkioSerializer<Any?>
typealias xd3 = androidx.room.RoomDatabase
typealias LifecycleHolder = androidx.lifecycle.Lifecycle
typealias LifecycleState = androidx.lifecycle.Lifecycle.State
typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias ChannelProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ChannelCoroutine = kotlinx.coroutines.channels.SendChannel<Any?>
