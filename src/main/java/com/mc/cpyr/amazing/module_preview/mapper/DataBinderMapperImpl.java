package com.mc.cpyr.amazing.module_preview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cache.fusion.PreviewLayouts;
import app.preview.binding.ConfirmDialogBinding;
import app.preview.binding.DescCardBinding;
import app.preview.binding.DialogBinding;
import app.preview.binding.DialogDescBinding;
import app.preview.binding.DownloadBinding;
import app.preview.binding.FingerGuideBinding;
import app.preview.binding.FingerprintBinding;
import app.preview.binding.FrameBinding;
import app.preview.binding.LoadingBinding;
import app.preview.binding.PickerOptionsBinding;
import app.preview.binding.PreviewBinding;
import app.preview.binding.PreviewControlBinding;
import app.preview.binding.PreviewOutputComponentBinding;
import app.preview.binding.PreviewCoverBinding;
import app.preview.binding.PreviewFusionPageBinding;
import app.preview.binding.PreviewGuideBinding;
import app.preview.binding.PreviewHelpBinding;
import app.preview.binding.PreviewItemBinding;
import app.preview.binding.PreviewListBinding;
import app.preview.binding.PreviewPageBinding;
import app.preview.binding.PreviewPagerBinding;
import app.preview.binding.PreviewPlayBinding;
import app.preview.binding.PreviewProgressBinding;
import app.preview.binding.RefreshListBinding;
import app.preview.binding.ScanBinding;
import app.preview.binding.ShareDialogBinding;
import app.preview.binding.SubscribeBinding;
import app.preview.binding.SubscribeItemBinding;
import app.preview.binding.SuccessDialogBinding;
import app.preview.binding.VideoCardBinding;

