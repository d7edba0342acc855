package com.vellafen.openlib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ContainerBinding;
import net.fandroidnc.pbctsfun.R;

/**
 * Binding lookup for the layouts of the open module that are bound through DataBindingUtil: the
 * titled container page (ContainerTitleActivity). The view tag must match before a binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.open_activity_container_title) {
      return null;
    }
    Object tag = view.getTag();
    if (!"layout/open_activity_container_title_0".equals(tag)) {
      throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + tag);
    }
    return new ContainerBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/open_activity_container_title_0".equals(tag) ? R.layout.open_activity_container_title : 0;
  }
}
