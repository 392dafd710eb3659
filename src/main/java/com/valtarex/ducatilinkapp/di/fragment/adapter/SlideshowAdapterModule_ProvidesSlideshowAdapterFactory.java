/*
 * Dagger factory for SlideAdapter with no fields. get() runs through provideInstance and the proxy
 * to the module method, which builds a new adapter each time, and a null result is rejected.
 */
package com.valtarex.ducatilinkapp.di.fragment.adapter;

import com.valtarex.ducatilinkapp.adapter.SlideAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SlideshowAdapterModule_ProvidesSlideshowAdapterFactory implements Factory<SlideAdapter> {
  /**
   * A single shared instance serves every create() call, since the factory has no fields.
   */
  private static final SlideshowAdapterModule_ProvidesSlideshowAdapterFactory INSTANCE = new SlideshowAdapterModule_ProvidesSlideshowAdapterFactory();

  public static SlideshowAdapterModule_ProvidesSlideshowAdapterFactory create() {
    return INSTANCE;
  }

  public static SlideAdapter provideInstance() {
    return proxyProvidesSlideshowAdapter();
  }

  public static SlideAdapter proxyProvidesSlideshowAdapter() {
    return Preconditions.checkNotNull(SlideshowAdapterModule.providesSlideshowAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SlideAdapter get() {
    return provideInstance();
  }
}
