/*
 * Gives Hilt's HiltViewModelFactory one provider per view model class for a single AppComponent.
 * The constructor eagerly creates 36 ViewModelSupplier objects, numbered 0 to 35, each tied to
 * this object and to the component, and a supplier builds nothing until its get is called.
 * getHiltViewModelMap then pairs each supplier with the fully qualified name of the view model it
 * builds, so the factory can find a provider from a class name. Ids must stay in step with the
 * cases of ViewModelSupplier.get, because the id alone decides which class a supplier constructs.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelProviders
    implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Each id passed here must equal the case number in ViewModelSupplier.get that builds the view
     * model named by the matching map key; for example id 7 builds ChannelListViewModel, is stored
     * as channelListViewModelSupplier and is mapped under that class's name. Passing this lets a
     * supplier reach module.component, which is the same AppComponent given here as component.
     */
    public ViewModelProviders(final AppComponent component, AppModule appModule) {
        this.component = component;
        // Suppliers only store their arguments, so creating all 36 here constructs no view model.
        this.albumDetailViewModelSupplier = new ViewModelSupplier(component, this, 0);
        this.albumViewModelSupplier = new ViewModelSupplier(component, this, 1);
        this.allFileViewModelSupplier = new ViewModelSupplier(component, this, 2);
        this.baseViewModelSupplier = new ViewModelSupplier(component, this, 3);
        this.castImageMediaSourceViewModelSupplier = new ViewModelSupplier(component, this, 4);
        this.castImageViewModelSupplier = new ViewModelSupplier(component, this, 5);
        this.castViewModelSupplier = new ViewModelSupplier(component, this, 6);
        this.channelListViewModelSupplier = new ViewModelSupplier(component, this, 7);
        this.connectDeviceViewModelSupplier = new ViewModelSupplier(component, this, 8);
        this.directMirrorViewModelSupplier = new ViewModelSupplier(component, this, 9);
        this.disconnectViewModelSupplier = new ViewModelSupplier(component, this, 10);
        this.faqViewModelSupplier = new ViewModelSupplier(component, this, 11);
        this.firstYearDiscountViewModelSupplier = new ViewModelSupplier(component, this, 12);
        this.googleDriverViewModelSupplier = new ViewModelSupplier(component, this, 13);
        this.howToUseViewModelSupplier = new ViewModelSupplier(component, this, 14);
        this.imagesViewModelSupplier = new ViewModelSupplier(component, this, 15);
        this.introAppViewModelSupplier = new ViewModelSupplier(component, this, 16);
        this.introViewModelSupplier = new ViewModelSupplier(component, this, 17);
        this.languageViewModelSupplier = new ViewModelSupplier(component, this, 18);
        this.mainViewModelSupplier = new ViewModelSupplier(component, this, 19);
        this.mediaPreviewViewModelSupplier = new ViewModelSupplier(component, this, 20);
        this.musicViewModelSupplier = new ViewModelSupplier(component, this, 21);
        this.pinCodeViewModelSupplier = new ViewModelSupplier(component, this, 22);
        this.playAudioViewModelSupplier = new ViewModelSupplier(component, this, 23);
        this.playVideoViewModelSupplier = new ViewModelSupplier(component, this, 24);
        this.premiumViewModelSupplier = new ViewModelSupplier(component, this, 25);
        this.remoteViewModelSupplier = new ViewModelSupplier(component, this, 26);
        this.screenMirrorViewModelSupplier = new ViewModelSupplier(component, this, 27);
        this.settingViewModelSupplier = new ViewModelSupplier(component, this, 28);
        this.smartMirrorViewModelSupplier = new ViewModelSupplier(component, this, 29);
        this.specialOfferViewModelSupplier = new ViewModelSupplier(component, this, 30);
        this.videoQualityViewModelSupplier = new ViewModelSupplier(component, this, 31);
        this.videosViewModelSupplier = new ViewModelSupplier(component, this, 32);
        this.webMirrorViewModelSupplier = new ViewModelSupplier(component, this, 33);
        this.webViewModelSupplier = new ViewModelSupplier(component, this, 34);
        this.youtubeViewModelSupplier = new ViewModelSupplier(component, this, 35);
    }

    /**
     * The component every supplier resolves shared dependencies from; ViewModelSupplier reaches it
     * as module.component for the extra fields it injects after construction.
     */
    public final AppComponent component;

    /**
     * Id 0. Like every supplier field below, it is public and not final, and getHiltViewModelMap
     * reads it at call time, so replacing it changes what later maps contain.
     */
    public ViewModelSupplier albumDetailViewModelSupplier;

    public ViewModelSupplier albumViewModelSupplier;

    public ViewModelSupplier allFileViewModelSupplier;

    /**
     * Id 3; BaseViewModel gets its own entry, so it can be requested directly like the other view
     * models.
     */
    public ViewModelSupplier baseViewModelSupplier;

    public ViewModelSupplier castImageMediaSourceViewModelSupplier;

    public ViewModelSupplier castImageViewModelSupplier;

    public ViewModelSupplier castViewModelSupplier;

    /**
     * Id 7; its view models also receive sonyRemote and channelAdapter after construction.
     */
    public ViewModelSupplier channelListViewModelSupplier;

    /**
     * Id 8; its view models also receive the event tracker.
     */
    public ViewModelSupplier connectDeviceViewModelSupplier;

    public ViewModelSupplier directMirrorViewModelSupplier;

    public ViewModelSupplier disconnectViewModelSupplier;

    public ViewModelSupplier faqViewModelSupplier;

    /**
     * Id 12; its view models also receive the event tracker.
     */
    public ViewModelSupplier firstYearDiscountViewModelSupplier;

    public ViewModelSupplier googleDriverViewModelSupplier;

    public ViewModelSupplier howToUseViewModelSupplier;

    public ViewModelSupplier imagesViewModelSupplier;

    public ViewModelSupplier introAppViewModelSupplier;

    public ViewModelSupplier introViewModelSupplier;

    /**
     * Id 18; its view models also receive the shared preferences.
     */
    public ViewModelSupplier languageViewModelSupplier;

    public ViewModelSupplier mainViewModelSupplier;

    public ViewModelSupplier mediaPreviewViewModelSupplier;

    public ViewModelSupplier musicViewModelSupplier;

    public ViewModelSupplier pinCodeViewModelSupplier;

    public ViewModelSupplier playAudioViewModelSupplier;

    public ViewModelSupplier playVideoViewModelSupplier;

    /**
     * Id 25; its view models receive both the shared preferences and the event tracker.
     */
    public ViewModelSupplier premiumViewModelSupplier;

    public ViewModelSupplier remoteViewModelSupplier;

    public ViewModelSupplier screenMirrorViewModelSupplier;

    public ViewModelSupplier settingViewModelSupplier;

    public ViewModelSupplier smartMirrorViewModelSupplier;

    /**
     * Id 30; its view models also receive the event tracker.
     */
    public ViewModelSupplier specialOfferViewModelSupplier;

    public ViewModelSupplier videoQualityViewModelSupplier;

    public ViewModelSupplier videosViewModelSupplier;

    public ViewModelSupplier webMirrorViewModelSupplier;

    public ViewModelSupplier webViewModelSupplier;

    /**
     * Id 35, the highest; ViewModelSupplier.get throws AssertionError for any id above it.
     */
    public ViewModelSupplier youtubeViewModelSupplier;

    /**
     * The view models this component builds, keyed by class name (Class.getName()), as Hilt's
     * HiltViewModelFactory looks them up.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A new HashMap is built on every call, so a caller may change the returned map without
        // affecting later calls; each call yields the same 36 distinct keys.
        Map map = new HashMap();
        // Each key must equal the view model's Class.getName() exactly; moving or renaming a class
        // without updating its string leaves the factory with no provider under the new name.
        // Values are the suppliers themselves, so each lookup followed by get builds a fresh view
        // model.
        map.put("com.syleto.tvcast.ui.main.viewmodel.AlbumDetailViewModel", albumDetailViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.AlbumViewModel", albumViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.AllFileViewModel", allFileViewModelSupplier);
        map.put("com.syleto.core.base.viewmodel.BaseViewModel", baseViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.CastImageMediaSourceViewModel", castImageMediaSourceViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.CastImageViewModel", castImageViewModelSupplier);
        map.put("com.syleto.tvcast.ui.cast.viewmodel.CastViewModel", castViewModelSupplier);
        map.put("com.syleto.tvcast.ui.remote.viewmodel.ChannelListViewModel", channelListViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.ConnectDeviceViewModel", connectDeviceViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.DirectMirrorViewModel", directMirrorViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.DisconnectViewModel", disconnectViewModelSupplier);
        map.put("com.syleto.tvcast.ui.setting.viewmodel.FAQViewModel", faqViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.FirstYearDiscountViewModel", firstYearDiscountViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.GoogleDriverViewModel", googleDriverViewModelSupplier);
        map.put("com.syleto.tvcast.ui.setting.viewmodel.HowToUseViewModel", howToUseViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.ImagesViewModel", imagesViewModelSupplier);
        map.put("com.syleto.core.introapp.ui.viewmodel.IntroAppViewModel", introAppViewModelSupplier);
        map.put("com.syleto.tvcast.ui.intro.viewmodel.IntroViewModel", introViewModelSupplier);
        map.put("com.syleto.tvcast.ui.setting.viewmodel.LanguageViewModel", languageViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.MainViewModel", mainViewModelSupplier);
        map.put("com.syleto.tvcast.ui.browser.viewmodel.MediaPreviewViewModel", mediaPreviewViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.MusicViewModel", musicViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.PinCodeViewModel", pinCodeViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.PlayAudioViewModel", playAudioViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.PlayVideoViewModel", playVideoViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.PremiumViewModel", premiumViewModelSupplier);
        map.put("com.syleto.tvcast.ui.remote.viewmodel.RemoteViewModel", remoteViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.ScreenMirrorViewModel", screenMirrorViewModelSupplier);
        map.put("com.syleto.tvcast.ui.setting.viewmodel.SettingViewModel", settingViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.SmartMirrorViewModel", smartMirrorViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.SpecialOfferViewModel", specialOfferViewModelSupplier);
        map.put("com.syleto.tvcast.ui.browser.viewmodel.VideoQualityViewModel", videoQualityViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.VideosViewModel", videosViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.WebMirrorViewModel", webMirrorViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.WebViewModel", webViewModelSupplier);
        map.put("com.syleto.tvcast.ui.main.viewmodel.YoutubeViewModel", youtubeViewModelSupplier);
        // The raw map is returned as Map<String, Provider<ViewModel>> through an unchecked
        // conversion, with no copying of entries.
        return map;
    }
}
