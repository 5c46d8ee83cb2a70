/*
 * Builds view model instances on demand for Hilt, one supplier object per view model class. Each
 * instance stores an id, and when get is called the switch on that id picks the class, constructs
 * it with a Navigator from the component and, for a few classes, assigns extra dependencies before
 * returning it. Nothing is cached, so every get call returns a new object. Ids come from
 * ViewModelProviders, which also passes itself as the module whose component provides those extra
 * dependencies.
 */
package app.di;

import com.syleto.core.base.viewmodel.BaseViewModel;
import com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel;
import com.syleto.tvcast.ui.browser.viewmodel.MediaPreviewViewModel;
import com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel;
import com.syleto.tvcast.ui.cast.viewmodel.CastViewModel;
import com.syleto.tvcast.ui.intro.viewmodel.IntroViewModel;
import com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel;
import com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel;
import com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel;
import com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel;
import com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel;
import com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel;
import com.syleto.tvcast.ui.main.viewmodel.DirectMirrorViewModel;
import com.syleto.tvcast.ui.main.viewmodel.DisconnectViewModel;
import com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel;
import com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel;
import com.syleto.tvcast.ui.main.viewmodel.ImagesViewModel;
import com.syleto.tvcast.ui.main.viewmodel.MainViewModel;
import com.syleto.tvcast.ui.main.viewmodel.MusicViewModel;
import com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel;
import com.syleto.tvcast.ui.main.viewmodel.PlayAudioViewModel;
import com.syleto.tvcast.ui.main.viewmodel.PlayVideoViewModel;
import com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel;
import com.syleto.tvcast.ui.main.viewmodel.ScreenMirrorViewModel;
import com.syleto.tvcast.ui.main.viewmodel.SmartMirrorViewModel;
import com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel;
import com.syleto.tvcast.ui.main.viewmodel.VideosViewModel;
import com.syleto.tvcast.ui.main.viewmodel.WebMirrorViewModel;
import com.syleto.tvcast.ui.main.viewmodel.WebViewModel;
import com.syleto.tvcast.ui.main.viewmodel.YoutubeViewModel;
import com.syleto.tvcast.ui.remote.utils.sony.SonyClient;
import com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel;
import com.syleto.tvcast.ui.remote.viewmodel.RemoteViewModel;
import com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel;
import com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel;
import com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel;
import com.syleto.tvcast.ui.setting.viewmodel.SettingViewModel;
import app.events.SharePrefs;
import app.media.EventTrackerManager;
import app.viewmodel2.Navigator;
import samsungtv.TvConnector;

import javax.inject.Provider;

/**
 * Implements the raw javax.inject.Provider, so get is declared to return Object.
 */
public final class ViewModelSupplier implements Provider {
    /**
     * Source of the Navigator that every view model constructor receives.
     */
    public final AppComponent component;
    /**
     * Used only for the extra dependencies set after construction; ViewModelProviders passes
     * itself, and its component is the same object as component above.
     */
    public final ViewModelProviders module;
    /**
     * Selects the case in get; valid values are 0 to 35.
     */
    public final int providerId;

    public ViewModelSupplier(AppComponent component, ViewModelProviders module, int providerId) {
        this.component = component;
        this.module = module;
        this.providerId = providerId;
    }

