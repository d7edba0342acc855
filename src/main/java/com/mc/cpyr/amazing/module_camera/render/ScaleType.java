/*
 * Declares three scale mode constants with no behaviour of their own.
 */
package com.mc.cpyr.amazing.module_camera.render;

public enum ScaleType {
  CENTER_INSIDE,

  CENTER_CROP,

  FIT_XY
}
