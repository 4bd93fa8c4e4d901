/*
 * Forwards each user language pair downstream, replacing a null with a pair built from
 * DEFAULT_SEL_LANG and DEFAULT_OWN_LANG, in that constructor order.
 */
package com.fenlero.data.repository

import com.fenlero.common.DEFAULT_OWN_LANG
import com.fenlero.common.DEFAULT_SEL_LANG
import com.fenlero.database.appdatabase.doa.UserDoa
import kotlinx.coroutines.flow.FlowCollector

class UserLangOrDefaultCollector(
    private val collector: FlowCollector<UserDoa.UserLang>,
) : FlowCollector<UserDoa.UserLang?> {
    override suspend fun emit(value: UserDoa.UserLang?) {
        collector.emit(value ?: UserDoa.UserLang(DEFAULT_SEL_LANG, DEFAULT_OWN_LANG))
    }
}
