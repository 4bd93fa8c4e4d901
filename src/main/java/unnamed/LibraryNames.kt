package unnamed

// Library classes under the names the first commit's files give them.
typealias LogLevel = logcat.LogPriority
typealias zl1 = com.squareup.moshi.Json

/** The JSON body of a login: "name_or_email" and "password". */
typealias LoginBody = HashMap<String, String>
