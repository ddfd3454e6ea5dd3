/*
 * RecyclerView adapter that shows watch faces as cards from an array given through setFaces. Each
 * holder is inflated from the single-face layout and view-bound in its constructor, then gets an
 * ImageLoader from the application's injector. Binding shows the first variant's preview, the
 * title and the free marker. A card click runs an elevation animation whose end reports the
 * position to the CardSelectionListener passed in, and getFace looks up that position.
 */
package com.quavonex.microwearapps.adapters;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavonex.microwearapps.MyApplication;
import com.quavonex.microwearapps.dotmatrix.R;
import com.quavonex.microwearapps.net.beans.WatchfaceData;
import com.quavonex.microwearapps.widgets.WatchfaceCardWidget;

import javax.inject.Inject;

import butterknife.ButterKnife;

public class FaceItemAdapter extends RecyclerView.Adapter {
	private WatchfaceData[] faces;
	private CardSelectionListener clickListener;

	public FaceItemAdapter(CardSelectionListener clickListener) {
		super();
		this.clickListener = clickListener;
	}

	private WatchfaceData getItem(int position) {
		return faces[position];
	}

	@Override
	public int getItemCount() {
		// A null array counts as empty, so the list can be shown before setFaces is called.
		return faces == null ? 0 : faces.length;
	}

	public void bindHolder(FaceItemAdapter.ViewHolder holder, int position) {
		WatchfaceData item = getItem(position);
		holder.bind(item);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
		return createHolder(parent, position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindHolder((ViewHolder) holder, position);
	}

	/**
	 * Observers are not notified, so a redraw needs a separate notify call.
	 */
	public void setFaces(WatchfaceData[] faces) {
		this.faces = faces;
	}

	public FaceItemAdapter.ViewHolder createHolder(ViewGroup parent, int position) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_singleface,
				parent, false);
		ViewHolder holder = new ViewHolder(view, clickListener);
		// Injection runs after the constructor, so imageLoader is still null during view binding
		// and is only usable from bind onward.
		MyApplication.get(view.getContext()).inject(holder);
		return holder;
	}

	public WatchfaceData getFace(int position) {
		// Returns null for a null array or any out-of-range position, including -1 for a holder
		// with no adapter position.
		if (faces != null && position > -1 && position < faces.length) {
			return faces[position];
		}
		return null;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		@Inject
		ImageLoader imageLoader;
		WatchfaceCardWidget cardWidget;

		CardSelectionListener clickListener;

        public ViewHolder(View view, CardSelectionListener clickListener) {
			super(view);
			ButterKnife.inject(this, view);
			this.clickListener = clickListener;
		}

		public void bind(WatchfaceData data) {
			cardWidget.setTag(data);
			// Expects at least one variant; only the first variant's preview is shown.
			cardWidget.loadImage(imageLoader, data.getVariants()[0].getPreviewUrl(true, false));
			cardWidget.setTitle(data.getName());
			cardWidget.setFreeBackground(data.isFreeToDownload());
		}

		public void onClickCard(WatchfaceCardWidget cardWidget) {
			// Raises the elevation by 30 from its current value over the platform's short
			// animation time; for example, elevation 4 animates to 34.
			ValueAnimator animator = ObjectAnimator.ofFloat(cardWidget, "cardElevation", cardWidget.getCardElevation(), cardWidget.getCardElevation() + 30f);
			animator.setInterpolator(new AccelerateDecelerateInterpolator());
			animator.setDuration(cardWidget.getResources().getInteger(
					android.R.integer.config_shortAnimTime));
			animator.addListener(new CardAnimatorListener(this));
			animator.start();
		}
	}
}
