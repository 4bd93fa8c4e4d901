package unnamed

/** The JSON body of a login: "name_or_email" and "password". */
typealias LoginBody = HashMap<String, String>

// The producer a lifecycle-bound flow sends into.
typealias ChannelProducer = kotlinx.coroutines.channels.ProducerScope<Any?>
