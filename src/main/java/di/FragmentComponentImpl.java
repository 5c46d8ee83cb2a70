/*
 * Gives each fragment a component that reaches the app singletons and its activity's view-model
 * setup. It implements the fragment injector interfaces so that a Hilt_* fragment can cast this
 * one object to its own injector. Its fields carry the state those fragments read. View-model
 * factory requests are passed on to the activity component.
 */
package di;

import androidx.fragment.app.Fragment;

import app.di.AppComponent;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * A fragment's component, built by Hilt's FragmentComponentManager from its activity's component.
 * Each Hilt_* fragment casts it to its own injector interface, then reads the singletons from
 * appComponent (also named singletonComponent) in its injectFragment.
 */
public final class FragmentComponentImpl
    implements FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        castinjection.CastFragmentComponent,
        injector.RemoteFragmentComponent,
        injector.RokuRemoteFragmentComponent,
        injector.SamsungRemoteFragmentComponent,
        injector.SonyRemoteFragmentComponent,
        injectors.AdsLoadingDialogFragmentComponent,
        injectors.AlbumTabFragmentComponent,
        injectors.AllFileTabFragmentComponent,
        injectors.CallbackHandler,
        injectors.CastConfirmDialogFragmentComponent,
        injectors.DeviceConnectedDialogFragmentComponent,
        injectors.DisconnectDialogFragmentComponent,
        injectors.FirstYearDiscountDialogFragmentComponent,
        injectors.MediaDialogFragmentInjector,
        injectors.MediaPreviewDialogFragmentInjector,
        injectors.PinCodeDialogFragment_GeneratedInjector,
        injectors.PremiumDialogFragment_GeneratedInjector,
        injectors.QuickCastGuideDialogFragment_GeneratedInjector,
        injectors.RatingDialogFragment_GeneratedInjector,
        injectors.SamsungConnectDialogFragment_GeneratedInjector,
        injectors.SamsungKeyFunctionDialogFragment_GeneratedInjector,
        injectors.SearchDeviceBottomSheet_GeneratedInjector,
        injectors.SmartMirrorFragment_GeneratedInjector,
        injectors.SpecialOfferDialogFragment_GeneratedInjector,
        injectors.VideoQualityBottomSheetInjector,
        intro.IntroAppEntryPoint,
        mainentry.WaitingDialogComponent,
        mainentry.WatchVideoDialogComponent,
        mainentry.WebMirrorComponent,
        maininjection.ExitDialogComponent,
        remoteentry.AndroidRemoteComponent,
        remoteentry.ChannelComponent,
        remoteentry.GeneralRemoteComponent,
        remoteentry.KeyboardComponent,
        remoteentry.LGRemoteComponent,
        sheet.AppBottomSheetEntryPoint,
        dialog.DefaultDialogEntryPoint,
        app.tvcast.callbacks.MarkerCallback {
  public final AppComponent appComponent;
  // Same object as appComponent, kept under a second name so code using either name reads the same
  // singletons.
  public final AppComponent singletonComponent;
  // Kept so getHiltInternalFactoryFactory can hand off to the activity's setup.
  public final ActivityComponentImpl activityComponent;
  // The fragment given to the activity component's builder.
  public final Fragment fragment;

  public FragmentComponentImpl(ActivityComponentImpl activityComponent, Fragment fragment) {
    this.activityComponent = activityComponent;
    this.appComponent = activityComponent.appComponent;
    // Runs after appComponent is set, since it copies that field; in the other order
    // singletonComponent would be null.
    this.singletonComponent = appComponent;
    this.fragment = fragment;
  }

  /** Fragments share their activity's view-model factory setup. */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Hands off to the activity component, so each call builds a new factory factory there.
    // Fragment and activity therefore share the same application, keys and builder source.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
