package kots.startup

/**
 * An activity that carries an ad: the ad code tells it when its ad is hidden and when it may open
 * another full-screen ad.
 */
interface AdHost {
    /**
     * false while the ad is hidden.
     */
    fun setAdVisible(visible: Boolean)

    /**
     * Whether this activity may open another full-screen ad.
     */
    fun setOpenAdEnabled(enabled: Boolean)
}
