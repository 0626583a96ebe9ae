/*
 * Concrete binding for fragment_salecard_wallet that maps twelve slots and passes them to the base
 * constructor: the root, linearLayoutRoot, the included tutorial binding and nine id'd views. Its
 * only bound content is that nested binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's own dirty flags and then forward to the child. A
 * 64-bit mDirtyFlags word, guarded by synchronized(this), uses bit 0 for a change in the child and
 * bit 1 for invalidate-all.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;

/**
 * Concrete binding for fragment_salecard_wallet. It has no variables and one observed field, the
 * included tutorial binding, so rebinding only forwards to that child.
 */
public class FragmentSalecardWalletBindingImpl extends FragmentSalecardWalletBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 12; it must equal the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Declares that the view in slot 1 (linearLayoutRoot) holds an include tagged
    // list_item_ticket_tutorial, whose binding is stored in slot 2 with that layout id.
    sIncludes.setIncludes(1, 
        new String[] {"list_item_ticket_tutorial"},
        new int[] {2},
        new int[] {R.layout.list_item_ticket_tutorial});
    sViewsWithIds = new SparseIntArray();
    // frameLayoutRefresh takes slot 3, where the other wallets have imageButtonAdd; the
    // constructor casts rely on these exact indices.
    sViewsWithIds.put(R.id.frameLayoutRefresh, 3);
    sViewsWithIds.put(R.id.imageButtonMore, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.indicator, 6);
    sViewsWithIds.put(R.id.frameLayoutLoading, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
    sViewsWithIds.put(R.id.imageView, 9);
    sViewsWithIds.put(R.id.frameLayoutError, 10);
    sViewsWithIds.put(R.id.textView, 11);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentSalecardWalletBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills 12 slots: 0 the root, 1 linearLayoutRoot, 2 the included binding, 3 to 11 the ids
    // mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSalecardWalletBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves local field 0 for noTicketConfiguration; cast indices follow the slot map,
    // e.g. bindings[10] is frameLayoutError and bindings[2] the tutorial binding.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[10]
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.ImageButton) bindings[4]
      , (android.widget.ImageView) bindings[9]
      , (ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator) bindings[6]
      , (android.widget.LinearLayout) bindings[1]
      , (com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding) bindings[2]
      , (android.widget.ProgressBar) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[11]
      );
    // Clears the tags mapBindings relied on, first on linearLayoutRoot and then on the root
    // FrameLayout.
    this.linearLayoutRoot.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the tutorial binding, so a rebind the child requests is
    // routed through this binding.
    setContainedBinding(this.noTicketConfiguration);
    setRootTag(root);
    // The dirty-flag field, declared further down, already holds all bits when this body runs;
    // this call narrows it to 0x2 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets bit 1, the invalidate-all flag, and also invalidates the child so both are
            // refreshed in the next pass.
            mDirtyFlags = 0x2L;
    }
    noTicketConfiguration.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the child has some, even if this binding's own flags are clear.
    if (noTicketConfiguration.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id without storing it; the layout declares none.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding uses the same lifecycle as this one.
    noTicketConfiguration.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the included tutorial binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNoTicketConfiguration((com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNoTicketConfiguration(
      com.fenbevio.iskilibrary.databinding.ListItemTicketTutorialBinding NoTicketConfiguration,
      int fieldId) {
    // Only BR._all, a change to the whole child, sets bit 0 and returns true to request a rebind;
    // other field ids return false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags under the lock before running the child, so a change arriving during the
      // child's pass sets fresh bits for the next one.
      mDirtyFlags = 0;
    }
    // Runs the tutorial binding's pending bindings as part of this pass.
    executeBindingsOn(noTicketConfiguration);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): noTicketConfiguration
      flag 1 (0x2L): null
    flag mapping end*/
}
