/*
 * Implements the large webcam list item binding by tracking changed inputs as bits in one
 * dirty-flag word and applying only the affected view updates in executeBindings. Each setter
 * stores its value, sets its bit under the object lock and requests a rebind. The rebind pass
 * snapshots and clears the bits, derives the five corner images, the selector state and the text
 * styling, writes them to the root layout's views, and then runs the five included corner
 * bindings. The play observable is the single tracked field: its change notifications set the play
 * bit as well. Clicks on the outer frame go through one callback that forwards to the listener
 * only when a dispatch target exists.
 */
package com.fenbevio.iskilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenbevio.iskilibrary.BR;
import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.dispatch.OnClickListener;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.NavigationDispatch;

public class ListItemWebcamLargeBindingImpl extends ListItemWebcamLargeBinding implements com.fenbevio.iskilibrary.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve view slots are mapped: slot 0 is the root, slots 1 to 6 are tagged views in this
        // layout, and slots 7 to 11 hold the five included corner bindings.
        sIncludes = new IncludedLayouts(12);
        // All five includes use the same corner layout and sit under the root (slot 0); their
        // order matches mboundView01 to mboundView05 below.
        sIncludes.setIncludes(0, 
            new String[] {"frame_layout_image_corner", "frame_layout_image_corner", "frame_layout_image_corner", "frame_layout_image_corner", "frame_layout_image_corner"},
            new int[] {7, 8, 9, 10, 11},
            new int[] {R.layout.frame_layout_image_corner, R.layout.frame_layout_image_corner, R.layout.frame_layout_image_corner, R.layout.frame_layout_image_corner, R.layout.frame_layout_image_corner});
        // With no id table, every view is located through its binding tag rather than by view id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The five corner bindings receive the top left, top right, bottom left, bottom right and
     * center images, in that order.
     */
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView01;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView02;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView03;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView04;
    @NonNull
    private final com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding mboundView05;
    @NonNull
    private final android.widget.VideoView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback68;

    /**
     * mapBindings walks the root view's tags and fills the twelve-slot array that the private
     * constructor then unpacks.
     */
    public ListItemWebcamLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is passed up as the public imageView; the 1 is the number of observable slots, used
     * for play.
     */
    private ListItemWebcamLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each binding tag after mapping stops the same views from being mapped again
        // when the root is bound later.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[7];
        // Registering each child binding ties it to this one, so lifecycle changes and rebinds
        // reach the includes.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView03 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[9];
        setContainedBinding(this.mboundView03);
        this.mboundView04 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[10];
        setContainedBinding(this.mboundView04);
        this.mboundView05 = (com.fenbevio.iskilibrary.databinding.FrameLayoutImageCornerBinding) bindings[11];
        setContainedBinding(this.mboundView05);
        this.mboundView1 = (android.widget.VideoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Marks the root as owned by this binding, so a later bind(view) call on the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback68 = new com.fenbevio.iskilibrary.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first rebind writes every view even though no setter
        // has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8000 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so the next pass refreshes every view.
                mDirtyFlags = 0x8000L;
        }
        // The children are invalidated too, because the five corner views keep their own dirty
        // flags.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        mboundView03.invalidateAll();
        mboundView04.invalidateAll();
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and executeBindings use, so a bit set in
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any of the five corner includes also counts as pending for this
        // item.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        if (mboundView03.hasPendingBindings()) {
            return true;
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the matching typed setter and returns false for an id this
     * layout does not declare. Int variables are unboxed, so passing null or a non-Integer for one
     * of them throws an exception instead of being ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleSize == variableId) {
            setTitleSize((int) variable);
        }
        else if (BR.image == variableId) {
            setImage((com.fenbevio.iskilibrary.model.Image) variable);
        }
        else if (BR.subtitleColor == variableId) {
            setSubtitleColor((int) variable);
        }
        else if (BR.subtitleBackgroundColor == variableId) {
            setSubtitleBackgroundColor((int) variable);
        }
        else if (BR.titleBackgroundColor == variableId) {
            setTitleBackgroundColor((int) variable);
        }
        else if (BR.navigationDispatch == variableId) {
            setNavigationDispatch((NavigationDispatch) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((OnClickListener) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.subtitleSize == variableId) {
            setSubtitleSize((int) variable);
        }
        else if (BR.dispatch == variableId) {
            setDispatch((Dispatch) variable);
        }
        else if (BR.url == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.play == variableId) {
            setPlay((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.titleColor == variableId) {
            setTitleColor((int) variable);
        }
        else if (BR.videoUrl == variableId) {
            setVideoUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers, then schedule a rebind. Doing it the other way round could let a rebind
     * run before the value or the bit is in place.
     */
    public void setTitleSize(int TitleSize) {
        this.mTitleSize = TitleSize;
        synchronized(this) {
            // Title size is one of the four inputs of the single title text call in
            // executeBindings; changing it reapplies all four.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleSize);
        super.requestRebind();
    }
    public void setImage(@Nullable com.fenbevio.iskilibrary.model.Image Image) {
        this.mImage = Image;
        synchronized(this) {
            // Setting a new Image or null redistributes all five corner images in the next pass;
            // with null, every corner is cleared.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setSubtitleColor(int SubtitleColor) {
        this.mSubtitleColor = SubtitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitleColor);
        super.requestRebind();
    }
    public void setSubtitleBackgroundColor(int SubtitleBackgroundColor) {
        this.mSubtitleBackgroundColor = SubtitleBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitleBackgroundColor);
        super.requestRebind();
    }
    public void setTitleBackgroundColor(int TitleBackgroundColor) {
        this.mTitleBackgroundColor = TitleBackgroundColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.titleBackgroundColor);
        super.requestRebind();
    }
    public void setNavigationDispatch(@Nullable NavigationDispatch NavigationDispatch) {
        this.mNavigationDispatch = NavigationDispatch;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.navigationDispatch);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The listener bit is never tested in executeBindings; the listener is read when the
            // click happens, so changing it takes effect without a rebind.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    public void setSubtitleSize(int SubtitleSize) {
        this.mSubtitleSize = SubtitleSize;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subtitleSize);
        super.requestRebind();
    }
    public void setDispatch(@Nullable Dispatch Dispatch) {
        this.mDispatch = Dispatch;
        synchronized(this) {
            // Dispatch and navigation dispatch both feed the clickable selector state and the
            // click routing.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.dispatch);
        super.requestRebind();
    }
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setPlay(@Nullable androidx.databinding.ObservableBoolean Play) {
        // Slot 0 swaps the tracked observable: the old one is no longer watched and the new one
        // is, or nothing is watched when play is null.
        updateRegistration(0, Play);
        this.mPlay = Play;
        synchronized(this) {
            // Bit 0x1 is shared with onChangePlay, so both replacing the observable and toggling
            // its value refresh the video view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.play);
        super.requestRebind();
    }
    public void setTitleColor(int TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.titleColor);
        super.requestRebind();
    }
    public void setVideoUrl(@Nullable java.lang.String VideoUrl) {
        this.mVideoUrl = VideoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.videoUrl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding needs the same owner, because they bind through their own
        // ViewDataBinding instances.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
        mboundView03.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, play, is ever registered, so any other slot id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlay((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlay(androidx.databinding.ObservableBoolean Play, int fieldId) {
        // ObservableBoolean reports a set() through BR._all. Returning true marks the play bit and
        // asks the base class to rebind; other field ids are ignored.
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
        // The bits are copied and cleared atomically, so a setter running during this pass sets
        // fresh bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All fields are read into locals once, so one pass sees a consistent set of values even
        // if a setter runs meanwhile.
        int titleSize = mTitleSize;
        com.fenbevio.iskilibrary.model.Image image = mImage;
        int subtitleColor = mSubtitleColor;
        int subtitleBackgroundColor = mSubtitleBackgroundColor;
        int titleBackgroundColor = mTitleBackgroundColor;
        NavigationDispatch navigationDispatch = mNavigationDispatch;
        OnClickListener onClickListener = mOnClickListener;
        java.lang.String subtitle = mSubtitle;
        int subtitleSize = mSubtitleSize;
        Dispatch dispatch = mDispatch;
        java.lang.String url = mUrl;
        java.lang.String title = mTitle;
        androidx.databinding.ObservableBoolean play = mPlay;
        int titleColor = mTitleColor;
        java.lang.String videoUrl = mVideoUrl;
        com.fenbevio.iskilibrary.model.Image imageImageCenter = null;
        com.fenbevio.iskilibrary.model.Image imageImageBottomRight = null;
        com.fenbevio.iskilibrary.model.Image imageImageBottomLeft = null;
        com.fenbevio.iskilibrary.model.Image imageImageTopLeft = null;
        com.fenbevio.iskilibrary.model.Image imageImageTopRight = null;

        // 0x8004 means the image bit 0x4 or invalidate-all 0x8000. With a null image, the five
        // corner locals stay null.
        if ((dirtyFlags & 0x8004L) != 0) {



                if (image != null) {
                    // read image.imageCenter
                    imageImageCenter = image.getImageCenter();
                    // read image.imageBottomRight
                    imageImageBottomRight = image.getImageBottomRight();
                    // read image.imageBottomLeft
                    imageImageBottomLeft = image.getImageBottomLeft();
                    // read image.imageTopLeft
                    imageImageTopLeft = image.getImageTopLeft();
                    // read image.imageTopRight
                    imageImageTopRight = image.getImageTopRight();
                }
        }
        boolean dispatchNotNull = false;
        boolean playGet = false;
        boolean dispatchNotNullJavaLangObjectNull = false;
        boolean dispatchNotNullImageClickedOrJavaLangObjectNull = false;

        // 0x8440 is invalidate-all, dispatch (0x400) or navigationDispatch (0x40). Bit 0x80000 or
        // 0x40000 then records which branch applies, in the local copy only.
        if ((dirtyFlags & 0x8440L) != 0) {



                // read dispatch != null
                dispatchNotNull = (dispatch) != (null);
            if((dirtyFlags & 0x8440L) != 0) {
                if(dispatchNotNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0xc001L) != 0) {


            // 0x8001 drops the video URL bit from the outer 0xc001, so play.get() is read only
            // when play or everything changed.
            if ((dirtyFlags & 0x8001L) != 0) {

                    if (play != null) {
                        // read play.get()
                        playGet = play.get();
                    }
            }
        }
        // Runs only when dispatch is null (bit 0x40000); the value is then just whether
        // navigationDispatch is non-null.
        if((dirtyFlags & 0x40000L) != 0) {
            // read dispatch != null ? null : navigationDispatch
            dispatchNotNullJavaLangObjectNull = (dispatchNotNull ? null : navigationDispatch) != (null);
        }
        // The frame counts as clickable when either target is set: dispatch non-null gives true;
        // otherwise it is navigationDispatch != null. Example: dispatch null with
        // navigationDispatch set gives true; both null gives false.
        if ((dirtyFlags & 0x8440L) != 0) {

                // read dispatch != null ? true : navigationDispatch != null
                dispatchNotNullImageClickedOrJavaLangObjectNull = dispatchNotNull ? true : dispatchNotNullJavaLangObjectNull;
        }
        // batch finished
        if ((dirtyFlags & 0x8800L) != 0) {

            // 0x8800 is the url bit or invalidate-all.
            HelperModule.loadImage(this.imageView, url);
        }
        if ((dirtyFlags & 0x8004L) != 0) {

            this.mboundView01.setImage(imageImageTopLeft);
            this.mboundView02.setImage(imageImageTopRight);
            this.mboundView03.setImage(imageImageBottomLeft);
            this.mboundView04.setImage(imageImageBottomRight);
            this.mboundView05.setImage(imageImageCenter);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // The observable itself is passed, not the boolean read above, so HelperModule sees
            // the current play state; 0xc001 covers play, video URL or invalidate-all.
            HelperModule.styleVideoView(this.mboundView1, videoUrl, play);
        }
        if ((dirtyFlags & 0x8010L) != 0) {

            // Subtitle background goes on the LinearLayout in slot 3 rather than on the text view.
            this.mboundView3.setBackgroundColor(subtitleBackgroundColor);
        }
        if ((dirtyFlags & 0x8100L) != 0) {

            this.mboundView4.setText(subtitle);
        }
        if ((dirtyFlags & 0x8200L) != 0) {

            // Subtitle text, size (0x200) and colour (0x8) are separate calls on the same
            // TextView, so changing one does not reapply the others.
            HelperModule.styleTextView(this.mboundView4, subtitleSize);
        }
        if ((dirtyFlags & 0x8008L) != 0) {

            this.mboundView4.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0xb022L) != 0) {

            // 0xb022 combines title 0x1000, title colour 0x2000, title background 0x20, title size
            // 0x2 and invalidate-all 0x8000; a change to any of them reapplies all four.
            HelperModule.setText(this.mboundView5, title, titleSize, titleColor, titleBackgroundColor);
        }
        if ((dirtyFlags & 0x8000L) != 0) {

            // The callback object never changes, so it is attached only on a full invalidation.
            this.mboundView6.setOnClickListener(mCallback68);
        }
        if ((dirtyFlags & 0x8440L) != 0) {

            // Uses the combined flag from above, so the frame's selector reflects whether a click
            // would reach the listener.
            HelperModule.setSelector(this.mboundView6, dispatchNotNullImageClickedOrJavaLangObjectNull);
        }
        // The children run after their images were set above, so the corner views show this pass's
        // images at once.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
        executeBindingsOn(mboundView03);
        executeBindingsOn(mboundView04);
        executeBindingsOn(mboundView05);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dispatch
        Dispatch dispatch = mDispatch;
        // onClickListener
        OnClickListener onClickListener = mOnClickListener;
        // navigationDispatch
        NavigationDispatch navigationDispatch = mNavigationDispatch;
        // dispatch != null
        boolean dispatchNotNull = dispatch != null;




        // The listener receives both targets. When dispatch is non-null it is called whatever
        // navigationDispatch is; when dispatch is null it is called only if navigationDispatch is
        // non-null. With both null, or a null listener, the click does nothing.
        if(dispatchNotNull) {
            if(onClickListener != null) {

                onClickListener.onClick(dispatch, navigationDispatch);
            }
        }
        else {
        // dispatch != null ? false : navigationDispatch != null
        boolean dispatchNotNullJavaLangObjectNull = false;
        // dispatch != null ? false : navigationDispatch != null
        dispatchNotNullJavaLangObjectNull = (false) ? (true) : (navigationDispatch != null);
        // Here dispatch is null, so the flag is simply navigationDispatch != null.
        if(dispatchNotNullJavaLangObjectNull) {
            if(onClickListener != null) {

                onClickListener.onClick(dispatch, navigationDispatch);
            }
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): play
        flag 1 (0x2L): titleSize
        flag 2 (0x4L): image
        flag 3 (0x8L): subtitleColor
        flag 4 (0x10L): subtitleBackgroundColor
        flag 5 (0x20L): titleBackgroundColor
        flag 6 (0x40L): navigationDispatch
        flag 7 (0x80L): onClickListener
        flag 8 (0x100L): subtitle
        flag 9 (0x200L): subtitleSize
        flag 10 (0x400L): dispatch
        flag 11 (0x800L): url
        flag 12 (0x1000L): title
        flag 13 (0x2000L): titleColor
        flag 14 (0x4000L): videoUrl
        flag 15 (0x8000L): invalidate all
        flag 18 (0x40000L): dispatch == null
        flag 19 (0x80000L): dispatch != null
    flag mapping end*/
}
