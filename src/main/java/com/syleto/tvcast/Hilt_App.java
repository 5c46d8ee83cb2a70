/*
 * Application base that builds its dependency component through Hilt's
 * ApplicationComponentManager. On the first onCreate it copies four provider values into fields of
 * the App subclass, and only then starts the base AbstractApplication.
 */
package com.syleto.tvcast;

import ads.AdManager;

import com.syleto.core.app.AbstractApplication;

import component.ComponentProvider;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import app.di.AppComponent;
import app.di.GenericDelegate;

import app.events.SharePrefs;

import app.remote2.RemoteConnection;

import samsungtv.TvConnector;

public abstract class Hilt_App extends AbstractApplication implements ComponentProvider
{
    /**
     * Built when the application object is constructed; generatedComponent delegates to it, so
     * every caller shares the one component it creates.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager( new GenericDelegate( this, 0 ) );
    public boolean injected = false;

    @Override
    public final Object generatedComponent()
    {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate()
    {
        // Members are injected once, before the base application starts up.
        if ( !injected )
        {
            // Set before any provider is read, so a later onCreate skips injection even if a
            // provider threw partway through.
            injected = true;
            AppComponent appComponentBase = (AppComponent) generatedComponent();
            // Throws ClassCastException unless the running application class is App.
            App app = (App) this;
            AppComponent appComponent = (AppComponent) appComponentBase;
            app.sharePrefs = (SharePrefs) appComponent.sharePrefsProvider.get();
            app.tracker = (TvConnector) appComponent.trackerProvider.get();
            app.notifier = (RemoteConnection) appComponent.notifierProvider.get();
            app.adManager = (AdManager) appComponent.adManagerProvider.get();
        }
        super.onCreate();
    }
}
