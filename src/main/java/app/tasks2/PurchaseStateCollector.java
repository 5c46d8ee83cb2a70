/*
 * Receives each emitted list of billing purchases and uses the view model's purchase checker to
 * decide whether any of them counts as purchased. On a match it passes the list, the view model's
 * host and the repository to a helper, reports true through the callback, marks the view model as
 * purchased and hands the stored scope handle to another helper. Otherwise it only reports false,
 * so the callback fires exactly once per emission.
 */
package app.tasks2;

import callbacks.BooleanCallback;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.l4_2;
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel;
import concurrency.ScopeHandle;
import coroutines.Continuation2;
import flows.ValueCollector;
import im.y_2;
import j5.o_2;
import jn.l0_2;
import services.AppServices;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PurchaseStateCollector implements ValueCollector {
    public final FirstYearDiscountViewModel viewModel;
    public final o_2 repository;
    public final BooleanCallback callback;
    public final ScopeHandle target;

    public PurchaseStateCollector(FirstYearDiscountViewModel firstYearDiscountViewModel, o_2 repository, BooleanCallback booleanCallback, ScopeHandle target) {
        this.viewModel = firstYearDiscountViewModel;
        this.repository = repository;
        this.callback = booleanCallback;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // The emitted value is cast without a check, so anything other than a List throws
        // ClassCastException here.
        List purchases = (List) value;
        Iterable iterable = purchases;
        // True when any emitted purchase is recognised as purchased
        boolean isPurchased = false;
        // An empty collection skips the scan and leaves isPurchased false, while a non-Collection
        // iterable is always scanned.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (this.viewModel.getPurchaseChecker().checkIsPurchased((Purchase) it.next())) {
                    isPurchased = true;
                    // Stops at the first match, so later purchases in the list are never checked.
                    break;
                }
            }
        }
        BooleanCallback callback = this.callback;
        if (isPurchased) {
            l0_2.u0(AppServices.shared.provide(), this.viewModel.getHost(), purchases, this.repository);
            callback.invoke(Boolean.TRUE);
            this.viewModel.setPurchased(true);
            l4_2.f(this.target);
        } else {
            callback.invoke(Boolean.FALSE);
        }
        return y_2.a;
    }
}
