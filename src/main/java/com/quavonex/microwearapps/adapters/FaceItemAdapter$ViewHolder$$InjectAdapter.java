package com.quavonex.microwearapps.adapters;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.a.o;

/**
 * Injects the ImageLoader into view holders.
 */
public final class FaceItemAdapter$ViewHolder$$InjectAdapter extends dagger.a.d<FaceItemAdapter.ViewHolder> implements dagger.b_2<FaceItemAdapter.ViewHolder> {
  private dagger.a.d<ImageLoader> imageLoaderBinding;
  
  public FaceItemAdapter$ViewHolder$$InjectAdapter() {
    super(null, "members/com.quavonex.microwearapps.adapters.FaceItemAdapter$ViewHolder", false, FaceItemAdapter.ViewHolder.class);
  }
  
  @Override
  public void a(o linker) {
    // Resolves the binding once at link time so each injection is just a lookup.
    imageLoaderBinding = ((dagger.a.d<ImageLoader>) linker.a("com.nostra13.universalimageloader.core.ImageLoader", FaceItemAdapter.ViewHolder.class, getClass().getClassLoader()));
  }
  
  @Override
  public void a(FaceItemAdapter.ViewHolder object) {
    object.imageLoader = imageLoaderBinding.b();
  }
}
