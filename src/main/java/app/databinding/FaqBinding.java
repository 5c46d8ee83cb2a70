/*
 * Keeps seven arrow icons and seven question texts in step with seven ObservableBoolean fields of
 * a FAQViewModel. setVariable stores the model, and each change handler ORs one bit into
 * mDirtyFlags. executeBindings takes and zeroes those bits under the lock, re-reads only the flags
 * whose bits are set, moves each listener to the flag the model now holds, and only then writes
 * the views. A true flag turns its arrow to ic_up and a false or missing one to ic_down, and the
 * same value goes with one question text to m0_2.g.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.content.res.AppCompatResources;

import com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel;

/**
 * Seven FAQ rows, each an arrow icon and a question text driven by one ObservableBoolean of
 * FAQViewModel. Flag numbers don't match view numbers; each block in executeBindings names its
 * pair. Row k (arrowIconk, questionTextk) reads the view model's k-th flag: isFirstExpanded for
 * row 1 through isSeventhExpanded for row 7.
 */
public final class FaqBinding extends FaqBindingBase  {

    /**
     * Views that have ids but no expressions, keyed by id to slots 15 to 21 of the 22-slot array
     * from mapBindings; the constructor hands these seven LinearLayoutCompat rows to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle1, 15);
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle2, 16);
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle3, 17);
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle4, 18);
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle5, 19);
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle6, 20);
        sViewsWithIds.put(com.tvcast.chromecast.tv.syleto.R.id.llTitle7, 21);
    }
    // views
    public final AppCompatImageView arrowIcon1;
    public final TextView questionText1;
    public final AppCompatImageView arrowIcon2;
    public final TextView questionText2;
    public final AppCompatImageView arrowIcon3;
    public final TextView questionText3;
    public final TextView questionText4;
    public final AppCompatImageView arrowIcon4;
    public final TextView questionText5;
    public final AppCompatImageView arrowIcon5;
    public final TextView questionText6;
    public final AppCompatImageView arrowIcon6;
    public final TextView questionText7;
    public final AppCompatImageView arrowIcon7;

    /**
     * Walks root once with mapBindings into 22 slots, with slot 0 being the root layout, and
     * passes the array to the private constructor.
     */
    public FaqBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout whose views have other types fails here with
     * ClassCastException. setTag(null) clears the tags mapBindings used to find the views. root is
     * then tagged with this binding, and invalidateAll comes last so the first rebind sees every
     * field assigned.
     */
    private FaqBinding(View root, Object[] bindings) {
        super(null, root
            , (LinearLayoutCompat) bindings[15]
            , (LinearLayoutCompat) bindings[16]
            , (LinearLayoutCompat) bindings[17]
            , (LinearLayoutCompat) bindings[18]
            , (LinearLayoutCompat) bindings[19]
            , (LinearLayoutCompat) bindings[20]
            , (LinearLayoutCompat) bindings[21]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Slots do not follow the digits in the names: arrowIcon1 is slot 1, questionText1 is slot
        // 10, arrowIcon2 to questionText3 are slots 11 to 14, and questionText4 to arrowIcon7 are
        // slots 2 to 9.
        this.arrowIcon1 = (AppCompatImageView) bindings[1];
        this.arrowIcon1.setTag(null);
        this.questionText1 = (TextView) bindings[10];
        this.questionText1.setTag(null);
        this.arrowIcon2 = (AppCompatImageView) bindings[11];
        this.arrowIcon2.setTag(null);
        this.questionText2 = (TextView) bindings[12];
        this.questionText2.setTag(null);
        this.arrowIcon3 = (AppCompatImageView) bindings[13];
        this.arrowIcon3.setTag(null);
        this.questionText3 = (TextView) bindings[14];
        this.questionText3.setTag(null);
        this.questionText4 = (TextView) bindings[2];
        this.questionText4.setTag(null);
        this.arrowIcon4 = (AppCompatImageView) bindings[3];
        this.arrowIcon4.setTag(null);
        this.questionText5 = (TextView) bindings[4];
        this.questionText5.setTag(null);
        this.arrowIcon5 = (AppCompatImageView) bindings[5];
        this.arrowIcon5.setTag(null);
        this.questionText6 = (TextView) bindings[6];
        this.questionText6.setTag(null);
        this.arrowIcon6 = (AppCompatImageView) bindings[7];
        this.arrowIcon6.setTag(null);
        this.questionText7 = (TextView) bindings[8];
        this.questionText7.setTag(null);
        this.arrowIcon7 = (AppCompatImageView) bindings[9];
        this.arrowIcon7.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(com.tvcast.chromecast.tv.syleto.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone is enough because every row mask in
                // executeBindings, from 0x181 to 0x1c0, contains it, so all seven rows are rebound
                // on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled, and its value must be a FAQViewModel or the cast throws.
        // Bit 0x80 is in every row mask, so a new model rebinds all seven rows. Any other id
        // leaves the state unchanged and returns false.
        if (14 == variableId) {
            this.viewModel = (FAQViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(14);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: slot 0 holds
        // viewModel.flag3, 1 flag5, 2 flag6, 3 flag7, 4 flag2, 5 flag1 and 6 flag4. A slot outside
        // 0 to 6 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag7((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelFlag3((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFlag4((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFlag5((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFlag6((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelFlag1((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFlag2((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id ObservableBoolean reports when set, and ORs
     * bit 1 << slot. Returning true tells the base class to schedule a rebind. Slot 0 gives 0x1,
     * which only mask 0x181 contains, so only arrowIcon3 and questionText3 are redone.
     */
    private boolean onChangeViewModelFlag7(ObservableBoolean ViewModelFlag7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: bit 0x2, matched only by mask 0x182, so only arrowIcon5 and questionText6 are
     * redone.
     */
    private boolean onChangeViewModelFlag3(ObservableBoolean ViewModelFlag3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: bit 0x4, matched only by mask 0x184, so only arrowIcon6 and questionText7 are
     * redone.
     */
    private boolean onChangeViewModelFlag4(ObservableBoolean ViewModelFlag4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: bit 0x8, matched only by mask 0x188, so only arrowIcon7 and questionText1 are
     * redone.
     */
    private boolean onChangeViewModelFlag5(ObservableBoolean ViewModelFlag5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: bit 0x10, matched only by mask 0x190, so only arrowIcon2 and questionText2 are
     * redone.
     */
    private boolean onChangeViewModelFlag6(ObservableBoolean ViewModelFlag6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: bit 0x20, matched only by mask 0x1a0, so only arrowIcon1 and questionText4 are
     * redone.
     */
    private boolean onChangeViewModelFlag1(ObservableBoolean ViewModelFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6: bit 0x40, matched only by mask 0x1c0, so only arrowIcon4 and questionText5 are
     * redone.
     */
    private boolean onChangeViewModelFlag2(ObservableBoolean ViewModelFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The locals start as null or false, so a row with no model or a null flag is shown as
        // false, which picks ic_down.
        long dirtyFlags = 0;
        Drawable arrowIcon1AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon1AndroidGraphicsDrawableDrawableNULLIcDown = null;
        Drawable arrowIcon2AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon2AndroidGraphicsDrawableDrawableNULLIcDown = null;
        Drawable arrowIcon3AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon3AndroidGraphicsDrawableDrawableNULLIcDown = null;
        Drawable arrowIcon4AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon4AndroidGraphicsDrawableDrawableNULLIcDown = null;
        Drawable arrowIcon5AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon5AndroidGraphicsDrawableDrawableNULLIcDown = null;
        Drawable arrowIcon6AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon6AndroidGraphicsDrawableDrawableNULLIcDown = null;
        Drawable arrowIcon7AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon7AndroidGraphicsDrawableDrawableNULLIcDown = null;
        ObservableBoolean viewModelFlag1 = null;
        ObservableBoolean viewModelFlag2 = null;
        ObservableBoolean viewModelFlag3 = null;
        ObservableBoolean viewModelFlag4 = null;
        ObservableBoolean viewModelFlag5 = null;
        ObservableBoolean viewModelFlag6 = null;
        ObservableBoolean viewModelFlag7 = null;
        boolean viewModelFlag1GetValue = false;
        boolean viewModelFlag2GetValue = false;
        boolean viewModelFlag3GetValue = false;
        boolean viewModelFlag4GetValue = false;
        boolean viewModelFlag5GetValue = false;
        boolean viewModelFlag6GetValue = false;
        boolean viewModelFlag7GetValue = false;

        // Copying and zeroing under the lock means a change that lands during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FAQViewModel viewModel = this.viewModel;
        // 0x1ff covers all nine bits: seven flag slots, 0x80 for a new model and 0x100 from
        // invalidateAll. Worked case: viewModel.flag5 fires, slot 1 sets 0x2, and of the seven
        // masks only 0x182 matches, so only arrowIcon5 and questionText6 change.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // viewModel.flag3 feeds slot 0, the arrowIcon3 drawable and, in the write
                    // step, questionText3.
                    if (viewModel != null) {
                        // read viewModel.flag7
                        viewModelFlag7 = viewModel.flag3;
                    }
                    // Registering again on every pass moves the slot-0 listener to whichever
                    // ObservableBoolean the model holds now. Replacing the model or its field
                    // therefore still delivers change events for this row.
                    updateRegistration(0, viewModelFlag7);


                    if (viewModelFlag7 != null) {
                        // read viewModel.flag7.get()
                        viewModelFlag7GetValue = viewModelFlag7.get();
                    }


                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelFlag7GetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.flag7.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon3AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon3AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon3.getContext(), (viewModelFlag7GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    // viewModel.flag5 feeds slot 1 and the arrowIcon5 drawable, and in the write
                    // step also questionText6.
                    if (viewModel != null) {
                        // read viewModel.flag3
                        viewModelFlag3 = viewModel.flag5;
                    }
                    updateRegistration(1, viewModelFlag3);


                    if (viewModelFlag3 != null) {
                        // read viewModel.flag3.get()
                        viewModelFlag3GetValue = viewModelFlag3.get();
                    }


                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelFlag3GetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.flag3.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon5AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon5AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon5.getContext(), (viewModelFlag3GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    // viewModel.flag6 feeds slot 2, the arrowIcon6 drawable and questionText7.
                    if (viewModel != null) {
                        // read viewModel.flag4
                        viewModelFlag4 = viewModel.flag6;
                    }
                    updateRegistration(2, viewModelFlag4);


                    if (viewModelFlag4 != null) {
                        // read viewModel.flag4.get()
                        viewModelFlag4GetValue = viewModelFlag4.get();
                    }


                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelFlag4GetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.flag4.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon6AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon6AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon6.getContext(), (viewModelFlag4GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    // viewModel.flag7 feeds slot 3, the arrowIcon7 drawable and questionText1.
                    if (viewModel != null) {
                        // read viewModel.flag5
                        viewModelFlag5 = viewModel.flag7;
                    }
                    updateRegistration(3, viewModelFlag5);


                    if (viewModelFlag5 != null) {
                        // read viewModel.flag5.get()
                        viewModelFlag5GetValue = viewModelFlag5.get();
                    }


                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelFlag5GetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.flag5.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon7AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon7AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon7.getContext(), (viewModelFlag5GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    // viewModel.flag2 feeds slot 4, the arrowIcon2 drawable and questionText2.
                    if (viewModel != null) {
                        // read viewModel.flag6
                        viewModelFlag6 = viewModel.flag2;
                    }
                    updateRegistration(4, viewModelFlag6);


                    if (viewModelFlag6 != null) {
                        // read viewModel.flag6.get()
                        viewModelFlag6GetValue = viewModelFlag6.get();
                    }


                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelFlag6GetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.flag6.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon2AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon2AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon2.getContext(), (viewModelFlag6GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    // viewModel.flag1 feeds slot 5, the arrowIcon1 drawable and questionText4.
                    if (viewModel != null) {
                        // read viewModel.flag1
                        viewModelFlag1 = viewModel.flag1;
                    }
                    updateRegistration(5, viewModelFlag1);


                    if (viewModelFlag1 != null) {
                        // read viewModel.flag1.get()
                        viewModelFlag1GetValue = viewModelFlag1.get();
                    }


                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelFlag1GetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.flag1.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon1AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon1AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon1.getContext(), (viewModelFlag1GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    // viewModel.flag4 feeds slot 6, the arrowIcon4 drawable and questionText5.
                    if (viewModel != null) {
                        // read viewModel.flag2
                        viewModelFlag2 = viewModel.flag4;
                    }
                    updateRegistration(6, viewModelFlag2);


                    if (viewModelFlag2 != null) {
                        // read viewModel.flag2.get()
                        viewModelFlag2GetValue = viewModelFlag2.get();
                    }


                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelFlag2GetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.flag2.get() ? @drawable/ic_up : @drawable/ic_down
                    arrowIcon4AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon4AndroidGraphicsDrawableDrawableNULLIcDown = AppCompatResources.getDrawable(arrowIcon4.getContext(), (viewModelFlag2GetValue) ? (com.tvcast.chromecast.tv.syleto.R.drawable.ic_up) : (com.tvcast.chromecast.tv.syleto.R.drawable.ic_down));
            }
        }
        // Views are written only after every block has run, and each write is guarded by the same
        // mask that computed its values. A view is therefore never set from a default left by a
        // skipped block.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.arrowIcon1.setImageDrawable(arrowIcon1AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon1AndroidGraphicsDrawableDrawableNULLIcDown);
            // The question text receives the same boolean that chose the arrow of its pair, passed
            // to m0_2.g.
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText4, viewModelFlag1GetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText1, viewModelFlag5GetValue);
            this.arrowIcon7.setImageDrawable(arrowIcon7AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon7AndroidGraphicsDrawableDrawableNULLIcDown);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.arrowIcon2.setImageDrawable(arrowIcon2AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon2AndroidGraphicsDrawableDrawableNULLIcDown);
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText2, viewModelFlag6GetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.arrowIcon3.setImageDrawable(arrowIcon3AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon3AndroidGraphicsDrawableDrawableNULLIcDown);
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText3, viewModelFlag7GetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.arrowIcon4.setImageDrawable(arrowIcon4AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon4AndroidGraphicsDrawableDrawableNULLIcDown);
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText5, viewModelFlag2GetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.arrowIcon5.setImageDrawable(arrowIcon5AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon5AndroidGraphicsDrawableDrawableNULLIcDown);
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText6, viewModelFlag3GetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.arrowIcon6.setImageDrawable(arrowIcon6AndroidGraphicsDrawableDrawableNULLIcUpArrowIcon6AndroidGraphicsDrawableDrawableNULLIcDown);
            com.google.android.gms.common.api.internal.m0_2.g(this.questionText7, viewModelFlag4GetValue);
        }
    }

    /**
     * Starts at -1 with all bits set, but the constructor's invalidateAll replaces that with 0x100
     * before any pass. Bits 0x1 to 0x40 belong to slots 0 to 6, and 0x80 belongs to setVariable.
     */
    public long mDirtyFlags = -1L;
}
