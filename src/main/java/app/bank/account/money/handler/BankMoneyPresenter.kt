/*
 * Keeps the account balance in memory and loads it from the key-value store under "account:money",
 * falling back to defaults when data is missing, unparsable or fails to load. queryAccountMoney
 * parses the stored BankEntity on the main thread. It sets money, totalMoney, limitMoney and
 * decimalScale, then posts money to moneySubject and hands it to the block. getRule exposes rule
 * as currentRule, except in the Rising media model.
 */
package app.bank.account.money.handler

import app.base.di.AppComponentHolder
import app.log.VLog
import app.base.kv.KvLite
import app.localdata.LocalDataFactory
import app.media.model.IMediaModel
import app.media.model.MediaModelManager
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import androidx.lifecycle.MutableLiveData

class BankMoneyPresenter {
    val gson: Gson =
        AppComponentHolder.baseAppComponent.gson()
    val logger: VLog.Scoped
        get() = VLog.scoped("BankComponent")
    // 管理订阅
    var kvStore: CompositeDisposable? = CompositeDisposable()

    /**
     * Only a successful load of a non-null entity posts here; the cached, null and error paths
     * call the block without posting.
     */
    val moneySubject = MutableLiveData<Float>() // 创建可订阅的事件

    // 当前账户金额
    @JvmField
    var money = 0f

    // 初始赋值
    var defaultMoney = 0f

    // 总金额
    var totalMoney = 100f

    // 金额上限
    var limitMoney = 100f

    // 小数点后多少位
    @JvmField
    var decimal = Decimal.THREE_DECIMAL

    // 金额位数（例如 3.1 -> 10）
    var decimalScale = 0f

    // 随机发钞规则实例
    var rule: BankRule? = null

    // 当前生效的规则
    var currentRule: BankRule? = null

    // 随机发钞规则实例
    @JvmName("resolveRule")
    fun getRule(): BankRule? {
        val model = MediaModelManager
        // In Rising, currentRule becomes null, so callers get no rule even when rule is set.
        when (model.model) {
            IMediaModel.Default,
            IMediaModel.Aff,
            IMediaModel.Disaster,
            IMediaModel.NotPassModel,
            IMediaModel.Vip,
            -> {
                currentRule = rule
            }

            IMediaModel.Rising -> {
                currentRule = null
            }
        }
        return currentRule
    }

    // 查询本地存储中的账户金额
    fun queryAccountMoney(block: (Float) -> Unit) {
        // A balance of exactly 0 counts as not loaded, so every call with a zero balance reads
        // storage again.
        if (money != 0f) {
            block(money)
            return
        }
        // observeOn the main thread is needed because MutableLiveData.setValue must run on the
        // main thread.
        kvStore?.add(
            KvLite.async.getKv("account:money")
                .map(LocalDataFactory<BankEntity>("account:money", BankEntity::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        // A null amount falls back to defaultMoney, and a non-numeric one such as
                        // "abc" makes toFloat throw, is logged and falls back too.
                        money = try {
                            it.money?.toFloat() ?: defaultMoney
                        } catch (e: Exception) {
                            logger.info("queryAccountMoney: myselfMoney transition fail ${e.message}")
                            defaultMoney
                        }
                        // An unmatched or null stored unit falls back to THREE_DECIMAL, which
                        // gives a decimalScale of 1000.
                        val decimal = Decimal.values().firstOrNull { item ->
                            item.unit == it.decimal
                        } ?: Decimal.THREE_DECIMAL
                        applyDecimalScale(decimal)
                        // A null or bad total or limit keeps the current value, 100f unless
                        // already changed.
                        totalMoney = try {
                            it.totalMoney?.toFloat() ?: totalMoney
                        } catch (e: Exception) {
                            logger.info("queryAccountMoney: totalMoney transition fail ${e.message}")
                            totalMoney
                        }

                        limitMoney = try {
                            it.limitMoney?.toFloat() ?: limitMoney
                        } catch (e: Exception) {
                            logger.info("queryAccountMoney: limitMoney transition fail ${e.message}")
                            limitMoney
                        }

                        // 构造初始化事件
                        moneySubject.setValue(money)
                        logger.info("queryAccountMoney: local suc ->$money")
                        block(money)
                    } else {
                        // With no stored entity, only money is reset; totals, limit and
                        // decimalScale stay as they were.
                        money = defaultMoney
                        block(money)
                    }
                }) { // 处理异常情况
                    logger.error("queryAccountMoney: not account ->${it.message}")
                    money = defaultMoney
                    block(money)
                })
    }

    // 根据小数位数设置金额倍数
    fun applyDecimalScale(decimal: Decimal) {
        // TWO_DECIMAL gives 100, so 3.14 scales to 314; NONE_DECIMAL maps to 1.
        decimalScale = when (decimal) {
            // The when is used as an expression without else, so it must cover every Decimal
            // value, and a new value needs a branch here.
            Decimal.NONE_DECIMAL -> 1f
            Decimal.ONE_DECIMAL -> 10f
            Decimal.TWO_DECIMAL -> 100f
            Decimal.THREE_DECIMAL -> 1000f
        }
    }
}
