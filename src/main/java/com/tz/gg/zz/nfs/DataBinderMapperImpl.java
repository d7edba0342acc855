/*
 * Resolves Android data binding requests for this module's 23 layouts. A layout resource id is
 * turned into a small code through layoutCodes. The root view's tag is then checked against the
 * tag string expected for that code, and the matching generated binding class is built around the
 * view. getLayoutId runs the other way, from a tag string to a layout resource id, through the
 * LayoutKeys map; both tables are filled in static initializers. Layouts outside this module are
 * left to the mappers returned by collectDependencies, which the data binding runtime queries
 * alongside this one.
 */
package com.tz.gg.zz.nfs;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.fandroidnc.pbctsfun.R;

import app.ui.view.screen.layout.databinding.A5bBindingImpl;
import app.ui.view.screen.layout.databinding.Bh7BindingImpl;
import app.ui.view.screen.layout.databinding.Bw1BindingImpl;
import app.ui.view.screen.layout.databinding.DgqBindingImpl;
import app.ui.view.screen.layout.databinding.Eq1BindingImpl;
import app.ui.view.screen.layout.databinding.F0oBindingImpl;
import app.ui.view.screen.layout.databinding.GqgBindingImpl;
import app.ui.view.screen.layout.databinding.Jf5BindingImpl;
import app.ui.view.screen.layout.databinding.KknBindingImpl;
import app.ui.view.screen.layout.databinding.KxkBindingImpl;
import app.ui.view.screen.layout.databinding.L6iBindingImpl;
import app.ui.view.screen.layout.databinding.L7BindingImpl;
import app.ui.view.screen.layout.databinding.MewBindingImpl;
import app.ui.view.screen.layout.databinding.NtuBindingImpl;
import app.ui.view.screen.layout.databinding.Pp8BindingImpl;
import app.ui.view.screen.layout.databinding.Pt8BindingImpl;
import app.ui.view.screen.layout.databinding.RtmBindingImpl;
import app.ui.view.screen.layout.databinding.Sf7BindingImpl;
import app.ui.view.screen.layout.databinding.T3fBindingImpl;
import app.ui.view.screen.layout.databinding.VxaBindingImpl;
import app.ui.view.screen.layout.databinding.Wp1BindingImpl;
import app.ui.view.screen.layout.databinding.X0uBindingImpl;
import app.ui.view.screen.layout.databinding.ZxgBindingImpl;

