/*
 * Produces PictureRequestBuilder instances from a Gson provider and a FileManager provider. get()
 * hands both providers to provideInstance(), which resolves them and passes the values to
 * ImageModule.providesPictureRequestBuilder via the proxy method. The proxy rejects a null result.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.model.picture.PictureRequestBuilder;
import com.google.gson.Gson;

import shared.common.data.storage.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesPictureRequestBuilderFactory implements Factory<PictureRequestBuilder> {
  private final Provider<Gson> gsonProvider;

  /**
   * FileManager source; nothing is stored between calls, so each get() asks it again.
   */
  private final Provider<FileManager> fileManagerProvider;

  public ImageModule_ProvidesPictureRequestBuilderFactory(
      Provider<Gson> gsonProvider,
      Provider<FileManager> fileManagerProvider) {
    this.gsonProvider = gsonProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public PictureRequestBuilder get() {
    return provideInstance(gsonProvider, fileManagerProvider);
  }

  public static PictureRequestBuilder provideInstance(Provider<Gson> gsonProvider,
      Provider<FileManager> fileManagerProvider) {
    // Gson is fetched first and FileManager second, in the same order the module method takes
    // them.
    return proxyProvidesPictureRequestBuilder(gsonProvider.get(), fileManagerProvider.get());
  }

  public static ImageModule_ProvidesPictureRequestBuilderFactory create(
      Provider<Gson> gsonProvider,
      Provider<FileManager> fileManagerProvider) {
    return new ImageModule_ProvidesPictureRequestBuilderFactory(gsonProvider, fileManagerProvider);
  }

  public static PictureRequestBuilder proxyProvidesPictureRequestBuilder(
      Gson gson,
      FileManager fileManager) {
    return Preconditions.checkNotNull(
        ImageModule.providesPictureRequestBuilder(gson, fileManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
