/*
 * Holds two fixed lists of email addresses, the main recipients and the copy recipients, filled
 * once when the class is loaded.
 */
package com.syleto.tvcast.model.model;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class EmailRecipients {

    public static final EmailRecipients INSTANCE = new EmailRecipients();
    private static final ArrayList<String> TO;
    private static final ArrayList<String> CC;

    private EmailRecipients() {
    }

    static {
        TO = CollectionsKt.arrayListOf(new String[]{"feedback@mail.example", "support@mail.example"});
        CC = CollectionsKt.arrayListOf(new String[]{"team@mail.example"});
    }

    /**
     * Returns the stored mutable list itself, so a caller that changes it changes it for every
     * later caller of either getter's list.
     */
    public final ArrayList<String> getTO() {
        return TO;
    }

    public final ArrayList<String> getCC() {
        return CC;
    }
}
