package base.arch.state

/** Base of the plain state holders that data-binding layouts read their state from. */
abstract class BaseStateHolder
