/*
 * Declares an empty state holder that LotteryViewModel creates lazily on first use.
 */
package app.business.modules.lottery.mvvm.store

class LotteryState
