/*
 * Holds the award screen's state: a record loaded asynchronously from key-value storage, the
 * remaining-count text, three award amounts and a feed of generated lines. Construction starts the
 * load, and its success or error consumer sets db, remainingToday, hasRecord and remainingText on
 * the main thread. Until then remainingToday stays 50 and db is unset. The second init block fills
 * feedLines from the prize pool during construction.
 */
package app.game.award.feed

import app.mirorio.entity.MirorioEntity
import game.award.AwardPools
import app.base.ui.BaseViewModel
import app.localdata.LocalDataFactory
import app.bank.account.money.handler.MoneyManager
import app.bank.account.money.handler.MoneyManager.Companion.drawMoney2
import app.base.kv.KvLite
import com.mc.cpyr.lib_common.dialog.GameAwardType
import androidx.lifecycle.MutableLiveData

class AwardViewModel : BaseViewModel() {

    object DbHolderFactory : () -> AwardPools {
        override fun invoke(): AwardPools = AwardPools()
    }

    /**
     * Kotlin's default lazy is synchronized; the pool is built on the first dbHolder read, which
     * happens in the feed init block.
     */
    val dbHolderLazy: Lazy<AwardPools> = lazy(DbHolderFactory)
    val dbHolder: AwardPools get() = dbHolderLazy.value

    var counter = 0
    var remainingToday = 50
    /**
     * Only the load consumers set this; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var db:MirorioEntity
    val hasRecord = MutableLiveData<Boolean>()
    val remainingText = MutableLiveData<String>()

    init {
       val localStore =
        KvLite.async.getKv("scratch:main:db")
        .map(
            LocalDataFactory<MirorioEntity>(
                "scratch:main:db",
                MirorioEntity::class.java
            )
        )
       addDisposable (
            localStore.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(LoadSuccessConsumer<MirorioEntity>(this), QueryErrorConsumer<Throwable>(this))
        )
    }

    fun addAwardAmount (type:GameAwardType) {
        // The amount is drawn for every type, but an ordinal above 2 sets no amount.
        val amount = MoneyManager.instance.drawMoney2()
        // first, second and third award types in declaration order
        when(type.ordinal) {
            0 -> firstAwardAmount.setValue(amount)
            1 -> secondAwardAmount.setValue(amount)
            2 -> thirdAwardAmount.setValue(amount)
        }
    }

    val feedLines = ArrayList<String>()
    val feedLive = MutableLiveData<ArrayList<String>>()
    val awardTypeLive = MutableLiveData<GameAwardType>()
    val visibleLive = MutableLiveData<Boolean>()
    val firstAwardAmount = MutableLiveData<Float>()
    val secondAwardAmount = MutableLiveData<Float>()
    val thirdAwardAmount = MutableLiveData<Float>()
    /**
     * Kotlin runs initializers top to bottom, so this block must stay below the feed fields;
     * placed above them, feedLines would still be null.
     */
    init {
        val nums = 0..9

        // each line: a masked random number followed by a prize from the pool
        for (i in 0..25) {
            val builder = StringBuilder()
            val randomNum = nums.random()
            // The second digit maps 0, 1, 2 and 4 to 3 (4 gives 3, 7 stays 7), so it is always 3
            // or 5 through 9.
            builder.append("用户1")
                .append(if (randomNum==0 || randomNum ==1 || randomNum ==2 ||randomNum ==4) 3 else  randomNum )
                .append(nums.random())
                .append("****")
                .append(nums.random())
                .append(nums.random())
                .append(nums.random())
                .append(nums.random())
                .append(" 刮中 ")
                .append(dbHolder.phonePrizes.pick())
            feedLines.add(builder.toString())
            feedLive.setValue(feedLines)
        }
    }
}