    /**
     * Each call constructs a fresh view model, so the caller owns the instance and decides whether
     * to keep it.
     */
    @Override
    public Object get() {
        // Every case calls navigatorProvider.get() once; whether the view models then share one
        // Navigator depends on that provider, not on this class.
        switch (providerId) {
            case 0:
                // Plain cases like this one need only the Navigator constructor argument and
                // return at once.
                return new AlbumDetailViewModel((Navigator) component.navigatorProvider.get());
            case 1:
                return new AlbumViewModel((Navigator) component.navigatorProvider.get());
            case 2:
                return new AllFileViewModel((Navigator) component.navigatorProvider.get());
            case 3:
                // BaseViewModel is instantiated directly here, so it cannot be abstract.
                return new BaseViewModel((Navigator) component.navigatorProvider.get());
            case 4:
                return new CastImageMediaSourceViewModel((Navigator) component.navigatorProvider.get());
            case 5:
                return new CastImageViewModel((Navigator) component.navigatorProvider.get());
            case 6:
                return new CastViewModel((Navigator) component.navigatorProvider.get());
            // Dependencies that are fields rather than constructor arguments are assigned after
            // construction, so ChannelListViewModel's constructor cannot rely on sonyRemote or
            // channelAdapter being set.
            case 7:
                {
                    ChannelListViewModel model = new ChannelListViewModel((Navigator) component.navigatorProvider.get());
                    // Reads the component through module rather than the local field; for
                    // suppliers made by ViewModelProviders both name the same AppComponent, so
                    // either gives the same providers.
                    AppComponent moduleComponent = module.component;
                    model.sonyRemote = (SonyClient) moduleComponent.sonyClientProvider.get();
                    model.channelAdapter = (TvConnector) moduleComponent.tvConnectorProvider.get();
                    return model;
                }
            case 8:
                {
                    // Unlike the direct field assignments in other cases, this case and case 30 go
                    // through setEventTracker.
                    ConnectDeviceViewModel model = new ConnectDeviceViewModel((Navigator) component.navigatorProvider.get());
                    model.setEventTracker((EventTrackerManager) module.component.eventTrackerManagerProvider.get());
                    return model;
                }
            case 9:
                return new DirectMirrorViewModel((Navigator) component.navigatorProvider.get());
            case 10:
                return new DisconnectViewModel((Navigator) component.navigatorProvider.get());
            case 11:
                return new FAQViewModel((Navigator) component.navigatorProvider.get());
            case 12:
                {
                    FirstYearDiscountViewModel model = new FirstYearDiscountViewModel((Navigator) component.navigatorProvider.get());
                    AppComponent moduleComponent = module.component;
                    model.eventTracker = (EventTrackerManager) moduleComponent.eventTrackerManagerProvider.get();
                    // resolved, but not assigned to the view model
                    SharePrefs sharePrefs = (SharePrefs) moduleComponent.sharePrefsProvider.get();
                    return model;
                }
            case 13:
                return new GoogleDriverViewModel((Navigator) component.navigatorProvider.get());
            case 14:
                return new HowToUseViewModel((Navigator) component.navigatorProvider.get());
            case 15:
                return new ImagesViewModel((Navigator) component.navigatorProvider.get());
            case 16:
                return new IntroAppViewModel((Navigator) component.navigatorProvider.get());
            case 17:
                return new IntroViewModel((Navigator) component.navigatorProvider.get());
            case 18:
                {
                    LanguageViewModel model = new LanguageViewModel((Navigator) component.navigatorProvider.get());
                    // LanguageViewModel receives shared preferences but no event tracker.
                    model.sharePrefs = (SharePrefs) module.component.sharePrefsProvider.get();
                    return model;
                }
            case 19:
                return new MainViewModel((Navigator) component.navigatorProvider.get());
            case 20:
                return new MediaPreviewViewModel((Navigator) component.navigatorProvider.get());
            case 21:
                return new MusicViewModel((Navigator) component.navigatorProvider.get());
            case 22:
                return new PinCodeViewModel((Navigator) component.navigatorProvider.get());
            case 23:
                return new PlayAudioViewModel((Navigator) component.navigatorProvider.get());
            case 24:
                return new PlayVideoViewModel((Navigator) component.navigatorProvider.get());
            case 25:
                {
                    // Premium gets both shared preferences and the event tracker, each resolved
                    // from the one moduleComponent reference, in that order.
                    PremiumViewModel model = new PremiumViewModel((Navigator) component.navigatorProvider.get());
                    AppComponent moduleComponent = module.component;
                    model.sharePrefs = (SharePrefs) moduleComponent.sharePrefsProvider.get();
                    model.eventTracker = (EventTrackerManager) moduleComponent.eventTrackerManagerProvider.get();
                    return model;
                }
            case 26:
                return new RemoteViewModel((Navigator) component.navigatorProvider.get());
            case 27:
                return new ScreenMirrorViewModel((Navigator) component.navigatorProvider.get());
            case 28:
                return new SettingViewModel((Navigator) component.navigatorProvider.get());
            case 29:
                return new SmartMirrorViewModel((Navigator) component.navigatorProvider.get());
            case 30:
                {
                    // Same pattern as case 8: the constructor runs first and setEventTracker
                    // after, so the tracker is absent during construction.
                    SpecialOfferViewModel model = new SpecialOfferViewModel((Navigator) component.navigatorProvider.get());
                    model.setEventTracker((EventTrackerManager) module.component.eventTrackerManagerProvider.get());
                    return model;
                }
            case 31:
                return new VideoQualityViewModel((Navigator) component.navigatorProvider.get());
            case 32:
                return new VideosViewModel((Navigator) component.navigatorProvider.get());
            case 33:
                return new WebMirrorViewModel((Navigator) component.navigatorProvider.get());
            case 34:
                return new WebViewModel((Navigator) component.navigatorProvider.get());
            case 35:
                return new YoutubeViewModel((Navigator) component.navigatorProvider.get());
            // An id outside 0 to 35, such as 36, throws AssertionError carrying the id, so a
            // supplier added in ViewModelProviders without a case here fails on first use, not
            // when it is created.
            default:
                throw new AssertionError(providerId);
        }
    }
}
