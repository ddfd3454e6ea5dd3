/*
 * Dagger binding that fills a face ViewHolder's imageLoader field. attach asks the linker for the
 * ImageLoader binding by its class-name key, and injectMembers then copies that binding's instance
 * into the holder. attach must run first, or the binding field is still null when injectMembers
 * reads it.
 */
package com.quavonex.microwearapps.adapters;

import com.nostra13.universalimageloader.core.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

public final class FaceItemAdapter$ViewHolder$$InjectAdapter extends Binding<FaceItemAdapter.ViewHolder> implements MembersInjector<FaceItemAdapter.ViewHolder> {
  private Binding<ImageLoader> imageLoaderBinding;
  
  public FaceItemAdapter$ViewHolder$$InjectAdapter() {
    super(null, "members/com.quavonex.microwearapps.adapters.FaceItemAdapter$ViewHolder", false, FaceItemAdapter.ViewHolder.class);
  }
  
  @Override
  public void attach(Linker linker) {
    imageLoaderBinding = ((Binding<ImageLoader>) linker.requestBinding("com.nostra13.universalimageloader.core.ImageLoader", FaceItemAdapter.ViewHolder.class, getClass().getClassLoader()));
  }
  
  @Override
  public void injectMembers(FaceItemAdapter.ViewHolder object) {
    object.imageLoader = imageLoaderBinding.get();
  }
}
