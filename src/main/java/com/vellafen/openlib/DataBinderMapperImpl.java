package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.OpenLayoutSplashAdBinding;
import app.databinding.layout.ContainerBinding;
import com.app.openlib.databinding.OpenFragmentTabContainerBinding;
import net.fandroidnc.pbctsfun.R;
import startup.databinding.OpenFragmentUpdateDialogBinding;

/**
 * Binding lookup for the layouts of the open module: the titled container page
 * (ContainerTitleActivity), the update dialog, the tab container and the splash-ad layout. The view
 * tag must match before a binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String name = layoutName(layoutId);
    if (name == null) {
      return null;
    }
    Object tag = view.getTag();
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    if (layoutId == R.layout.open_activity_container_title) {
      return new ContainerBinding(component, view);
    } else if (layoutId == R.layout.open_fragment_update_dialog) {
      return new OpenFragmentUpdateDialogBinding(component, view);
    } else if (layoutId == R.layout.open_fragment_tab_container) {
      return new OpenFragmentTabContainerBinding(component, view);
    }
    return new OpenLayoutSplashAdBinding(component, view);
  }

  private static String layoutName(int layoutId) {
    if (layoutId == R.layout.open_activity_container_title) return "open_activity_container_title";
    if (layoutId == R.layout.open_fragment_update_dialog) return "open_fragment_update_dialog";
    if (layoutId == R.layout.open_fragment_tab_container) return "open_fragment_tab_container";
    if (layoutId == R.layout.open_layout_splash_ad) return "open_layout_splash_ad";
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    switch (tag.substring(7, tag.length() - 2)) {
      case "open_activity_container_title": return R.layout.open_activity_container_title;
      case "open_fragment_update_dialog": return R.layout.open_fragment_update_dialog;
      case "open_fragment_tab_container": return R.layout.open_fragment_tab_container;
      case "open_layout_splash_ad": return R.layout.open_layout_splash_ad;
      default: return 0;
    }
  }
}
