/*
 * Answers androidx data binding lookups for this package. The layout side is empty:
 * `INTERNAL_LAYOUT_ID_LOOKUP` and `InnerLayoutIdLookup` receive no entries. As a result, both
 * `getDataBinder` overloads return `null` and `getLayoutId` returns 0. Only `InnerBrLookup` is
 * filled; it maps the BR ids 0–63 back to their property names for `convertBrIdToString`.
 * `collectDependencies` hands back the base-adapters mapper and the iskilibrary mapper as this
 * mapper's dependencies.
 */
package com.fenbevio.iskibulgaria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and filled nowhere in this class. `SparseIntArray.get` yields 0 for an absent
   * key, so every lookup here gives 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, `layoutId` 7 has no entry, gives 0, skips the tag check and ends in `return
    // null`.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive id counts as a known layout; 0 means absent.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early for a null or empty array prevents the `views[0]` access below from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // `get` returns `null` for a missing tag, and unboxing that `null` into `int` would throw
    // `NullPointerException`, so it is turned into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0–63 are not in the array, so `SparseArray.get` returns `null`. For example, 52
    // gives "title" and 64 gives `null`.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 2 fits the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenbevio.iskilibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class: Java initializes it, and so runs its static block, only when `sKeys` is
   * first read in `convertBrIdToString`.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the BR ids and values are the names with the same spelling as the BR fields.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "button");
      sKeys.put(3, "cameraViewModel");
      sKeys.put(4, "chip");
      sKeys.put(5, "color");
      sKeys.put(6, "configurationViewModel");
      sKeys.put(7, "containerHeight");
      sKeys.put(8, "count");
      sKeys.put(9, "customViewModel");
      sKeys.put(10, "customViewModelListener");
      sKeys.put(11, "defaultColor");
      sKeys.put(12, "defaultHeight");
      sKeys.put(13, "defaultSize");
      sKeys.put(14, "defaultWidth");
      sKeys.put(15, "deleteButtonVisibility");
      sKeys.put(16, "dispatch");
      sKeys.put(17, "ignoreVisibility");
      sKeys.put(18, "image");
      sKeys.put(19, "item");
      sKeys.put(20, "itemHeight");
      sKeys.put(21, "label");
      sKeys.put(22, "labelScreenTitle");
      sKeys.put(23, "licenceAgreement");
      sKeys.put(24, "lines");
      sKeys.put(25, "menuSection");
      sKeys.put(26, "navigationBarItemLeft");
      sKeys.put(27, "navigationBarItemRight0");
      sKeys.put(28, "navigationBarItemRight1");
      sKeys.put(29, "navigationBarItemRight2");
      sKeys.put(30, "navigationBarItemRight3");
      sKeys.put(31, "navigationDispatch");
      sKeys.put(32, "onClickListener");
      sKeys.put(33, "onClickListenerRow");
      sKeys.put(34, "p2pOnClickListener");
      sKeys.put(35, "parentAspectRatio");
      sKeys.put(36, "pin");
      sKeys.put(37, "play");
      sKeys.put(38, "position");
      sKeys.put(39, "resourceId");
      sKeys.put(40, "scrollCollection");
      sKeys.put(41, "selector");
      sKeys.put(42, "size");
      sKeys.put(43, "subtitle");
      sKeys.put(44, "subtitleBackgroundColor");
      sKeys.put(45, "subtitleColor");
      sKeys.put(46, "subtitleSize");
      sKeys.put(47, "subtitleStyle");
      sKeys.put(48, "subtitleTypeface");
      sKeys.put(49, "tabWidth");
      sKeys.put(50, "tabsViewModel");
      sKeys.put(51, "ticket");
      sKeys.put(52, "title");
      sKeys.put(53, "titleBackgroundColor");
      sKeys.put(54, "titleColor");
      sKeys.put(55, "titleSize");
      sKeys.put(56, "titleStyle");
      sKeys.put(57, "titleTypeface");
      sKeys.put(58, "trackingImage");
      sKeys.put(59, "url");
      sKeys.put(60, "videoUrl");
      sKeys.put(61, "viewIsStyledInCode");
      sKeys.put(62, "visibility");
      sKeys.put(63, "webViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Left with no entries, so `getLayoutId` returns 0 for every non-null tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
