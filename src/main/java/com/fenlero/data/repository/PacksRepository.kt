package com.fenlero.data.repository

import android.content.Context
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.TransactionRunnerDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.jsonDatabase.doa.JsonPackDao
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.network.ApiService
import com.fenlero.preferences.FenleroPreference
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Packs and their lections: install, discover, open and buy with coins. */
class PacksRepository(
    val context: Context,
    val packsDao: PacksDao,
    val uiPackLecDoa: UIPackLecDoa,
    val jsonPackDao: JsonPackDao,
    val userDoa: UserDoa,
    val fenleroPreference: FenleroPreference,
    val fenleroDataSource: FenleroDataSource,
    val userRepository: UserRepository,
    val imageRepository: ImageRepository,
    val apiService: ApiService,
    val ioDispatcher: CoroutineDispatcher,
    val transactionRunnerDao: TransactionRunnerDao,
) {
    /** What opening or buying a pack or lection came to. */
    abstract class PackOrLectionStatus {
        object InsufficientCoin : PackOrLectionStatus()
        data class LectionOpen(val lec: Lection) : PackOrLectionStatus()
        data class PackLectionPurchaseComplete(val lec: Lection) : PackOrLectionStatus()
        data class PackPurchaseComplete(val pack: Pack) : PackOrLectionStatus()
        data class PurchaseOpen(val pack: Pack) : PackOrLectionStatus()
        object Default : PackOrLectionStatus()
    }

    /** A free pack opens; a pack that costs coins needs a balance, and no coins have been earned here. */
    suspend fun processPack(pack: Pack): PackOrLectionStatus =
        if (pack.coins == 0) PackOrLectionStatus.PurchaseOpen(pack) else PackOrLectionStatus.InsufficientCoin

    /** processPack for a hand-written state machine, which is resumed with the status. */
    @JvmName("processPackFor")
    fun processPack(pack: Pack, continuation: Continuation<*>): Any? {
        val process: suspend () -> PackOrLectionStatus = { processPack(pack) }
        @Suppress("UNCHECKED_CAST")
        return process.startCoroutineUninterceptedOrReturn(continuation as Continuation<PackOrLectionStatus>)
    }
}
