/*
 * Binds an onboarding layout with a pager, a page indicator, skip and continue text views and two
 * linear containers, passing four of them to IntroBinding's constructor. mapBindings fills a
 * 7-slot array from VIEW_INDEXES, with slot 0 holding the root. Nothing is bound: setVariable
 * takes id 14 and casts it without storing it, and executeBindings only clears mDirtyFlags, which
 * invalidateAll sets to 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syleto.tvcast.ui.intro.viewmodel.IntroViewModel;
import com.tvcast.chromecast.tv.syleto.R;

import me.relex.circleindicator.CircleIndicator3;

public final class OnboardingBinding extends IntroBinding {

    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Written under this object's lock in every method but the constructor; hasPendingBindings
     * reports true while it is nonzero.
     */
    public long mDirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.viewPager, 1);
        VIEW_INDEXES.put(R.id.indicator, 2);
        VIEW_INDEXES.put(R.id.llAction, 3);
        VIEW_INDEXES.put(R.id.btnSkip, 4);
        VIEW_INDEXES.put(R.id.btnContinue, 5);
        VIEW_INDEXES.put(R.id.adContainer, 6);
    }

    public OnboardingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, VIEW_INDEXES));
    }

    private OnboardingBinding(View view, Object[] objArr) {
        // Arguments follow IntroBinding's parameter order, so slot 5 becomes titleView and slot 4
        // subtitleView.
        super(null, view, (TextView) objArr[5], (TextView) objArr[4], (CircleIndicator3) objArr[2], (ViewPager2) objArr[1]);
        this.mDirtyFlags = -1;
        // Views without a field are still cast to check their types.
        LinearLayoutCompat adContainer = (LinearLayoutCompat) objArr[6];
        LinearLayoutCompat actionLayout = (LinearLayoutCompat) objArr[3];
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind once the views are wired.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (14 != i) {
            return false;
        }
        IntroViewModel viewModel = (IntroViewModel) obj;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
