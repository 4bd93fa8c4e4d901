/*
 * Presents a nullable UserLang flow as non-null: collecting it wraps the collector in
 * UserLangOrDefaultCollector, so each null becomes the default languages.
 */
package com.fenlero.data.repository

import com.fenlero.database.appdatabase.doa.UserDoa
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLangOrDefaultFlow(private val upstream: Flow<UserDoa.UserLang?>): Flow<UserDoa.UserLang> {
    override suspend fun collect(collector: FlowCollector<UserDoa.UserLang>) {
        upstream.collect(UserLangOrDefaultCollector(collector))
    }
}