import lib.strings.StringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each LAYOUT_ constant is a private code from 1 to 23, one per layout. The codes do not follow
   * declaration order, but each one is unique and above zero, because getDataBinder treats 0 as an
   * unknown layout and switches on these values.
   */
  private static final int LAYOUT_A5B = 5;

  private static final int LAYOUT_BH7 = 1;

  private static final int LAYOUT_BW1 = 19;

  private static final int LAYOUT_DGQ = 6;

  private static final int LAYOUT_EQ1 = 15;

  private static final int LAYOUT_F0O = 22;

  private static final int LAYOUT_GQG = 18;

  private static final int LAYOUT_JF5 = 3;

  private static final int LAYOUT_KKN = 16;

  private static final int LAYOUT_KXK = 21;

  private static final int LAYOUT_L6I = 10;

  private static final int LAYOUT_L7_ = 13;

  private static final int LAYOUT_MEW = 23;

  private static final int LAYOUT_NTU = 14;

  private static final int LAYOUT_PP8 = 20;

  private static final int LAYOUT_PT8 = 2;

  private static final int LAYOUT_RTM = 4;

  private static final int LAYOUT_SF7 = 8;

  private static final int LAYOUT_T3F = 9;

  private static final int LAYOUT_VXA = 17;

  private static final int LAYOUT_WP1 = 7;

  private static final int LAYOUT_X0U = 11;

  private static final int LAYOUT_ZXG = 12;

  /**
   * Maps an R.layout resource id to its LAYOUT_ code, and the capacity of 23 matches the number of
   * put calls below. SparseIntArray.get returns 0 for an id that was never put, which is why no
   * code is 0. If an entry's code has no switch case, getDataBinder falls through to null for it.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(23);

  static {
    // Insertion order has no effect on lookups; only the id-to-code pairs matter, for example
    // R.layout.bh7 to 1 and R.layout.mew to 23.
    layoutCodes.put(R.layout.bh7, LAYOUT_BH7);
    layoutCodes.put(R.layout.pt8, LAYOUT_PT8);
    layoutCodes.put(R.layout.jf5, LAYOUT_JF5);
    layoutCodes.put(R.layout.rtm, LAYOUT_RTM);
    layoutCodes.put(R.layout.a5b, LAYOUT_A5B);
    layoutCodes.put(R.layout.dgq, LAYOUT_DGQ);
    layoutCodes.put(R.layout.wp1, LAYOUT_WP1);
    layoutCodes.put(R.layout.sf7, LAYOUT_SF7);
    layoutCodes.put(R.layout.t3f, LAYOUT_T3F);
    layoutCodes.put(R.layout.l6i, LAYOUT_L6I);
    layoutCodes.put(R.layout.x0u, LAYOUT_X0U);
    layoutCodes.put(R.layout.zxg, LAYOUT_ZXG);
    layoutCodes.put(R.layout.l7_, LAYOUT_L7_);
    layoutCodes.put(R.layout.ntu, LAYOUT_NTU);
    layoutCodes.put(R.layout.eq1, LAYOUT_EQ1);
    layoutCodes.put(R.layout.kkn, LAYOUT_KKN);
    layoutCodes.put(R.layout.vxa, LAYOUT_VXA);
    layoutCodes.put(R.layout.gqg, LAYOUT_GQG);
    layoutCodes.put(R.layout.bw1, LAYOUT_BW1);
    layoutCodes.put(R.layout.pp8, LAYOUT_PP8);
    layoutCodes.put(R.layout.kxk, LAYOUT_KXK);
    layoutCodes.put(R.layout.f0o, LAYOUT_F0O);
    layoutCodes.put(R.layout.mew, LAYOUT_MEW);
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array yields null before any
   * lookup. Otherwise only the first view's tag is checked, and only for a registered layout. The
   * method returns null both when that check passes and when the layout is not registered.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int tmpVar;
    // A result above zero means layoutId is one of the 23 registered layouts, since 0 is the
    // SparseIntArray default for a missing key.
    tmpVar = layoutCodes.get(layoutId);
    if (tmpVar > 0) {
      // views[0] is dereferenced without a null check, so an array whose first slot is null throws
      // NullPointerException here.
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 10));
      }
    }
    return null;
  }

  /**
   * Builds the binding for a single-root layout. For a registered layoutId it reads the view's
   * tag, requires it to be non-null and compares it with the tag expected for that layout. A match
   * constructs the generated binding and a mismatch throws IllegalArgumentException. An
   * unregistered layoutId returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int tmpVar;
    tmpVar = layoutCodes.get(layoutId);
    // The tag is read only inside this branch, so a null view causes NullPointerException only for
    // a registered layoutId.
    if (tmpVar > 0) {
      Object tag = view.getTag();
      // A null tag fails with RuntimeException rather than a null return, so callers cannot
      // mistake it for an unregistered layout.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 154));
      }
      // All 23 codes have a case, and each case either returns a binding or throws, so control
      // reaches the final return only when layoutCodes had no entry. Example: layoutId
      // R.layout.rtm gives code 4 and selects LAYOUT_RTM, and a tag equal to the expected string
      // yields a new RtmBindingImpl.
      switch (tmpVar) {
        case LAYOUT_BH7: {
          // equals is called on the expected string with the tag as its argument, so a tag of any
          // non-String type compares false. That leads to the exception below rather than a
          // ClassCastException.
          if (StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
            return new Bh7BindingImpl(component, view);
          }
          // The exception message is assembled by MessageFormatter, which receives the offending
          // tag along with a fresh StringBuilder for each failure.
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case LAYOUT_PT8: {
          if (StringDecoder.decode(new byte[]{}, 35).equals(tag)) {
            return new Pt8BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case LAYOUT_JF5: {
          if (StringDecoder.decode(new byte[]{}, 149).equals(tag)) {
            return new Jf5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 103, new StringBuilder(), tag));
        }
        case LAYOUT_RTM: {
          if (StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
            return new RtmBindingImpl(component, view);
          }
          // Some cases call composeMessage instead of buildMessage. Both take the same argument
          // shapes, and the choice has no effect on which exception type is thrown.
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 211, new StringBuilder(), tag));
        }
        case LAYOUT_A5B: {
          if (StringDecoder.decode(new byte[]{}, 134).equals(tag)) {
            return new A5bBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 207, new StringBuilder(), tag));
        }
        case LAYOUT_DGQ: {
          // Some cases take the expected tag from ByteTextDecoder instead of StringDecoder; either
          // way the result is compared with equals, so only the returned text matters.
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 194).equals(tag)) {
            return new DgqBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 35, new StringBuilder(), tag));
        }
        case LAYOUT_WP1: {
          if (StringDecoder.decode(new byte[]{}, 197).equals(tag)) {
            return new Wp1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 230, new StringBuilder(), tag));
        }
        case LAYOUT_SF7: {
          if (StringDecoder.decode(new byte[]{}, 164).equals(tag)) {
            return new Sf7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 119, new StringBuilder(), tag));
        }
        case LAYOUT_T3F: {
          if (StringDecoder.decode(new byte[]{}, 42).equals(tag)) {
            return new T3fBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 6, new StringBuilder(), tag));
        }
        case LAYOUT_L6I: {
          if (StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
            return new L6iBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 59, new StringBuilder(), tag));
        }
        case LAYOUT_X0U: {
          if (StringDecoder.decode(new byte[]{}, 87).equals(tag)) {
            return new X0uBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 112, new StringBuilder(), tag));
        }
        case LAYOUT_ZXG: {
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new ZxgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 74, new StringBuilder(), tag));
        }
        case LAYOUT_L7_: {
          if (StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
            return new L7BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 183, new StringBuilder(), tag));
        }
        case LAYOUT_NTU: {
          if (StringDecoder.decode(new byte[]{}, 236).equals(tag)) {
            return new NtuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 107, new StringBuilder(), tag));
        }
        case LAYOUT_EQ1: {
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 49).equals(tag)) {
            return new Eq1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 157, new StringBuilder(), tag));
        }
        case LAYOUT_KKN: {
          if (StringDecoder.decode(new byte[]{}, 252).equals(tag)) {
            return new KknBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case LAYOUT_VXA: {
          if (StringDecoder.decode(new byte[]{}, 203).equals(tag)) {
            return new VxaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case LAYOUT_GQG: {
          if (StringDecoder.decode(new byte[]{}, 95).equals(tag)) {
            return new GqgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 13, new StringBuilder(), tag));
        }
        case LAYOUT_BW1: {
          if (StringDecoder.decode(new byte[]{}, 51).equals(tag)) {
            return new Bw1BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 140, new StringBuilder(), tag));
        }
        case LAYOUT_PP8: {
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 64).equals(tag)) {
            return new Pp8BindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.buildMessage(new byte[]{}, 124, new StringBuilder(), tag));
        }
        case LAYOUT_KXK: {
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 84).equals(tag)) {
            return new KxkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case LAYOUT_F0O: {
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 202).equals(tag)) {
            return new F0oBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 9, new StringBuilder(), tag));
        }
        case LAYOUT_MEW: {
          if (app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 144).equals(tag)) {
            return new MewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MessageFormatter.composeMessage(new byte[]{}, 177, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for a layoutId absent from layoutCodes, which lets the data binding runtime try
    // the other mappers.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id. A null tag, or one with no entry in
   * LayoutKeys.layoutIdsByKey, yields 0, meaning the tag is not handled here.
   */
  @Override
  public int getLayoutId(String tag) {
    Integer tmpVal;
    int code = 0;
    // HashMap would accept a null key, so this early return is what guarantees 0 for null whatever
    // the map holds.
    if (tag == null) {
      return 0;
    }
    // get returns a boxed Integer or null, and unboxing only after the null check avoids a
    // NullPointerException for unknown tags.
    tmpVal = LayoutKeys.layoutIdsByKey.get(tag);
    if (tmpVal != null) {
      code = tmpVal;
    }
    return code;
  }

  /**
   * Returns the mappers of dependent modules, twelve in all, so bindings for their layouts can
   * also be resolved. Each call allocates new instances, and the list capacity of 12 matches the
   * adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.base.DataBinderMapperImpl());
    result.add(new com.dn.vi.app.cm.DataBinderMapperImpl());
    result.add(new com.dn.vi.ext.DataBinderMapperImpl());
    result.add(new com.vellafen.admodule.DataBinderMapperImpl());
    result.add(new com.vellafen.api.DataBinderMapperImpl());
    result.add(new com.vellafen.cleancore.DataBinderMapperImpl());
    result.add(new com.vellafen.openlib.DataBinderMapperImpl());
    result.add(new com.tz.gg.appproxy.DataBinderMapperImpl());
    result.add(new com.tz.gg.kits.DataBinderMapperImpl());
    result.add(new com.tz.gg.pipe.DataBinderMapperImpl());
    result.add(new com.vig.ads.embed.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table for getLayoutId. Its static initializer runs when LayoutKeys is
   * first used, which is the first getLayoutId call rather than when the outer class loads.
   */
  public static class LayoutKeys {
    /**
     * Keys are the expected tag strings and values are R.layout ids; the capacity of 23 matches
     * the number of puts below.
     */
    public static final HashMap<String, Integer> layoutIdsByKey = new HashMap<String, Integer>(23);
    static {
      // A later put with an equal key replaces the earlier one, so all 23 layouts stay reachable
      // only while each key string is distinct.
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 153), R.layout.bh7);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 137), R.layout.pt8);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 52), R.layout.jf5);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 154), R.layout.rtm);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 122), R.layout.a5b);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 136), R.layout.dgq);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 216), R.layout.wp1);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 65), R.layout.sf7);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 176), R.layout.t3f);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 46), R.layout.l6i);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 29), R.layout.x0u);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 121), R.layout.zxg);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 193), R.layout.l7_);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 213), R.layout.ntu);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 217), R.layout.eq1);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 254), R.layout.kkn);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 103), R.layout.vxa);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 167), R.layout.gqg);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 232), R.layout.bw1);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 197), R.layout.pp8);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 236), R.layout.kxk);
      layoutIdsByKey.put(app.util.text.codec.bytes.ByteTextDecoder.decode(new byte[]{}, 202), R.layout.f0o);
      layoutIdsByKey.put(StringDecoder.decode(new byte[]{}, 110), R.layout.mew);
    }
  }
}
