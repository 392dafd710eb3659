/*
 * Produces PicassoPictureDownloadHandler instances from two providers, one for Gson and one for
 * DucatiInterface. Each get() resolves both providers and passes the results to
 * ImageModule.providesPicassoPictureDownloadHandler through the proxy method. A null return from
 * that method becomes a NullPointerException.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapi.exposed.DucatiInterface;
import com.valtarex.ducatilinkapp.model.picture.PicassoPictureDownloadHandler;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesPicassoPictureDownloadHandlerFactory implements Factory<PicassoPictureDownloadHandler> {
  /**
   * Gson source, read anew on every get() together with the DucatiInterface provider.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<DucatiInterface> ducatiInterfaceProvider;

  public ImageModule_ProvidesPicassoPictureDownloadHandlerFactory(
      Provider<Gson> gsonProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    this.gsonProvider = gsonProvider;
    this.ducatiInterfaceProvider = ducatiInterfaceProvider;
  }

  @Override
  public PicassoPictureDownloadHandler get() {
    return provideInstance(gsonProvider, ducatiInterfaceProvider);
  }

  public static PicassoPictureDownloadHandler provideInstance(
      Provider<Gson> gsonProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    // Gson is resolved before DucatiInterface, matching the parameter order of the module method.
    return proxyProvidesPicassoPictureDownloadHandler(gsonProvider.get(), ducatiInterfaceProvider.get());
  }

  public static ImageModule_ProvidesPicassoPictureDownloadHandlerFactory create(
      Provider<Gson> gsonProvider,
      Provider<DucatiInterface> ducatiInterfaceProvider) {
    return new ImageModule_ProvidesPicassoPictureDownloadHandlerFactory(gsonProvider, ducatiInterfaceProvider);
  }

  /**
   * Static path for callers that already have both dependencies; it applies the same null check as
   * get().
   */
  public static PicassoPictureDownloadHandler proxyProvidesPicassoPictureDownloadHandler(
      Gson gson,
      DucatiInterface ducatiInterface) {
    return Preconditions.checkNotNull(
        ImageModule.providesPicassoPictureDownloadHandler(gson, ducatiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
