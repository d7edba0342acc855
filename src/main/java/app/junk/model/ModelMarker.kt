/*
 * Empty marker interface that declares no members and adds no behaviour.
 */
package app.junk.model

interface ModelMarker
