package unnamed

/** The JSON body of a login: "name_or_email" and "password". */
typealias LoginBody = HashMap<String, String>

// DataStore's Okio storage, Room and lifecycle flows under the names the first commit's files give them.
typealias ChannelProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
