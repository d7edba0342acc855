/*
 * Keeps two prize pools, one of string labels and one of GameAwardType values. Each is filled with
 * weighted options by a private initializer object, which lazy runs once on the first access of
 * its property.
 */
package game.award

import app.init3.WeightedPool
import com.mc.cpyr.lib_common.dialog.GameAwardType

class AwardPools {
    val phonePrizes: WeightedPool<String> by lazy(PhonePrizeInit)
    val cashPrizes: WeightedPool<GameAwardType> by lazy(GameAwardInit)

    private object PhonePrizeInit : () -> WeightedPool<String> {
        override fun invoke(): WeightedPool<String> {
            val pool = WeightedPool<String>()

            // Weights in this pool total 130, and the last entry carries 70 of them.
            pool.add(WeightedPool.WeightedOption("苹果手机1部"), 10)
            pool.add(WeightedPool.WeightedOption("华为P40手机"), 10)
            pool.add(WeightedPool.WeightedOption("平板电脑"), 20)
            pool.add(WeightedPool.WeightedOption("奖金100元"), 20)
            pool.add(WeightedPool.WeightedOption("奖金50元"), 70)
            return pool
        }
    }

    private object GameAwardInit : () -> WeightedPool<GameAwardType> {
        override fun invoke(): WeightedPool<GameAwardType> {
            val pool = WeightedPool<GameAwardType>()

            // Weights here total 100, split 20, 40 and 40.
            pool.add(WeightedPool.WeightedOption(GameAwardType.REDPACKET), 20)
            pool.add(WeightedPool.WeightedOption(GameAwardType.GIFTBAG), 40)
            pool.add(WeightedPool.WeightedOption(GameAwardType.GOLD), 40)
            return pool
        }
    }
}
