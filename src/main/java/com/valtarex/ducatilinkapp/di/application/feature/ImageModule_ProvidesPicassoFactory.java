/*
 * Produces the Picasso instance from three providers: the application, the AWS download handler
 * and the picture download handler. get() forwards the stored providers to provideInstance(),
 * which calls get() on each in that order. It passes the results to ImageModule.providesPicasso
 * through proxyProvidesPicasso(), and a null result raises a NullPointerException with the
 * non-@Nullable message. This factory caches nothing, so each get() runs Picasso.Builder.build()
 * again.
 */
package com.valtarex.ducatilinkapp.di.application.feature;

import com.valtarex.ducatilinkapp.app.application.InjectingApplication;
import com.valtarex.ducatilinkapp.model.picture.PicassoAwsDownloadHandler;
import com.valtarex.ducatilinkapp.model.picture.PicassoPictureDownloadHandler;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageModule_ProvidesPicassoFactory implements Factory<Picasso> {
  /**
   * Supplies the InjectingApplication that becomes Picasso's Context.
   */
  private final Provider<InjectingApplication> applicationProvider;

  /**
   * Handler passed to providesPicasso as its downloadHandler argument and registered on the
   * builder first.
   */
  private final Provider<PicassoAwsDownloadHandler> picassoAwsDownloadHandlerProvider;

  private final Provider<PicassoPictureDownloadHandler> picassoPictureDownloadHandlerProvider;

  public ImageModule_ProvidesPicassoFactory(
      Provider<InjectingApplication> applicationProvider,
      Provider<PicassoAwsDownloadHandler> picassoAwsDownloadHandlerProvider,
      Provider<PicassoPictureDownloadHandler> picassoPictureDownloadHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.picassoAwsDownloadHandlerProvider = picassoAwsDownloadHandlerProvider;
    this.picassoPictureDownloadHandlerProvider = picassoPictureDownloadHandlerProvider;
  }

  @Override
  public Picasso get() {
    return provideInstance(
        applicationProvider, picassoAwsDownloadHandlerProvider, picassoPictureDownloadHandlerProvider);
  }

  public static Picasso provideInstance(
      Provider<InjectingApplication> applicationProvider,
      Provider<PicassoAwsDownloadHandler> picassoAwsDownloadHandlerProvider,
      Provider<PicassoPictureDownloadHandler> picassoPictureDownloadHandlerProvider) {
    // Providers are resolved in argument order (application, AWS handler, picture handler), so any
    // work their get() calls trigger happens in that sequence.
    return proxyProvidesPicasso(
        applicationProvider.get(),
        picassoAwsDownloadHandlerProvider.get(),
        picassoPictureDownloadHandlerProvider.get());
  }

  public static ImageModule_ProvidesPicassoFactory create(
      Provider<InjectingApplication> applicationProvider,
      Provider<PicassoAwsDownloadHandler> picassoAwsDownloadHandlerProvider,
      Provider<PicassoPictureDownloadHandler> picassoPictureDownloadHandlerProvider) {
    return new ImageModule_ProvidesPicassoFactory(
        applicationProvider, picassoAwsDownloadHandlerProvider, picassoPictureDownloadHandlerProvider);
  }

  /**
   * Lets callers that already hold the three objects build Picasso without Providers;
   * downloadHandler is the AWS handler and pictureDownloadHandler the other one.
   */
  public static Picasso proxyProvidesPicasso(
      InjectingApplication application,
      PicassoAwsDownloadHandler downloadHandler,
      PicassoPictureDownloadHandler pictureDownloadHandler) {
    return Preconditions.checkNotNull(
        ImageModule.providesPicasso(application, downloadHandler, pictureDownloadHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
