/*
 * Declares an empty interface with no members that implementers can adopt as a type.
 */
package app.ui.base.listener

interface ViewStateListener
