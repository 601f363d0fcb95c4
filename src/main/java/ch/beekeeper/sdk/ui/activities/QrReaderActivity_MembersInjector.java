/*
 * Fills the two injected fields of a QrReaderActivity. Each field has its own Provider, and
 * injectMembers asks each one for a value and writes it through the matching static setter. create
 * only calls the constructor. Until injection runs, reading either lateinit field throws.
 */
package ch.beekeeper.sdk.ui.activities;

import ch.beekeeper.sdk.core.analytics.domains.QrScannerAnalytics;
import ch.beekeeper.sdk.ui.utils.ErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the dependencies of a QrReaderActivity that Android or its parent created, by writing its fields.
 */
public final class QrReaderActivity_MembersInjector implements MembersInjector<QrReaderActivity> {
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<QrScannerAnalytics> qrScannerAnalyticsProvider;

  public QrReaderActivity_MembersInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<QrScannerAnalytics> qrScannerAnalyticsProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.qrScannerAnalyticsProvider = qrScannerAnalyticsProvider;
  }

  public static MembersInjector<QrReaderActivity> create(Provider<ErrorHandler> errorHandlerProvider, Provider<QrScannerAnalytics> qrScannerAnalyticsProvider) {
    return new QrReaderActivity_MembersInjector(errorHandlerProvider, qrScannerAnalyticsProvider);
  }

  /**
   * Each call asks both providers again, error handler first; whether that yields new objects
   * depends on how the providers are bound.
   */
  @Override
  public void injectMembers(QrReaderActivity instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectQrScannerAnalytics(instance, qrScannerAnalyticsProvider.get());
  }

  /**
   * Static, so one field can be set without a whole injector.
   */
  public static void injectErrorHandler(QrReaderActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectQrScannerAnalytics(QrReaderActivity instance, QrScannerAnalytics qrScannerAnalytics) {
    instance.qrScannerAnalytics = qrScannerAnalytics;
  }
}
