package app.init3

import kotlin.random.Random

/**
 * Picks one option at random, each with a chance of its weight over the total weight.
 */
class WeightedPool<T>(private val random: Random = Random.Default) {

    class WeightedOption<T>(val value: T) {
        var weight: Int = 1
    }

    private val options = ArrayList<WeightedOption<T>>()

    fun add(option: WeightedOption<T>, weight: Int): WeightedPool<T> {
        option.weight = weight
        return push(option)
    }

    fun push(option: WeightedOption<T>): WeightedPool<T> {
        options.add(option)
        return this
    }

    /** The chosen option; throws when the pool is empty or no option has a positive weight. */
    fun getRand(): WeightedOption<T> {
        // Negative weights count as zero, so an option weighted -3 is never chosen.
        val total = options.sumOf { maxOf(it.weight, 0) }
        require(total > 0) { "no weighted option" }
        // Example: weights 2 and 1 give total 3 and a roll of 0..2; rolls 0-1 pick the first
        // option, 2 picks the second.
        var roll = random.nextInt(total)
        for (option in options) {
            val weight = maxOf(option.weight, 0)
            if (roll < weight) return option
            roll -= weight
        }
        // Not reached, since the roll always stays below the summed weights.
        return options.last()
    }

    /** The chosen option's value. */
    fun pick(): T = getRand().value
}
