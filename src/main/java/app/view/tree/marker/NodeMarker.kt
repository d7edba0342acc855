/*
 * Declares an empty TreeMarker implementation with no members or state.
 */
package app.view.tree.marker

class NodeMarker : TreeMarker
