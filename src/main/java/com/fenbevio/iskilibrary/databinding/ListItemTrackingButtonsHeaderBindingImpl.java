/*
 * Keeps the tracking-buttons header in step with its item, its two listeners and its five included
 * layouts, using one bit mask of pending changes. Each setter stores its value, sets its bit and
 * requests a rebind. Later, executeBindings takes and clears the mask, redoes only the sections
 * whose bits are set, and then lets each included binding run. invalidateAll marks everything
 * dirty, and the constructor relies on it for the first full pass.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.custom.model.ItemTrackingButtonsHeader;
import com.fenbevio.iskilibrary.custom.model.TrackType;
import com.fenbevio.iskilibrary.custom.viewmodel.CustomViewModelListener;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Button;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

import java.util.List;

public class ListItemTrackingButtonsHeaderBindingImpl extends ListItemTrackingButtonsHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are twelve binding slots. Containers 2, 3 and 4 include layouts whose bindings land in
    // slots 5 and 6 (image and label), slot 9 (camera button), and slots 7 and 8 (stop and start
    // buttons), matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(2, 
        new String[] {"image_view_image", "text_view_label"},
        new int[] {5, 6},
        new int[] {R.layout.image_view_image,
            R.layout.text_view_label});
    sIncludes.setIncludes(3, 
        new String[] {"frame_layout_button"},
        new int[] {9},
        new int[] {R.layout.frame_layout_button});
    sIncludes.setIncludes(4, 
        new String[] {"frame_layout_button", "frame_layout_button"},
        new int[] {7, 8},
        new int[] {R.layout.frame_layout_button,
            R.layout.frame_layout_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutTop, 10);
    sViewsWithIds.put(R.id.frameLayoutTrackTypes, 11);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final FrameLayout mboundView4;

  /**
   * Bits 0x1 to 0x10 mark the five included bindings, 0x20 the item, 0x40 the view-model listener,
   * 0x80 the click listener and 0x100 a full rebind; the initial -1 is replaced by invalidateAll
   * before the constructor ends.
   */
  private long mDirtyFlags = -1L;

  public ListItemTrackingButtonsHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ListItemTrackingButtonsHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of local fields, which are the five included bindings numbered 0 to 4 in
    // onFieldChange; slot 9 becomes the camera button and slot 7 the stop button, so slot order
    // does not follow parameter order.
    super(bindingComponent, root, 5
        , (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[9]
        , (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[8]
        , (com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) bindings[7]
        , (android.widget.FrameLayout) bindings[11]
        , (com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) bindings[6]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    // Registering each included binding as contained lets a rebind requested by any of them be
    // handled through this binding.
    setContainedBinding(this.buttonCamera);
    setContainedBinding(this.buttonStartTracking);
    setContainedBinding(this.buttonStopTracking);
    setContainedBinding(this.imageViewTrackTypes);
    setContainedBinding(this.textViewTrackTypes);
    setRootTag(root);
    // Schedules the first pass with every section marked dirty, so the views get their sizes and
    // values without waiting for a setter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any older bits, which is enough because every mask
        // tested in executeBindings includes 0x100.
        mDirtyFlags = 0x100L;
    }
    imageViewTrackTypes.invalidateAll();
    textViewTrackTypes.invalidateAll();
    buttonStopTracking.invalidateAll();
    buttonStartTracking.invalidateAll();
    buttonCamera.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending; the 0x1 to 0x10 bits from onFieldChange only take
        // effect here, because executeBindings tests none of them on its own.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (imageViewTrackTypes.hasPendingBindings()) {
        return true;
    }
    if (textViewTrackTypes.hasPendingBindings()) {
        return true;
    }
    if (buttonStopTracking.hasPendingBindings()) {
        return true;
    }
    if (buttonStartTracking.hasPendingBindings()) {
        return true;
    }
    if (buttonCamera.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for an id this layout does not declare, so the caller can tell the value was
    // ignored; a value of the wrong type fails the cast.
    boolean variableSet = true;
      if (BR.item == variableId) {
          setItem((ItemTrackingButtonsHeader) variable);
      }
      else if (BR.customViewModelListener == variableId) {
          setCustomViewModelListener((CustomViewModelListener) variable);
      }
      else if (BR.onClickListener == variableId) {
          setOnClickListener((OnClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setItem(@Nullable ItemTrackingButtonsHeader Item) {
    this.mItem = Item;
    synchronized(this) {
        // Example: after setItem alone the mask is 0x20, so executeBindings redoes the 0x160 and
        // 0x120 sections (item values, button content, background and styling) but skips sizes and
        // click listeners.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  public void setCustomViewModelListener(@Nullable CustomViewModelListener CustomViewModelListener) {
    this.mCustomViewModelListener = CustomViewModelListener;
    synchronized(this) {
        // 0x40 falls only in the 0x160 mask, so a new listener restyles the header without
        // resetting button content or background.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.customViewModelListener);
    super.requestRebind();
  }
  public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
    this.mOnClickListener = OnClickListener;
    synchronized(this) {
        // 0x80 falls only in the 0x180 mask, so a new listener is handed to the three buttons and
        // nothing else is rebound.
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.onClickListener);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    imageViewTrackTypes.setLifecycleOwner(lifecycleOwner);
    textViewTrackTypes.setLifecycleOwner(lifecycleOwner);
    buttonStopTracking.setLifecycleOwner(lifecycleOwner);
    buttonStartTracking.setLifecycleOwner(lifecycleOwner);
    buttonCamera.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change reported as BR._all sets that child's bit and returns true; a change to a
    // single field of a child, or an unknown local id, marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonStopTracking((com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) object, fieldId);
      case 1 :
        return onChangeButtonStartTracking((com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) object, fieldId);
      case 2 :
        return onChangeImageViewTrackTypes((com.fenbevio.iskilibrary.databinding.ImageViewImageBinding) object, fieldId);
      case 3 :
        return onChangeButtonCamera((com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding) object, fieldId);
      case 4 :
        return onChangeTextViewTrackTypes((com.fenbevio.iskilibrary.databinding.TextViewLabelBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonStopTracking(com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding ButtonStopTracking, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonStartTracking(com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding ButtonStartTracking, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeImageViewTrackTypes(com.fenbevio.iskilibrary.databinding.ImageViewImageBinding ImageViewTrackTypes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonCamera(com.fenbevio.iskilibrary.databinding.FrameLayoutButtonBinding ButtonCamera, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeTextViewTrackTypes(com.fenbevio.iskilibrary.databinding.TextViewLabelBinding TextViewTrackTypes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Because the mask is taken and cleared under the lock, a setter that runs during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemTrackingButtonsHeader item = mItem;
    CustomViewModelListener customViewModelListener = mCustomViewModelListener;
    OnClickListener onClickListener = mOnClickListener;
    List<TrackType> trackTypes = null;
    Button itemButtonCamera = null;
    Button itemButtonStartTracking = null;
    Button itemButtonStopTracking = null;
    Label labelTrackType = null;
    Image imageTrackType = null;
    boolean persistTrackType = false;
    boolean hasCameraButton = false;
    int backgroundColor = 0;

    if ((dirtyFlags & 0x160L) != 0) {
            // With a null item every derived value keeps its default of null, false or 0, so
            // hasCameraButton is false.
            if (item != null) {
                persistTrackType = item.getPersistTrackType();
                trackTypes = item.getTrackTypes();
                labelTrackType = item.getLabelTrackType();
                itemButtonCamera = item.getButtonCamera();
                imageTrackType = item.getImageTrackType();
            }
            hasCameraButton = itemButtonCamera != null;
            if ((dirtyFlags & 0x160L) != 0) {
                dirtyFlags |= hasCameraButton ? 0x400L : 0x200L;
            }
            // These three values are needed only by the 0x120 section below, so they are not read
            // when only the view-model listener changed.
            if ((dirtyFlags & 0x120L) != 0 && item != null) {
                itemButtonStopTracking = item.getButtonStopTracking();
                backgroundColor = item.getBackgroundColor();
                itemButtonStartTracking = item.getButtonStartTracking();
            }
    }
    if ((dirtyFlags & 0x120L) != 0) {
        this.buttonCamera.setButton(itemButtonCamera);
        this.buttonStartTracking.setButton(itemButtonStartTracking);
        this.buttonStopTracking.setButton(itemButtonStopTracking);
        this.imageViewTrackTypes.setImage(imageTrackType);
        // With a null item the background color is 0, which as ARGB is a fully transparent
        // drawable.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
        this.textViewTrackTypes.setLabel(labelTrackType);
    }
    // fixed sizes of the included views, set once on a full rebind
    if ((dirtyFlags & 0x100L) != 0) {
        this.buttonCamera.setDefaultWidth(48);
        this.buttonCamera.setDefaultHeight(48);
        this.buttonCamera.setIgnoreVisibility(true);
        this.buttonStartTracking.setDefaultWidth(-1);
        this.buttonStartTracking.setDefaultHeight(-2);
        this.buttonStartTracking.setIgnoreVisibility(true);
        this.buttonStopTracking.setDefaultWidth(-1);
        this.buttonStopTracking.setDefaultHeight(-2);
        this.buttonStopTracking.setIgnoreVisibility(true);
        this.imageViewTrackTypes.setDefaultWidth(32);
        this.imageViewTrackTypes.setDefaultHeight(32);
    }
    if ((dirtyFlags & 0x180L) != 0) {
        // The same listener goes to all three buttons and is applied again on a full rebind.
        this.buttonCamera.setOnClickListener(onClickListener);
        this.buttonStartTracking.setOnClickListener(onClickListener);
        this.buttonStopTracking.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0x160L) != 0) {
        // Styling of the outer LinearLayout combines the view-model listener with the camera flag
        // and the track-type values, so it reruns when either the item or the listener changes.
        HelperModule.styleTrackingButtonsHeader(this.mboundView1, customViewModelListener, hasCameraButton, trackTypes, labelTrackType, imageTrackType, persistTrackType);
    }
    // The included bindings run last, after this pass has given them new buttons, image, label and
    // listener, so their views reflect those values within the same pass.
    executeBindingsOn(imageViewTrackTypes);
    executeBindingsOn(textViewTrackTypes);
    executeBindingsOn(buttonStopTracking);
    executeBindingsOn(buttonStartTracking);
    executeBindingsOn(buttonCamera);
  }
}
