package com.tvcast.chromecast.tv.syleto;

/**
 * The app's data-binding variable ids (the class data binding generates beside R), with only the
 * ids the code names. 14 is the id under which every binding's setVariable takes its view model.
 */
public final class BR {
    public static final int viewModel = 14;

    private BR() {
    }
}