/**
 * Data binding mapper for this module's 30 preview layouts. It answers only for layouts in its own
 * tables and returns null or 0 for everything else; other modules' layouts are reached through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes run from 1 to 30 with no gaps and no repeats. They must stay above 0, because
     * 0 is what the lookup table yields for an unknown layout id; an index of 0 would make its
     * layout unreachable.
     */
    private static final int LAYOUT_PREVIEWACTIVITYFUSIONLIST = 1;
    private static final int LAYOUT_PREVIEWADRENDERITEMNATIVE = 2;
    private static final int LAYOUT_PREVIEWCOSTFUSIONDIALOGFRAGMENT = 3;
    private static final int LAYOUT_PREVIEWDIALOGCHOOSEFACE = 4;
    private static final int LAYOUT_PREVIEWDIALOGSHAREWX = 5;
    private static final int LAYOUT_PREVIEWFRAGMENTFUSION = 6;
    private static final int LAYOUT_PREVIEWFRAGMENTFUSIONLIST = 7;
    private static final int LAYOUT_PREVIEWFRAGMENTFUSIONOUTPUT = 8;
    private static final int LAYOUT_PREVIEWFRAGMENTFUSIONPAGE = 9;
    private static final int LAYOUT_PREVIEWFRAGMENTLOADING = 10;
    private static final int LAYOUT_PREVIEWFRAGMENTMAIN = 11;
    private static final int LAYOUT_PREVIEWFRAGMENTOUTPUT = 12;
    private static final int LAYOUT_PREVIEWFRAGMENTSCANDIALOG = 13;
    private static final int LAYOUT_PREVIEWFRAGMENTSUBSCRIBE = 14;
    private static final int LAYOUT_PREVIEWFRAGMENTTIPS = 15;
    private static final int LAYOUT_PREVIEWITEMFUSIONLISTAD = 16;
    private static final int LAYOUT_PREVIEWITEMSKUDETAILS = 17;
    private static final int LAYOUT_PREVIEWLAYOUTFUSIONCOMPONENT = 18;
    private static final int LAYOUT_PREVIEWLAYOUTFUSIONOUTPUTCOMPONENT = 19;
    private static final int LAYOUT_PREVIEWLAYOUTOUTPUTCOMPONENT = 20;
    private static final int LAYOUT_PREVIEWLAYOUTVIDEOCOMPONENT = 21;
    private static final int LAYOUT_PREVIEWNOTIFYDIALOGFRAGMENT = 22;
    private static final int LAYOUT_PREVIEWRENDERBANNERNATIVESMALL = 23;
    private static final int LAYOUT_PREVIEWSUCCESSFUSIONDIALOGFRAGMENT = 24;
    private static final int LAYOUT_PREVIEWTIPSFUSIONDIALOGFRAGMENT = 25;
    private static final int LAYOUT_PREVIEWVIEWAVATARCACHE = 26;
    private static final int LAYOUT_PREVIEWVIEWGUIDE = 27;
    private static final int LAYOUT_PREVIEWVIEWPROGRESSBTN = 28;
    private static final int LAYOUT_PREVIEWVIEWTOMAKEGUIDE = 29;
    private static final int LAYOUT_PREVIEWVIEWVIDEO = 30;
    // Maps layout resource ids to the local binding indexes used below.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);
    static {
        // The capacity of 30 matches the entries below. Each PreviewLayouts id must be distinct,
        // because a second put with the same key replaces the earlier index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_activity_fusion_list, LAYOUT_PREVIEWACTIVITYFUSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_ad_render_item_native, LAYOUT_PREVIEWADRENDERITEMNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_cost_fusion_dialog_fragment, LAYOUT_PREVIEWCOSTFUSIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_dialog_choose_face, LAYOUT_PREVIEWDIALOGCHOOSEFACE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_dialog_share_wx, LAYOUT_PREVIEWDIALOGSHAREWX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_fusion, LAYOUT_PREVIEWFRAGMENTFUSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_fusion_list, LAYOUT_PREVIEWFRAGMENTFUSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_fusion_output, LAYOUT_PREVIEWFRAGMENTFUSIONOUTPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_fusion_page, LAYOUT_PREVIEWFRAGMENTFUSIONPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_loading, LAYOUT_PREVIEWFRAGMENTLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_main, LAYOUT_PREVIEWFRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_output, LAYOUT_PREVIEWFRAGMENTOUTPUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_scan_dialog, LAYOUT_PREVIEWFRAGMENTSCANDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_subscribe, LAYOUT_PREVIEWFRAGMENTSUBSCRIBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_fragment_tips, LAYOUT_PREVIEWFRAGMENTTIPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_item_fusion_list_ad, LAYOUT_PREVIEWITEMFUSIONLISTAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_item_skudetails, LAYOUT_PREVIEWITEMSKUDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_layout_fusion_component, LAYOUT_PREVIEWLAYOUTFUSIONCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_layout_fusion_output_component, LAYOUT_PREVIEWLAYOUTFUSIONOUTPUTCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_layout_output_component, LAYOUT_PREVIEWLAYOUTOUTPUTCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_layout_video_component, LAYOUT_PREVIEWLAYOUTVIDEOCOMPONENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_notify_dialog_fragment, LAYOUT_PREVIEWNOTIFYDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_render_banner_native_small, LAYOUT_PREVIEWRENDERBANNERNATIVESMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_success_fusion_dialog_fragment, LAYOUT_PREVIEWSUCCESSFUSIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_tips_fusion_dialog_fragment, LAYOUT_PREVIEWTIPSFUSIONDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_view_avatar_cache, LAYOUT_PREVIEWVIEWAVATARCACHE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_view_guide, LAYOUT_PREVIEWVIEWGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_view_progress_btn, LAYOUT_PREVIEWVIEWPROGRESSBTN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_view_to_make_guide, LAYOUT_PREVIEWVIEWTOMAKEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(PreviewLayouts.preview_view_video, LAYOUT_PREVIEWVIEWVIDEO);
    }
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 32 equals the number of mappers added below; keep both in step when a
        // module is added or removed.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(32);
        // Each dependency mapper gets a fresh instance. Every module whose layouts use data
        // binding needs an entry here; a module left out has no mapper in this chain, so its
        // layouts are not resolved through this class.
        // The mappers are loaded by name, so one whose module is not in the build yet is skipped
        // (the root mapper adds it once it is there).
        for (String module : new String[] {
                "androidx.databinding.library.baseAdapters",
                "com.chad.library",
                "com.dn.vi.app.base",
                "com.dn.vi.app.cm",
                "com.dn.vi.ext",
                "com.lc.fve",
                "com.mc.cpyr.amazing.common",
                "com.mc.cpyr.amazing.engine",
                "com.mc.cpyr.amazing.player",
                "com.mc.cpyr.amazing.profile",
                "com.mc.cpyr.guide",
                "com.mc.cpyr.lib_common",
                "com.mc.cpyr.lib_opensource",
                "com.mc.cpyr.module_pay",
                "com.mc.cpyr.txapi",
                "com.mc.cpyr.wxsdk",
                "com.mc.bririnex",
                "com.vellafen.admodule",
                "com.vellafen.api",
                "com.vellafen.baselib",
                "com.vellafen.openlib",
                "com.vellafen.opensource",
                "com.torvenia.module.videobox",
                "com.torvenia.vest.joyvideo",
                "com.scwang.smart.drawable.middle.paint",
                "com.scwang.smart.refresh.footer.middle.classics",
                "com.scwang.smart.refresh.header.middle.classics",
                "com.scwang.smart.refresh.layout.middle.kernel",
                "com.tz.dln.h5play",
                "com.tz.gg.appproxy",
                "com.tz.gg.kits",
                "com.tz.gg.pipe",
        }) {
            try {
                result.add((DataBinderMapper) Class.forName(module + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, so views[0] below cannot go out of
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // SparseIntArray.get returns 0 for a missing key, and every local index is 1 or more, so 0
        // here means the layout is not one of this module's and the method falls through to return
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            // A known layout whose root view has no tag is treated as a hard error rather than as
            // a miss.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds Integer values, so the null check before unboxing keeps an unknown tag
        // from throwing a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A zero result means the layout id is not one of this module's 30 layouts. The view is
        // then never read and null is returned, which leaves the id to the dependency mappers. For
        // a known layout the view must be non-null, since getTag is called on it.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names here do not follow the layout names; for example
            // preview_activity_fusion_list yields FrameBinding. This switch is the only place that
            // pairs them, so renaming a class or a layout means editing its case.
            switch(localizedLayoutId) {
                case  LAYOUT_PREVIEWACTIVITYFUSIONLIST: {
                    if ("layout/preview_activity_fusion_list_0".equals(tag)) {
                        return new FrameBinding(component, view);
                    }
                    // A tag from another layout reaching this case means the view and the layout
                    // id disagree. Failing here stops a binding from being built over the wrong
                    // view tree.
                    throw new IllegalArgumentException("The tag for preview_activity_fusion_list is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWADRENDERITEMNATIVE: {
                    if ("layout/preview_ad_render_item_native_0".equals(tag)) {
                        return new DownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_ad_render_item_native is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWCOSTFUSIONDIALOGFRAGMENT: {
                    if ("layout/preview_cost_fusion_dialog_fragment_0".equals(tag)) {
                        return new DialogDescBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_cost_fusion_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWDIALOGCHOOSEFACE: {
                    if ("layout/preview_dialog_choose_face_0".equals(tag)) {
                        return new PickerOptionsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_dialog_choose_face is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWDIALOGSHAREWX: {
                    if ("layout/preview_dialog_share_wx_0".equals(tag)) {
                        return new ShareDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_dialog_share_wx is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTFUSION: {
                    if ("layout/preview_fragment_fusion_0".equals(tag)) {
                        return new PreviewPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_fusion is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTFUSIONLIST: {
                    if ("layout/preview_fragment_fusion_list_0".equals(tag)) {
                        return new RefreshListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_fusion_list is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTFUSIONOUTPUT: {
                    if ("layout/preview_fragment_fusion_output_0".equals(tag)) {
                        return new PreviewFusionPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_fusion_output is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTFUSIONPAGE: {
                    if ("layout/preview_fragment_fusion_page_0".equals(tag)) {
                        return new PreviewHelpBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_fusion_page is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTLOADING: {
                    if ("layout/preview_fragment_loading_0".equals(tag)) {
                        return new LoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_loading is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTMAIN: {
                    if ("layout/preview_fragment_main_0".equals(tag)) {
                        return new PreviewGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTOUTPUT: {
                    if ("layout/preview_fragment_output_0".equals(tag)) {
                        return new PreviewPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_output is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTSCANDIALOG: {
                    if ("layout/preview_fragment_scan_dialog_0".equals(tag)) {
                        return new ScanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_scan_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTSUBSCRIBE: {
                    if ("layout/preview_fragment_subscribe_0".equals(tag)) {
                        return new SubscribeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_subscribe is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWFRAGMENTTIPS: {
                    if ("layout/preview_fragment_tips_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_fragment_tips is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWITEMFUSIONLISTAD: {
                    if ("layout/preview_item_fusion_list_ad_0".equals(tag)) {
                        return new VideoCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_item_fusion_list_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWITEMSKUDETAILS: {
                    if ("layout/preview_item_skudetails_0".equals(tag)) {
                        return new SubscribeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_item_skudetails is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWLAYOUTFUSIONCOMPONENT: {
                    if ("layout/preview_layout_fusion_component_0".equals(tag)) {
                        return new PreviewPlayBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_layout_fusion_component is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWLAYOUTFUSIONOUTPUTCOMPONENT: {
                    if ("layout/preview_layout_fusion_output_component_0".equals(tag)) {
                        // Two layouts map to PreviewControlBinding and PreviewOutputComponentBinding.
                        // They are separate classes, so one cannot be used in place of the other.
                        return new PreviewControlBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_layout_fusion_output_component is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWLAYOUTOUTPUTCOMPONENT: {
                    if ("layout/preview_layout_output_component_0".equals(tag)) {
                        return new PreviewOutputComponentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_layout_output_component is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWLAYOUTVIDEOCOMPONENT: {
                    if ("layout/preview_layout_video_component_0".equals(tag)) {
                        return new PreviewItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_layout_video_component is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWNOTIFYDIALOGFRAGMENT: {
                    if ("layout/preview_notify_dialog_fragment_0".equals(tag)) {
                        return new SuccessDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_notify_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWRENDERBANNERNATIVESMALL: {
                    if ("layout/preview_render_banner_native_small_0".equals(tag)) {
                        return new PreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_render_banner_native_small is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWSUCCESSFUSIONDIALOGFRAGMENT: {
                    if ("layout/preview_success_fusion_dialog_fragment_0".equals(tag)) {
                        return new DescCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_success_fusion_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWTIPSFUSIONDIALOGFRAGMENT: {
                    if ("layout/preview_tips_fusion_dialog_fragment_0".equals(tag)) {
                        return new DialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_tips_fusion_dialog_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVIEWAVATARCACHE: {
                    if ("layout/preview_view_avatar_cache_0".equals(tag)) {
                        return new PreviewListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_view_avatar_cache is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVIEWGUIDE: {
                    if ("layout/preview_view_guide_0".equals(tag)) {
                        return new FingerprintBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_view_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVIEWPROGRESSBTN: {
                    if ("layout/preview_view_progress_btn_0".equals(tag)) {
                        return new PreviewProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_view_progress_btn is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVIEWTOMAKEGUIDE: {
                    if ("layout/preview_view_to_make_guide_0".equals(tag)) {
                        return new FingerGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_view_to_make_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_PREVIEWVIEWVIDEO: {
                    if ("layout/preview_view_video_0".equals(tag)) {
                        return new PreviewCoverBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_view_video is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout id is not in the lookup table. Every index from 1 to 30 has
        // a case above that either returns a binding or throws.
        return null;
    }
    // Maps layout tags to their layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * Must hold exactly the same 30 tag strings as the switch in getDataBinder and the same
         * layouts as INTERNAL_LAYOUT_ID_LOOKUP. A tag added here alone would give getLayoutId an
         * id for which getDataBinder returns null.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);
        static {
            sKeys.put("layout/preview_activity_fusion_list_0", PreviewLayouts.preview_activity_fusion_list);
            sKeys.put("layout/preview_ad_render_item_native_0", PreviewLayouts.preview_ad_render_item_native);
            sKeys.put("layout/preview_cost_fusion_dialog_fragment_0", PreviewLayouts.preview_cost_fusion_dialog_fragment);
            sKeys.put("layout/preview_dialog_choose_face_0", PreviewLayouts.preview_dialog_choose_face);
            sKeys.put("layout/preview_dialog_share_wx_0", PreviewLayouts.preview_dialog_share_wx);
            sKeys.put("layout/preview_fragment_fusion_0", PreviewLayouts.preview_fragment_fusion);
            sKeys.put("layout/preview_fragment_fusion_list_0", PreviewLayouts.preview_fragment_fusion_list);
            sKeys.put("layout/preview_fragment_fusion_output_0", PreviewLayouts.preview_fragment_fusion_output);
            sKeys.put("layout/preview_fragment_fusion_page_0", PreviewLayouts.preview_fragment_fusion_page);
            sKeys.put("layout/preview_fragment_loading_0", PreviewLayouts.preview_fragment_loading);
            sKeys.put("layout/preview_fragment_main_0", PreviewLayouts.preview_fragment_main);
            sKeys.put("layout/preview_fragment_output_0", PreviewLayouts.preview_fragment_output);
            sKeys.put("layout/preview_fragment_scan_dialog_0", PreviewLayouts.preview_fragment_scan_dialog);
            sKeys.put("layout/preview_fragment_subscribe_0", PreviewLayouts.preview_fragment_subscribe);
            sKeys.put("layout/preview_fragment_tips_0", PreviewLayouts.preview_fragment_tips);
            sKeys.put("layout/preview_item_fusion_list_ad_0", PreviewLayouts.preview_item_fusion_list_ad);
            sKeys.put("layout/preview_item_skudetails_0", PreviewLayouts.preview_item_skudetails);
            sKeys.put("layout/preview_layout_fusion_component_0", PreviewLayouts.preview_layout_fusion_component);
            sKeys.put("layout/preview_layout_fusion_output_component_0", PreviewLayouts.preview_layout_fusion_output_component);
            sKeys.put("layout/preview_layout_output_component_0", PreviewLayouts.preview_layout_output_component);
            sKeys.put("layout/preview_layout_video_component_0", PreviewLayouts.preview_layout_video_component);
            sKeys.put("layout/preview_notify_dialog_fragment_0", PreviewLayouts.preview_notify_dialog_fragment);
            sKeys.put("layout/preview_render_banner_native_small_0", PreviewLayouts.preview_render_banner_native_small);
            sKeys.put("layout/preview_success_fusion_dialog_fragment_0", PreviewLayouts.preview_success_fusion_dialog_fragment);
            sKeys.put("layout/preview_tips_fusion_dialog_fragment_0", PreviewLayouts.preview_tips_fusion_dialog_fragment);
            sKeys.put("layout/preview_view_avatar_cache_0", PreviewLayouts.preview_view_avatar_cache);
            sKeys.put("layout/preview_view_guide_0", PreviewLayouts.preview_view_guide);
            sKeys.put("layout/preview_view_progress_btn_0", PreviewLayouts.preview_view_progress_btn);
            sKeys.put("layout/preview_view_to_make_guide_0", PreviewLayouts.preview_view_to_make_guide);
            sKeys.put("layout/preview_view_video_0", PreviewLayouts.preview_view_video);
        }
    }
}
