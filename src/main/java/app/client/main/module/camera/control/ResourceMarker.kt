/*
 * Declares an empty marker interface with no members to implement.
 */
package app.client.main.module.camera.control

interface ResourceMarker {

}
