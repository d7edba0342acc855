// Stand-in for the brilavan track SDK's TrackManager (com.brilavan.track), which no registry serves:
// it keeps the activation flag the app sets and reports nothing.
package com.brilavan.track;

public final class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    private int activeFlag;

    private TrackManager() {}

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void setActiveFlag(int flag) {
        activeFlag = flag;
    }

    public int getActiveFlag() {
        return activeFlag;
    }

    /** A paid order (price in yuan); reported nowhere. */
    public void pay(float price, int payId, int payType) {
    }
}
