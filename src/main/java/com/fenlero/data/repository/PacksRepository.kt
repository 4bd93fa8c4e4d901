package com.fenlero.data.repository

import android.content.Context
import com.fenlero.common.USER_VOCAB
import com.fenlero.data.datasource.BillingDataSource
import com.fenlero.data.datasource.FenleroDataSource
import com.fenlero.database.appdatabase.doa.PacksDao
import com.fenlero.database.appdatabase.doa.TransactionRunnerDao
import com.fenlero.database.appdatabase.doa.UserDoa
import com.fenlero.database.jsonDatabase.doa.JsonPackDao
import com.fenlero.database.newuidatabase.doa.UIPackLecDoa
import com.fenlero.network.ApiService
import com.fenlero.preferences.FenleroPreference
import com.fenlero.uni.FenleroApplication
import com.fenlero.database.appdatabase.model.LectionsEntity
import com.fenlero.database.appdatabase.model.ObjectEntity
import com.fenlero.database.appdatabase.model.PacksEntity
import com.fenlero.database.newuidatabase.model.PacksUIEntity
import com.fenlero.model.data.Lection
import com.fenlero.model.data.Pack
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import unnamed.runFor

/** Packs and their lections: install, discover, open and buy with coins. */
@OptIn(ExperimentalCoroutinesApi::class)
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

    /** Installs the content that ships with the app, again whenever a pack's version changes; purchases stay. */
    suspend fun setupContent() = withContext(ioDispatcher) {
        val content = fenleroDataSource.readContent().prebuild
        // A fingerprint of the shipped content, id and version for each pack. For example, pack 1
        // at version 3 and pack 2 at version 1 give "1.3,2.1"; any change reinstalls every pack.
        val version = content.metadata.joinToString(",") { "${it.id}.${it.version}" }
        // The fingerprint matches the last completed setup, so there is nothing to do.
        if (fenleroPreference.getSetupStructureVersion() == version) return@withContext
        for (pack in content.metadata) {
            // One lection row for each language the pack offers. A name missing in that language
            // falls back to the first name given; an empty name map throws.
            val lections = pack.available_sel_lng.flatMap { lang ->
                pack.lections.map { LectionsEntity(it.id, pack.id, pack.owner, lang, pack.func, it.name[lang] ?: it.name.values.first()) }
            }
            // Objects are matched on both pack id and owner, because a pack is keyed by the two
            // together.
            val objects = content.objects.filter { it.pck == pack.id && it.owner == pack.owner }
                .map { ObjectEntity(it.obj, it.lec, it.pck, it.owner, it.func, fenleroPreference.gson.toJson(it.value.orEmpty())) }
            // An existing row's purchased flag is carried over, so reinstalling keeps a purchase;
            // a new pack starts unbought.
            val purchased = packsDao.pack(pack.id, pack.owner)?.purchased ?: false
            val packEntity = PacksEntity(pack.id, pack.owner, pack.func, pack.coins, pack.emoji.orEmpty(), pack.version, purchased)
            // The pack goes in before its lections and objects; see ContentPackInsertJob.
            ContentPackInsertJob(this@PacksRepository, packEntity, lections, objects).run()
            // The UI table keeps one pack row for each language, named in that language or by the
            // first name given.
            uiPackLecDoa.insertPacks(pack.available_sel_lng.map {
                PacksUIEntity(pack.id, pack.owner, pack.func, it, pack.name[it] ?: pack.name.values.first(), pack.emoji.orEmpty(), pack.coins)
            })
            uiPackLecDoa.insertLections(lections)
        }
        // Saved only after every pack is written, so a setup that fails midway runs again next
        // time.
        fenleroPreference.setSetupStructureVersion(version)
    }

    /** The learning language (chosen on this device, else the user's) with the own one. */
    private val userLang = learningLang(fenleroPreference, userDoa)

    /** The shipped packs of the learning language, grouped by type; the user's own packs are not among them. */
    fun observeDiscoverPack(): Flow<Map<String, List<Pack>>> = userLang.flatMapLatest { lang ->
        flow { ObserveDiscoverPackFlatMap(this@PacksRepository)(this, lang) }
    }

    /** The packs of a language but those of the excluded type, with their lections; a failed read gives none. */
    fun getPacksAndLectionsType(lang: String, excludedType: String): Flow<Map<String, List<Pack>>> =
        PacksAndLectionsFlow(
            ObserveDiscoverPackFlow(uiPackLecDoa.packsAndLections(lang, excludedType).flowOn(ioDispatcher), this)
                .catch { ObserveDiscoverPackCatch()(this, it) },
            this,
        )

    /** Bought packs that cost coins show without their price: the user has them. */
    suspend fun filterCoinPack(map: MutableMap<PacksUIEntity, List<LectionsEntity>>) = withContext(ioDispatcher) {
        // Only priced packs that the app database marks as bought; free packs need no change.
        val bought = map.keys.filter { it.coins > 0 && packsDao.pack(it.pck, it.owner)?.purchased == true }
        // The pack is re-keyed under a copy with coins 0 and keeps its lections. This runs after
        // the filter, so the map is not changed while it is being iterated.
        for (pack in bought) map[pack.copy(coins = 0)] = map.remove(pack)!!
    }

    /** Makes a new own pack with one lection in the learning language, then hands on their ids. */
    suspend fun insertUserPackAndLection(packName: String, lectionName: String, onInserted: (Long, Long) -> Unit) {
        val (pck, lec) = withContext(ioDispatcher) {
            val lang = userLang.first().sel
            // Without a user, the pack's owner is 0.
            val owner = userDoa.currentUser()?.userid?.toLong() ?: 0L
            // The next id after the highest in the UI table, or 1 when the table is empty. For
            // example, a highest id of 41 gives 42.
            val pck = (uiPackLecDoa.maxPck() ?: 0L) + 1
            val lection = LectionsEntity(1, pck, owner, lang, USER_VOCAB, lectionName)
            // Own packs cost nothing and count as bought. They are at version 1 and have no
            // objects yet.
            UserPackInsertJob(this@PacksRepository, PacksEntity(pck, owner, USER_VOCAB, 0, "", 1, purchased = true), listOf(lection), emptyList()).run()
            uiPackLecDoa.insertPacks(listOf(PacksUIEntity(pck, owner, USER_VOCAB, lang, packName, "")))
            uiPackLecDoa.insertLections(listOf(lection))
            pck to lection.lec
        }
        // The callback runs after the IO context is left, on the caller's dispatcher.
        onInserted(pck, lec)
    }

    suspend fun updateUserPackName(packId: Long, name: String) = withContext(ioDispatcher) {
        uiPackLecDoa.rename(packId, USER_VOCAB, name)
    }

    /** The user's own packs in the learning language. */
    suspend fun userPacks(): List<Pack> = withContext(ioDispatcher) {
        // Listed without lections; pack() loads them.
        uiPackLecDoa.packsOfType(USER_VOCAB, userLang.first().sel).map { toPack(it, emptyList()) }
    }

    fun toPack(entity: PacksUIEntity, lections: List<Lection>) =
        Pack(entity.pck, entity.owner, entity.type, entity.lang, entity.title, entity.emoji, entity.coins, lections)

    fun toLectionList(entities: List<LectionsEntity>) = entities.map { Lection(it.lec, it.pck, it.owner, it.type, it.lang, it.title) }

    /** A free or bought pack opens; another is bought with the user's coins when they are enough. */
    suspend fun processPack(pack: Pack): PackOrLectionStatus = when {
        // A free pack opens without a database read; otherwise a pack opens only if it is bought.
        pack.coins == 0 || withContext(ioDispatcher) { packsDao.pack(pack.pck, pack.owner)?.purchased == true } ->
            PackOrLectionStatus.PurchaseOpen(pack)
        // No user counts as 0 coins, so every priced pack is refused.
        withContext(ioDispatcher) { userDoa.currentUser()?.coins ?: 0 } < pack.coins -> PackOrLectionStatus.InsufficientCoin
        else -> withContext(ioDispatcher) {
            // Coins are taken before the pack is marked as bought; the two writes share no
            // transaction here.
            userRepository.addCoins(-pack.coins)
            packsDao.setPurchased(pack.pck, pack.owner)
            PackOrLectionStatus.PackPurchaseComplete(pack)
        }
    }

    /** A lection of a free or bought pack opens; one of a pack that costs coins needs the pack bought first. */
    suspend fun processPackAndLection(pack: Pack, lec: Lection): PackOrLectionStatus =
        if (processPack(pack) is PackOrLectionStatus.PurchaseOpen) PackOrLectionStatus.LectionOpen(lec) else PackOrLectionStatus.InsufficientCoin

    /** A pack in a learning language with its lections, or null. */
    suspend fun pack(pck: Long, owner: Long, lang: String): Pack? = withContext(ioDispatcher) {
        // Null when the pack has no row in this language; lections are read only when it has one.
        uiPackLecDoa.pack(pck, owner, lang)?.let { toPack(it, toLectionList(uiPackLecDoa.lections(pck, owner, lang))) }
    }

    /** The store's plans and coin packs (DI id 29, one for the app). */
    val billing: BillingDataSource
        get() = (context.applicationContext as FenleroApplication).appComponent.provider29.get() as BillingDataSource

    /**
     * Re-evaluates the packs that cost coins when a plan starts or ends: the polyglot plan opens
     * them in every language, the language plan in the learning language; packs bought with coins
     * stay open, the others cost their coins again once no plan holds them. The caller is a
     * hand-written state machine, resumed when it is done.
     */
    fun updatePacksForSubAndUnSub(continuation: Continuation<*>): Any? = runFor(continuation) { withContext(ioDispatcher) {
        // A subscribed value that is still null counts as not subscribed.
        val polyglot = billing.polyglotSubscription.subscribed.value == true
        val language = billing.languageSubscription.subscribed.value == true
        val lang = userLang.first().sel
        // Packs bought with coins are skipped, so they stay open whatever the plans.
        for (pack in packsDao.packs().filter { it.coins > 0 && !it.purchased }) {
            // A null language sets the coins for every language of the pack: 0 under the polyglot
            // plan, else the pack's price.
            uiPackLecDoa.setCoins(pack.pck, pack.owner, null, if (polyglot) 0 else pack.coins)
            // This runs after the line above, so the learning language stays open even where the
            // price was just restored.
            if (language) uiPackLecDoa.setCoins(pack.pck, pack.owner, lang, 0)
        }
    } }

    /** processPack for a hand-written state machine, which is resumed with the status. */
    @JvmName("processPackFor")
    fun processPack(pack: Pack, continuation: Continuation<*>): Any? = runFor(continuation) { processPack(pack) }
}
