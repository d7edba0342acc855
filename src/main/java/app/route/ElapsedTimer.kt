package app.route

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

class ElapsedTimer {
    var lastTime: Long = 0

    fun mark():Long{
        lastTime = SystemClock.elapsedRealtime()
        return lastTime
    }

    /**
     * Marks again and returns the elapsed time (0 when never marked) once more than
     * [minPeriod] has passed since the last mark; otherwise returns -1.
     */
    fun timeUntilAllowed(minPeriod: Long):Long{
        var delta = elapsedSinceMark()
        // With minPeriod 500 and a mark 800 ms ago, it marks again and returns 800; after 300 ms
        // it returns -1.
        return if(delta == -1L || minPeriod < delta){
            mark()
            max(delta, 0L)
        }else{
            -1L
        }
    }

    fun elapsedSinceMark():Long{
        // A zero lastTime means never marked, which is reported as -1.
        if(lastTime == 0L) return -1L
        var currTime = SystemClock.elapsedRealtime()
        return abs(lastTime - currTime)
    }
}
