/*
 * Produces PicassoAwsDownloadHandler instances. Each get() asks the stored Provider for a
 * DucatiInterface and hands it to ImageModule.providesPicassoAwsDownloadHandler through the proxy
 * method. The call fails with a NullPointerException if that method returns null.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.picture.PicassoAwsDownloadHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesPicassoAwsDownloadHandlerFactory implements Factory<PicassoAwsDownloadHandler> {
  /**
   * Source of the DucatiInterface; it is read on every get() call, not once when the factory is
   * created.
   */
  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public ImageModule_ProvidesPicassoAwsDownloadHandlerFactory(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public PicassoAwsDownloadHandler get() {
    return provideInstance(ducatiInterfaceProvider);
  }

  public static PicassoAwsDownloadHandler provideInstance(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // Resolving the provider here, not in the constructor, delays obtaining DucatiInterface until
    // a handler is actually requested.
    return proxyProvidesPicassoAwsDownloadHandler(ducatiInterfaceProvider.get());
  }

  public static ImageModule_ProvidesPicassoAwsDownloadHandlerFactory create(
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new ImageModule_ProvidesPicassoAwsDownloadHandlerFactory(ducatiInterfaceProvider);
  }

  /**
   * Static entry point for callers that already hold a DucatiInterface and need no Provider.
   */
  public static PicassoAwsDownloadHandler proxyProvidesPicassoAwsDownloadHandler(
      DucatiInterface ducatiInterface) {
    return Preconditions.checkNotNull(
        ImageModule.providesPicassoAwsDownloadHandler(ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
