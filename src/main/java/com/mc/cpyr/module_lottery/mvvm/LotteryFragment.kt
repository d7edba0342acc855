/*
 * Runs a lottery wheel page. initViews loads the saved lottery state into the activity-scoped
 * LotteryViewModel, builds the award grid, and wires the pointer so each throttled tap spends a
 * ticket, draws a weighted prize and spins the dial. The prize goes through lotteryOption into
 * rotateDial. When the rotation animation ends it calls showAwardDialog with lastLottery. The
 * dialog callbacks then play the coin animation and, when auto lottery is on, click the pointer
 * again to start the next draw. Balance changes from MoneyManager drive updateGold, which counts
 * the gold text up from lastGoldValue and plays a sound through the shared MediaPlayerHolder
 * player.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.res.Resources
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Toast
import app.ad.controller.ActionConsumer
import app.ad.impl.AdManagerImpl
import app.ad.impl.LayoutIds.ViewGroupAdContainer
import app.animation.AdSourceConfig
import app.animation.GoldAnimHelper
import app.animation.MediaPlayerHolder
import app.bank.account.money.handler.MoneyManager
import app.base.kv.KvLite
import app.base.ui.BaseViewModel
import app.business.modules.lottery.mvvm.viewmodel.LotteryInfoConsumer
import app.camera.animation.AnimationEvent
import app.mmkv.MmkvStore
import app.telsalia.NetworkUpdateScheduler
import app.lottery.redpacket.ui.DialSuccessDialog
import app.lottery.redpacket.ui.GiftBigDialogFragment
import app.lottery.redpacket.ui.LotteryRedPacketCoinFragment
import app.lottery.redpacket.ui.LotteryRedPacketSucFragment
import io.reactivex.rxjava3.schedulers.Schedulers
import ui.widget.SimpleBindingHolder
import com.alibaba.android.arouter.facade.annotation.Route
import app.log.VLog
import app.init3.EventDispatcher
import app.init3.WeightedPool
import com.jakewharton.rxbinding4.view.clicks
import app.base.ui.BindingFragment
import app.lottery.redpacket.ui.GameDialogControl
import com.mc.cpyr.lib_common.utils.Model
import app.camera.animation.AnimationFlow
import com.mc.cpyr.module_lottery.R
import com.mc.cpyr.module_lottery.databinding.GameLotteryFragmentDialBinding
import app.lottery.model.LotteryInfo
import app.lottery.mvvm.callbacks.LotteryItemClickListener
import app.business.modules.lottery.mvvm.ui.adapter.LotteryAwardAdapter
import app.business.modules.lottery.mvvm.viewmodel.LotteryViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Random
import java.util.concurrent.TimeUnit

@Route(path = "/lottery/dial")
class LotteryFragment : BindingFragment<GameLotteryFragmentDialBinding>() {

    /**
     * Scoped to the host activity, so any fragment of the same activity that asks
     * ViewModelProvider for LotteryViewModel gets this same instance and its lotteryInfo,
     * ticketCount and awardList data.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelProvider.NewInstanceFactory()
        ).get(
            LotteryViewModel::class.java
        )
    }

    /** The page's lottery view model, for its callbacks. */
    val lotteryViewModel: LotteryViewModel get() = viewModel

    /**
     * 弹窗帮助类
     */
    private val dialogHelper: GameDialogControl by lazy {
        GameDialogControl(this)
    }

    /**
     * 当前角度
     */
    private var currentRotation = 0.0F

    private var awardIndex = 0

    /**
     * Prize of the latest draw, kept so the rotation's end event can open the matching award
     * dialog; while it is null a finished spin opens nothing.
     */
    private var lastLottery: WeightedPool.WeightedOption<IntRange>? = null

    // 本次抽中的奖品
    private val lotteryOption = MutableLiveData<WeightedPool.WeightedOption<IntRange>>()

    // 上次的全局金币值
    private var lastGoldValue = 0f

    /**
     * Replaced each time lotteryInfo emits; null until then, so awardList updates that arrive
     * earlier notify nothing.
     */
    private var listAdapter: LotteryAwardAdapter? = null

    /**
     * Drives the balance display: the text of each message event is copied straight into userGold.
     */
    private var valueAnimator: AnimationFlow? = null

    // 旋转动画
    private var rotateAnimator: AnimationFlow? = null

    /**
     * Award rows last received; the grid click handler indexes it by adapter position, and it is
     * replaced on every lotteryInfo or awardList emission.
     */
    var items: List<LotteryInfo.LotteryItem> = ArrayList()

    override fun provideViewModel(): BaseViewModel {
        return viewModel
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameLotteryFragmentDialBinding {
        return GameLotteryFragmentDialBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        viewModel.getLogger().d("getLotteryInfo: start")
        // Reads the stored lottery record on the io scheduler and hands it to LotteryInfoConsumer
        // on the main thread; errors are only logged, and the disposable is registered with the
        // view model.
        val disposable = KvLite.async.getKv("lottery:data").subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LotteryInfoConsumer(viewModel), { viewModel.getLogger().d(it.toString()) })
        viewModel.addDisposable(disposable)

        val lotteryAd = binding.lotteryInc.lotteryAd
        // Requests the "load_msg" ad into the lotteryAd container; the consumer ignores every
        // action.
        AdManagerImpl.getInstance().showAdWithSize(
            "load_msg", ViewGroupAdContainer(lotteryAd), this, SimpleBindingHolder(),
            consumer = ActionConsumer { }
        )

        // Message events carry the current angle as text, parsed to a float for the dial. The end
        // event opens the award dialog for lastLottery with a gold amount picked at random inside
        // its range, e.g. a value from 20 to 50 for the weight-60 option.
        rotateAnimator = AnimationFlow(this) { data: MutableLiveData<AnimationEvent> ->
            data.observe(this, Observer { event ->
                if (event.isMessage()) {
                    binding.lotteryInc.lotteryDialIv.rotation = event.text!!.toFloat()
                }
                if (event.isEnd()) {
                    lastLottery?.let { showAwardDialog(it.weight, it.value.random().toFloat()) }
                }
            })
        }
        valueAnimator = AnimationFlow(this) { data: MutableLiveData<AnimationEvent> ->
            data.observe(this, Observer { event ->
                if (event.isMessage()) binding.goldView.binding.userGold.text = event.text
            })
        }

        binding.goldView.setOnClickListener(MineEntryClickListener.INSTANCE)

        // Each lotteryInfo emission rebuilds the grid: a horizontal three-row GridLayoutManager
        // and a new adapter over info.items, with child clicks going to LotteryItemClickListener.
        viewModel.lotteryInfo.observe(this, Observer { info ->
            binding.lotteryInc.residueDegreeView.autoNum = info.exchangeNum
            binding.lotteryInc.residueDegreeView.autoLottery = info.isAutoLottery
            items = info.items
            listAdapter = LotteryAwardAdapter(items)
            val manager = GridLayoutManager(requireContext(), 3, RecyclerView.HORIZONTAL, false)
            binding.lotteryInc.lotteryListView.layoutManager = manager
            binding.lotteryInc.lotteryListView.adapter = listAdapter
            listAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
            // Tapping an enabled award row opens the red-packet flow (type 15) with zero gold.
            listAdapter?.setOnItemClickListener { _, _, position ->
                if (items[position].isEnable) {
                    showAwardDialog(15, 0f)
                }
            }
        })

        viewModel.ticketCount.observe(this, Observer {
            binding.lotteryInc.residueDegreeView.autoNum = it
        })

        // The draw logic posts info.items here, the same list the adapter was built over, so
        // notifying the existing adapter shows the changed finishNum and isEnable values.
        viewModel.awardList.observe(this, Observer {
            items = it
            listAdapter?.notifyDataSetChanged()
        })

        // The pick is stored as lastLottery before the spin starts, because the spin's end event
        // reads it.
        lotteryOption.observe(viewLifecycleOwner, Observer {
            logger().d("random weight ${it.weight}")
            lastLottery = it
            rotateDial(it.weight, binding.lotteryInc.lotteryDialIv)
        })

        // Writes the switch state into the current lotteryInfo and saves it; if lotteryInfo is
        // null only the save call runs.
        binding.lotteryInc.residueDegreeView.setSwitchListener(CompoundButton.OnCheckedChangeListener { _, isChecked ->
            viewModel.lotteryInfo.value?.isAutoLottery = isChecked
            viewModel.saveLotteryData(viewModel.lotteryInfo.value)
        })

        // Only the first tap in any one-second window passes, and the auto-lottery performClick
        // goes through the same throttle.
        binding.lotteryInc.lotteryPointerIv.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!NetworkUpdateScheduler.enabled) {
                    Toast.makeText(requireContext(), getString(R.string.network_cnn_err), Toast.LENGTH_SHORT).show()
                } else {
                    if (binding.lotteryInc.lotteryPointerAnim.isVisible) {
                        binding.lotteryInc.lotteryPointerAnim.isVisible = false
                    }
                    // Without a loaded count 30 is assumed; e.g. a ticketCount of 0 gives remain
                    // -1, which takes the else branch that stores -1 and shows a toast.
                    val remain = (viewModel.ticketCount.value ?: 30) - 1
                    if (remain >= 0) {
                        EventDispatcher.onEvent("lottery_draw")
                        viewModel.ticketCount.value = remain

                        // 按权重抽取奖品：金币 60、红包 15、礼包 25
                        val random by lazy { Random() }
                        val options = ArrayList<WeightedPool.WeightedOption<IntRange>>(8)
                        options.add(WeightedPool.WeightedOption(IntRange(20, 50)).apply { weight = 60 })
                        options.add(WeightedPool.WeightedOption(IntRange(60, 70)).apply { weight = 15 })
                        options.add(WeightedPool.WeightedOption(IntRange(150, 200)).apply { weight = 25 })
                        if (options.isEmpty()) {
                            throw Resources.NotFoundException("no option found with a empty pool.")
                        }
                        // Walks the options from the last one down, subtracting each weight from a
                        // seed in 0..99: seed 0..24 picks the weight-25 gift, 25..39 the weight-15
                        // red packet, and 40..99 the weight-60 gold. Because the weights total
                        // 100, the loop stops at index 0 at the latest.
                        var seed = random.nextInt(100)
                        var index = options.lastIndex
                        var picked: WeightedPool.WeightedOption<IntRange>
                        while (true) {
                            if (index < 0) {
                                picked = options.first()
                                break
                            }
                            picked = options[index]
                            val weight = picked.weight
                            if (seed < weight) {
                                break
                            }
                            seed -= weight
                            index--
                        }
                        // The weight also serves as the prize type that rotateDial and
                        // showAwardDialog read.
                        lotteryOption.value = picked

                        val info = viewModel.lotteryInfo.value
                        if (info != null) {
                            info.exchangeNum = remain
                            // The number of draws used so far decides which award row advances.
                            // E.g. lotteryNum 30 and remain 27 give awardNum 3, so row 0 gains one
                            // finishNum and is enabled when it reaches exactly 5. Rows 1 and 2
                            // cover awardNum 6..15 and 16..30.
                            val awardNum = info.lotteryNum - remain
                            viewModel.getLogger().d("awardNum = $awardNum update lottery info items")
                            if (awardNum < 6) {
                                val item = info.items[0]
                                if (++item.finishNum == 5) {
                                    item.isEnable = true
                                }
                                viewModel.awardList.value = info.items
                            } else if (awardNum < 16) {
                                val item = info.items[1]
                                if (++item.finishNum == 10) {
                                    item.isEnable = true
                                }
                                viewModel.awardList.value = info.items
                            } else if (awardNum < 31) {
                                val item = info.items[2]
                                // Row 2 stops counting at 30 and is enabled only when its count
                                // equals 15.
                                if (info.items[2].finishNum < 30) {
                                    info.items[2].finishNum++
                                }
                                if (item.finishNum == 15) {
                                    item.isEnable = true
                                }
                                viewModel.awardList.value = info.items
                            }
                        }
                        viewModel.saveLotteryData(viewModel.lotteryInfo.value)
                    } else {
                        // Stores the negative remainder under the step key; ticketCount itself is
                        // not lowered.
                        MmkvStore.getInstance().mmkv.encode("app:step:lottery:num", remain)
                        showToast("\u4eca\u65e5\u514d\u8d39\u6b21\u6570\u5df2\u7528\u5b8c")
                    }
                }
            })

        // Every balance change animates the gold text and plays the coin sound.
        MoneyManager.instance.balanceHolder.observe(viewLifecycleOwner, Observer<Float> {
            updateGold()
        })
    }

    override fun initData() {

    }

    /**
     * Throws when lotteryInfo is not loaded, so the award callbacks that call it need the record
     * in place.
     */
    private fun isAutoLottery(): Boolean {
        return viewModel.lotteryInfo.value?.isAutoLottery!!
    }

    /**
     * 刷新金币数值并播放金币音效
     */
    private fun updateGold() {
        // Counts the text from the previous balance to the new one over one second. Because
        // lastGoldValue starts at 0, the first update counts up from zero. The player is created
        // once and reused until onDestroyView releases it.
        val oldGold = lastGoldValue
        lastGoldValue = MoneyManager.instance.balance
        valueAnimator?.animate(binding.lotteryAnimIv, 1000L, oldGold, lastGoldValue)
        val context = requireContext()
        if (MediaPlayerHolder.player == null) {
            MediaPlayerHolder.player = MediaPlayer.create(context.applicationContext, com.mc.cpyr.lib_common.R.raw.libcommon_gold)
        }
        MediaPlayerHolder.player?.start()
    }

    /**
     * Shows the coin image, flies it toward goldView through GoldAnimHelper, and hides it again
     * once the animation fraction reaches 1.
     */
    private fun playCoinFlyAnim() {
        if (!binding.lotteryAnimIv.isVisible) {
            binding.lotteryAnimIv.isVisible = true
        }
        GoldAnimHelper.startGoldAnimWithLifecycle(
            binding.lotteryContentRl, binding.lotteryAnimIv, binding.goldView, 4,
            object : GoldAnimHelper.AnimationCallback {
                override fun update(aniFraction: Float) {
                    if (aniFraction >= 1f) binding.lotteryAnimIv.isVisible = false
                }
            }
        )
    }

    /**
     * 按奖品类型转动转盘，停在对应扇区
     */
    private fun rotateDial(type: Int, view: View) {
        // Each spin goes from the current angle to a target of whole turns plus a stop angle, and
        // the stop angle is kept for the next spin. E.g. 1755 is four turns (1440) plus 315, so
        // currentRotation becomes 315; likewise 1620 = 1440 + 180 and 1710 = 1440 + 270. Any other
        // type leaves the dial still, and no award dialog follows.
        when (type) {
            15 -> {
                logger().d("type is red packet")
                startRotate(view, currentRotation, 1755.0F)
                currentRotation = 315.0F
            }
            25 -> {
                logger().d("type is gift bag")
                startRotate(view, currentRotation, 1620.0F)
                currentRotation = 180.0F
            }
            60 -> {
                logger().d("type is gold")
                startRotate(view, currentRotation, 1710.0F)
                currentRotation = 270.0F
            }
        }
    }

    private fun logger() = VLog.scoped(this::class.java.simpleName)

    /**
     * Type 60 opens the gold dialog and type 25 the gift dialog, each carrying gold. Type 15 goes
     * to the red-packet flow with money, which defaults to 5. Any other type, including null,
     * shows nothing.
     */
    private fun showAwardDialog(type: Int?, gold: Float, money: Int = 5) {
        when (type) {
            60 -> {
                val dialog = DialSuccessDialog()
                dialog.arguments = Bundle().apply { putFloat("award_gold", gold) }
                dialogHelper.showDialog(dialog, parentFragmentManager, "GameGoldAwardDialog") {
                    if (isAutoLottery()) {
                        binding.lotteryInc.lotteryPointerIv.performClick()
                    }
                    playCoinFlyAnim()
                }
            }
            15 -> showRedPacketDialog(money, gold)
            25 -> {
                val dialog = GiftBigDialogFragment()
                dialog.arguments = Bundle().apply { putFloat("award_gold", gold) }
                dialogHelper.showDialog(dialog, parentFragmentManager, "GameGiftBagAwardDialog") {
                    if (isAutoLottery()) {
                        binding.lotteryInc.lotteryPointerIv.performClick()
                    }
                    playCoinFlyAnim()
                }
            }
        }
    }

    fun showRedPacketDialog(money: Int, gold: Float) {
        val bundle = Bundle()
        bundle.putInt("award_money", money)
        val dialog = LotteryRedPacketCoinFragment()
        dialog.arguments = bundle
        // A result of -1 leads to a second success dialog carrying gold. Any other result skips
        // that dialog, starts another draw if auto lottery is on, and refreshes the gold display.
        dialogHelper.showDialog(dialog, parentFragmentManager, "GameRedPacketAwardDialog") { result ->
            if (result == -1) {
                val sucDialog = LotteryRedPacketSucFragment()
                sucDialog.arguments = Bundle().apply { putFloat("award_gold", gold) }
                dialogHelper.showDialog(sucDialog, parentFragmentManager, "GameRedPacketAwardSucDialog") {
                    if (isAutoLottery()) {
                        binding.lotteryInc.lotteryPointerIv.performClick()
                    }
                    playCoinFlyAnim()
                }
            } else {
                if (isAutoLottery()) {
                    binding.lotteryInc.lotteryPointerIv.performClick()
                }
                updateGold()
            }
        }
    }

    /**
     * The values are keyframe angles, and each spin lasts two seconds.
     */
    fun startRotate(view: View, vararg values: Float) {
        rotateAnimator?.animate(view, 2000L, *values)
    }

    /**
     * Releases the shared sound player and clears it so the next updateGold creates a new one; the
     * animators are dropped along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        valueAnimator = null
        rotateAnimator = null
        MediaPlayerHolder.player?.release()
        MediaPlayerHolder.player = null
    }

    override fun onResume() {
        super.onResume()
        AdSourceConfig.setModel(Model.LOTTERY)
    }

    /**
     * The layout's viewModel variable is set only when the page is shown.
     */
    override fun onPageShow() {
        EventDispatcher.onEvent("lottery_show")
        binding.viewModel = viewModel
    }

    companion object {
        const val UNSET = 0
    }
}
