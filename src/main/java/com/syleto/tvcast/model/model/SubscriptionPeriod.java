package com.syleto.tvcast.model.model;

import com.syleto.tvcast.model.billing.ProductIds;
import com.tvcast.chromecast.tv.syleto.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

/**
 * getValue returns a lowercase string, so renaming a constant keeps it stable.
 */
public enum SubscriptionPeriod {
    WEEKLY("weekly", ProductIds.WEEKLY, R.string.weekly),
    MONTHLY("monthly", ProductIds.MONTHLY, R.string.monthly),
    YEARLY("yearly", ProductIds.YEARLY2, R.string.yearly),
    LIFETIME("lifetime", ProductIds.LIFETIME, R.string.lifetime);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;
    /** The store product that sells this period (the one the paywall asks details of). */
    private final String productId;
    private final int titleResId;

    SubscriptionPeriod(String value, String productId, int titleResId) {
        this.value = value;
        this.productId = productId;
        this.titleResId = titleResId;
    }

    /**
     * The period of a store product id: the entry whose product id the given id starts with, so
     * variants such as "tvcast.weekly2" or "tvcast.yearlynew.testpurchase" map to their base
     * period. Null for an id of no period.
     */
    public static SubscriptionPeriod fromId(String id) {
        if (id == null) return null;
        for (SubscriptionPeriod period : values()) {
            if (id.startsWith(period.productId)) return period;
        }
        return null;
    }

    public String getProductId() {
        return productId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getSubtitleResId() {
        return R.string.auto_renewable;
    }

    public int getCostResId() {
        return R.string.s_day;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getValue() {
        return value;
    }
}
