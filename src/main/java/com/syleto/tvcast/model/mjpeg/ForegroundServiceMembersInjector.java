/*
 * Fills the three injected fields of a ForegroundService. injectMembers takes one value from each
 * provider, in the order app preferences, MJPEG settings, notification helper, and passes each to
 * its static setter. The setters can also be called directly with values already in hand, and
 * create builds the same injector as the constructor.
 */
package com.syleto.tvcast.model.mjpeg;

import com.syleto.tvcast.model.mjpeg.helper.NotificationHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.syleto.tvcast.model.model.AppPreferences;

import app.settings.store.MjpegSettings;

public final class ForegroundServiceMembersInjector implements MembersInjector<ForegroundService> {
  private final Provider<AppPreferences> appSettingsProvider;

  private final Provider<MjpegSettings> mjpegSettingsProvider;

  private final Provider<NotificationHelper> notificationHelperProvider;

  public ForegroundServiceMembersInjector(Provider<AppPreferences> appSettingsProvider,
      Provider<MjpegSettings> mjpegSettingsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.mjpegSettingsProvider = mjpegSettingsProvider;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  public static MembersInjector<ForegroundService> create(
      Provider<AppPreferences> appSettingsProvider, Provider<MjpegSettings> mjpegSettingsProvider,
      Provider<NotificationHelper> notificationHelperProvider) {
    // Nothing is read from the providers here; they are read only when injectMembers runs.
    return new ForegroundServiceMembersInjector(appSettingsProvider, mjpegSettingsProvider, notificationHelperProvider);
  }

  @Override
  public void injectMembers(ForegroundService instance) {
    // Calls get on every injection, so whether each service receives a new object or a shared one
    // depends on how the provider is bound.
    injectAppSettings(instance, appSettingsProvider.get());
    injectMjpegSettings(instance, mjpegSettingsProvider.get());
    injectNotificationHelper(instance, notificationHelperProvider.get());
  }

  /**
   * Writes the field directly, so ForegroundService must not declare these fields private and must
   * keep them in this package; each setter overwrites any earlier value.
   */
  public static void injectAppSettings(ForegroundService instance, AppPreferences appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectMjpegSettings(ForegroundService instance, MjpegSettings mjpegSettings) {
    instance.mjpegSettings = mjpegSettings;
  }

  public static void injectNotificationHelper(ForegroundService instance,
      NotificationHelper notificationHelper) {
    instance.notificationHelper = notificationHelper;
  }
}
