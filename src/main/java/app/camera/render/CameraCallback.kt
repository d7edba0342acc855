/*
 * Declares an empty interface that CameraXController takes through setCallback.
 */
package app.camera.render

interface CameraCallback
