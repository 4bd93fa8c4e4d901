package unnamed

/** The JSON body of a login: "name_or_email" and "password". */
typealias LoginBody = HashMap<String, String>

// DataStore's Okio storage, Room and lifecycle flows under the names the first commit's files give them.
typealias gk2 = androidx.datastore.core.okio.OkioSerializer<Any?>
typealias UpstreamFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias ChannelProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
typealias ChannelCoroutine = kotlinx.coroutines.channels.SendChannel<Any?>
