/*
 * Builds view models in b. It fills the componentBuilder with a new saved-state handle and
 * CloseableRegistry, gets ViewModelProviders through c0_2.D, maps 36 fully qualified class names
 * to their providers, and calls the provider found under the requested class's getName. Each
 * created view model gets a Closeable that runs the registry's closeAll. a always throws and c
 * does nothing, so callers must use b. Every b call overwrites the builder's d and e fields, so
 * those fields hold the values from the latest call.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.s0_2;

import b7.h_2;

import com.google.android.gms.common.api.internal.p_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.firebase.messaging.s_2;

import app.di.AppComponent;
import app.di.AppModule;
import app.di.ViewModelProviders;

import java.io.Closeable;
import java.util.LinkedHashSet;

import jp.c0_2;

/**
 * Creates the Hilt view models from the providers of the view model component,
 * looked up by the name of the requested class.
 */
public final class HiltViewModelFactory extends c1_2
        implements a1_2 {
    /**
     * Must be an s_2 at run time because b casts it. Its b and c fields supply the AppComponent
     * and AppModule.
     */
    public final gi.a_2 componentBuilder;

    public HiltViewModelFactory(gi.a_2 componentBuilder) {
        this.componentBuilder = componentBuilder;
    }

    @Override
    public final void c(ViewModel viewModel) {}

    /**
     * Requires an entry under h_2.c in extras.a. Without it, b fails here before touching the
     * builder; otherwise the handle comes from p0_2.a(extras).
     */
    private static s0_2 createSavedStateHandle(e1.e_2 extras) {
        if (extras.a.get(h_2.c) == null) {
            throw new IllegalStateException("VIEW_MODEL_KEY must always be provided by ViewModelProvider");
        }
        return p0_2.a(extras);
    }

    /**
     * getCanonicalName returns null for local and anonymous classes, so those get
     * IllegalArgumentException. Every other class gets UnsupportedOperationException pointing to
     * the extras overload, so this method never returns normally.
     */
    @Override
    public final ViewModel a(Class modelClass) {
        String name = modelClass.getCanonicalName();
        if (name != null) {
            throw new UnsupportedOperationException(
                    "AbstractSavedStateViewModelFactory constructed with empty constructor supports only calls to "
                            + "create(modelClass: Class<T>, extras: CreationExtras).");
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
    }

    /**
     * Order matters: the saved-state check comes first, the builder is filled before
     * ViewModelProviders is built from it, and the registry closer is attached only after the
     * provider has created the view model.
     */
    @Override
    public final ViewModel b(Class modelClass, e1.e_2 extras) {
        s0_2 savedStateHandle = createSavedStateHandle(extras);
        // A new registry per call gives each created view model its own set of closeables.
        CloseableRegistry closeableRegistry = new CloseableRegistry();
        // Hands the saved-state handle and the lifecycle to the view model component.
        s_2 builder = (s_2) componentBuilder;
        // These values are written on the shared builder before c0_2.D runs, and each later call
        // overwrites them.
        builder.d = savedStateHandle;
        builder.e = closeableRegistry;
        // The object returned by c0_2.D is cast to ViewModelProviders, so any other type fails
        // with ClassCastException.
        ViewModelProviders viewModels = (ViewModelProviders) c0_2.D(ViewModelEntryPoint.class, new ViewModelProviders(
                (AppComponent) builder.b,
                (AppModule) builder.c
        ));
        // Providers keyed by the view model class name.
        c9.a_2.i(36, "expectedSize");
        p_2 providers = new p_2(36);
        // Keys are plain strings rather than class literals, so a renamed or moved view model
        // class needs its key changed here or the lookup below fails.
        providers.f("com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel", viewModels.albumDetailViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel", viewModels.albumViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel", viewModels.allFileViewModelProvider);
        providers.f("com.syleto.core.base.viewmodel.BaseViewModel", viewModels.baseViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel", viewModels.castImageMediaSourceViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel", viewModels.castImageViewModelProvider);
        providers.f("com.syleto.tvcast.ui.cast.viewmodel.CastViewModel", viewModels.castViewModelProvider);
        providers.f("com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel", viewModels.channelListViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel", viewModels.connectDeviceViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.DirectMirrorViewModel", viewModels.directMirrorViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.DisconnectViewModel", viewModels.disconnectViewModelProvider);
        providers.f("com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel", viewModels.faqViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel", viewModels.firstYearDiscountViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel", viewModels.googleDriverViewModelProvider);
        providers.f("com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel", viewModels.howToUseViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.ImagesViewModel", viewModels.imagesViewModelProvider);
        providers.f("com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel", viewModels.introAppViewModelProvider);
        providers.f("com.syleto.tvcast.ui.intro.viewmodel.IntroViewModel", viewModels.introViewModelProvider);
        providers.f("com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel", viewModels.languageViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.MainViewModel", viewModels.mainViewModelProvider);
        providers.f("com.syleto.tvcast.ui.browser.viewmodel.MediaPreviewViewModel", viewModels.mediaPreviewViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.MusicViewModel", viewModels.musicViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel", viewModels.pinCodeViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.PlayAudioViewModel", viewModels.playAudioViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.PlayVideoViewModel", viewModels.playVideoViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel", viewModels.premiumViewModelProvider);
        providers.f("com.syleto.tvcast.ui.remote.viewmodel.RemoteViewModel", viewModels.remoteViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.ScreenMirrorViewModel", viewModels.screenMirrorViewModelProvider);
        providers.f("com.syleto.tvcast.ui.setting.viewmodel.SettingViewModel", viewModels.settingViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.SmartMirrorViewModel", viewModels.smartMirrorViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel", viewModels.specialOfferViewModelProvider);
        providers.f("com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel", viewModels.videoQualityViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.VideosViewModel", viewModels.videosViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.WebMirrorViewModel", viewModels.webMirrorViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.WebViewModel", viewModels.webViewModelProvider);
        providers.f("com.syleto.tvcast.ui.main.viewmodel.YoutubeViewModel", viewModels.youtubeViewModelProvider);
        // Lookup uses getName, so a key must equal the binary name; for a nested class that name
        // contains '$' rather than '.'.
        bm.a_2 providerImpl = (bm.a_2) providers.b().get(modelClass.getName());
        // A class missing from the keys above fails here with IllegalStateException, after the
        // builder has already been filled.
        if (providerImpl == null) {
            throw new IllegalStateException(
                    "Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                            + "' to be available in the multi-binding of @HiltViewModelMap"
                            + " but none was found."
            );
        }
        ViewModel viewModel = (ViewModel) providerImpl.get();
        // Closing this Closeable runs closeAll, which throws unless it runs on the main thread.
        Closeable registryCloser = closeableRegistry::closeAll;
        LinkedHashSet closeables = viewModel.b;
        // When viewModel.b is null, the closer is not attached, so closeAll is never reached
        // through this view model.
        if (closeables != null) {
            // The add happens while holding the monitor of the same set object that was read into
            // closeables.
            synchronized (closeables) {
                viewModel.b.add(registryCloser);
            }
        }
        return viewModel;
    }
}
