package app.camera.animation

import android.animation.Animator

/**
 * Class wrapping up states ended from the animation
 */
sealed class AnimationEvent(text : String? = null, animator : Animator? = null) {

    /**
     * Is [EndEvent] ?
     * @return Boolean value
     */
    abstract fun isEnd(): Boolean

    /**
     * Is [MessageEvent] state?
     * @return [Boolean] value
     */
    abstract fun isMessage() : Boolean

    /**
     * Is [StartEvent] ?
     * @return [Boolean] value
     */
    abstract fun isStart(): Boolean


    /**
     * Value wrapped up with the state
     */
    val text : String? = text

    /**
     * The [animator] field itself
     */

    val animator : Animator? = animator


    /**
     * Models wrapping up the state [Animator] in order to be consumed
     * accordingly
     * @param animator the instance of the [Animator] in order to be observed
     */
    class StartEvent( animator : Animator ) : AnimationEvent(null, animator) {
        /**
         * Exactly one predicate is true for StartEvent, MessageEvent and EndEvent.
         */
        override fun isStart() = true
        override fun isMessage(): Boolean = false
        override fun isEnd(): Boolean = false
    }

    /**
     * RepeatEvent and CancelEvent answer false to all three predicates, so only a type check tells
     * them apart.
     */
    class RepeatEvent : AnimationEvent() {
        override fun isStart() = false
        override fun isMessage(): Boolean = false
        override fun isEnd(): Boolean = false

    }

    class MessageEvent(value : String) : AnimationEvent(value) {
        /**
         * Always true, so every MessageEvent reports isMessage.
         */
        val hasValue : Boolean = true

        override fun isMessage(): Boolean = hasValue
        override fun isStart() = false
        override fun isEnd(): Boolean = false
    }

    /**
     * Carries the animator that finished; CancelEvent carries none.
     */
    class EndEvent( animator:Animator ) : AnimationEvent( null, animator) {
        override fun isStart() = false
        override fun isMessage(): Boolean = false
        override fun isEnd(): Boolean = true
    }

    class CancelEvent : AnimationEvent() {
        override fun isStart() = false
        override fun isMessage(): Boolean = false
        override fun isEnd(): Boolean = false
    }
}
