/*
 * Handles a purchase choice from the premium dialog by looking up the plan marked selected in the
 * dialog's PremiumViewModel and starting its purchase through the fragment, with false as the
 * second argument. The PremiumPriceData argument passed in is not consulted.
 */
package app.tvcast.callbacks;

import app.cast.ui2.PurchaseListener;
import com.syleto.tvcast.model.model.PremiumPriceData;
import com.syleto.tvcast.ui.main.fragment.PremiumDialogFragment;
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;

import java.util.Iterator;

public final class PremiumSelectionListener implements PurchaseListener {
    public final PremiumDialogFragment fragment;

    public PremiumSelectionListener(PremiumDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPurchaseSelected(PremiumPriceData selected) {
        final int REQUEST_CODE_SCAN = PremiumDialogFragment.DEFAULT_VALUE;
        PremiumDialogFragment fragment = this.fragment;
        Iterator iterator = ((PremiumViewModel) fragment.getViewModel()).getPackages().iterator();

        PremiumPriceData found;
        // Linear scan in which the first package whose isSelected() is true wins; an empty list,
        // or one with nothing selected, leaves found null.
        while (true) {
            if (iterator.hasNext()) {
                PremiumPriceData candidate = (PremiumPriceData) iterator.next();
                if (!candidate.isSelected()) {
                    continue;
                }

                found = candidate;
                break;
            }

            found = null;
            break;
        }

        PremiumPriceData plan;
        // With no selected plan, no purchase call is made.
        if ((plan = found) != null) {
            fragment.purchase(plan, false);
        }
    }
}
